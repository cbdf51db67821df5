/*
 * Item view model for a text draft in DraftViewModel's list. The constructor picks a thumbnail:
 * the video's cover when it has one, otherwise the first picture of the notice info, otherwise the
 * image is hidden. It also fills the title, content, time, game name and colour, and sets title
 * and content visibility by emptiness. Click and delete forward to the parent's events, as in the
 * image item.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.Utils;
import com.misaza.editor.entity.VideoBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.DateUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.entity.DraftBean;
import com.valvatra.oversea.profile.entity.NoticeInfoConBean;

/**
 * 草稿文字Item
 */


public class DraftTextItemViewModel extends MultiItemViewModel<DraftViewModel> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableField<Integer> gameNameColor = new ObservableField<>();
    public ObservableInt isShowTitleVisibility = new ObservableInt();
    public ObservableInt isShowContentVisibility = new ObservableInt();

    public ObservableField<DraftBean.DraftListBean> entity = new ObservableField<>();
    /**
     * Set on every constructor path, either VISIBLE with ivPostUrl or GONE.
     */
    public ObservableInt ivPostIvVisibility = new ObservableInt();
    public ObservableField<String> ivPostUrl = new ObservableField<>();


    public DraftTextItemViewModel(DraftViewModel viewModel, DraftBean.DraftListBean draftList) {
        super(viewModel);
        this.entity.set(draftList);
        VideoBean videoVo = draftList.getPostContentVideoVo();
        // A video without a face URL falls back to the notice pictures instead of showing an empty
        // image.
        if (ObjectUtils.isNotEmpty(videoVo)) {
            if (ObjectUtils.isNotEmpty(videoVo.getFaceUrl())) {
                ivPostUrl.set(videoVo.getFaceUrl());
                ivPostIvVisibility.set(View.VISIBLE);
            } else {
                findPostIv(draftList);
            }
        } else {
            findPostIv(draftList);
        }
        title.set(draftList.getPostTitle());
        content.set(draftList.getReplaceContentStr());
        // Ends with " · " as a separator before the game name shown next to it. A non-numeric
        // timestamp throws NumberFormatException from parseLong.
        time.set(Utils.getContext().getString(R.string.str_edit_on) + DateUtil.getDisplayTime(Long.parseLong(draftList.getUpdateTimeStamp())) + " · ");
        // The colour string comes from UserCenter per game id. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        gameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(draftList.getGameId()).getGameNameColor()));
        gameName.set(draftList.getGameName());
        // Title and content are hidden (GONE) when empty, so the card takes no space for them.
        isShowTitleVisibility.set(!TextUtils.isEmpty(draftList.getPostTitle()) ? View.VISIBLE : View.GONE);
        isShowContentVisibility.set(TextUtils.isEmpty(draftList.getReplaceContentStr()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Falls back to the notice info's pictures when there is no usable video cover.
     */
    private void findPostIv(DraftBean.DraftListBean draftList) {
        NoticeInfoConBean noticeInfoConVo = draftList.getNoticeInfoCon();
        if (ObjectUtils.isNotEmpty(noticeInfoConVo)) {
            if (ObjectUtils.isNotEmpty(noticeInfoConVo.getPics())) {
                // Only the first picture becomes the thumbnail.
                NoticeInfoConBean.PicBean picVo = noticeInfoConVo.getPics().get(0);
                ivPostUrl.set(picVo.getUrl());
                ivPostIvVisibility.set(View.VISIBLE);
            } else {
                ivPostIvVisibility.set(View.GONE);
            }
        } else {
            ivPostIvVisibility.set(View.GONE);
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.uc.textItemClickJump.setValue(entity.get());
        }
    });

    public BindingCommand onDeleteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // As in the image item, the id and position are stored on the parent before
            // deleteItemEvent fires, and its observer relies on that order.
            viewModel.draftId = entity.get().getId();
            viewModel.SelectPosition = getDraftPosition();
            viewModel.uc.deleteItemEvent.call();

        }
    });

    public int getDraftPosition() {
        return viewModel.getItemPosition(this);
    }
}
