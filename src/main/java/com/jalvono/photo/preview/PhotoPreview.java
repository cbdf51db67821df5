/*
 * Shows a full-screen image preview inside a Dialog. A Builder collects the activity, source list,
 * loader, download listener and start position, and build copies these into a PhotoPreview. show
 * assembles a black FrameLayout holding a ViewPager2, a "n/total" label and a download button,
 * then scales the layout up from the thumbnail. PreviewAdapter fills each page through the
 * ImageLoader and dismisses the dialog on a tap. A page-change callback keeps the label and button
 * in step with the current page. A save request reaches OnDownImgClickListener from the button or
 * a long press, and neither path sends one for a bean flagged abnormal.
 */
package com.jalvono.photo.preview;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvono.photo.preview.interfaces.ImageLoader;
import com.jalvono.photo.preview.interfaces.OnDownImgClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of one or more images, opened from the tapped thumbnail: swipe between
 * them, tap to close, save one with the download button or a long press. Abnormal images cannot be
 * saved. Built with {@link #with(FragmentActivity)}.
 */
public class PhotoPreview {
    private final FragmentActivity mActivity;
    private final ImageLoader mImageLoader;
    /**
     * May be null; then the download button stays hidden and long presses are left unconsumed.
     */
    private final OnDownImgClickListener mDownImgListener;
    /**
     * The list given to the Builder, taken as is; it is never null, because the Builder starts
     * with an empty list and swaps a null argument for one.
     */
    private final List<ImageBean> mSources;
    /**
     * May be out of range; show clamps it before use.
     */
    private final int mDefaultShowPosition;

    private PhotoPreview(Builder builder) {
        mActivity = builder.activity;
        mImageLoader = builder.imageLoader;
        mDownImgListener = builder.downImgListener;
        mSources = builder.sources;
        mDefaultShowPosition = builder.defaultShowPosition;
    }

    public static Builder with(FragmentActivity activity) {
        return new Builder(activity);
    }

    /**
     * Shows the preview, growing out of thumbnailView.
     */
    public void show(View thumbnailView) {
        // An empty list is rejected here because the clamp below would give position 0, and
        // mSources.get(0) would throw.
        if (mSources.isEmpty() || mActivity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(mActivity);
        root.setBackgroundColor(Color.BLACK);

        ViewPager2 pager = new ViewPager2(mActivity);
        // The adapter gets the dialog so that a tap on any page can dismiss it.
        pager.setAdapter(new PreviewAdapter(dialog));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Density converts dp to pixels: at density 3, the 32 dp bottom margin below becomes 96
        // px.
        float density = mActivity.getResources().getDisplayMetrics().density;
        TextView tvIndex = new TextView(mActivity);
        tvIndex.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indexParams.bottomMargin = (int) (32 * density);
        root.addView(tvIndex, indexParams);
        // The "n/total" label appears only when there is more than one image to page through.
        tvIndex.setVisibility(mSources.size() > 1 ? View.VISIBLE : View.GONE);

        ImageView ivDown = new ImageView(mActivity);
        ivDown.setImageResource(android.R.drawable.stat_sys_download);
        int buttonSize = (int) (40 * density);
        FrameLayout.LayoutParams downParams = new FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.BOTTOM | Gravity.END);
        downParams.bottomMargin = (int) (24 * density);
        downParams.rightMargin = (int) (24 * density);
        root.addView(ivDown, downParams);
        ivDown.setOnClickListener(v -> {
            // Reads the page at click time, so the button always acts on the image being shown.
            ImageBean bean = mSources.get(pager.getCurrentItem());
            // Repeats the visibility rule, so a click never sends an abnormal image. The false
            // argument tells the listener the request came from the button.
            if (mDownImgListener != null && !bean.isAbnomal()) {
                mDownImgListener.onDownClick(bean.getUrl(), false);
            }
        });

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + mSources.size());
                ivDown.setVisibility(mDownImgListener != null && !mSources.get(position).isAbnomal() ? View.VISIBLE : View.GONE);
            }
        });
        // Clamps the start into 0..size-1: with 3 images, 5 becomes 2 and -1 becomes 0.
        int position = Math.max(0, Math.min(mDefaultShowPosition, mSources.size() - 1));
        pager.setCurrentItem(position, false);
        // Sets the label and button for the start page directly, with the same rules as the
        // callback, rather than waiting for onPageSelected.
        tvIndex.setText((position + 1) + "/" + mSources.size());
        ivDown.setVisibility(mDownImgListener != null && !mSources.get(position).isAbnomal() ? View.VISIBLE : View.GONE);

        dialog.setContentView(root);
        dialog.show();
        growFrom(root, thumbnailView);
    }

    /**
     * Scales the preview up from the thumbnail's place on the screen.
     */
    private void growFrom(View root, View thumbnailView) {
        // Without a laid-out thumbnail there is nowhere to grow from, and a width of 0 would give
        // a start scale of 0, so the preview simply appears at full size.
        if (thumbnailView == null || thumbnailView.getWidth() == 0) {
            return;
        }
        int[] location = new int[2];
        thumbnailView.getLocationOnScreen(location);
        int screenWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = mActivity.getResources().getDisplayMetrics().heightPixels;
        // The thumbnail's centre in screen coordinates is used as the root's pivot; this fits a
        // root that fills the full-screen dialog.
        root.setPivotX(location[0] + thumbnailView.getWidth() / 2f);
        root.setPivotY(location[1] + thumbnailView.getHeight() / 2f);
        // Example: a 270×480 px thumbnail on a 1080×1920 screen starts at a scale of 0.25 on both
        // axes, then grows to 1 over 200 ms.
        root.setScaleX((float) thumbnailView.getWidth() / screenWidth);
        root.setScaleY((float) thumbnailView.getHeight() / screenHeight);
        root.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    private class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Dialog mDialog;

        PreviewAdapter(Dialog dialog) {
            mDialog = dialog;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // ImageView.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            ImageBean bean = mSources.get(position);
            if (mImageLoader != null) {
                // Without a loader, the pages stay blank but can still be tapped and long-pressed.
                mImageLoader.onLoadImage(position, bean, imageView);
            }
            // The listeners are set again on each bind because recycled views move between
            // positions and the captured bean changes.
            imageView.setOnClickListener(v -> mDialog.dismiss());
            imageView.setOnLongClickListener(v -> {
                // Returning false leaves the long press unconsumed; the true argument below marks
                // the request as coming from a long press.
                if (mDownImgListener == null || bean.isAbnomal()) {
                    return false;
                }
                mDownImgListener.onDownClick(bean.getUrl(), true);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return mSources.size();
        }
    }

    /**
     * All options except the activity are optional: the loader and listener default to null, the
     * sources to an empty list and the position to 0.
     */
    public static class Builder {
        private final FragmentActivity activity;
        private ImageLoader imageLoader;
        private OnDownImgClickListener downImgListener;
        private List<ImageBean> sources = new ArrayList<>();
        private int defaultShowPosition;

        private Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder onDownImgListener(OnDownImgClickListener listener) {
            this.downImgListener = listener;
            return this;
        }

        public Builder sources(List<ImageBean> sources) {
            // Swapping null for an empty list lets show test isEmpty without a null check.
            this.sources = sources == null ? new ArrayList<>() : sources;
            return this;
        }

        public Builder defaultShowPosition(int position) {
            this.defaultShowPosition = position;
            return this;
        }

        public PhotoPreview build() {
            return new PhotoPreview(this);
        }
    }
}
