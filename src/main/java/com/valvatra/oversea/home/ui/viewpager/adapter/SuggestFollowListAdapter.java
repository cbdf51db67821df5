/*
 * Lists suggested games in a RecyclerView and marks those already followed by comparing game names
 * against a second list. Tapping the add icon on an unfollowed row appends that game to the
 * hosting ChannelActivity's followList and then calls its suggestAdapterAddChannel. setFollowData
 * replaces the contents of the held followed list in place and rebinds every row. The context
 * passed in must be a ChannelActivity, because the constructor casts it.
 */
package com.valvatra.oversea.home.ui.viewpager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.activity.ChannelActivity;

import java.util.List;

/**
 * 推荐关注列表适配器
 *   */

public class SuggestFollowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;

    private final List<GameConfigResponse> suggestFollowList;
    /**
     * Held by reference: setFollowData clears and refills this same list, so it must be mutable,
     * and any other holder of it sees the change.
     */
    private final List<GameConfigResponse> mFollowList;

    private final ChannelActivity mActivity;

    public SuggestFollowListAdapter(Context mContext, List<GameConfigResponse> suggestFollowList,List<GameConfigResponse> mFollowList) {
        this.mContext = mContext;
        this.suggestFollowList = suggestFollowList;
        this.mFollowList = mFollowList;
        // Any other context type makes this cast throw ClassCastException.
        mActivity = (ChannelActivity)mContext;
    }

    public void setFollowData(List<GameConfigResponse> mFollowListList) {
        // Passing the held list itself would clear it before copying, leaving it empty.
        if (ObjectUtils.isNotEmpty(mFollowList)){mFollowList.clear();}
        mFollowList.addAll(mFollowListList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentVH(LayoutInflater.from(mContext).inflate(R.layout.item_suggest_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentVH contentVH = (ContentVH) holder;
        // isLast is true only for the final row, and bindData uses it to hide that row's divider.
        contentVH.bindData(suggestFollowList.get(position),mFollowList,suggestFollowList.size()-1 == position);
    }

    @Override
    public int getItemCount() {
        return suggestFollowList.size();
    }

    class ContentVH extends RecyclerView.ViewHolder {
        TextView columnName;
        ImageView cardIcon;
        ImageView columnAdd;
        ImageView subIcon;
        View bottomLine;
        /**
         * Reset on every bind and read by the click listener when the icon is tapped, so it
         * reflects the latest bind of this row.
         */
        boolean isContainsGame = false;

        public ContentVH(View itemView) {
            super(itemView);
            cardIcon =  itemView.findViewById(R.id.not_card_icon);
            columnName = itemView.findViewById(R.id.columnName);
            columnAdd = itemView.findViewById(R.id.columnAdd);
            subIcon = itemView.findViewById(R.id.subIcon);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }

        public void bindData(GameConfigResponse gameConfigResponse,List<GameConfigResponse> followLists,boolean isLast) {
            // A null game skips all content updates, leaving a recycled row's old text and icons;
            // only the divider below is still set.
            if(ObjectUtils.isNotEmpty(gameConfigResponse)){
                isContainsGame = false;
                // Matches by name alone, so two games with equal names count as the same game; the
                // suggested game's name must not be null, since equals is called on it.
                for (GameConfigResponse item: followLists) {
                    if (gameConfigResponse.getGameName().equals(item.getGameName())){
                        isContainsGame = true;
                        break;
                    }
                }
                if (isContainsGame){
                    columnAdd.setImageResource(R.drawable.channel_followed_icon);
                }else {
                    columnAdd.setImageResource(R.drawable.channel_icon_add);
                }

                columnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on followed rows do nothing; this listener changes neither the flag
                        // nor the icon itself.
                        if (!isContainsGame){
                            mActivity.followList.add(gameConfigResponse);
                            mActivity.suggestAdapterAddChannel();
                        }
                    }
                });

                columnName.setText(gameConfigResponse.getGameName());
                // The default channel image is passed twice, once for each fallback drawable
                // GlideEngine accepts.
                GlideEngine.createGlideEngine().loadAbnormalImage(Utils.getContext(),gameConfigResponse.getIconUrl(),cardIcon,false,R.drawable.channel_default_02,R.drawable.channel_default_02,8);
                // The else branch hides the sub-icon so a recycled row drops a badge left from an
                // earlier game.
                if (!TextUtils.isEmpty(gameConfigResponse.getSubIconUrl())) {
                    subIcon.setVisibility(View.VISIBLE);
                    Glide.with(Utils.getContext()).load(gameConfigResponse.getSubIconUrl()).into(subIcon);
                }else{
                    subIcon.setVisibility(View.GONE);
                }
            }
            if (isLast){
                bottomLine.setVisibility(View.GONE);
            }else{
                bottomLine.setVisibility(View.VISIBLE);
            }
        }

    }
}
