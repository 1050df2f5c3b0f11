/*
 * Starts the app from its launcher entry and saves a picture of the first screen. It asks the
 * package manager for the launcher activities of the app's own package, requires exactly one and
 * builds it with the same launch intent. It then draws the window's decor view into a bitmap of
 * that view's size, writes it as a PNG and prints the absolute path.
 */
package com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.DIWALI_Activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The README's start command: launches the activity that the manifest marks as launcher and
 * writes what its screen shows to target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // More or fewer than one launcher entry fails here, before any activity is built.
        assertEquals(1, launchers.size());
        // asSubclass throws if the launcher class named in the manifest is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The relative path is resolved against the working directory of the test run.
        File png = new File("target/launcher.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launcher screen: " + png);
    }
}
