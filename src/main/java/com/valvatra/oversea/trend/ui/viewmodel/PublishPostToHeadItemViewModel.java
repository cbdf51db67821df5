/*
 * List-item view model for the block header row in the post-publishing list; its click posts the
 * same BlockToBean payload as the topic items to the parent's BlockToBeanEvent.
 */
package com.valvatra.oversea.trend.ui.viewmodel;

import com.google.gson.Gson;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.trend.entity.BlockToBean;

import java.util.List;

public class PublishPostToHeadItemViewModel extends MultiItemViewModel<PublishPostViewModel> {

    public String blockName,iconUrl;
    List<String> topicList;
    public GameConfigResponse.GameForumListBean gameEntity;
    public int gameId;
    public PublishPostToHeadItemViewModel(PublishPostViewModel viewModel, String blockNameAndIcon,
                                          List<String> topicList,GameConfigResponse.GameForumListBean gameEntity,
                                          int gameId) {
        super(viewModel);
        // The name is the text before the first comma, e.g. "Guides,x" gives "Guides"; a string
        // without a comma makes indexOf return -1 and substring throw
        // StringIndexOutOfBoundsException. The icon comes from the game's theme config, not from
        // this string.
        blockName = blockNameAndIcon.substring(0,blockNameAndIcon.indexOf(","));
        iconUrl = UserCenter.getInstance().getBgColor(gameId).getIconUrl();
        this.topicList = topicList;
        this.gameEntity = gameEntity;
        this.gameId = gameId;
    }

    public BindingCommand onCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BlockToBean blockToBean = new BlockToBean();
            blockToBean.setGameId(gameId);
            blockToBean.setEntity(gameEntity);
            blockToBean.setTopicList(new Gson().toJson(topicList));
            viewModel.uc.BlockToBeanEvent.setValue(blockToBean);
        }
    });

}
