/*
 * Shows a list of GameConfigResponse entries as grid cells, each with an icon, a name and a remove
 * button. The adapter keeps the only copy of the list in mFollowList and hands out that same
 * object through getData. ImageEditor and ChannelItemTouchHelper change it in place and then call
 * notify methods themselves. A tap on remove never edits the list here; it only calls the
 * ChannelEditorListener, which decides whether to drop the entry.
 */
package com.misaza.editor.imageeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.editor.R;
import com.misaza.librarycommon.usercenter.GameConfigResponse;

import java.util.ArrayList;
import java.util.List;

public class ChannelEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and live: outside code may edit it, but must call a notify method afterwards so the
     * RecyclerView stays in step with it.
     */
    public List<GameConfigResponse> mFollowList;
    private final Context mContext;
    private ChannelEditorListener channelEditorListener;

    public interface ChannelEditorListener {
        void removeAt(GameConfigResponse gameData);
    }

    public ChannelEditorAdapter(Context context, ChannelEditorListener channelEditorListener) {
        mFollowList = new ArrayList<>();
        mContext = context;
        this.channelEditorListener = channelEditorListener;
    }


    /**
     * Replaces the whole contents, keeping the same list object, so references taken earlier from
     * getData stay valid. A null followList makes addAll throw.
     */
    public void setData(List<GameConfigResponse> followList) {
        if (ObjectUtils.isNotEmpty(mFollowList)) {
            mFollowList.clear();
        }
        mFollowList.addAll(followList);
        // 替换数据
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists, so every position gets this same layout and holder.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_channel_image_editor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail, because onCreateViewHolder only ever builds this ViewHolder type.
        ChannelEditorAdapter.ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(mFollowList.get(position));
    }

    @Override
    public int getItemCount() {
        return mFollowList.size();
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
        }

        /**
         * The click listener is set again on every bind, so a recycled holder always reports the
         * entry it currently shows, not an earlier one.
         */
        public void bindData(final GameConfigResponse gameData) {
            removeIv.setOnClickListener(v -> channelEditorListener.removeAt(gameData));
            GlideEngine.createGlideEngine().loadAbnormalImage(mContext, gameData.getIconUrl(), itemIv, false, R.drawable.image_default_02, R.drawable.image_default_02, 8);
            itemTv.setText(gameData.getGameName());
            // The remove button appears only for entries flagged as editable channels. Others hide
            // it with GONE, so it takes no space.
            if (gameData.isEditChannel()) {
                removeIv.setVisibility(View.VISIBLE);
            } else {
                removeIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the live backing list, not a copy; changes made through it show up on screen only
     * after a notify call.
     */
    public List<GameConfigResponse> getData() {
        return mFollowList;
    }
}
