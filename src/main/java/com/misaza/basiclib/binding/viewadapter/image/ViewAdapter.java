package com.misaza.basiclib.binding.viewadapter.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters that load images with Glide.
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    /**
     * Loads {@code url} cropped to a circle. A non-zero {@code placeholderRes} shows while loading
     * and on error.
     */
    public static void setImageCirleUri(ImageView imageView, String url, int placeholderRes) {
        RequestOptions options = RequestOptions.circleCropTransform();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * Shows a drawable resource; 0 or a negative id (no icon, e.g. -1) leaves the view as it is.
     */
    public static void setImageRes(ImageView imageView, int resId) {
        if (resId > 0) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * Loads {@code url}. {@code placeholderOrOptions} is a placeholder {@link Drawable} or Glide
     * {@link RequestOptions}; a non-zero {@code placeholderRes} shows while loading and on error.
     * An abnormal (flagged) image is not loaded: {@code abnormalRes} shows instead.
     */
    public static void setImageUri(ImageView imageView, String url, Object placeholderOrOptions, int placeholderRes, boolean isAbnormal, int abnormalRes) {
        if (isAbnormal) {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(abnormalRes);
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderOrOptions instanceof RequestOptions) {
            options = (RequestOptions) placeholderOrOptions;
        } else if (placeholderOrOptions instanceof Drawable) {
            options = options.placeholder((Drawable) placeholderOrOptions);
        }
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
