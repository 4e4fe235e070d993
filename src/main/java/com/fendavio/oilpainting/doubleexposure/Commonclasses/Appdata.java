/*
 * Gathers static, app-wide helpers for interstitial ads from AdMob and Facebook Audience Network,
 * a rate-us prompt, and a set of string constants. initAdMob and initFacebook preload a shared
 * interstitial into a static field and rebuild it whenever it closes or errors, so a new ad starts
 * loading after each display or failure. The Show...LoadedAd methods display that preloaded ad if
 * it is ready. Otherwise they fall back to loadDirectAndShowAdmob, which shows a progress dialog
 * while a one-off AdMob ad loads and then displays it. showLoader and dismissLoader share the
 * static dialog field, and the rate prompt's decline button also triggers an ad.
 */
package com.fendavio.oilpainting.doubleexposure.Commonclasses;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fendavio.oilpainting.doubleexposure.R;

public class Appdata {
    /**
     * Progress dialog opened by showLoader and closed by dismissLoader; it stays null or holds an
     * older dialog when showLoader found no network, which dismissLoader's null and isShowing
     * checks allow for.
     */
    public static ProgressDialog dialog;
    public static Appdata instance;

    public static String default_file_location = "/storage/emulated/0/";
    public static String default_file_location_audio = "/sdcard/media/audio";

    public static int screenwidth = 0;
    public static int screenHeight = 0;

    public static int isShowAd = 0;
    /**
     * Read by PIPGrid.onResume, where the value 1 allows a rate dialog to be offered;
     * PIPGrid.showRateDialog sets it back to 0, so each setting to 1 yields at most one offer.
     */
    public static int RateDialogVariable = 0;

    /**
     * Preloaded AdMob interstitial shared by the show methods; null until initAdMob runs, and
     * replaced by a new object each time that ad closes or fails to load.
     */
    public static InterstitialAd interstitial;
    public static int isadshow = 0;

    public static int adcounter = 0;

    /**
     * Facebook counterpart of interstitial; null until initFacebook runs, then replaced on each
     * dismissal or error.
     */
    public static com.facebook.ads.InterstitialAd interstitialFBAd = null;

    /**
     * Creates the instance on the first call and returns the same one afterwards; since every
     * field here is static, the instance carries no state of its own.
     */
    public static Appdata getInstance() {
        if (instance == null)
            instance = new Appdata();

        return instance;
    }

    /**
     * Shows the preloaded AdMob ad when it is ready; when it is null or still loading, hands off
     * to loadDirectAndShowAdmob, which checks again and then loads a one-off ad.
     */
    public static void ShowAdmobLoadedAd(final Context context) {
        if (interstitial != null) {
            if (interstitial.isLoaded()) {
                interstitial.show();
            } else {
                loadDirectAndShowAdmob(context);
            }
        } else {
            loadDirectAndShowAdmob(context);
        }
    }


