/*
 * Drives PIPGrid under Robolectric: its toolbar and ten frame thumbnails, the path from tapping a
 * frame through the gallery picker into PIPFrame, the picker's failure message, and the rate
 * prompt gated by launch count. setUp clears the rate flag and initialises Preferencemanager so
 * that tests can store a launch count before resuming.
 */
package com.fendavio.oilpainting.doubleexposure.pip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.fendavio.oilpainting.doubleexposure.Commonclasses.Appdata;
import com.fendavio.oilpainting.doubleexposure.Commonclasses.Preferencemanager;
import com.fendavio.oilpainting.doubleexposure.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.finalteam.galleryfinal.SystemGalleryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PIPGridTest {
    private ActivityController<PIPGrid> controller;
    private PIPGrid grid;

    @Before
    public void setUp() {
        Appdata.RateDialogVariable = 0;
        Preferencemanager.init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(PIPGrid.class).setup();
        grid = controller.get();
    }

    /** Taps thumbnail position, then returns the picker's activity, which has asked the gallery. */
    private SystemGalleryActivity tapFrame(int position) {
        // The picker starts its activity from the config's context with FLAG_ACTIVITY_NEW_TASK, so
        // the tap's intent is read from the application's started activities. Building
        // SystemGalleryActivity from that intent makes it ask the system gallery.
        GridView frames = grid.findViewById(R.id.art_grid_view);
        frames.performItemClick(null, position, position);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SystemGalleryActivity.class, picker).setup().get();
    }

    @Test
    public void showsTheTenFramesUnderItsToolbarAndUpFinishes() {
        assertEquals("PIP Photo", grid.getSupportActionBar().getTitle());
        assertNotNull(((ImageView) grid.findViewById(R.id.BackgroundBlurLayer)).getDrawable());
        GridView frames = grid.findViewById(R.id.art_grid_view);
        assertEquals(10, frames.getAdapter().getCount());
        assertNotNull(((ImageView) frames.getAdapter().getView(9, null, frames)).getDrawable());

        // Selecting home (up) from the options menu must finish the grid.
        grid.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(grid.isFinishing());
    }

    @Test
    public void aPhotoPickedForFrameNOpensInPipFrameN() throws Exception {
        // Copies the lock drawable's raw bytes into a cache file that serves as the picked photo;
        // the PIPFrame check below decodes it.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (InputStream in = grid.getResources().openRawResource(R.drawable.lock); FileOutputStream out = new FileOutputStream(photo)) {
            in.transferTo(out);
        }
        SystemGalleryActivity gallery = tapFrame(4);
        // The picker must have asked for ACTION_PICK. Answering with a file URI lets pathOf take
        // the path straight from the URI without a content query.
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picker finishes once it has answered the callback.
        assertTrue(gallery.isFinishing());

        Intent opened = shadowOf(grid).getNextStartedActivity();
        // Tapping frame 4 must pass position 4 and the photo's path; PIPFrame turns that position
        // into thumb_pip_5.
        assertEquals(4, opened.getIntExtra("position", -1));
        assertEquals(photo.getPath(), opened.getStringExtra("Path"));
        PIPFrame frame = Robolectric.buildActivity(PIPFrame.class, opened).setup().get();
        // decodeFile with no options applies no density scaling, so the width is the file's own 48
        // pixels.
        assertEquals(48, ((BitmapDrawable) frame.photo.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void nothingPickedShowsThePickersMessage() {
        SystemGalleryActivity gallery = tapFrame(0);
        // A cancelled pick with no data gives pathOf nothing to read, so the picker reports
        // failure, and its message is expected as a toast.
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("No photo was picked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theArmedRatePromptRevealsTheStoreButtonOnARating() {
        // Nineteen stored launches with the flag armed. The loop pauses and resumes up to 60 times
        // until a dialog appears, so the prompt does not have to show on the first resume.
        Preferencemanager.setAppALaunchCount(19);
        Appdata.RateDialogVariable = 1;
        for (int resume = 0; resume < 60 && ShadowDialog.getLatestDialog() == null; resume++) {
            controller.pause().resume();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View button = dialog.findViewById(R.id.button);
        // The store button starts hidden and must become visible once a rating is set, here a
        // rating of 2.
        assertEquals(View.GONE, button.getVisibility());

        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Clicking it must open the market URI for this package and dismiss the prompt.
        button.performClick();
        assertEquals("market://details?id=" + grid.getPackageName(), shadowOf(grid).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theRatePromptNeverShowsFromTheTwentiethLaunch() {
        // At twenty stored launches, no dialog may appear across 30 resumes, even with the flag
        // armed.
        Preferencemanager.setAppALaunchCount(20);
        Appdata.RateDialogVariable = 1;
        for (int resume = 0; resume < 30; resume++) {
            controller.pause().resume();
        }
        assertNull(ShadowDialog.getLatestDialog());
    }
}
