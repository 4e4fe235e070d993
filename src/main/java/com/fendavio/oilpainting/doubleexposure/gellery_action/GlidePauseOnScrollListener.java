package com.fendavio.oilpainting.doubleexposure.gellery_action;

import android.widget.AbsListView;

/**
 * The scroll listener handed to the photo picker's config. The system gallery that the picker
 * hands on to scrolls its own list, so no list of this app reports to it.
 */
public class GlidePauseOnScrollListener implements AbsListView.OnScrollListener {

    public GlidePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
