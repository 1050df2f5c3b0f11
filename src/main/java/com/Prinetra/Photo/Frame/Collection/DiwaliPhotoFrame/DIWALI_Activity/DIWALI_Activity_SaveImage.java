/*
 * Shows the finished framed photo, lets the user share it, and asks for a rating when they leave.
 * onCreate reads the bitmap and file path that DIWALI_Activity_EditImage left in static fields. It
 * builds one ACTION_SEND intent with a FileProvider URI, which the three app-specific buttons
 * reuse. The share-more button builds a fresh intent for the system chooser. Back, whether the key
 * or the toolbar button, opens a full-screen rate dialog whose stars replay an animation on a
 * Handler loop until the dialog closes. A Unity banner is requested only when online, and a
 * StartApp banner takes its place if the Unity banner fails to load.
 */
package com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.DIWALI_Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.varunest.sparkbutton.SparkButton;

import java.io.File;

import unnamed.BaseActivity;

public class DIWALI_Activity_SaveImage extends BaseActivity {
    public RelativeLayout bannerBottomLayout;
    public BannerView bannerView;

    public LinearLayout bottomBannerLayout;

    public ImageView backButton;
    public TextView titleView;
    public ImageView homeButton;
    public ImageView saveImageView;
    public ImageView facebookView;
    public ImageView instagramView;
    /**
     * Built once in onCreate and shared by the three app buttons. Each click calls setPackage on
     * it before starting it, so the app chosen by the previous click is always overwritten.
     */
    public Intent shareIntent;
    public ImageView whatsappView;
    public ImageView shareMoreView;

