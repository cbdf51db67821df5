/*
 * Lists a game's topics for selection, filtered by a keyword with matches highlighted in color.
 * The full list is loaded from UserCenter at construction, and a filtered copy drives the rows.
 * View and comment counts are joined to topics by id and stored by topic name. The caller's
 * selected-topic list is shared: the adapter reads it to draw selection and enforce a cap of
 * three. Changing it on tap is left to the listener, while unselectTopic removes entries directly.
 * The listener gets the result count at construction and after each search.
 */
package com.valvatra.oversea.trend.ui.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AntiShakeUtils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.TopicBrowserBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RecommendTopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference, not copied, so changes the listener makes are seen on the next bind.
     */
    private List<String> selectedTopics;//已选中的话题
    private final int gameId;
    /**
     * Unfiltered source; each search starts again from it, so narrowing a search never loses
     * topics.
     */
    private List<GameConfigResponse.TopicListBean> topicListBeans;
    /**
     * The rows actually shown; positions index into this list.
     */
    private List<GameConfigResponse.TopicListBean> searchedTopicListBeans = new ArrayList<>();
    /**
     * An empty keyword means no highlighting.
     */
    private String keyword;
    private OnItemClickListener onItemClickListener;
    /**
     * Keyed by topic name, so topics sharing a name would share one statistics entry.
     */
    private Map<String, TopicBrowserBean.StatisticListBean> mapStatisticListBeans = new HashMap<>();

    public interface OnItemClickListener {
        /**
         * 选中话题变化
         * @param topicName
         * @param isSelected
         */
        void selectedTopicChange(String topicName, boolean isSelected);

        /**
         * 搜索到的结果
         * @param count
         */
        void searchResultCount(int count);
    }



    public RecommendTopicsAdapter(Context mContext, int gameId, List<String> selectedTopics, List<TopicBrowserBean.StatisticListBean> statisticListBeans, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.gameId = gameId;
        topicListBeans = UserCenter.getInstance().getTopicList(gameId);
        searchedTopicListBeans.addAll(topicListBeans);
        keyword = "";
        this.selectedTopics = selectedTopics;
        this.onItemClickListener = onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.searchResultCount(searchedTopicListBeans.size());
        }
        if (statisticListBeans != null) {
            initTopicInfo(statisticListBeans);
        }
    }

    /**
     * For each topic, the first statistic with the same topic id wins. Topics without a match get
     * no entry and show "0" counts when bound.
     */
    private void initTopicInfo(List<TopicBrowserBean.StatisticListBean> statisticListBeans) {
        for (GameConfigResponse.TopicListBean topicListBean : topicListBeans) {
            for (TopicBrowserBean.StatisticListBean statisticListBean : statisticListBeans) {
                if (topicListBean.getTopicId() == statisticListBean.getTopicId()) {
                    mapStatisticListBeans.put(topicListBean.getTopicName(), statisticListBean);
                    break;
                }
            }
        }
    }

    /**
     * Matching is case-sensitive contains, while highlighting in bindData ignores case. An empty
     * keyword matches every topic.
     */
    public void searchTopicByKeyword(String keyword) {
        this.keyword = keyword;
        searchedTopicListBeans.clear();
        for (GameConfigResponse.TopicListBean topicListBean : topicListBeans) {
            if (topicListBean.getTopicName().contains(keyword)) {
                searchedTopicListBeans.add(topicListBean);
            }
        }
        if (onItemClickListener != null) {
            onItemClickListener.searchResultCount(searchedTopicListBeans.size());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ContentVH(LayoutInflater.from(mContext).inflate(R.layout.item_select_topic, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentVH) {
            ContentVH contentVH = ((ContentVH) holder);
            contentVH.bindData(searchedTopicListBeans.get(position));
            contentVH.clSelectTopic.setOnClickListener(v -> AntiShakeUtils.exectue(mContext, ((ContentVH) holder).clSelectTopic, 300, TimeUnit.MILLISECONDS
                    , () -> {
                        // Adding a fourth topic is refused with a toast, but deselecting is always
                        // allowed. With three selected, tapping a selected row passes false to the
                        // listener.
                        if (selectedTopics.size() >= 3 && !((ContentVH) holder).selected) {
                            ToastUtils.showText(mContext.getString(R.string.max_find_topic));
                        } else {
                            if (onItemClickListener != null) {
                                onItemClickListener.selectedTopicChange(searchedTopicListBeans.get(position).getTopicName(), !((ContentVH) holder).selected);
                            }
                            // The rebind recomputes selected from the shared list, so the row
                            // shows whatever the listener did with it.
                            notifyItemChanged(position);
                        }
                    }));

        }
    }

    /**
     * Removes the first matching name from the shared list and refreshes every shown row with that
     * name.
     */
    public void unselectTopic(String topicName) {
        selectedTopics.remove(topicName);
        for (int i = 0; i < searchedTopicListBeans.size(); i++) {
            if (searchedTopicListBeans.get(i).getTopicName().equals(topicName)) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return searchedTopicListBeans.size();
    }

    class ContentVH extends RecyclerView.ViewHolder {
        ConstraintLayout clSelectTopic;
        ImageView ivTopic;
        TextView tvTopic;
        TextView tvTips;
        ImageView ivSelection;
        /**
         * Recomputed on each bind from the shared selection list; the click handler reads it to
         * decide the new state.
         */
        boolean selected;

        public ContentVH(View itemView) {
            super(itemView);
            clSelectTopic = itemView.findViewById(R.id.cl_select_topic);
            ivTopic = itemView.findViewById(R.id.iv_topic);
            tvTopic = itemView.findViewById(R.id.tv_topic);
            tvTips = itemView.findViewById(R.id.tv_tips);
            ivSelection = itemView.findViewById(R.id.iv_selection);
        }

        public void bindData(GameConfigResponse.TopicListBean topicListBean) {
            selected = selectedTopics.contains(topicListBean.getTopicName());
            // Every row shows the same large topic icon from the game's color configuration.
            GlideEngine.createGlideEngine().loadImage(mContext, UserCenter.getInstance().getBgColor(gameId).getTopicPoundBig(), ivTopic);
            TopicBrowserBean.StatisticListBean statisticListBean = mapStatisticListBeans.get(topicListBean.getTopicName());
            // Counts default to "0" when there is no statistic or a field is null. The first value
            // shown is the view count, the second the comment count.
            String discussionCount = "0";
            String postsCount = "0";
            if (statisticListBean != null) {
                discussionCount = statisticListBean.getViewCount() != null ? statisticListBean.getViewCount() : "0";
                postsCount = statisticListBean.getCommentCount() != null ? statisticListBean.getCommentCount() : "0";
            }
            tvTips.setText(String.format(mContext.getString(R.string.str_topic_info), discussionCount, postsCount));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(topicListBean.getTopicName());
            int point = 0;
            // Finds each non-overlapping, case-insensitive occurrence and colors it. For "Abcabc"
            // with keyword "bc", spans cover [1,3) and [4,6). The empty-keyword check matters:
            // with an empty keyword, indexOf returns the same point each time and the loop would
            // never end.
            while (point != -1 && !keyword.isEmpty()) {
                point = topicListBean.getTopicName().toLowerCase().indexOf(keyword.toLowerCase(), point);
                if (point != -1) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(mContext.getResources(), R.color.color_FF3B4B, null)), point, point + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    point = point + keyword.length();
                }
            }
            tvTopic.setText(spannableStringBuilder);
            clSelectTopic.setBackgroundResource(selected ? R.color.color_F4F5F9 : R.color.white);
            ivSelection.setImageResource(selected ? R.drawable.editor_icon_select : R.drawable.editor_icon_unselect);

        }


    }


}
