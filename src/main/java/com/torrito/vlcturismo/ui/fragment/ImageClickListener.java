/*
 * A tap on an image posts an ImageSelected event that carries the URL bound at construction to the
 * shared view model's placeDetailEvent, and whoever observes that event handles the rest.
 */
package com.torrito.vlcturismo.ui.fragment;

import android.view.View;

import com.torrito.vlcturismo.ui.viewmodel.MainViewModel;

public final class ImageClickListener implements View.OnClickListener {
    public final PlaceDetailFragment fragment;
    public final String imageUrl;

    public ImageClickListener(PlaceDetailFragment placeDetailFragment, String imageUrl) {
        this.fragment = placeDetailFragment;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View view) {
        MainViewModel viewModel = this.fragment.viewModelLazy.getValue();
        // LiveData.setValue must run on the main thread, and click callbacks are delivered on it.
        viewModel.placeDetailEvent.setValue(new MainViewModel.PlaceDetailEvent.ImageSelected(this.imageUrl));
    }
}
