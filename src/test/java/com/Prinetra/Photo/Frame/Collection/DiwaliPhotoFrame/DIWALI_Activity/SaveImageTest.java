/*
 * Tests the save screen reached through AppFlow. It covers sharing to an installed or a missing
 * app and through the chooser, then home and continue. It covers the back key's rate dialog with
 * its replaying star, and rate's fallbacks from the store app to the web page or, offline, a
 * toast. It covers the banner area online and offline on both the frame and save screens. A last
 * test clears the static photo fields, as after a process restart, and expects both screens to
 * close.
 */
package com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.DIWALI_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.R;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;
import com.varunest.sparkbutton.SparkButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SaveImageTest {
    private static final String STORE_TEXT = "Diwali Photo Frame Created By : https://play.google.com/store/apps/details?id="
            + "com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame";

    @Test
    public void shareButtonSendsTheImageToTheInstalledAppElseSaysItIsMissing() throws Exception {
        DIWALI_Activity_SaveImage save = AppFlow.openSaveScreen();
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Only this package is installed, so the first share goes to it and the second finds its
        // app missing.
        shadowOf(save.getPackageManager()).installPackage(whatsapp);

        save.findViewById(R.id.whatsapp).performClick();

        Intent sent = shadowOf(save).getNextStartedActivity();
        assertSharesSavedImage(sent);
        assertEquals("com.whatsapp", sent.getPackage());

        save.findViewById(R.id.facebook).performClick();

        // With the target app missing, nothing is started and a toast reports it.
        assertNull(shadowOf(save).getNextStartedActivity());
        assertEquals("Facebook doesn't installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareMoreOpensTheChooser() throws Exception {
        DIWALI_Activity_SaveImage save = AppFlow.openSaveScreen();

        save.findViewById(R.id.sharemore).performClick();

        Intent chooser = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the same send intent that the direct shares build.
        assertSharesSavedImage(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    private static void assertSharesSavedImage(Intent sent) {
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(STORE_TEXT, sent.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes out as a content uri from the app's file provider, whose last segment is
        // the saved file's name, not as a raw file path.
        assertEquals("content", stream.getScheme());
        assertEquals("com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.provider", stream.getAuthority());
        assertEquals(new File(DIWALI_Activity_EditImage.savedImagePath).getName(), stream.getLastPathSegment());
    }

    @Test
    public void homeOpensMainAndContinueFinishes() throws Exception {
        DIWALI_Activity_SaveImage save = AppFlow.openSaveScreen();

        save.findViewById(R.id.home).performClick();
        assertEquals(DIWALI_Activity_Main.class.getName(), shadowOf(save).getNextStartedActivity().getComponent().getClassName());
        // Home opens Main but keeps the save screen open; only continue finishes it.
        assertFalse(save.isFinishing());

        save.findViewById(R.id.txcontinue).performClick();
        assertTrue(save.isFinishing());
    }

    @Test
    public void backKeyOpensRateDialogWithStarsReplayingWhileItShowsAndRateOpensTheStore() throws Exception {
        DIWALI_Activity_SaveImage save = AppFlow.openSaveScreen();
        // Animation frames follow the clock instead of running at once.
        ShadowChoreographer.setPaused(true);

        save.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        save.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(save.isFinishing());
        SparkButton star = dialog.findViewById(R.id.star_button5);
        // At 550 ms after the key, the star must be mid-animation, disabled and scaled below 1,
        // and 700 ms later back at scale 1. The second pass waits 1300 ms more and checks at 2550
        // and 3250 ms, so the animation must replay while the dialog shows.
        for (int replay = 0; replay < 2; replay++) {
            idleFor(replay == 0 ? 550 : 1300);
            assertFalse(star.isEnabled());
            assertTrue(star.getScaleX() < 1f);
            idleFor(700);
            assertEquals(1f, star.getScaleX(), 0.001f);
        }

        // With the store app resolvable, rate opens the market uri and dismisses the dialog.
        dialog.findViewById(R.id.rate).performClick();

        Intent store = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + save.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        // The replays end with the dialog, and with the screen.
        idleFor(1300);
        // A full replay gap after the dismissal leaves the star at scale 1, so no replay ran once
        // the dialog closed.
        assertEquals(1f, star.getScaleX(), 0.001f);
        save.onBackPressed();
        // The star of a newly opened dialog, taken before the screen is rebuilt.
        SparkButton nextStar = ShadowDialog.getLatestDialog().findViewById(R.id.star_button5);
        // As on a rotation: the screen is rebuilt, which needs its frames to run.
        ShadowChoreographer.setPaused(false);
        // After the rebuild and 600 ms of frames, the earlier dialog's star must be enabled, as it
        // is when no replay is running.
        save.recreate();
        idleFor(600);
        assertTrue(nextStar.isEnabled());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutStoreAppAndOnlyToastsOfflineAndRemindLaterFinishes() throws Exception {
        DIWALI_Activity_SaveImage save = AppFlow.openSaveScreen();
        // startActivity now fails for intents that no registered activity resolves, so the market
        // uri finds no handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Browser");
        // A browser that handles only http VIEW intents, which the web page fallback targets.
        shadowOf(save.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(save.getPackageManager()).addIntentFilterForActivity(browser, web);

        save.findViewById(R.id.back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();

        assertEquals("http://play.google.com/store/apps/details?id=" + save.getPackageName(),
                shadowOf(save).getNextStartedActivity().getDataString());

        // Offline, rate starts nothing and only shows a toast.
        goOffline();
        save.findViewById(R.id.back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate).performClick();

        assertNull(shadowOf(save).getNextStartedActivity());
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());

        // A fresh dialog opened by system back; remind later finishes the screen.
        save.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.remindlater).performClick();
        assertTrue(save.isFinishing());
    }

    @Test
    public void onlineBothScreensFallBackFromTheUnityBannerToTheStartAppBanner() throws Exception {
        DIWALI_Activity_SelectFrame frames = AppFlow.openFrames();
        assertBannerFellBack(frames);
        assertBannerFellBack(AppFlow.openSaveScreen());
    }

    private static void assertBannerFellBack(Activity screen) {
        // The Unity banner view sits in bottomBanner, and the StartApp container is visible and
        // holds a StartApp banner.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.baannnerbottom).getVisibility());
        assertTrue(((ViewGroup) screen.findViewById(R.id.bottomBanner)).getChildAt(0) instanceof BannerView);
        ViewGroup startApp = screen.findViewById(R.id.startApp);
        assertEquals(View.VISIBLE, startApp.getVisibility());
        assertTrue(startApp.getChildAt(0) instanceof Banner);
    }

    @Test
    public void offlineBothScreensHideTheBannerArea() throws Exception {
        goOffline();
        DIWALI_Activity_SelectFrame frames = AppFlow.openFrames();
        // With no active network, the whole banner area is GONE on both screens.
        assertEquals(View.GONE, frames.findViewById(R.id.baannnerbottom).getVisibility());
        DIWALI_Activity_SaveImage save = AppFlow.openSaveScreen();
        assertEquals(View.GONE, save.findViewById(R.id.baannnerbottom).getVisibility());
    }

    @Test
    public void withoutTheirPhotoAsAfterAProcessRestartBothScreensClose() {
        // Clearing the statics the screens read mimics a restarted process. Built without an
        // intent, both screens must finish, and the latest toast, raised by the save screen, is
        // the open failure text.
        DIWALI_Activity_Main.selectedImagePath = null;
        DIWALI_Activity_EditImage.savedImagePath = null;
        DIWALI_Activity_EditImage.savedBitmap = null;

        assertTrue(Robolectric.buildActivity(DIWALI_Activity_SelectFrame.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(DIWALI_Activity_SaveImage.class).setup().get().isFinishing());
        assertEquals("Could not open the photo", ShadowToast.getTextOfLatestToast());
    }

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    // In steps, so that each animation frame comes in its time.
    private static void idleFor(long millis) {
        // For example, 550 ms runs as 55 steps of 10 ms; a value that is not a multiple of 10
        // rounds up to the next step.
        for (long passed = 0; passed < millis; passed += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
