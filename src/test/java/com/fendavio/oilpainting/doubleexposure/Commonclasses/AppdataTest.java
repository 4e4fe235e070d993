/*
 * Tests Appdata's interstitial and rate-us helpers, using a PIPGrid under Robolectric as the
 * context. Every ad load here finishes only when the main looper runs, so each test idles between
 * a call and the check that depends on it. setUp resets Appdata's static ads, dialog and rate flag
 * so that no test inherits another test's state.
 */
package com.fendavio.oilpainting.doubleexposure.Commonclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.fendavio.oilpainting.doubleexposure.pip.PIPGrid;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppdataTest {
    private PIPGrid activity;

    @Before
    public void setUp() {
        Appdata.RateDialogVariable = 0;
        Appdata.interstitial = null;
        Appdata.interstitialFBAd = null;
        Appdata.dialog = null;
        // Robolectric reports a connected network by default, so ad loads succeed unless a test
        // clears the active network.
        activity = Robolectric.buildActivity(PIPGrid.class).setup().get();
    }

    /**
     * Runs every task queued on the main looper; ad loads finish there and their listeners are
     * called there.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the rate-us dialog, clicks the button which, runs the click and returns the dialog. */
    private AlertDialog clickRateUs(int which) {
        Appdata.showrateUsdialog(activity);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        // Idles so that anything the click queued, such as an ad load, has finished before the
        // caller checks.
        idle();
        return dialog;
    }

    @Test
    public void aPreloadedAdmobAdIsShownAndAFreshOnePreloadedAfterItCloses() {
        Appdata.initAdMob(activity);
        idle();
        InterstitialAd preloaded = Appdata.interstitial;
        Appdata.ShowAdmobLoadedAd(activity);
        // show clears the loaded flag, so false here proves the preloaded ad was shown. A
        // different instance and no loader dialog mean a fresh ad replaced it without waiting.
        assertFalse(preloaded.isLoaded());
        assertNotSame(preloaded, Appdata.interstitial);
        assertNull(Appdata.dialog);
        // The fresh ad's load also waits for the looper, so it reports loaded only after this
        // idle.
        idle();
        assertTrue(Appdata.interstitial.isLoaded());
    }

    @Test
    public void withNoAdmobAdLoadedTheLoaderShowsUntilAOneOffAdArrives() {
        // Nothing was preloaded, so the test expects a loader dialog that stays up until the
        // looper runs a one-off load.
        Appdata.ShowAdmobLoadedAd(activity);
        assertTrue(Appdata.dialog.isShowing());
        idle();
        assertFalse(Appdata.dialog.isShowing());
        assertEquals("Loading ads..", ShadowToast.getTextOfLatestToast());
        // The one-off ad is never stored in Appdata.interstitial.
        assertNull(Appdata.interstitial);
    }

    @Test
    public void theLoaderClosesWhenTheConnectionDropsAndTheOneOffAdFails() {
        Appdata.ShowAdmobLoadedAd(activity);
        // The network is dropped after the call but before the idle, so the one-off load fails
        // with a network error when it runs, and the loader must still close.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        idle();
        assertFalse(Appdata.dialog.isShowing());
    }

    @Test
    public void offlineNoLoaderIsMade() {
        // With no network before the call, no loader dialog is created at all.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Appdata.ShowAdmobLoadedAd(activity);
        assertNull(Appdata.dialog);
    }

    @Test
    public void aLoadedFacebookAdIsShownElseAdmobStandsIn() {
        Appdata.initFacebook(activity);
        idle();
        com.facebook.ads.InterstitialAd preloaded = Appdata.interstitialFBAd;
        // The first call shows the loaded ad and replaces it. The replacement's load waits for the
        // looper, so the second call finds nothing loaded and the AdMob path's loader dialog
        // shows.
        Appdata.ShowFaceboookLoadedAd(activity);
        assertNotSame(preloaded, Appdata.interstitialFBAd);
        assertNull(Appdata.dialog);

        Appdata.ShowFaceboookLoadedAd(activity);
        assertTrue(Appdata.dialog.isShowing());
    }

    @Test
    public void aDirectFacebookAdIsShownWhenItArrives() {
        Appdata.loadDirectAndShowFaceBook(activity);
        // No toast appears until the direct load arrives; its text differs from the AdMob loader's
        // by one extra dot.
        assertNull(ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals("Loading ads...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsOpensTheStoreOnMarketElseOnThePlayAddress() {
        // The first click starts the market URI because Robolectric accepts any start. After
        // checkActivities(true), a start fails unless something resolves the intent, and only a
        // browser is registered for the web store address, so the second click is expected to open
        // that address.
        String details = "details?id=" + activity.getPackageName();
        clickRateUs(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://" + details, shadowOf(activity).getNextStartedActivity().getDataString());

        Intent play = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + details));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(play, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        clickRateUs(DialogInterface.BUTTON_POSITIVE);
        assertEquals(play.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void remindMeLaterShowsAnAdmobAdAndClosesTheDialog() {
        // With an ad preloaded, the negative button is expected to show and replace that ad and to
        // dismiss the dialog.
        Appdata.initAdMob(activity);
        idle();
        InterstitialAd preloaded = Appdata.interstitial;
        AlertDialog dialog = clickRateUs(DialogInterface.BUTTON_NEGATIVE);
        assertNotSame(preloaded, Appdata.interstitial);
        assertFalse(dialog.isShowing());
    }
}
