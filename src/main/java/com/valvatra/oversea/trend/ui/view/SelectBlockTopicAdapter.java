/*
 * Lists chosen topic names as cards styled from the game's color settings in UserCenter, each with
 * a delete button. The list given to the constructor is held as it is and shrunk in place when a
 * delete is tapped, and the listener then gets the removed name. setTopicList swaps in another
 * list and redraws all rows.
 */
package com.valvatra.oversea.trend.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GradientShapeUtil;
import com.valvatra.oversea.R;

import java.util.List;

public class SelectBlockTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> topicList;
    private final int gameId;
    private topicDeleteListener topicDeleteListener;

    public SelectBlockTopicAdapter(Context context, int gameId, List<String> selectedTopics, topicDeleteListener listener) {
        this.mContext = context;
        this.gameId = gameId;
        // The list is not copied, so a delete here also removes the entry from the caller's list.
        this.topicList = selectedTopics;
        this.topicDeleteListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_selected_topics, parent, false);
        return new SelectBlockTopicAdapter.ContentVH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectBlockTopicAdapter.ContentVH) {
            ((ContentVH) holder).bindData(topicList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    public void setTopicList(List<String> topicList) {
        this.topicList = topicList;
        // The new list may differ in size and order throughout, so every row is rebound rather
        // than diffed.
        notifyDataSetChanged();
    }

    class ContentVH extends RecyclerView.ViewHolder{
        ConstraintLayout clBgBig, clBgSmall;
        ImageView ivTopicIcon;
        TextView tvTopicName;
        ImageView ivDelete;

        public ContentVH(@NonNull View itemView) {
            super(itemView);
            clBgBig = itemView.findViewById(R.id.cl_bg_big);
            clBgSmall = itemView.findViewById(R.id.cl_bg_small);
            ivTopicIcon = itemView.findViewById(R.id.iv_topic_icon);
            tvTopicName = itemView.findViewById(R.id.tv_topic_name);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }

        public void bindData(String topicName) {
            // The game's settings are looked up again on each bind, three times per row.
            String topicCardBorder = UserCenter.getInstance().getBgColor(gameId).getTopicCardBorder();
            if(topicCardBorder != null ) {
                // The value must be exactly two comma-separated color strings, which become the
                // two stops of a gradient. Any other count leaves the view's current background,
                // and a piece that Color.parseColor cannot read throws.
                String[] splitBorder = topicCardBorder.split(",");
                if(splitBorder.length == 2){
                    clBgBig.setBackground(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor( splitBorder[0]), Color.parseColor( splitBorder[1])}));
                }
            }
            String topicCardBackground = UserCenter.getInstance().getBgColor(gameId).getTopicCardBackground();
            // This uses the same two-color rule as the border, but applies it to the inner layout.
            if(topicCardBackground != null ) {
                String[] splitBg = topicCardBackground.split(",");
                if(splitBg.length == 2){
                    clBgSmall.setBackground(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor( splitBg[0]), Color.parseColor( splitBg[1])}));
                }
            }
            // The small topic icon comes from the same settings object and is loaded through the
            // shared Glide wrapper.
            GlideEngine.createGlideEngine().loadImage(mContext, UserCenter.getInstance().getBgColor(gameId).getTopicPoundSmall(), ivTopicIcon);
            tvTopicName.setText(topicName);
            // The entry and its row are removed at the row's adapter position before the listener
            // runs, so the listener already sees the shorter list.
            ivDelete.setOnClickListener(v -> {
                // The position is read at click time because earlier deletes shift rows, so the
                // index used at bind time may be stale.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Removal is by index, so when the same name appears twice only this row's entry
                // goes.
                topicList.remove(position);
                notifyItemRemoved(position);
                if(topicDeleteListener!=null) {
                    // topicName was captured when the row was bound, so the listener gets the name
                    // this row showed.
                    topicDeleteListener.topicDelete(topicName);
                }
            });
        }
    }

    public interface topicDeleteListener {
        void topicDelete(String topicName);
    }
}
