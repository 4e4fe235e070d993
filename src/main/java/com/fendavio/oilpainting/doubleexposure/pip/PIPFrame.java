/*
 * Stacks the picked photo over a frame drawable: the frame is stretched to fill the layout, and
 * the photo is drawn on top of it, inset by a border so the frame shows around the edges.
 */
package com.fendavio.oilpainting.doubleexposure.pip;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows the photo at "Path" inside the PIP frame at "position", the frames in the order of
 * PIPGrid.mThumbIds.
 */
public class PIPFrame extends AppCompatActivity {

    ImageView frame;
    ImageView photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getIntent().getIntExtra("position", 0);

        frame = new ImageView(this);
        frame.setScaleType(ImageView.ScaleType.FIT_XY);
        // Finds the frame by its resource name: position 4 becomes thumb_pip_5, because positions
        // count from 0 and the names count from 1.
        frame.setImageResource(getResources().getIdentifier("thumb_pip_" + (position + 1), "drawable", getPackageName()));

        // A 24 dp border in pixels, for example 48 at density 2.0, used as padding on every side
        // of the photo.
        int border = (int) (24 * getResources().getDisplayMetrics().density);
        photo = new ImageView(this);
        photo.setPadding(border, border, border, border);
        photo.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("Path")));

        FrameLayout layout = new FrameLayout(this);
        layout.addView(frame);
        layout.addView(photo);
        setContentView(layout);
    }
}
