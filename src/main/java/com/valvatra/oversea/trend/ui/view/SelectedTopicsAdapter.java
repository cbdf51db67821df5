/*
 * Shows chosen topic names as wrapping cards styled from the game's color settings, backed
 * directly by the list given to the constructor. addTopic and deleteTopic change that list in
 * place and notify only the affected row. getTopicList returns the same list, so callers see every
 * edit. Tapping a card's delete icon removes the name through deleteTopic and then tells the
 * listener which name was removed.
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
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.GradientShapeUtil;
import com.valvatra.oversea.R;

import java.util.List;

public class SelectedTopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list, not a copy, so every edit here is visible to whoever passed it
     * in.
     */
    private List<String> topicList;
    private Context mContext;
    private final int gameId;
    private topicDeleteListener topicDeleteListener;

    public SelectedTopicsAdapter(Context context, int gameId, List<String> selectedTopics, topicDeleteListener listener) {
        this.topicList = selectedTopics;
        this.mContext = context;
        this.gameId = gameId;
        this.topicDeleteListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_selected_topics, parent, false);
        return new ContentVH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentVH) {
            ((ContentVH) holder).bindData(topicList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    public List<String> getTopicList() {
        // Returns the live list, so later edits through this adapter still show up in the returned
        // reference.
        return topicList;
    }

    public void addTopic(String topic) {
        topicList.add(topic);
        // The new entry sits at the end. Example: going from 3 to 4 names inserts row 3.
        notifyItemInserted(topicList.size()-1);
    }

    public void deleteTopic(String topic) {
        // The index is read before removing, because the removal shifts later entries.
        // remove(Object) drops the first equal name, which is the same entry indexOf found.
        int topicPostion = topicList.indexOf(topic);
        topicList.remove(topic);
        notifyItemRemoved(topicPostion);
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
            String topicCardBorder = UserCenter.getInstance().getBgColor(gameId).getTopicCardBorder();
            if(topicCardBorder != null ) {
                // Exactly two comma-separated colors form the border gradient. Any other count
                // keeps the view's current background.
                String[] splitBorder = topicCardBorder.split(",");
                if(splitBorder.length == 2){
                    clBgBig.setBackground(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor( splitBorder[0]), Color.parseColor( splitBorder[1])}));
                }
            }
            String topicCardBackground = UserCenter.getInstance().getBgColor(gameId).getTopicCardBackground();
            if(topicCardBackground != null ) {
                String[] splitBg = topicCardBackground.split(",");
                // The inner fill follows the same two-color rule, read from a separate setting.
                if(splitBg.length == 2){
                    clBgSmall.setBackground(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor( splitBg[0]), Color.parseColor( splitBg[1])}));
                }
            }
            GlideEngine.createGlideEngine().loadImage(mContext, UserCenter.getInstance().getBgColor(gameId).getTopicPoundSmall(), ivTopicIcon);
            tvTopicName.setText(topicName);
            ivDelete.setOnClickListener(v -> {
                // The delete works by name, not position, so with duplicate names the first
                // occurrence is removed even if a later row was tapped.
                deleteTopic(topicName);
                if(topicDeleteListener!=null){
                    // The listener runs after the row is already gone from the list.
                    topicDeleteListener.onTopicDelete(topicName);
                }
            });
            // Caps the name at the screen width minus 74 dp, so a long topic name cannot push a
            // card wider than the screen.
            tvTopicName.setMaxWidth(GlobalUtil.getScreenWidth()- GlobalUtil.dip2px(74.0F));
        }
    }
    public interface topicDeleteListener {
        void onTopicDelete(String topicName);
    }
}
