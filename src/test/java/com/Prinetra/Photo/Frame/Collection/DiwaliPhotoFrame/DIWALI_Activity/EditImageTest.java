/*
 * Checks the editor's save from end to end. It opens the editor through AppFlow with frame
 * position 3 and taps save. The written file and the kept bitmap must both match the frame
 * container's size, and the frame must be drawn over the blue photo. The save screen must then
 * open and show that same bitmap.
 */
package com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.DIWALI_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditImageTest {
    @Test
    public void saveWritesTheFramedPhotoAndOpensTheSaveScreenShowingIt() {
        DIWALI_Activity_EditImage editor = AppFlow.openEditor(3);
        // Read before saving, since saveImage sizes its bitmap from the container's width and
        // height.
        int width = editor.frameContainer.getWidth();
        int height = editor.frameContainer.getHeight();

        editor.findViewById(R.id.save).performClick();

        // Only the size is compared from the JPEG file, which is lossy; pixel colours are checked
        // on the in-memory bitmap.
        Bitmap file = BitmapFactory.decodeFile(DIWALI_Activity_EditImage.savedImagePath);
        assertEquals(width, file.getWidth());
        assertEquals(height, file.getHeight());
        assertEquals(width, DIWALI_Activity_EditImage.savedBitmap.getWidth());
        // The frame's colour at the border, the blue photo in the middle.
        assertEquals(Color.rgb(0x7C, 0xB3, 0x42), DIWALI_Activity_EditImage.savedBitmap.getPixel(width / 2, 2));
        assertEquals(Color.BLUE, DIWALI_Activity_EditImage.savedBitmap.getPixel(width / 2, height / 2));
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(DIWALI_Activity_SaveImage.class.getName(), next.getComponent().getClassName());
        DIWALI_Activity_SaveImage save = Robolectric.buildActivity(DIWALI_Activity_SaveImage.class, next).setup().get();
        // assertSame: the save screen must show the very bitmap object the editor stored, not one
        // decoded from the file.
        assertSame(DIWALI_Activity_EditImage.savedBitmap, ((BitmapDrawable) ((ImageView) save.findViewById(R.id.saveimage)).getDrawable()).getBitmap());
    }
}
