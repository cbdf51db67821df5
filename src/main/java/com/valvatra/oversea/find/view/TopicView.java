/*
 * Shows up to three ranked topics as stacked cards for one game. The data constructor inflates the
 * layout into this view, caches each row's views and fills rows from list indexes 0, 1 and 2. Rows
 * without data are hidden. Tapping a row opens the discussion area activity with that topic's id
 * and the game id. The stored list and `gameId` are shared by the fill methods and the click
 * handlers, so both must be set before `initData` runs.
 */
package com.valvatra.oversea.find.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.R;
import com.valvatra.oversea.find.entity.TopicStatisticVosBean;
import com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题热文自定义View
 */
public class TopicView extends FrameLayout {

    private final int TOPIC_TOP = 1;
    private final int TOPIC_CENTER = 2;
    private final int TOPIC_BOTTOM = 3;
    /**
     * Replaced by the list passed to `initView`. Index 0 feeds the top row, 1 the center row and 2
     * the bottom row, and the click handlers read the same indexes.
     */
    private List<TopicStatisticVosBean> topicViewList = new ArrayList<>();
    private ConstraintLayout topicTopCl, topicCenterCl, topicBottomCl;
    private TextView topicTopTitle, topicCenterTitle, topicBottomTitle;
    private TextView topicTopViews, topicCenterViews, topicBottomViews;
    private TextView topicTopDiscussions, topicCenterDiscussions, topicBottomDiscussions;
    private ImageView topic_top_iv, topic_center_iv, topic_bottom_iv;
    /**
     * Sent to the discussion activity and also used to look up the per-game theme image for every
     * row.
     */
    int gameId;

    /**
     * Only calls super: no layout is inflated and the view fields stay null, so this instance
     * shows nothing.
     */
    public TopicView(Context context) {
        super(context);
    }

    public TopicView(Context context, List<TopicStatisticVosBean> data, int gameId) {
        super(context);
        // Assigned before `initView` because the fill methods called from it read `gameId` for the
        // image lookup.
        this.gameId = gameId;
        initView(data);
    }

    private void initView(final List<TopicStatisticVosBean> data) {
        // Passing this as the root attaches the inflated children directly into this
        // `FrameLayout`. The returned view is then searched for every row's widgets.
        View topicView = inflate(Utils.getContext(), R.layout.view_topic_layout, this);
        // The given list is kept as-is, and later reads index into it.
        topicViewList = data;
        topicTopCl = (ConstraintLayout) topicView.findViewById(R.id.topic_top_cl);
        topicCenterCl = (ConstraintLayout) topicView.findViewById(R.id.topic_center_cl);
        topicBottomCl = (ConstraintLayout) topicView.findViewById(R.id.topic_bottom_cl);

        topicTopTitle = (TextView) topicView.findViewById(R.id.topic_top_title);
        topicCenterTitle = (TextView) topicView.findViewById(R.id.topic_center_title);
        topicBottomTitle = (TextView) topicView.findViewById(R.id.topic_bottom_title);

        topicTopViews = (TextView) topicView.findViewById(R.id.topic_top_views);
        topicCenterViews = (TextView) topicView.findViewById(R.id.topic_center_views);
        topicBottomViews = (TextView) topicView.findViewById(R.id.topic_bottom_views);

        topicTopDiscussions = (TextView) topicView.findViewById(R.id.topic_top_discussions);
        topicCenterDiscussions = (TextView) topicView.findViewById(R.id.topic_center_discussions);
        topicBottomDiscussions = (TextView) topicView.findViewById(R.id.topic_bottom_discussions);

        topic_top_iv = (ImageView) topicView.findViewById(R.id.topic_top_iv);
        topic_center_iv = (ImageView) topicView.findViewById(R.id.topic_center_iv);
        topic_bottom_iv = (ImageView) topicView.findViewById(R.id.topic_bottom_iv);

        // Runs last because it needs every view field above to be non-null.
        initData();
    }

    private void initData() {
        // Size 1 fills only the top row and hides the other two; size 2 fills top and center and
        // hides bottom; size 3 fills all three. For any other size no row is filled and none is
        // hidden.
        if (topicViewList.size() == 1) {
            setTopicTopData();
            topicCenterCl.setVisibility(View.GONE);
            topicBottomCl.setVisibility(View.GONE);
        } else if (topicViewList.size() == 2) {
            setTopicTopData();
            setTopicCenterData();
            topicBottomCl.setVisibility(View.GONE);
        } else if (topicViewList.size() == 3) {
            setTopicTopData();
            setTopicCenterData();
            setTopicBottomData();
        }
        // Listeners are set on all three rows whatever the size, but a row set to GONE receives no
        // taps.
        topicTopCl.setOnClickListener(v -> startHomeDiscuAreaActivity(0));
        topicCenterCl.setOnClickListener(v -> startHomeDiscuAreaActivity(1));
        topicBottomCl.setOnClickListener(v -> startHomeDiscuAreaActivity(2));
    }

    /**
     * 话题热文跳转
     * @param topicPosition 话题位置
     */
    private void startHomeDiscuAreaActivity(int topicPosition) {
        // The position 0, 1 or 2 is used directly as the list index. For example, the center row
        // passes 1 and sends the second topic's id.
        Intent intent = new Intent(Utils.getContext(), HomeDiscuAreaActivity.class);
        intent.putExtra("topicId", topicViewList.get(topicPosition).getTopicId());
        intent.putExtra("gameId",gameId);
        ActivityUtils.startActivity(intent);
    }


    /**
     * 设置排行榜第一卡数据
     */
    private void setTopicTopData() {
        topicTopTitle.setText(topicViewList.get(0).getTopicName());
        // The count and a localized label are joined with a space. For example, a view count of
        // 120 becomes "120 " followed by the browse label.
        topicTopViews.setText(topicViewList.get(0).getViewCount() + " " + Utils.getContext().getString(R.string.str_browser));
        topicTopDiscussions.setText(topicViewList.get(0).getCommentCount() + " " + Utils.getContext().getString(R.string.find_topic_discussions));
        // Every row loads the same `getTopicPoundBig` image from the theme for this `gameId`; only
        // the text differs between rows.
        GlideEngine.createGlideEngine().loadImage(Utils.getContext(), UserCenter.getInstance().getBgColor(gameId).getTopicPoundBig(), topic_top_iv);
    }


    /**
     * 设置排行榜第二卡数据
     */

    private void setTopicCenterData() {
        topicCenterTitle.setText(topicViewList.get(1).getTopicName());
        topicCenterViews.setText(topicViewList.get(1).getViewCount() + " " + Utils.getContext().getString(R.string.str_browser));
        topicCenterDiscussions.setText(topicViewList.get(1).getCommentCount() + " " + Utils.getContext().getString(R.string.find_topic_discussions));
        GlideEngine.createGlideEngine().loadImage(Utils.getContext(), UserCenter.getInstance().getBgColor(gameId).getTopicPoundBig(), topic_center_iv);
    }

    /**
     * 设置排行榜第三卡数据
     */
    private void setTopicBottomData() {
        topicBottomTitle.setText(topicViewList.get(2).getTopicName());
        topicBottomViews.setText(topicViewList.get(2).getViewCount() + " " + Utils.getContext().getString(R.string.str_browser));
        topicBottomDiscussions.setText(topicViewList.get(2).getCommentCount() + " " + String.format(Utils.getContext().getString(R.string.find_topic_discussions)));
        GlideEngine.createGlideEngine().loadImage(Utils.getContext(), UserCenter.getInstance().getBgColor(gameId).getTopicPoundBig(), topic_bottom_iv);
    }
}
