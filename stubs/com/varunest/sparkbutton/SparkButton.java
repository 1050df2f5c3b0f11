// Small replacement for the SparkButton library: an image button whose playAnimation() pops its
// icon, shrinking it and springing it back to full size.
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public class SparkButton extends ImageView {
    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnimation() {
        animate().cancel();
        setScaleX(0.3f);
        setScaleY(0.3f);
        animate().scaleX(1f).scaleY(1f).setDuration(500).setInterpolator(new OvershootInterpolator(4f));
    }
}
