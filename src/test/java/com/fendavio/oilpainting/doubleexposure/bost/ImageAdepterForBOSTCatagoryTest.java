/*
 * Checks that the BOST category adapter loads each row's thumbnail and shows the lock only where
 * the matching pack is not selected. The rows include one without a thumbnail and one with no
 * selection entry.
 */
package com.fendavio.oilpainting.doubleexposure.bost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.fendavio.oilpainting.doubleexposure.ArtifactActivity;
import com.fendavio.oilpainting.doubleexposure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageAdepterForBOSTCatagoryTest {

    private static Drawable image(View row, int id) {
        return ((ImageView) row.findViewById(id)).getDrawable();
    }

    @Test
    public void thumbnailsLoadAndTheLockShowsOnlyWhereThePackIsNotSelected() throws Exception {
        // Row 0 has a thumbnail and an unselected pack, row 1 a selected pack, row 2 type false,
        // and row 3 no selection entry.
        ArrayList<ArrayListForCheckBOSTCatagory> items = new ArrayList<>(Arrays.asList(
                new ArrayListForCheckBOSTCatagory(true, R.drawable.thumb_pip_1),
                new ArrayListForCheckBOSTCatagory(true, R.drawable.thumb_pip_2),
                new ArrayListForCheckBOSTCatagory(false, R.drawable.thumb_pip_3),
                new ArrayListForCheckBOSTCatagory(true, R.drawable.thumb_pip_4)));
        // One selection short: the last row's lock lookup fails, and the row still comes back.
        ArtifactActivity.mSelectedPack_select = new ArrayList<>(Arrays.asList(false, true, false));
        ImageAdepterForBOSTCatagory adapter = new ImageAdepterForBOSTCatagory(RuntimeEnvironment.getApplication(), items);
        assertEquals(4, adapter.getCount());
        View[] rows = new View[4];
        for (int position = 0; position < 4; position++) {
            rows[position] = adapter.getView(position, null, null);
        }
        // The images load off the main thread, so the loop sleeps and idles the looper until the
        // four expected drawables appear. It gives up after 500 tries, about five seconds of
        // sleep.
        for (int wait = 0; wait < 500 && (image(rows[0], R.id.img_theme1) == null || image(rows[3], R.id.img_theme) == null
                || image(rows[0], R.id.img_theme) == null || image(rows[1], R.id.img_theme) == null); wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(image(rows[0], R.id.img_theme));
        assertNotNull(image(rows[0], R.id.img_theme1));
        assertNotNull(image(rows[1], R.id.img_theme));
        // Row 1's pack is selected, so it has no lock. Row 2, with type false, gets neither image.
        // Row 3 is checked only for its thumbnail.
        assertNull(image(rows[1], R.id.img_theme1));
        assertNull(image(rows[2], R.id.img_theme));
        assertNull(image(rows[2], R.id.img_theme1));
        assertNotNull(image(rows[3], R.id.img_theme));
    }
}
