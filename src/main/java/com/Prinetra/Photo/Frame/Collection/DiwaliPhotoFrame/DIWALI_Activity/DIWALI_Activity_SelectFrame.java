/*
 * Shows the user's photo inside each of twelve Diwali frames in a two-column grid and opens the
 * editor with the frame that is tapped. onCreate decodes the photo from the static path on
 * DIWALI_Activity_Main and scales it to the screen once. It then hands that bitmap and the frame
 * resource list to FrameAdapter, which reports taps back through onItemClick. Three grid positions
 * show an interstitial first; all other positions go straight on. Each path stores the frame id in
 * the static DIWALI_Activity_EditImage.selectedFrame, starts the editor and finishes this screen.
 */
package com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.DIWALI_Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.FrameAdapter;

public class DIWALI_Activity_SelectFrame extends BaseActivity implements FrameAdapter.OnFrameClickListener {
    public RelativeLayout bannerBottomLayout;
    public BannerView bannerView;
    public LinearLayout bottomBannerLayout;

    public ImageView backButton;
    public FrameAdapter adapter;
    /**
     * Holds drawable resource ids in the order they are given to the adapter.
     */
    public ArrayList<Integer> frameIds;
    public RecyclerView frameList;
    public Bitmap photoBitmap;
    public RelativeLayout startAppLayout;
    public StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Fits the image to the screen while keeping its aspect ratio, using integer division. A
     * taller-than-wide image takes the screen height; a square or wide one takes the screen width.
     * Example on a 1080x1920 screen: a 1000x2000 image gives width 1920*1000/2000 = 960 and height
     * 1920. A 2000x1000 image gives width 1080 and height 1080*1000/2000 = 540. Filtering is off,
     * so the scaling is faster but rougher.
     */
    public final Bitmap scaleToScreen(Bitmap img) {
        int width;
        int height;
        Display display = getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        if (img.getHeight() > img.getWidth()) {
            width = (screenHeight * img.getWidth()) / img.getHeight();
            height = screenHeight;
        } else {
            width = screenWidth;
            height = (screenWidth * img.getHeight()) / img.getWidth();
        }
        return Bitmap.createScaledBitmap(img, width, height, false);
    }

    /**
     * Returns true while a network is connecting. With no active network it returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Unity banner first, with a StartApp banner in startAppLayout if the Unity banner fails.
     * startAppLayout must already be assigned, as it is in onCreate before this call.
     */
    public final void loadBannerAd() {
        // Create a banner
        bannerView = new BannerView(this, getString(R.string.banner_id), new UnityBannerSize(320, 50));
        bottomBannerLayout = findViewById(R.id.bottomBanner);
        bottomBannerLayout.addView(bannerView);
        bannerView.load();
        // Set the listener for banner lifecycle events
        bannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
            }

