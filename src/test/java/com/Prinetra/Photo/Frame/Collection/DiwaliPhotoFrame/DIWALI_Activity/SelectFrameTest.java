/*
 * Tests the frame screen reached through AppFlow. A two-column grid of twelve cells shows the
 * picked photo under each frame. Tapping a frame stores its drawable in
 * DIWALI_Activity_EditImage.selectedFrame, opens the editor and finishes the grid. Photos are
 * scaled to fit the screen, and back, up and an editor result each lead away from the screen as
 * asserted.
 */
package com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.DIWALI_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SelectFrameTest {
    @Test
    public void gridShowsPhotoUnderTwelveFramesAndAPlainPickOpensEditor() {
        DIWALI_Activity_SelectFrame frames = AppFlow.openFrames();
        assertEquals(12, frames.frameList.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) frames.frameList.getLayoutManager()).getSpanCount());
        android.view.View cell = frames.frameList.findViewHolderForAdapterPosition(0).itemView;
        // Cells share the activity's own photoBitmap object, which assertSame requires.
        assertSame(frames.photoBitmap, ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.ivPhoto)).getDrawable()).getBitmap());
        assertEquals(R.drawable.diwali_frame_1, shadowOf(((ImageView) cell.findViewById(R.id.ivFrame)).getDrawable()).getCreatedFromResId());

        // Positions count from 0, so position 3 holds the fourth frame, diwali_frame_4.
        assertOpensEditorWithFrame(frames, AppFlow.tapFrame(frames, 3), R.drawable.diwali_frame_4);
    }

    @Test
    public void markedFrameGoesThroughTheAdsThenOpensEditor() {
        DIWALI_Activity_SelectFrame frames = AppFlow.openFrames();

        // The test's name says this frame passes through the ads first; the assertions check only
        // that it ends in the editor with diwali_frame_2 and a finished grid.
        assertOpensEditorWithFrame(frames, AppFlow.tapFrame(frames, 1), R.drawable.diwali_frame_2);
    }

    private static void assertOpensEditorWithFrame(DIWALI_Activity_SelectFrame frames, Intent next, int frameId) {
        assertEquals(DIWALI_Activity_EditImage.class.getName(), next.getComponent().getClassName());
        assertEquals(frameId, DIWALI_Activity_EditImage.selectedFrame);
        assertTrue(frames.isFinishing());
    }

    @Test
    public void photoIsScaledToScreenHeightWhenTallElseToScreenWidth() {
        DIWALI_Activity_SelectFrame frames = AppFlow.openFrames();
        int screenWidth = frames.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = frames.getWindowManager().getDefaultDisplay().getHeight();

        // The 300x400 photo gets the screen's height and a width of screenHeight*300/400, so a
        // screen 800 px high gives 600x800. The 400x300 photo gets the screen's width and a height
        // of screenWidth*300/400, so a screen 480 px wide gives 480x360. Integer division rounds
        // down.
        Bitmap tall = frames.scaleToScreen(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888));
        Bitmap wide = frames.scaleToScreen(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));

        assertEquals(screenHeight * 300 / 400, tall.getWidth());
        assertEquals(screenHeight, tall.getHeight());
        assertEquals(screenWidth, wide.getWidth());
        assertEquals(screenWidth * 300 / 400, wide.getHeight());
    }

    @Test
    public void backIconOpensMainUpGoesBackAndEditorResultFinishes() {
        DIWALI_Activity_SelectFrame frames = AppFlow.openFrames();
        frames.findViewById(R.id.ic_back1).performClick();
        assertEquals(DIWALI_Activity_Main.class.getName(), shadowOf(frames).getNextStartedActivity().getComponent().getClassName());
        assertFalse(frames.isFinishing());

        // Request code 101 finishes the grid only with RESULT_OK; a cancelled result leaves it
        // open.
        frames.onActivityResult(101, Activity.RESULT_CANCELED, null);
        assertFalse(frames.isFinishing());
        frames.onActivityResult(101, Activity.RESULT_OK, null);
        assertTrue(frames.isFinishing());

        DIWALI_Activity_SelectFrame other = AppFlow.openFrames();
        // The up item, android.R.id.home, finishes a fresh frame screen.
        other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(other.isFinishing());
    }
}