    /**
     * Builds a new AdMob interstitial with the interstitial_ad unit ID, requests it with the
     * testDeviceID test device and stores it in interstitial. The listener calls initAdMob again
     * on close and on a failed load, so after each display or error the field points at a freshly
     * requested ad.
     */
    public static void initAdMob(Context context) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(context.getResources().getString(R.string.interstitial_ad));
        interstitial.loadAd(new AdRequest.Builder().addTestDevice(context.getResources().getString(R.string.testDeviceID)).build());
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                initAdMob(context);
            }


            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                initAdMob(context);
            }
        });
    }


    /**
     * Same shape as ShowAdmobLoadedAd for the Facebook ad, but when that ad is null or not loaded
     * the fallback is loadDirectAndShowAdmob, an AdMob one-off, not loadDirectAndShowFaceBook.
     */
    public static void ShowFaceboookLoadedAd(final Context context) {
        if (interstitialFBAd != null) {
            if (interstitialFBAd.isAdLoaded()) {
                System.out.println("FFFFFFFFFFFFFFFFacerbookadds load");
                interstitialFBAd.show();
            } else {
                System.out.println("FFFFFFFFFFFFFFFFacerbookadds load111");
                loadDirectAndShowAdmob(context);
            }
        } else {
            loadDirectAndShowAdmob(context);
            System.out.println("FFFFFFFFFFFFFFFFacerbookadds load222");
        }
    }

    /**
     * Builds a Facebook interstitial using the facebook_app_id string as its ID, starts loading it
     * and stores it in interstitialFBAd. Dismissal and errors call initFacebook again, so the
     * field is replaced by a newly loading ad; the other callbacks do nothing.
     */
    public static void initFacebook(Context context) {
        interstitialFBAd = new com.facebook.ads.InterstitialAd(context, context.getResources().getString(R.string.facebook_app_id));
        interstitialFBAd.loadAd();
        interstitialFBAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                initFacebook(context);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                initFacebook(context);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    /**
     * Returns true only when a ConnectivityManager exists and its active network reports
     * connected; a missing service or no active network gives false.
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Runs when the one-off ad loads or fails. The dialog is closed whether or not the device is
     * still online, since the connection may drop while it shows. The toast shows on every call.
     */
    private static void dismissLoader(Context context) {
        Toast.makeText(context, "Loading ads..", Toast.LENGTH_SHORT).show();
        if (dialog!= null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Shows the shared AdMob ad if it is ready; otherwise opens the loader (only when online) and
     * loads a separate ad object that is never stored in a field. On load it shows a toast, closes
     * the loader through dismissLoader (which shows a second toast) and then shows the ad; on
     * failure it only closes the loader, so no ad appears.
     */
    private static void loadDirectAndShowAdmob(final Context context){
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            showLoader(context);
            final InterstitialAd interstitialLive = new InterstitialAd(context);
            interstitialLive.setAdUnitId(context.getResources().getString(R.string.interstitial_ad));
            interstitialLive.loadAd(new AdRequest.Builder().addTestDevice(context.getResources().getString(R.string.testDeviceID)).build());
            interstitialLive.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    dismissLoader(context);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Toast.makeText(context, "Loading ads...", Toast.LENGTH_SHORT).show();
                    dismissLoader(context);
                    interstitialLive.show();
                }
            });
        }
    }

    /**
     * Loads a one-off Facebook interstitial and shows it, with a toast, as soon as it loads; no
     * loader dialog is used, and display, dismissal and errors are only printed to standard
     * output.
     */
    public static void loadDirectAndShowFaceBook(final Context context){

            final com.facebook.ads.InterstitialAd finalInterstitialAd = new com.facebook.ads.InterstitialAd(context, context.getResources().getString(R.string.facebook_app_id));
            finalInterstitialAd.loadAd();
            finalInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    System.out.println("FFFFFFFFFFFFFFFFacerbookadds load3333");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    System.out.println("FFFFFFFFFFFFFFFFacerbookadds load4444");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    System.out.println("FFFFFFFFFFFFFFFFacerbookadds load555" + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    System.out.println("FFFFFFFFFFFFFFFFacerbookadds load6666");
                    Toast.makeText(context, "Loading ads...", Toast.LENGTH_SHORT).show();
                    finalInterstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

    }

    /**
     * Opens an indeterminate, cancelable progress dialog and keeps it in dialog, but only when
     * isNetworkAvailable is true; offline, nothing is shown and dialog keeps its previous value.
     */
    private static void showLoader(Context context) {
        if (isNetworkAvailable(context)) {
            dialog = ProgressDialog.show(context, "",
                    "Showing ads...", true);
            dialog.setCancelable(true);
        }
    }

        /**
         * Builds and shows a cancelable rating prompt. OK opens the app's store page through the
         * market scheme and, if no activity handles that URI, through the https Play Store
         * address; Remind me later shows an AdMob ad through ShowAdmobLoadedAd before cancelling
         * the dialog.
         */
        public static void showrateUsdialog(final Context context)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(true);
            builder.setTitle("Enjoy this Application?");
            builder.setMessage("Give us some stars!!!");
            builder.setPositiveButton("OK,Lets go", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which)

                {
                    String appPackageName = context.getPackageName();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                .parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        anfe.printStackTrace();
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                .parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }

                }
            });
            builder.setNegativeButton("Remind me later", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    Appdata.ShowAdmobLoadedAd(context);
                    dialog.cancel();
                }
            });

            builder.create().show();

        }



        /**
         * Public string constants; this class does not read any of them itself.
         */
        public static final String MyPREFERENCES = "MyPreferences";
        public static final String PASSWORD = "password";
        public static final String IS_PASSWORD_SET = "is_password_set";
        public static final String PASSWORD_RECOVERY_SCREEN = "password_recovery_screen";
        public static final String PASSWORD_RECOVER_SET_SCREEN = "password_recover_set_screen";
        public static final String PASSWORD_CHECK_SCREEN = "password_check_screen";
        public static final String MAIN_SCREEN = "main_screen";
        public static final String QUESTION_NUMBER = "question_number";
        public static final String FIRST_TIME_PASSWORD_SET_SCREEN = "first_time_password_set_screen";
        public static final String ANSWER = "answer";
        public static final String NUM_OF_TIMES_APP_OPENED = "num_of_times_app_opened";
        public static final String NEW_APP_INSTALL_DIALOG_BOX = "new_app_install_dialog_box";
        public static final String IS_RATED = "is_rated";

        public static final String ALL_APPS = "all_apps";
        public static final String LOCKED = "locked";
        public static final String APP_LOCK = "app_lock";
        public static final String UNLOCKED = "unlocked";
        public static final String SPLASH_SCREEN = "splash_screen";

}
