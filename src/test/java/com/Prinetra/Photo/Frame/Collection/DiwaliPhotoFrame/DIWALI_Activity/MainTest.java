/*
 * Tests Main's two outcomes of a photo pick. A picked content photo is copied to a file whose
 * bytes equal the original, and the frame screen opens. A cancelled pick starts nothing and leaves
 * Main open.
 */
package com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.DIWALI_Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void pickedPhotoOpensFrameScreenWithItsFilePath() throws Exception {
        DIWALI_Activity_Main main = Robolectric.buildActivity(DIWALI_Activity_Main.class).setup().get();
        byte[] png = AppFlow.photoPng(40, 30);

        Intent next = AppFlow.pickPhoto(main, png);

        assertEquals(DIWALI_Activity_SelectFrame.class.getName(), next.getComponent().getClassName());
        // Byte-for-byte equality holds because a content uri is copied raw, with no decoding or
        // re-encoding of the image.
        assertArrayEquals(png, Files.readAllBytes(Paths.get(DIWALI_Activity_Main.selectedImagePath)));
    }

    @Test
    public void cancelledPickStaysOnMain() {
        DIWALI_Activity_Main main = Robolectric.buildActivity(DIWALI_Activity_Main.class).setup().get();
        main.findViewById(R.id.pickPhoto).performClick();
        ShadowActivity shadow = shadowOf(main);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // RESULT_CANCELED with null data stops at onActivityResult's first check, before any uri
        // is read.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);

        assertNull(shadow.getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
