/*
 * Backs a RecyclerView grid of images that keeps one add tile after the images. The adapter owns
 * the list: addData, removeData and setCover edit it and then redraw the whole grid, while the
 * drag helper reorders the same list in place through getData. Each bound view sends its taps to
 * the single ClickEventListener, reading the holder's position at tap time so it stays correct
 * after moves or removals. Both view types share one layout, and binding decides which controls
 * show.
 */
package com.misaza.editor.imageeditor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.editor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The image grid of ImageEditor. The list always ends with an "add" tile (type ITEM_TYPE_ADD, no
 * url): tapping it asks for new images, tapping an image selects it and its remove icon drops it.
 */
public class ImageEditorAdapter extends RecyclerView.Adapter<ImageEditorAdapter.ViewHolder> {
    public static final int ITEM_TYPE_IMAGE = 1;
    public static final int ITEM_TYPE_ADD = 2;

    private final Context mContext;
    /**
     * The add tile is the last element, so image indices run from 0 to size-2.
     */
    private final List<ImageItem> mData = new ArrayList<>();
    private ClickEventListener mClickListener;

    public interface ClickEventListener {
        void removeImage(int position);

        void selectImage(int position, String imgPath, String imgUrl);

        void addImage();
    }

    public ImageEditorAdapter(Context context) {
        mContext = context;
        ImageItem addItem = new ImageItem();
        addItem.setType(ITEM_TYPE_ADD);
        mData.add(addItem);
    }

    /**
     * Holds a single listener, so a later call replaces it; null silences every tap because each
     * handler checks for it.
     */
    public void setClickListener(ClickEventListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * The live list, the add tile last.
     */
    public List<ImageItem> getData() {
        return mData;
    }

    /**
     * Adds the images before the add tile; with overlay the images already there are replaced.
     * A null list adds nothing.
     */
    public void addData(List<ImageItem> list, boolean overlay) {
        // Takes the add tile off first, so new images land before it and the clear below cannot
        // lose it; an empty list would throw here, and the constructor prevents that by seeding
        // the tile.
        ImageItem addItem = mData.remove(mData.size() - 1);
        if (overlay) {
            mData.clear();
        }
        if (list != null) {
            mData.addAll(list);
        }
        mData.add(addItem);
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // Rejects the last index as well as out-of-range ones, so the add tile is never removed;
        // with two images and the tile (size 3), only 0 and 1 pass, and -1 from a pending layout
        // is ignored.
        if (position < 0 || position >= mData.size() - 1) {
            return;
        }
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Marks the image at position as the cover and every other image as not.
     */
    public void setCover(int position) {
        // The loop stops before the add tile; a position outside 0..size-2, such as -1, clears the
        // cover flag from every image.
        for (int i = 0; i < mData.size() - 1; i++) {
            mData.get(i).setIsCover(i == position ? 1 : 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than ITEM_TYPE_ADD, including the default 0 of a fresh ImageItem, is
        // treated as an image.
        return mData.get(position).getType() == ITEM_TYPE_ADD ? ITEM_TYPE_ADD : ITEM_TYPE_IMAGE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_channel_image_editor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView itemIv;
        private final TextView itemTv;
        private final ImageView removeIv;

        public ViewHolder(View itemView) {
            super(itemView);
            itemIv = itemView.findViewById(R.id.item_iv);
            itemTv = itemView.findViewById(R.id.item_tv);
            removeIv = itemView.findViewById(R.id.remove_iv);
            // The caption is hidden for both the add tile and the images.
            itemTv.setVisibility(View.GONE);
        }

        public void bindData(ImageItem item) {
            if (item.getType() == ITEM_TYPE_ADD) {
                removeIv.setVisibility(View.GONE);
                itemIv.setImageResource(R.drawable.channel_icon_add);
                // Listeners are set again on every bind because a recycled holder may switch
                // between the add tile and an image.
                itemView.setOnClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.addImage();
                    }
                });
                return;
            }
            removeIv.setVisibility(View.VISIBLE);
            // The local file shows while there is one; otherwise the uploaded url.
            String source = TextUtils.isEmpty(item.getImgPath()) ? item.getImgUrl() : item.getImgPath();
            GlideEngine.createGlideEngine().loadAbnormalImage(mContext, source, itemIv, false, R.drawable.error_5, R.drawable.image_default_02, 8);
            itemView.setOnClickListener(v -> {
                if (mClickListener != null) {
                    // getAdapterPosition is read when the tap happens rather than at bind time, so
                    // it reflects later drags; it can be -1 (NO_POSITION) while a layout is
                    // pending.
                    mClickListener.selectImage(getAdapterPosition(), item.getImgPath(), item.getImgUrl());
                }
            });
            removeIv.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.removeImage(getAdapterPosition());
                }
            });
        }
    }
}
