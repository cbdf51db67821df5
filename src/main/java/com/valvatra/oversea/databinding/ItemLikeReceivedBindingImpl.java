/*
 * Binds one "like received" list row to a ReceivedLikeItemViewModel: avatar, sender name, post
 * title, owner, first picture, quote, time and a label chosen by detail type. Setting the view
 * model or a change in one of its three observable fields (entity, quteStr, showTime) ORs a bit
 * into mDirtyFlags and requests a rebind. The bits are 0x1 entity, 0x2 quteStr, 0x4 showTime, 0x8
 * view model and 0x10 full invalidation. executeBindings takes a snapshot of the bits under the
 * lock, recomputes only the groups whose bits are set, and then writes only the views those groups
 * feed. Bits from 0x20 up live only in the local snapshot and record which branch was taken.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ItemLikeReceivedBindingImpl extends ItemLikeReceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The quote and rt_title views carry ids but no expressions. They are placed in slots 10
        // and 11 of the 12-slot array so the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quote, 10);
        sViewsWithIds.put(R.id.rt_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemLikeReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 12 slots: 0 is the root, 1 to 9 are bound
        // views, and 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLikeReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves listener slots for the three observable fields, which are
        // registered as ids 0, 1 and 2 in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The tags on bound views were only needed to locate them while mapping, so each one is
        // cleared once the view is captured.
        this.ivHead.setTag(null);
        this.ivPostImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvPostOwner.setTag(null);
        this.tvPostTitle.setTag(null);
        this.tvQuote.setTag(null);
        this.tvZan.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // This schedules the first full bind. It also replaces the all-ones initial value of
        // mDirtyFlags with just the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every group mask (0x18, 0x19, 0x1a, 0x1c, 0x1f), so a full
                // invalidation recomputes every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a field change that has not been bound yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other
        // id is reported back as not handled.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x18, 0x19, 0x1a and 0x1c masks, so a new view model re-reads the
            // click commands and all three observables, and re-points their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 is entity, 1 is quteStr and 2 is
        // showTime. An unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.valvatra.oversea.information.entity.NoticeVosBean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuteStr((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.valvatra.oversea.information.entity.NoticeVosBean> ViewModelEntity, int fieldId) {
        // A fieldId of 0 means the field's whole value changed. Any other property id is ignored,
        // so it does not mark the row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuteStr(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelQuteStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTime(androidx.databinding.ObservableField<java.lang.String> ViewModelShowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. A change that lands while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeItemViewModel viewModel = mViewModel;
        // These locals keep their null, 0 or false defaults when a group is skipped or its source
        // is null. Those defaults are what reach the views. For example, a null entity leaves
        // detailType at 0.
        boolean viewModelDetailTypeInt1 = false;
        boolean viewModelDetailTypeInt2 = false;
        boolean viewModelPicsSizeInt0 = false;
        java.lang.String viewModelEntityTitle = null;
        java.lang.String viewModelEntityNoticeInfoConUserName = null;
        java.lang.String tvPostOwnerText = null;
        java.lang.String viewModelShowTimeGetValue = null;
        java.lang.String tvZanCommentOrReply = null;
        java.lang.String tvZanText = null;
        androidx.databinding.ObservableField<com.valvatra.oversea.information.entity.NoticeVosBean> viewModelEntity = null;
        com.valvatra.oversea.information.entity.NoticeVosBean viewModelEntityGetValue = null;
        com.valvatra.oversea.information.entity.NoticeInfoConBean viewModelEntityNoticeInfoCon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowTime = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelQuteStr = null;
        int viewModelEntityDetailType = 0;
        android.text.SpannableStringBuilder viewModelQuteStrGetValue = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelHeadClick = null;
        java.lang.String viewModelEntitySendUserHeadUrl = null;
        java.lang.String viewModelEntitySendUserName = null;
        int viewModelEntityNoticeInfoConPicsSize = 0;
        java.lang.String viewModelEntityNoticeInfoConPicsInt0Url = null;
        java.util.List<com.valvatra.oversea.information.entity.PicBean> viewModelEntityNoticeInfoConPics = null;
        com.valvatra.oversea.information.entity.PicBean viewModelEntityNoticeInfoConPicsInt0 = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelContentClick = null;
        int ivPostImgVisibility = 0;
        int tvQuoteVisibility = 0;

        // 0x1f covers all five input bits, so this outer block runs whenever any input changed.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The click commands are plain fields, not observables. They are re-read only when
                // the view model is replaced (0x8) or everything is invalidated (0x10).
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contentClick
                            viewModelContentClick = viewModel.contentClick;
                            // read viewModel.headClick
                            viewModelHeadClick = viewModel.headClick;
                        }
                }
                // The entity group runs on an entity change (0x1), a new view model (0x8) or a
                // full invalidation (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.entity
                        viewModelEntity = (viewModel != null) ? viewModel.entity : null;

                        // Listener slot 0 is moved to the current entity field, so changes to a
                        // previous view model's field stop reaching this row. A null field leaves
                        // the slot with no observable.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGetValue = viewModelEntity.get();
                        }


                        // When the entity value is null, every sender and post value stays null
                        // and detailType stays 0.
                        if (viewModelEntityGetValue != null) {
                            // read viewModel.entity.get().sendUserHeadUrl
                            viewModelEntitySendUserHeadUrl = viewModelEntityGetValue.getSendUserHeadUrl();
                            // read viewModel.entity.get().detailType
                            viewModelEntityDetailType = viewModelEntityGetValue.getDetailType();
                            // read viewModel.entity.get().noticeInfoCon
                            viewModelEntityNoticeInfoCon = viewModelEntityGetValue.getNoticeInfoCon();
                            // read viewModel.entity.get().sendUserName
                            viewModelEntitySendUserName = viewModelEntityGetValue.getSendUserName();
                        }


                        // read viewModel.entity.get().detailType == 1
                        viewModelDetailTypeInt1 = (viewModelEntityDetailType) == (1);
                    // detailType 1 sets 0x100 and 0x1000, and any other value sets 0x80 and 0x800.
                    // Only 0x800 is read later, to decide whether the comment-or-reply label must
                    // be resolved.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelDetailTypeInt1) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // A null noticeInfoCon leaves title, pics and userName null.
                        if (viewModelEntityNoticeInfoCon != null) {
                            // read viewModel.entity.get().noticeInfoCon.title
                            viewModelEntityTitle = viewModelEntityNoticeInfoCon.getTitle();
                            // read viewModel.entity.get().noticeInfoCon.pics
                            viewModelEntityNoticeInfoConPics = viewModelEntityNoticeInfoCon.getPics();
                            // read viewModel.entity.get().noticeInfoCon.userName
                            viewModelEntityNoticeInfoConUserName = viewModelEntityNoticeInfoCon.getUserName();
                        }


                        // read viewModel.entity.get().detailType == 1 ? 8 : 0
                        tvQuoteVisibility = ((viewModelDetailTypeInt1) ? (8) : (0));
                        // read ("@") + (viewModel.entity.get().noticeInfoCon.userName)
                        tvPostOwnerText = ("@") + (viewModelEntityNoticeInfoConUserName);


                        // An empty or null list leaves the size at 0 and no first picture. For
                        // example, with pics of size 2 the image is shown (visibility 0) using
                        // pics[0]'s url, and with size 0 it gets 8, which is GONE.
                        if (viewModelEntityNoticeInfoConPics != null) {
                            // read viewModel.entity.get().noticeInfoCon.pics.size()
                            viewModelEntityNoticeInfoConPicsSize = viewModelEntityNoticeInfoConPics.size();
                            // read viewModel.entity.get().noticeInfoCon.pics[0], none for an empty list
                            viewModelEntityNoticeInfoConPicsInt0 = (viewModelEntityNoticeInfoConPicsSize > 0) ? viewModelEntityNoticeInfoConPics.get(0) : null;
                        }


                        // read viewModel.entity.get().noticeInfoCon.pics.size() > 0
                        viewModelPicsSizeInt0 = (viewModelEntityNoticeInfoConPicsSize) > (0);
                    // 0x400 records that pictures exist and 0x200 that they do not. Neither bit is
                    // read again later.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelPicsSizeInt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // The first picture's url stays null when the list is empty, so
                        // setImageUri receives null.
                        if (viewModelEntityNoticeInfoConPicsInt0 != null) {
                            // read viewModel.entity.get().noticeInfoCon.pics[0].url
                            viewModelEntityNoticeInfoConPicsInt0Url = viewModelEntityNoticeInfoConPicsInt0.getUrl();
                        }


                        // read viewModel.entity.get().noticeInfoCon.pics.size() > 0 ? 0 : 8
                        ivPostImgVisibility = ((viewModelPicsSizeInt0) ? (0) : (8));
                }
                // 0x1a re-reads the quote on a quteStr change, a new view model or a full
                // invalidation.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.quteStr
                        viewModelQuteStr = (viewModel != null) ? viewModel.quteStr : null;

                        // Listener slot 1 follows the current quteStr field in the same way slot 0
                        // follows entity.
                        updateRegistration(1, viewModelQuteStr);


                        if (viewModelQuteStr != null) {
                            // read viewModel.quteStr.get()
                            viewModelQuteStrGetValue = viewModelQuteStr.get();
                        }
                }
                // 0x1c re-reads the display time on a showTime change, a new view model or a full
                // invalidation.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.showTime
                        viewModelShowTime = (viewModel != null) ? viewModel.showTime : null;

                        // Listener slot 2 follows the current showTime field.
                        updateRegistration(2, viewModelShowTime);


                        if (viewModelShowTime != null) {
                            // read viewModel.showTime.get()
                            viewModelShowTimeGetValue = viewModelShowTime.get();
                        }
                }
        }

        // 0x800 is only set above in this same pass, when the entity group ran and detailType was
        // not 1. The second comparison is skipped when it cannot matter.
        if ((dirtyFlags & 0x800L) != 0) {

                // read viewModel.entity.get().detailType == 2
                viewModelDetailTypeInt2 = (viewModelEntityDetailType) == (2);
            if((dirtyFlags & 0x800L) != 0) {
                // 0x40 and 0x20 record the outcome of the detailType 2 test and are not read
                // afterwards.
                if(viewModelDetailTypeInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.entity.get().detailType == 2 ? @string/str_likeReceived_comment : @string/str_likeReceived_reply
                tvZanCommentOrReply = this.tvZan.getResources().getString((viewModelDetailTypeInt2) ? (R.string.str_likeReceived_comment) : (R.string.str_likeReceived_reply));
        }
        // detailType 1 gives the post string, and any other value uses the comment-or-reply text
        // resolved above.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.entity.get().detailType == 1 ? @string/str_likeReceived_post : comment or reply text
                tvZanText = ((viewModelDetailTypeInt1) ? (this.tvZan.getResources().getString(R.string.str_likeReceived_post)) : (tvZanCommentOrReply));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The head click is attached to both the avatar and the name. The row root gets the
            // content click.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, viewModelHeadClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelContentClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, viewModelHeadClick, false, null);
        }
        // All entity-derived views are written together. The owner text is "@" followed by the
        // notice user name, so for example "abc" becomes "@abc".
        if ((dirtyFlags & 0x19L) != 0) {

                com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHead, viewModelEntitySendUserHeadUrl, 0);
                this.ivPostImg.setVisibility(ivPostImgVisibility);
                com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivPostImg, viewModelEntityNoticeInfoConPicsInt0Url, null, 0, false, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelEntitySendUserName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostOwner, tvPostOwnerText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTitle, viewModelEntityTitle);
                // The quote and the divider view share one visibility: 8 (GONE) when detailType is
                // 1, otherwise 0 (visible).
                this.tvQuote.setVisibility(tvQuoteVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, tvZanText);
                this.view.setVisibility(tvQuoteVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The time text is written only when the showTime group was recomputed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShowTimeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The quote's text comes from the quteStr group, while its visibility comes from the
            // entity group. Each one updates independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuote, viewModelQuteStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
