/*
 * Wraps Glide's with, load and into chain for common cases: plain loads, placeholder and error
 * images, centre-cropped rounded corners, circles, and a fixed decode size. GlideEngine is a
 * single shared instance with no fields. Each method builds and starts its own request. The
 * abnormal variants first call showAbnormal, which for a flagged image shows the error resource
 * and stops before any load starts.
 */
package com.misaza.basiclib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading on Glide.
 * <p>
 * The "abnormal" variants are for flagged images: they show {@code errorRes} and do not load.
 * Radii are in pixels; the four-corner variants take top-left, top-right, bottom-right,
 * bottom-left.
 */
public class GlideEngine {

    /**
     * Created eagerly and holds no fields, so the one instance can serve every caller.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so the load is
        // cancelled when an Activity or Fragment context goes away.
        Glide.with(context).load(url).into(imageView);
    }

    public void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public void loadImage(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners so the bitmap first fills the view's bounds and
        // then gets its corners rounded; rounding first would have the crop cut the rounded
        // corners off.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    public void loadImage(Context context, String url, int placeholderRes, int errorRes, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(errorRes))
                .into(imageView);
    }

    /**
     * Same argument order as loadAbnormalImage and does nothing more than delegate to it.
     */
    public void loadImage(Context context, String url, ImageView imageView, boolean isAbnormal, int errorRes, int placeholderRes) {
        loadAbnormalImage(context, url, imageView, isAbnormal, errorRes, placeholderRes);
    }

    public void loadAbnormalImage(Context context, String url, ImageView imageView, boolean isAbnormal, int errorRes, int placeholderRes) {
        // A flagged image returns here, so neither the placeholder nor the URL is loaded.
        if (showAbnormal(context, imageView, isAbnormal, errorRes)) {
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(errorRes))
                .into(imageView);
    }

    public void loadAbnormalImage(Context context, String url, ImageView imageView, boolean isAbnormal, int errorRes, int placeholderRes, int radius) {
        if (showAbnormal(context, imageView, isAbnormal, errorRes)) {
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(errorRes)
                        .transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    /**
     * Decodes at {@code width} x {@code height} pixels.
     */
    public void loadAbnormalImage(Context context, String url, ImageView imageView, boolean isAbnormal, int errorRes, int placeholderRes, int height, int width) {
        if (showAbnormal(context, imageView, isAbnormal, errorRes)) {
            return;
        }
        // The parameters arrive as height and then width, while Glide's override takes width
        // first; e.g. height 300 and width 200 decode at 200 x 300.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(errorRes).override(width, height))
                .into(imageView);
    }

    public void loadCircleImage(Context context, String url, ImageView imageView) {
        // CircleCrop crops to the largest centred circle and leaves the corners transparent.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CircleCrop()))
                .into(imageView);
    }

    public void loadRoundImage(String url, ImageView imageView, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // The context comes from the ImageView, so this request follows the lifecycle of the
        // view's host.
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)))
                .into(imageView);
    }

    public void loadRoundImage(int resId, int placeholderRes, int errorRes, ImageView imageView, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        Glide.with(imageView.getContext()).load(resId)
                .apply(new RequestOptions().placeholder(placeholderRes).error(errorRes)
                        .transform(new CenterCrop(),
                                new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)))
                .into(imageView);
    }

    /**
     * Returns true when the caller must stop because the error image is already shown, and false
     * to go on loading.
     */
    private static boolean showAbnormal(Context context, ImageView imageView, boolean isAbnormal, int errorRes) {
        if (!isAbnormal) {
            return false;
        }
        // Cancels any load still running for this view, so a late result cannot replace the error
        // image, for example in a recycled list item.
        Glide.with(context).clear(imageView);
        imageView.setImageResource(errorRes);
        return true;
    }
}
