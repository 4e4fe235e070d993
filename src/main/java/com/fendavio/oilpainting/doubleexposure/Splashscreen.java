/*
 * Runs once per launch: adds one to the stored launch count, starts both interstitial preloads,
 * sets Appdata.RateDialogVariable to 1, then opens PIPGrid and finishes so Back does not return
 * here.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fendavio.oilpainting.doubleexposure.Commonclasses.Appdata;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.Preferencemanager;
import com.fendavio.oilpainting.doubleexposure.pip.PIPGrid;

/**
 * The launcher: counts this launch, preloads both interstitials, arms the rate prompt and opens
 * the PIP grid.
 */
public class Splashscreen extends AppCompatActivity {

    public static boolean isActivityOPen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init has to come before the count is read, because Preferencemanager's preferences field
        // stays null until init sets it.
        Preferencemanager.init(getApplicationContext());
        Preferencemanager.setAppALaunchCount(Preferencemanager.getAppALaunchCount() + 1);

        Appdata.initAdMob(getApplicationContext());
        Appdata.initFacebook(getApplicationContext());
        Appdata.RateDialogVariable = 1;

        startActivity(new Intent(this, PIPGrid.class));
        finish();
    }
}
