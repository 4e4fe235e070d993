/*
 * Starts Splashscreen twice against one preferences store. Each start must add one to the launch
 * count, open PIPGrid and finish, and after an idle both preloaded interstitials must report
 * loaded.
 */
package com.fendavio.oilpainting.doubleexposure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fendavio.oilpainting.doubleexposure.Commonclasses.Appdata;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.Preferencemanager;
import com.fendavio.oilpainting.doubleexposure.pip.PIPGrid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

    @Test
    public void eachLaunchIsCountedOpensThePipGridAndPreloadsTheAds() {
        // Preferences persist across activities within one test, so the second start reads the
        // first start's count: 1 and then 2.
        for (int launch = 1; launch <= 2; launch++) {
            Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
            assertEquals(launch, Preferencemanager.getAppALaunchCount());
            assertEquals(PIPGrid.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
        assertEquals(1, Appdata.RateDialogVariable);
        // The preloads complete only when the main looper runs these queued tasks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Appdata.interstitial.isLoaded());
        assertTrue(Appdata.interstitialFBAd.isAdLoaded());
    }
}
