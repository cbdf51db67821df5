/*
 * Shows topics in a RecyclerView with a single row layout. Each row gets the topic name, its view
 * and comment counts with localized labels, and an icon picked for the adapter's game. A tap on a
 * row's container sends that row's TopicStatisticVosBean to the listener given at construction.
 * The list is the caller's object, held by reference, and the adapter itself calls no notify
 * method, so changes to that list need a notify from outside.
 */
package com.valvatra.oversea.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.R;
import com.valvatra.oversea.find.entity.TopicStatisticVosBean;

import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    public List<TopicStatisticVosBean> mDataList;
    /**
     * Each adapter keeps its own listener, so no adapter outlives its screen through it.
     */
    public OnItemClickListener mOnItemClickListener;
    public int gameId;


    public TopicListAdapter(Context context, List<TopicStatisticVosBean> dataList, int gameId, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mDataList = dataList;
        this.gameId = gameId;
        mOnItemClickListener = onItemClickListener;

    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // viewType is ignored, so every row uses topic_content and a ContentVH, whatever
                // itemType the bean reports.
                return new ContentVH(LayoutInflater.from(mContext).inflate(R.layout.topic_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopicStatisticVosBean data = mDataList.get(position);

            if (holder instanceof ContentVH) {
                ((ContentVH) holder).bindData(data, gameId);
            }

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Different itemType values only split RecyclerView's recycling pools; they do not change
        // the layout.
        return mDataList.get(position).getItemType();
    }



    class ContentVH extends RecyclerView.ViewHolder {
        TextView mTv;
        View root;
        TextView views;
        TextView dis;
        ImageView topicIv;

        public ContentVH(View view) {
            super(view);
            mTv = view.findViewById(R.id.topic_top_title);
            root = view.findViewById(R.id.topic_top_cl);
            views = view.findViewById(R.id.topic_top_views);
            dis = view.findViewById(R.id.topic_top_discussions);
            topicIv = view.findViewById(R.id.topic_top_iv);
            view.setTag(false);
        }



        public void bindData(TopicStatisticVosBean dateBean, int gameId) {
                mTv.setText(dateBean.getTopicName());
                // Each count comes before its label with one space between: a viewCount of 120
                // shows as 120 followed by the str_browser text.
                views.setText(dateBean.getViewCount() + " " + Utils.getContext().getString(R.string.str_browser));
                dis.setText(dateBean.getCommentCount() + " " + Utils.getContext().getString(R.string.find_topic_discussions));
                // The image URL comes from the UserCenter entry for gameId, and gameId is the same
                // for every row, so all rows in one adapter load the same icon.
                GlideEngine.createGlideEngine().loadImage(Utils.getContext(), UserCenter.getInstance().getBgColor(gameId).getTopicPoundBig(), topicIv);
                // The listener is set again on every bind, so a recycled row reports the bean it
                // now shows.
                root.setOnClickListener(v -> {
                    // Without a listener, taps on the row do nothing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(dateBean);
                    }
                });

        }
    }



    /**
     * Callback for a tapped row; it receives the bean bound to the row that was clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(TopicStatisticVosBean topicStatisticVosBean);
    }
}
