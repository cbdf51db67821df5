package com.misaza.librarycommon.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvono.photo.preview.ImageBean;
import com.jalvono.photo.preview.interfaces.ImageLoader;
import com.misaza.librarycommon.R;

/**
 * Loads preview images with Glide; a flagged (abnormal) image shows the error picture instead.
 * type is the kind of images (as ImageBean.type): 4 avatars, which get the avatar placeholder.
 */
public class GlideImageLoader implements ImageLoader {
    private final int type;

    public GlideImageLoader(int type) {
        this.type = type;
    }

    @Override
    public void onLoadImage(int position, ImageBean source, ImageView imageView) {
        if (source.isAbnomal()) {
            imageView.setImageResource(R.drawable.error_2);
            return;
        }
        Glide.with(imageView)
                .load(source.getUrl())
                .placeholder(type == 4 ? R.drawable.avatar_image_default : R.drawable.image_default_02)
                .error(R.drawable.error_2)
                .into(imageView);
    }
}
