/*
 * Binds one topic search result to its row: view and discussion count labels built at
 * construction, a click that opens the topic's discussion area, two images chosen by the topic's
 * game, and a title whose em-tagged parts turn red. Every binding command reads entity at call
 * time, so it must still hold the bean passed to the constructor.
 */
package com.valvatra.oversea.home.ui.searchviewmodel;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.SearchTopicBean;
import com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity;

import java.util.regex.Pattern;

/**
 * @des 热搜话题数据
 */

public class SearchTopicItemViewModel extends ItemViewModel<SearchTopicViewModel> {

    /**
     * 浏览次数
     */
    public ObservableField<String> topicView = new ObservableField<>();
    /**
     * 讨论量
     */
    public ObservableField<String> topicDiscu = new ObservableField<>();
    /**
     * 数据对象
     */
    public ObservableField<SearchTopicBean.TopicListBean> entity = new ObservableField<>();
    /**
     * 点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Passes topicId and gameId from the bean under those keys, and opens
            // HomeDiscuAreaActivity through the parent ViewModel's startActivity.
            bundle.putInt("topicId", entity.get().getTopicId());
            bundle.putInt("gameId", entity.get().getGameId());
            viewModel.startActivity(HomeDiscuAreaActivity.class,bundle);
        }
    });
    /**
     * bg 动态绑定前面#图片色值
     */
    public BindingCommand<ImageView> drawableIcon = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView icon) {
            // The image comes from UserCenter's per-game colour settings for this topic's gameId;
            // drawableGameBg below uses the same lookup for the background.
            GlideEngine.createGlideEngine().loadImage(Utils.getContext(), UserCenter.getInstance().getBgColor(entity.get().getGameId()).getTopicPoundBig(), icon);
        }
    });
    /**
     * 搜索bg 动态绑定搜索色值背景
     */
    public BindingCommand<ImageView> drawableGameBg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView icon) {
            GlideEngine.createGlideEngine().loadImage(Utils.getContext(), UserCenter.getInstance().getBgColor(entity.get().getGameId()).getTopicSearchBackground(), icon);
        }
    });
    /**
     * 搜索变色
     */
    public BindingCommand<TextView> topicName = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // Replaces each <em> with a red font tag and each </em> with </font>. For example,
            // "a<em>ki</em>" becomes "a<font color=#FF3B4B>ki</font>", which Html.fromHtml renders
            // with "ki" in red.
            String str = entity.get().getTopicName();
            Pattern pattern = Pattern.compile("<em>");
            String htmlText = Pattern.compile("</em>").matcher(pattern.matcher(str).replaceAll("<font color=#FF3B4B>")).replaceAll("</font>");

            textView.setText(Html.fromHtml(htmlText));

        }
    });


    public SearchTopicItemViewModel(SearchTopicViewModel viewModel, SearchTopicBean.TopicListBean data) {
        super(viewModel);
        entity.set(data);
        // Counts are joined with localized suffixes once here: viewCount 120 gives "120" followed
        // by the view_count string. Later changes to the bean do not update these labels.
        topicView.set(data.getViewCount() + Utils.getContext().getString(R.string.view_count));
        topicDiscu.set(data.getCommentCount() + Utils.getContext().getString(R.string.discus_count));
    }
}
