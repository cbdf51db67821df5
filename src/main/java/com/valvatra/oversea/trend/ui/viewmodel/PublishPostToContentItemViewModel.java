/*
 * List-item view model for a topic entry in the post-publishing list. The constructor looks up the
 * game's theme config by gameId for the topic icon and builds gradient border and background
 * drawables for binding. A click packs the game id, forum entity and topic list into a BlockToBean
 * and posts it on the parent PublishPostViewModel's BlockToBeanEvent.
 */
package com.valvatra.oversea.trend.ui.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GradientShapeUtil;
import com.valvatra.oversea.trend.entity.BlockToBean;

import java.util.List;

public class PublishPostToContentItemViewModel extends MultiItemViewModel<PublishPostViewModel> {
    public String topicName;
    public String topicIconUrl;
    public ObservableField<Drawable> strokeDrawable = new ObservableField<>();
    public ObservableField<Drawable> backgroundDrawable = new ObservableField<>();
    List<String> topicList;
    public GameConfigResponse.GameForumListBean gameEntity;
    public int gameId;
    public PublishPostToContentItemViewModel(PublishPostViewModel viewModel,String topicName,
                                             List<String> topicList,GameConfigResponse.GameForumListBean gameEntity,int gameId) {
        super(viewModel);
        this.topicName = topicName;
        this.topicList = topicList;
        this.gameEntity = gameEntity;
        this.gameId = gameId;
        topicIconUrl = UserCenter.getInstance().getBgColor(gameId).getTopicPoundSmall();
        // The border string must hold exactly two comma-separated colours for a gradient, e.g.
        // "#112233,#445566" gives start and end colours; null or any other count leaves the
        // drawable unset, and an unparseable part makes Color.parseColor throw
        // IllegalArgumentException.
        String topicCardBorder = UserCenter.getInstance().getBgColor(gameId).getTopicCardBorder();
        if (topicCardBorder != null) {
            String[] color = topicCardBorder.split(",");
            if (color.length == 2) {
                strokeDrawable.set(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor(color[0]), Color.parseColor(color[1])}));
            }
        }
        // Same two-colour rule as the border, applied to the card background.
        String topicCardBackground = UserCenter.getInstance().getBgColor(gameId).getTopicCardBackground();
        if (topicCardBackground != null) {
            String[] color = topicCardBackground.split(",");
            if (color.length == 2) {
                backgroundDrawable.set(GradientShapeUtil.getGradientShape(new int[]{Color.parseColor(color[0]), Color.parseColor(color[1])}));
            }
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BlockToBean blockToBean = new BlockToBean();
            blockToBean.setGameId(gameId);
            blockToBean.setEntity(gameEntity);
            // The topic list travels as a JSON array string, e.g. ["a","b"]; a null list becomes
            // the string "null".
            blockToBean.setTopicList(new Gson().toJson(topicList));
            viewModel.uc.BlockToBeanEvent.setValue(blockToBean);
        }
    });


}
