package com.jalvono.photo.preview.interfaces;

import android.widget.ImageView;

import com.jalvono.photo.preview.ImageBean;

/**
 * Loads one image of the preview into its view.
 */
public interface ImageLoader {
    void onLoadImage(int position, ImageBean source, ImageView imageView);
}
