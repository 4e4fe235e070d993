/*
 * Feeds a GridView one square ImageView per drawable id in the array it is given. getCount and
 * getItem read that array, the item id is just the position, and getView reuses the recycled view
 * when it is an ImageView or else builds a new one.
 */
package com.fendavio.oilpainting.doubleexposure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The grid of thumbnails: one square image a drawable id.
 */
public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    private Integer[] mThumbIds;

    public ImageAdapter(Context context, Integer[] thumbIds) {
        mContext = context;
        mThumbIds = thumbIds;
    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        return mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
        // The side is 100 dp in pixels: at density 2.0 that is 200 pixels, at 1.5 it is 150, and
        // the cast drops any fraction.
        int size = (int) (100 * mContext.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new GridView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(mThumbIds[position]);
        return imageView;
    }
}