            @Override
            public void onBannerClick(BannerView bannerView) {
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
                startAppLayout.setVisibility(View.VISIBLE);
                Banner startAppBanner = new Banner(DIWALI_Activity_SelectFrame.this);
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                startAppLayout.addView(startAppBanner, bannerParameters);
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {
            }
        });

    }

    /**
     * Must run before the adapter is built in onCreate, because the adapter receives this list.
     */
    public final void loadFrameIds() {

        this.frameIds = new ArrayList<>();
        this.frameIds.add(Integer.valueOf(R.drawable.diwali_frame_1));
        this.frameIds.add(Integer.valueOf(R.drawable.diwali_frame_2));
        this.frameIds.add(Integer.valueOf(R.drawable.diwali_frame_3));
        this.frameIds.add(Integer.valueOf(R.drawable.diwali_frame_4));
        this.frameIds.add(Integer.valueOf(R.drawable.diwali_frame_5));
        this.frameIds.add(Integer.valueOf(R.drawable.diwali_frame_6));
        this.frameIds.add(Integer.valueOf(R.drawable.diwali_frame_7));
        this.frameIds.add(Integer.valueOf(R.drawable.diwali_frame_8));
        this.frameIds.add(Integer.valueOf(R.drawable.diwali_frame_9));
        this.frameIds.add(Integer.valueOf(R.drawable.diwali_frame_10));
        this.frameIds.add(Integer.valueOf(R.drawable.diwali_frame_11));
        this.frameIds.add(Integer.valueOf(R.drawable.diwali_frame_12));

    }

    @Override
    public void onItemClick(int position, final int frameId) {
        // Frames at these positions show an interstitial before opening the editor
        if (position == 1 || position == 8 || position == 10) {
            // Shows the preloaded Unity interstitial if it is ready. Otherwise a StartApp
            // interstitial is shown, and the editor opens whether that ad is closed or never
            // displayed, so the user always moves on along this branch.
            if (UnityAds.isReady(getString(R.string.interstitial))) {
                Log.e("#ready", "readt");

                UnityAds.show(this, getString(R.string.interstitial));
            } else {
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        DIWALI_Activity_EditImage.selectedFrame = frameId;
                        startActivityForResult(new Intent(DIWALI_Activity_SelectFrame.this, DIWALI_Activity_EditImage.class), 101);
                        finish();
                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        DIWALI_Activity_EditImage.selectedFrame = frameId;
                        startActivityForResult(new Intent(DIWALI_Activity_SelectFrame.this, DIWALI_Activity_EditImage.class), 101);
                        finish();

                    }

                });

            }
            // When a Unity ad finishes, the editor opens whatever the finish state was (completed,
            // skipped or errored). onUnityAdsError only logs.
            UnityAds.setListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String s) {
                    Log.e("#onUnityAdsReady", "placementId");
                }

                @Override
                public void onUnityAdsStart(String s) {
                    Log.e("#start", s);

                }

                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                    Log.e("#finish", s);
                    DIWALI_Activity_EditImage.selectedFrame = frameId;
                    startActivityForResult(new Intent(DIWALI_Activity_SelectFrame.this, DIWALI_Activity_EditImage.class), 101);
                    finish();
                }


                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                    Log.e("#errror", s);

                }
            });

        } else {

            // Frames at any other position open the editor immediately.
            DIWALI_Activity_EditImage.selectedFrame = frameId;
            startActivityForResult(new Intent(this, DIWALI_Activity_EditImage.class), 101);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 101 closes this screen.
        if (resultCode == RESULT_OK && requestCode == 101) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen hides the status bar. It is set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.diwali_activity_frame_select);
        startAppLayout = findViewById(R.id.startApp);
        bannerBottomLayout = findViewById(R.id.baannnerbottom);
        if (isOnline()) {
            loadBannerAd();
            bannerBottomLayout.setVisibility(View.VISIBLE);
        } else {
            bannerBottomLayout.setVisibility(View.GONE);
        }
        // Preloads the interstitial placement so that UnityAds.isReady can be true by the time one
        // of the gated frames is tapped.
        UnityAds.load(getString(R.string.interstitial));


        this.backButton = findViewById(R.id.ic_back1);
        // Starts the main screen without finishing this one, so this screen stays on the back
        // stack.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                            Intent intent = new Intent(DIWALI_Activity_SelectFrame.this, DIWALI_Activity_Main.class);
                            startActivity(intent);
            }
        });
        // The photo path is a static field on DIWALI_Activity_Main. The photo is decoded and
        // scaled once here and shared by every frame cell. Without a readable photo, as after a
        // restart of the process, this screen closes.
        this.photoBitmap = BitmapFactory.decodeFile(DIWALI_Activity_Main.selectedImagePath);
        if (this.photoBitmap == null) {
            Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Scaled once here, so every grid cell shares one bitmap sized to the screen instead of
        // decoding its own.
        this.photoBitmap = scaleToScreen(this.photoBitmap);
        loadFrameIds();
        this.frameList = findViewById(R.id.rvFrameList);
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip relayout of itself.
        this.frameList.setHasFixedSize(true);
        // Uses two columns, so the twelve frames fill six rows.
        this.frameList.setLayoutManager(new GridLayoutManager(this, 2));
        this.adapter = new FrameAdapter(this, this.frameIds, this, 0, this.photoBitmap);
        this.frameList.setAdapter(this.adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up button is handled like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
