package com.misaza.librarycommon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvono.photo.preview.ImageBean;
import com.jalvono.photo.preview.PhotoPreview;
import com.misaza.basiclib.base.AppManager;

import java.util.List;

/**
 * Opens the full-screen image preview, growing out of the tapped thumbnail.
 */
public class ShowBigImageUtil {

    /** Opens images at position; from is the tapped view (may be null). */
    public static void show(List<ImageBean> images, View from, int position, int type) {
        FragmentActivity activity = findActivity(from);
        if (activity == null || images == null || images.isEmpty()) {
            return;
        }
        PhotoPreview.with(activity)
                .imageLoader(new GlideImageLoader(type))
                .sources(images)
                .defaultShowPosition(position)
                .build()
                .show(from);
    }

    /** For cards of two or three pictures: the thumbnail of position is the view it grows from. */
    public static void show(List<ImageBean> images, ImageView v1, ImageView v2, ImageView v3, int position, int type) {
        ImageView from = position == 0 ? v1 : position == 1 ? v2 : v3;
        show(images, from != null ? from : v1, position, type);
    }

    /**
     * For a comment's picture list: shows bigImages (or the thumbnails when there are none),
     * growing from the picture view itemImageViewId of the list row at position.
     */
    public static void showComment(List<ImageBean> thumbs, List<ImageBean> bigImages, int position,
                                   LinearLayoutManager layoutManager, @IdRes int itemImageViewId) {
        View row = layoutManager.findViewByPosition(position);
        View from = row == null ? null : row.findViewById(itemImageViewId);
        List<ImageBean> images = bigImages != null && !bigImages.isEmpty() ? bigImages : thumbs;
        if (images == null || images.isEmpty()) {
            return;
        }
        show(images, from, position, images.get(0).getType());
    }

    private static FragmentActivity findActivity(View view) {
        Context context = view == null ? null : view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            Activity current = AppManager.getAppManager().currentActivity();
            context = current;
        }
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }
}
