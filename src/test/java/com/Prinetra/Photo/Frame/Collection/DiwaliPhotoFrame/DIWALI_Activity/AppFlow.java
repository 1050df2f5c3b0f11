/*
 * Test helpers that drive the real screens in the order a user reaches them, each building on the
 * one before. openFrames picks a photo on Main, tapFrame and openEditor choose a frame, and
 * openSaveScreen taps save. Each step builds the next activity from the intent the previous screen
 * started, as Robolectric records it, so data passes through the screens' static fields as in the
 * app. idle runs the main looper's pending work so views are laid out before a test reads them.
 */
package com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.DIWALI_Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.R;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

/** Walks the app from its start, as a user does: Main, the frame grid, the editor, the save screen. */
final class AppFlow {
    /**
     * A content uri, so Main copies the registered bytes into its own file instead of using the
     * path as given.
     */
    static final Uri PICKED = Uri.parse("content://media/external/images/media/1");

    private AppFlow() {
    }

    /**
     * A solid blue PNG of the given size; the editor test uses its colour to tell the photo apart
     * from the frame.
     */
    static byte[] photoPng(int width, int height) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** Taps Main's button and answers the gallery with the photo; returns what Main starts next. */
    static Intent pickPhoto(DIWALI_Activity_Main main, byte[] png) {
        main.findViewById(R.id.pickPhoto).performClick();
        ShadowActivity shadow = shadowOf(main);
        Intent pick = shadow.getNextStartedActivity();
        // Registered before the result is delivered, because Main opens this stream while it
        // handles that result.
        shadowOf(main.getContentResolver()).registerInputStream(PICKED, new ByteArrayInputStream(png));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICKED));
        return shadow.getNextStartedActivity();
    }

    static DIWALI_Activity_SelectFrame openFrames() {
        DIWALI_Activity_Main main = Robolectric.buildActivity(DIWALI_Activity_Main.class).setup().get();
        Intent next = pickPhoto(main, photoPng(400, 300));
        return idle(Robolectric.buildActivity(DIWALI_Activity_SelectFrame.class, next).setup().get());
    }

    /** Taps the frame cell at position; returns what the frame screen starts next. */
    static Intent tapFrame(DIWALI_Activity_SelectFrame frames, int position) {
        // The cell is scrolled into view and laid out first; a cell that is not yet bound gives no
        // view holder for this position.
        frames.frameList.scrollToPosition(position);
        idle(frames);
        frames.frameList.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(frames).getNextStartedActivity();
    }

    static DIWALI_Activity_EditImage openEditor(int position) {
        Intent next = tapFrame(openFrames(), position);
        return idle(Robolectric.buildActivity(DIWALI_Activity_EditImage.class, next).setup().get());
    }

    static DIWALI_Activity_SaveImage openSaveScreen() throws ReflectiveOperationException {
        // FileProvider caches its roots statically, and each test has a data folder of its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Frame position 3, which the frame test shows opening the editor directly with
        // diwali_frame_4.
        DIWALI_Activity_EditImage editor = openEditor(3);
        editor.findViewById(R.id.save).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        return idle(Robolectric.buildActivity(DIWALI_Activity_SaveImage.class, next).setup().get());
    }

    /**
     * Generic, so a helper can build an activity, settle the looper and return the activity in one
     * expression.
     */
    static <T> T idle(T activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
