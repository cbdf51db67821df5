/*
 * Item view model for a draft shown as an image card in DraftViewModel's list. The constructor
 * copies the draft's title, content, "edited on" time and cover into bindable fields. Click and
 * delete are forwarded to the parent's UI events.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.DateUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.profile.entity.DraftBean;

/**
 * 草稿图文Item
 */


public class DraftImgItemViewModel extends MultiItemViewModel<DraftViewModel> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> drawableImg = new ObservableField<>();
    public ObservableField<Drawable> defaultDrawable = new ObservableField<>();
    /**
     * Keeps the draft bean so the click and delete commands can hand it, or its id, to the parent.
     */
    public ObservableField<DraftBean.DraftListBean> entity = new ObservableField<>();

    public DraftImgItemViewModel(DraftViewModel viewModel, DraftBean.DraftListBean draftList) {
        super(viewModel);
        this.entity.set(draftList);
        title.set(draftList.getPostTitle());
        content.set(draftList.getReplaceContentStr());
        // The timestamp is stored as a string and parsed with Long.valueOf, so a non-numeric value
        // throws NumberFormatException here.
        time.set(Utils.getContext().getString(R.string.str_edit_on) + DateUtil.getDisplayTime(Long.valueOf(draftList.getUpdateTimeStamp())));
        // Only one of drawableImg and defaultDrawable is set: the cover URL when non-empty,
        // otherwise the placeholder drawable.
        if (!TextUtils.isEmpty(draftList.getPostCover())){
            drawableImg.set(entity.get().getPostCover());
        }else {
            defaultDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.draft_default_img));

        }


    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.uc.imgItemClickJump.setValue(entity.get());
        }
    });

    public BindingCommand onDeleteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // draftId and SelectPosition are written on the parent before deleteItemEvent fires,
            // so its observer reads the target from the parent.
            viewModel.draftId = entity.get().getId();
            viewModel.SelectPosition = getDraftPosition();
            viewModel.uc.deleteItemEvent.call();

        }
    });

    public int getDraftPosition() {
        // The position is looked up when called, so it reflects where the item sits at the moment
        // of the click.
        return viewModel.getItemPosition(this);
    }
}
