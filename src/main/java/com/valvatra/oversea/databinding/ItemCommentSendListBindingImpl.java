/*
 * Binds one row of a sent-comments list to a CommentItemViewModel: post thumbnail, game name and
 * its colour, author handle, post title, time text, quote text with its divider, click commands
 * and a nested RecyclerView of items. Setting the view model, or a change in one of its four
 * observed fields, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes a
 * copy of the bits, clears them, and updates only the views whose masks match. Slots 0–3 in
 * onFieldChange must match the slots given to updateRegistration and the bits 0x1–0x8.
 */
package com.valvatra.oversea.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.DateUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.information.entity.CommentItemBean;
import com.valvatra.oversea.information.entity.NoticeInfoConBean;
import com.valvatra.oversea.information.entity.NoticeVosBean;
import com.valvatra.oversea.information.entity.PicBean;
import com.valvatra.oversea.information.ui.adapter.CommentItemItemAdapter;
import com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemCommentSendListBindingImpl extends ItemCommentSendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The quote container has an id but no binding expression, so it only gets slot 10 in the
        // bindings array, which the constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.quote, 10);
    }

    public ItemCommentSendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 11 slots, indexes 0 to 10, one for
        // each tagged or id'd view; the count must stay one above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCommentSendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching ids 0–3 in
        // onFieldChange; the view arguments must keep the superclass constructor's order.
        super(bindingComponent, root, 4
                , (RoundedImageView) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[6]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (RoundTextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[5]
        );
        // Clears the tags that mapBindings used to find each view, so the views' tags are free
        // afterwards.
        this.ivPostImg.setTag(null);
        this.root.setTag(null);
        this.rtTitle.setTag(null);
        this.rv.setTag(null);
        this.tvGameName.setTag(null);
        this.tvPostOwner.setTag(null);
        this.tvPostTitle.setTag(null);
        this.tvQuote.setTag(null);
        this.tvTime.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is set, so the first pass can write to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is flag 6, and it is part of every mask tested in executeBindings (0x5f, 0x51,
            // 0x54, 0x50, 0x52, 0x58), so one pass refreshes every view; assigning rather than
            // OR-ing is enough for that reason.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Known variable ids go to their setters; any other id returns false so the caller can
        // tell the variable was not taken.
        if (25 == variableId) {
            setItemViewModel((CommentItemViewModel) variable);
        } else if (22 == variableId) {
            setItemClick((BindingCommand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable CommentItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // Flag 4 (0x10) is in every mask of executeBindings, so a new view model rereads every
            // value and moves every observable registration to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setItemClick(@Nullable BindingCommand itemClick) {
        // Only stores the command: no dirty bit is set and no rebind is requested here.
        this.mItemClick = itemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemViewModelGameNameColor((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeItemViewModelQuteStr((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 2:
                return onChangeItemViewModelItemItems((ObservableList<CommentItemBean>) object, fieldId);
            case 3:
                return onChangeItemViewModelEntity((ObservableField<NoticeVosBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModelGameNameColor(ObservableField<Integer> ItemViewModelGameNameColor, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change reported for an ObservableField or
            // ObservableList; any other id returns false and schedules nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemViewModelQuteStr(ObservableField<SpannableStringBuilder> ItemViewModelQuteStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemViewModelItemItems(ObservableList<CommentItemBean> ItemViewModelItemItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemViewModelEntity(ObservableField<NoticeVosBean> ItemViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentItemViewModel itemViewModel = mItemViewModel;
        Integer itemViewModelGameNameColorGet = null;
        ObservableList<CommentItemBean> itemViewModelItemItems = null;
        ObservableField<Integer> itemViewModelGameNameColor = null;
        ObservableField<SpannableStringBuilder> itemViewModelQuteStr = null;
        ObservableField<NoticeVosBean> itemViewModelEntity = null;
        NoticeVosBean itemViewModelEntityGet = null;
        int itemViewModelEntityGetDetailType = 0;
        BindingCommand<RecyclerView> itemViewModelRv = null;
        int ivPostImgAndroidIntegerZero = 0;
        String gameNameText = null;
        String NoticeInfoConUserName = null;
        String NoticeInfoConTitle = null;
        java.lang.String picBeanUrl = null;
        PicBean NoticeInfoConPics1 = null;
        int itemItemBindingBrCommentReplyItemInt4702 = 0;
        List<PicBean> NoticeInfoConPics = null;
        BindingCommand itemClick = null;
        long itemViewModelEntityGetCreateTime = 0;
        SpannableStringBuilder itemViewModelQuteStrGet = null;
        NoticeInfoConBean itemViewModelEntityGetNoticeInfoCon = null;
        boolean picBeanIsAbnormal = false;
        String itemViewModelEntityGetGameName = null;
        ItemBinding itemItemBinding = null;
        CommentItemItemAdapter mAdapter1 = null;
        int tvQuoteViewGONE = 0;
        boolean entityGetDetailTypeInt1 = false;
        int ivPostImgVisibility = 0;
        boolean picBeanIsAbnormalIvPostImgAndroidIntegerZero = false;
        String tvPostOwnerAndroidString = null;
        int itemViewModelGameNameColorGetInt = 0;
        BindingCommand rtTitleClickBindingaction = null;
        String tvTimeAndroidStringTvTimeAndroidStringDetailType = null;

        // 0x5f covers flags 0–4 and 6; if none of them is set, all reads are skipped.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.gameNameColor
                    itemViewModelGameNameColor = itemViewModel.gameNameColor;
                }
                // Runs even when the view model is null, so the listener on the previous field is
                // dropped instead of left in place.
                updateRegistration(0, itemViewModelGameNameColor);


                if (itemViewModelGameNameColor != null) {
                    // read itemViewModel.gameNameColor.get()
                    itemViewModelGameNameColorGet = itemViewModelGameNameColor.get();
                }
                // safeUnbox turns a null colour into 0, so a missing value gives the colour int 0,
                // which is fully transparent.
                itemViewModelGameNameColorGetInt = ViewDataBinding.safeUnbox(itemViewModelGameNameColorGet);
            }
            // The adapter and item binding are read together with the list, because all three feed
            // the single setAdapter call below.
            if ((dirtyFlags & 0x54L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.mAdapter
                    mAdapter1 = itemViewModel.mAdapter;
                    // read itemViewModel.itemItemBinding
                    itemItemBinding = itemViewModel.itemItemBinding;
                    // read itemViewModel.itemItems
                    itemViewModelItemItems = itemViewModel.itemItems;
                }
                updateRegistration(2, itemViewModelItemItems);
            }
            // These commands are plain fields, not observables, so they are reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x50L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.rv
                    itemViewModelRv = itemViewModel.rv;
                    // read itemViewModel.titleClick
                    rtTitleClickBindingaction = itemViewModel.titleClick;
                    // read itemViewModel.itemClick
                    itemClick = itemViewModel.itemClick;
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.quteStr
                    itemViewModelQuteStr = itemViewModel.quteStr;
                }
                updateRegistration(1, itemViewModelQuteStr);


                if (itemViewModelQuteStr != null) {
                    // read itemViewModel.quteStr.get()
                    itemViewModelQuteStrGet = itemViewModelQuteStr.get();
                }
            }
            // Everything derived from entity is computed here, together with abnormalImg, because
            // the same 0x58 mask later writes all of those views at once.
            if ((dirtyFlags & 0x58L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.entity
                    itemViewModelEntity = itemViewModel.entity;
                    // read itemViewModel.abnormalImg
                    ivPostImgAndroidIntegerZero = itemViewModel.abnormalImg;
                }
                updateRegistration(3, itemViewModelEntity);


                if (itemViewModelEntity != null) {
                    // read itemViewModel.entity.get()
                    itemViewModelEntityGet = itemViewModelEntity.get();
                }


                // With no entity, createTime stays 0 and detailType stays 0. The time text is then
                // built from getDisplayTime(0), the game name becomes " null" by string
                // concatenation, and the quote stays visible.
                if (itemViewModelEntityGet != null) {
                    // read itemViewModel.entity.createTime
                    itemViewModelEntityGetCreateTime = itemViewModelEntityGet.getCreateTime();
                    // read itemViewModel.entity.noticeInfoCon
                    itemViewModelEntityGetNoticeInfoCon = itemViewModelEntityGet.getNoticeInfoCon();
                    // read itemViewModel.entity.gameName
                    itemViewModelEntityGetGameName = itemViewModelEntityGet.getGameName();
                    // read itemViewModel.entity.detailType
                    itemViewModelEntityGetDetailType = itemViewModelEntityGet.getDetailType();
                }


                // read DateUtil.getDisplayTime(itemViewModel.entity.createTime)
                tvTimeAndroidStringTvTimeAndroidStringDetailType = DateUtil.getDisplayTime(itemViewModelEntityGetCreateTime);
                // read " " + (itemViewModel.entity.gameName)
                gameNameText = " " + (itemViewModelEntityGetGameName);
                // read (itemViewModel.entity.detailType) == (1)
                entityGetDetailTypeInt1 = (itemViewModelEntityGetDetailType) == (1);
                // entityGetDetailTypeInt1 decides the visibility later given to both tvQuote and
                // view: detailType 1 hides them, and any other value, including 0 from a missing
                // entity, shows them.
                if((dirtyFlags & 0x58L) != 0) {
                    if(entityGetDetailTypeInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // With no noticeInfoCon, userName, title and pics stay null. The owner text
                // becomes "@null", the title is cleared and the thumbnail is hidden. Example:
                // userName "abc" gives "@abc", and a display time of "5m" gives the time text "5m
                // ·".
                if (itemViewModelEntityGetNoticeInfoCon != null) {
                    // read itemViewModel.entity.noticeInfoCon.userName
                    NoticeInfoConUserName = itemViewModelEntityGetNoticeInfoCon.getUserName();
                    // read itemViewModel.entity.noticeInfoCon.title
                    NoticeInfoConTitle = itemViewModelEntityGetNoticeInfoCon.getTitle();
                    // read itemViewModel.entity.noticeInfoCon.pics
                    NoticeInfoConPics = itemViewModelEntityGetNoticeInfoCon.getPics();
                }


                // read ((DateUtil.getDisplayTime(...)) + (" ")) + ("·")
                tvTimeAndroidStringTvTimeAndroidStringDetailType = ((tvTimeAndroidStringTvTimeAndroidStringDetailType) + (" "))
                        + ("\u00b7");


                // read (entityGetDetailTypeInt1) ? (View.GONE) : (View.VISIBLE)
                tvQuoteViewGONE = ((entityGetDetailTypeInt1) ? (View.GONE) : (View.VISIBLE));
                // read ("@") + (NoticeInfoConUserName)
                tvPostOwnerAndroidString = ("@") + (NoticeInfoConUserName);


                // A null list leaves the size at 0 and the first picture null.
                if (NoticeInfoConPics != null) {
                    // read itemViewModel.entity.noticeInfoCon.pics.get(0), only when the list has an element
                    if (!NoticeInfoConPics.isEmpty()) {
                        // The isEmpty check keeps get(0) from throwing on an empty list; only the
                        // first picture is used for the thumbnail.
                        NoticeInfoConPics1 = NoticeInfoConPics.get(0);
                    }
                    // read itemViewModel.entity.noticeInfoCon.pics.size()
                    itemItemBindingBrCommentReplyItemInt4702 = NoticeInfoConPics.size();
                }


                // Without a first picture, url stays null and the abnormal flag stays false.
                if (NoticeInfoConPics1 != null) {
                    // read itemViewModel.entity.noticeInfoCon.pics.get(0).isAbnormal
                    picBeanIsAbnormal = NoticeInfoConPics1.isAbnormal();
                    // read itemViewModel.entity.noticeInfoCon.pics.get(0).url
                    picBeanUrl = NoticeInfoConPics1.getUrl();
                }


                // read (itemViewModel.entity.noticeInfoCon.pics.size()) > (0)
                picBeanIsAbnormalIvPostImgAndroidIntegerZero = (itemItemBindingBrCommentReplyItemInt4702) > (0);
                // read (itemViewModel.entity.noticeInfoCon.pics.size()) > (0) ? View.VISIBLE : View.GONE
                ivPostImgVisibility = ((picBeanIsAbnormalIvPostImgAndroidIntegerZero) ? (View.VISIBLE) : ((View.GONE)));
                // Example: 3 pictures give a size of 3, so the thumbnail is VISIBLE; a null or
                // empty list gives 0, so it is GONE.
                if((dirtyFlags & 0x58L) != 0) {
                    if(picBeanIsAbnormalIvPostImgAndroidIntegerZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // tvQuote and view take the same visibility value, so the quote and the view always show
        // or hide together.
        if ((dirtyFlags & 0x58L) != 0) {

            this.ivPostImg.setVisibility(ivPostImgVisibility);
            // Passes the first picture's url and abnormal flag, along with the view model's
            // abnormalImg value, to the shared image adapter.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivPostImg, picBeanUrl, null, 0, picBeanIsAbnormal, ivPostImgAndroidIntegerZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostOwner, tvPostOwnerAndroidString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTitle, NoticeInfoConTitle);
            this.tvQuote.setVisibility(tvQuoteViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringTvTimeAndroidStringDetailType);
            this.view.setVisibility(tvQuoteViewGONE);
        }
        // The root click uses the command read from the view model's itemClick field, not the
        // mItemClick value stored by setItemClick.
        if ((dirtyFlags & 0x50L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.root, itemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rtTitle, rtTitleClickBindingaction, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.rv, itemViewModelRv);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Because the list is registered in slot 2, a change to it sets 0x4 and brings the
            // pass back here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, itemItemBinding, itemViewModelItemItems, mAdapter1, null, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The colour has its own slot, so a colour change updates only this text view and
            // leaves the rest of the entity views alone.
            this.tvGameName.setTextColor(itemViewModelGameNameColorGetInt);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The quote text is set apart from its visibility, so a quote change does not rewrite
            // the entity-derived views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuote, itemViewModelQuteStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.gameNameColor
        flag 1 (0x2L): itemViewModel.quteStr
        flag 2 (0x4L): itemViewModel.itemItems
        flag 3 (0x8L): itemViewModel.entity
        flag 4 (0x10L): itemViewModel
        flag 5 (0x20L): itemClick
        flag 6 (0x40L): null
        flag 7 (0x80L): itemViewModel.entity.detailType == 1 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): itemViewModel.entity.detailType == 1 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): itemViewModel.entity.noticeInfoCon.pics.size() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): itemViewModel.entity.noticeInfoCon.pics.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