    public RelativeLayout startAppLayout;
    public StartAppAd startAppAd = new StartAppAd(this);
    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, so that
     * exception is mapped to false. Any successful lookup is mapped to true.
     */
    public static boolean isPackageInstalled(Context c, String targetPackage) {
        PackageManager pm = c.getPackageManager();

        try {
            pm.getApplicationInfo(targetPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    // Replays the star animation every two seconds while the rate dialog is showing
    public final void scheduleStarAnimation(final Dialog dialog) {
        final Handler handler = new Handler();
        // The first run comes 500 ms after this call, then every 2000 ms, with each run reposting
        // itself on the same handler until the dialog is closed or this screen is destroyed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!dialog.isShowing() || isDestroyed()) {
                    return;
                }
                playStarAnimation(dialog);
                handler.postDelayed(this, 2000);
            }
        }, 500);
    }

    /**
     * A network that is still connecting counts as online. When there is no active network,
     * getActiveNetworkInfo gives null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Adds a 320x50 Unity banner to the bottomBanner layout and starts loading it. If it fails to
     * load, a StartApp banner is added to startAppLayout instead, centred at the bottom. The
     * failure callback uses startAppLayout, so that field must be assigned before this method
     * runs, as onCreate does.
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
                Banner startAppBanner = new Banner(DIWALI_Activity_SaveImage.this);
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
     * Each of the five star buttons is disabled first, so it ignores taps while it is only
     * decoration. Then its spark animation is played. scheduleStarAnimation calls this again every
     * two seconds.
     */
    public void playStarAnimation(Dialog dialog) {
        dialog.findViewById(R.id.star_button1).setEnabled(false);
        dialog.findViewById(R.id.star_button2).setEnabled(false);
        dialog.findViewById(R.id.star_button3).setEnabled(false);
        dialog.findViewById(R.id.star_button4).setEnabled(false);
        dialog.findViewById(R.id.star_button5).setEnabled(false);
        ((SparkButton) dialog.findViewById(R.id.star_button1)).playAnimation();
        ((SparkButton) dialog.findViewById(R.id.star_button2)).playAnimation();
        ((SparkButton) dialog.findViewById(R.id.star_button3)).playAnimation();
        ((SparkButton) dialog.findViewById(R.id.star_button4)).playAnimation();
        ((SparkButton) dialog.findViewById(R.id.star_button5)).playAnimation();
    }
    /**
     * Offline, the method only shows a toast. Online, it opens the store listing for this app
     * through the market scheme, as a new document in its own task. If no app handles that scheme,
     * it opens the web store page instead.
     */
    public void rateApp(Activity context) {
        if (isOnline()) {
            Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
            Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
            goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                context.startActivity(goMarket);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        } else {
            Toast.makeText(context, "No Internet Connection..", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The dialog is not cancelable, so the Back key does not close it; only its two text buttons
     * do. "Rate" opens the store and dismisses the dialog, but this screen stays open. "Remind
     * later" moves the whole task to the background and finishes this activity.
     */
    public void showRateDialog() {

        final Dialog dialog = new Dialog(DIWALI_Activity_SaveImage.this, android.R.style.Theme_Translucent);
        // The feature has to be requested before setContentView below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.black_trans);
        // The dialog window takes the full display size.
        dialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
        dialog.setContentView(R.layout.diwali_dialog_rate);
        scheduleStarAnimation(dialog);
        TextView rate = dialog.findViewById(R.id.rate);
        TextView remindLater = dialog.findViewById(R.id.remindlater);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateApp(DIWALI_Activity_SaveImage.this);
                dialog.dismiss();

            }
        });
        remindLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                DIWALI_Activity_SaveImage.this.moveTaskToBack(true);
                DIWALI_Activity_SaveImage.this.finish();
            }
        });
        dialog.show();
    }

    /**
     * super is not called, so Back never finishes this screen directly. Leaving goes through the
     * rate dialog or the continue button.
     */
    @Override
    public void onBackPressed() {

        showRateDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diwali_activity_save);
        startAppLayout = findViewById(R.id.startApp);
        bannerBottomLayout = findViewById(R.id.baannnerbottom);
        // When offline, no banner is requested and the bottom ad area is hidden with GONE, so it
        // takes no space.
        if (isOnline()) {
            loadBannerAd();
            bannerBottomLayout.setVisibility(View.VISIBLE);
        } else {
            bannerBottomLayout.setVisibility(View.GONE);
        }
        // Installs a VM policy built with no detections. This replaces any process-wide VM policy
        // that was already set.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        this.backButton = findViewById(R.id.back);
        this.titleView = findViewById(R.id.title);
        this.homeButton = findViewById(R.id.home);

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRateDialog();
            }
        });
        this.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the main screen without finishing this one or setting any intent flags,
                // so this screen stays on the back stack beneath it.
                DIWALI_Activity_SaveImage.this.startActivity(new Intent(DIWALI_Activity_SaveImage.this.getApplicationContext(), DIWALI_Activity_Main.class));
            }
        });
        this.saveImageView = findViewById(R.id.saveimage);
        this.facebookView = findViewById(R.id.facebook);
        this.instagramView = findViewById(R.id.instagram);
        this.whatsappView = findViewById(R.id.whatsapp);
        this.shareMoreView = findViewById(R.id.sharemore);


        // The bitmap and file path are read from static fields on DIWALI_Activity_EditImage, so
        // both must be set before this activity is created. Without them, as after a restart of
        // the process, this screen closes.
        if (DIWALI_Activity_EditImage.savedImagePath == null) {
            Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        this.saveImageView.setImageBitmap(DIWALI_Activity_EditImage.savedBitmap);
        try {
            // The URI authority is the package name plus ".provider", and it has to match the
            // FileProvider that serves this file. If any step throws, the catch leaves shareIntent
            // as a bare ACTION_SEND with no type, text or stream.
            this.shareIntent = new Intent(Intent.ACTION_SEND);
            Uri fileUri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", new File(DIWALI_Activity_EditImage.savedImagePath));
            this.shareIntent.setType("image/*");
            this.shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                    + " Created By : https://play.google.com/store/apps/details?id=" + this.getPackageName());
            this.shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        } catch (Exception e) {
        }

        // Each app button follows the same steps: check that the app is installed, restrict
        // shareIntent to that package, and start it. A missing app shows a toast. Any exception,
        // for example when the app cannot take this intent, shows the same toast.
        this.facebookView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (DIWALI_Activity_SaveImage.isPackageInstalled(DIWALI_Activity_SaveImage.this, "com.facebook.katana")) {
                        DIWALI_Activity_SaveImage.this.shareIntent.setPackage("com.facebook.katana");
                        DIWALI_Activity_SaveImage.this.startActivity(DIWALI_Activity_SaveImage.this.shareIntent);
                        return;
                    }
                    Toast.makeText(DIWALI_Activity_SaveImage.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(DIWALI_Activity_SaveImage.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Uses the same install check, setPackage and start as the first app button, with its own
        // package name and toast text.
        this.instagramView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (DIWALI_Activity_SaveImage.isPackageInstalled(DIWALI_Activity_SaveImage.this, "com.instagram.android")) {
                        DIWALI_Activity_SaveImage.this.shareIntent.setPackage("com.instagram.android");
                        DIWALI_Activity_SaveImage.this.startActivity(DIWALI_Activity_SaveImage.this.shareIntent);
                        return;
                    }
                    Toast.makeText(DIWALI_Activity_SaveImage.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(DIWALI_Activity_SaveImage.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Uses the same pattern as the other app buttons, with this button's package name and
        // toast.
        this.whatsappView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (DIWALI_Activity_SaveImage.isPackageInstalled(DIWALI_Activity_SaveImage.this, "com.whatsapp")) {
                        DIWALI_Activity_SaveImage.this.shareIntent.setPackage("com.whatsapp");
                        DIWALI_Activity_SaveImage.this.startActivity(DIWALI_Activity_SaveImage.this.shareIntent);
                        return;
                    }
                    Toast.makeText(DIWALI_Activity_SaveImage.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(DIWALI_Activity_SaveImage.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        // A new intent is built on every click instead of reusing shareIntent, so no package set
        // by an earlier app button narrows it. It is wrapped in a chooser, so the user picks any
        // app that accepts images.
        this.shareMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                Uri fileUri = FileProvider.getUriForFile(DIWALI_Activity_SaveImage.this, DIWALI_Activity_SaveImage.this.getPackageName() + ".provider", new File(DIWALI_Activity_EditImage.savedImagePath));
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, DIWALI_Activity_SaveImage.this.getString(R.string.app_name)
                        + " Created By : https://play.google.com/store/apps/details?id=" + DIWALI_Activity_SaveImage.this.getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                DIWALI_Activity_SaveImage.this.startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });

        // Finishes straight away without the rate dialog, returning to whatever activity is below
        // on the stack.
        findViewById(R.id.txcontinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            DIWALI_Activity_SaveImage.this.finish();
            }
        });

    }
}
