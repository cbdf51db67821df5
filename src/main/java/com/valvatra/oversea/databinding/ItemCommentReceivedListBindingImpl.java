/*
 * Binds one received-comment row to a CommentItemViewModel. It keeps a set of pending-change bits,
 * which are marked when the view model is replaced, when invalidateAll runs, or when one of four
 * observables fires: translateStr, quteStr, itemItems or entity. requestRebind then leads to
 * executeBindings, which takes and clears those bits under a lock and re-reads only the view-model
 * values behind the set bits. It pushes those values into the images, texts, quote visibility,
 * click commands and the nested RecyclerView adapter. During the rebind that reads an observable,
 * updateRegistration moves the listener to that observable, so a swapped view model stops feeding
 * old observables into the row.
 */
package com.valvatra.oversea.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.image.ViewAdapter;
import com.misaza.librarycommon.utils.DateUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.information.entity.CommentItemBean;
import com.valvatra.oversea.information.entity.NoticeInfoConBean;
import com.valvatra.oversea.information.entity.NoticeVosBean;
import com.valvatra.oversea.information.entity.PicBean;
import com.valvatra.oversea.information.ui.adapter.CommentItemItemAdapter;
import com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemCommentReceivedListBindingImpl extends ItemCommentReceivedListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // view1 has an id but no expressions; it is put in slot 15 of the 16-slot bindings array
        // so the constructor can pass it on as the last view.
        sViewsWithIds.put(R.id.view1, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    /**
     * Pending-change bits are 0x1 translateStr, 0x2 quteStr, 0x4 itemItems, 0x8 entity, 0x10 view
     * model replaced and 0x20 full invalidation. Starting at -1L sets every bit, so
     * hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentReceivedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-element array: indices 0 to 14
        // come from the layout's bound views and 15 comes from sViewsWithIds. The private
        // constructor's casts depend on this index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCommentReceivedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four cases in onFieldChange.
        // bindings[0] becomes the row root, and bindings[2], [3] and [5] are kept as the three
        // private views.
        super(bindingComponent, root, 4
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Each bound view's tag is cleared once it has been mapped, so the view no longer carries
        // a layout binding tag.
        this.ivHeader.setTag(null);
        this.ivPostImg.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.quote.setTag(null);
        this.root.setTag(null);
        this.rtReply.setTag(null);
        this.rtTitle.setTag(null);
        this.rv.setTag(null);
        this.tvPostOwner.setTag(null);
        this.tvPostTitle.setTag(null);
        this.tvQuote.setTag(null);
        this.tvTime.setTag(null);
        this.tvTranslate.setTag(null);
        // Storing the binding on the root view lets a later bind or lookup on that view return
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first full bind, so the row does not keep its layout defaults while it
        // waits for a variable to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x20 falls inside every mask
                // executeBindings tests (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38), so every view is
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25, the same id setItemViewModel announces, is accepted. Any other id
        // returns false, so the caller learns this layout has no such variable.
        if (25 == variableId) {
            setItemViewModel((com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x10 alone is enough to re-read every value, because all masks in
            // executeBindings include it. The four observables are then re-registered from the new
            // view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings: 0
        // translateStr, 1 quteStr, 2 itemItems, 3 entity. Returning true tells the base class the
        // row needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelTranslateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelQuteStr((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeItemViewModelItemItems((androidx.databinding.ObservableList<com.valvatra.oversea.information.entity.CommentItemBean>) object, fieldId);
            case 3 :
                return onChangeItemViewModelEntity((androidx.databinding.ObservableField<com.valvatra.oversea.information.entity.NoticeVosBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelTranslateStr(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTranslateStr, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField sends from set(), and only
        // that change marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelQuteStr(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ItemViewModelQuteStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelItemItems(androidx.databinding.ObservableList<com.valvatra.oversea.information.entity.CommentItemBean> ItemViewModelItemItems, int fieldId) {
        // The list listener reports inserts, removals, moves and replacements with fieldId 0, so
        // any change to the contents of itemItems marks 0x4 and runs setAdapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelEntity(androidx.databinding.ObservableField<com.valvatra.oversea.information.entity.NoticeVosBean> ItemViewModelEntity, int fieldId) {
        // A new entity value marks 0x8, which recomputes every entity-derived view: images, sender
        // name, description, quote visibility, owner, title and time.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being set marks fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. A null view model or null observable keeps these
        // defaults, so views get null text, null commands and the non-1 and empty-pics branches of
        // each choice.
        String itemViewModelTranslateStrGet = null;
        NoticeVosBean itemViewModelEntityGet = null;
        BindingCommand itemViewModelReplyClickCommand = null;
        CommentItemViewModel itemViewModel = mItemViewModel;
        BindingCommand itemViewModelTitleClickCommand = null;
        int itemViewModelEntityDetailType = 0;
        String itemViewModelEntitySendUserHeadUrl = null;
        BindingCommand itemViewModelTranslateClickCommand = null;
        BindingCommand<RecyclerView> itemViewModelRv = null;
        ObservableField<String> itemViewModelTranslateStr = null;
        BindingCommand itemViewModelItemClickCommand = null;
        BindingCommand itemViewModelHeaderClickCommand = null;
        String itemViewModelEntityNoticeInfoConUserName = null;
        String itemViewModelEntityDetailTypeInt1Description = null;
        String itemViewModelEntityNoticeInfoConTitle = null;
        long itemViewModelEntityCreateTime = 0;
        String dateUtilGetDisplayTimeItemViewModelEntityCreateTime = null;
        boolean itemViewModelEntityDetailTypeInt1 = false;
        int itemViewModelEntityDetailTypeInt1ViewGONEViewVISIBLE = 0;
        String itemViewModelEntityNoticeInfoConUserNameWithAt = null;
        boolean itemViewModelEntityNoticeInfoConPicsGet0IsAbnormal = false;
        CommentItemItemAdapter kotlinGetAdapter = null;
        ItemBinding itemViewModelItemItemBinding = null;
        ObservableList<CommentItemBean> itemViewModelItemItems = null;
        SpannableStringBuilder itemViewModelQuteStrGet = null;
        int itemViewModelAbnormalImg = 0;
        ObservableField<SpannableStringBuilder> itemViewModelQuteStr = null;
        NoticeInfoConBean itemViewModelEntityNoticeInfoCon = null;
        ObservableField<NoticeVosBean> itemViewModelEntity = null;
        List<PicBean> itemViewModelEntityNoticeInfoConPics = null;
        boolean itemViewModelEntityNoticeInfoConPicsSizeInt0 = false;
        int viewVISIBLEViewGONE = 0;
        String itemViewModelEntitySendUserName = null;
        int itemViewModelEntityNoticeInfoConPicsSize = 0;
        String itemViewModelEntityNoticeInfoConPicsGet0Url = null;
        PicBean itemViewModelEntityNoticeInfoConPicsGet0 = null;

        // 0x3f covers all six change bits; the higher bits are only ever set inside this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The click commands and rv are plain fields, not observables, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.replyClick
                        itemViewModelReplyClickCommand = itemViewModel.replyClick;
                        // read itemViewModel.rv
                        itemViewModelRv = itemViewModel.rv;
                        // read itemViewModel.titleClick
                        itemViewModelTitleClickCommand = itemViewModel.titleClick;
                        // read itemViewModel.headerClick
                        itemViewModelHeaderClickCommand = itemViewModel.headerClick;
                        // read itemViewModel.itemClick
                        itemViewModelItemClickCommand = itemViewModel.itemClick;
                        // read itemViewModel.translateClick
                        itemViewModelTranslateClickCommand = itemViewModel.translateClick;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.translateStr
                        itemViewModelTranslateStr = itemViewModel.translateStr;
                    }
                    // This runs even when the value is null, so switching to a view model without
                    // translateStr drops the listener on the old field.
                    updateRegistration(0, itemViewModelTranslateStr);


                    if (itemViewModelTranslateStr != null) {
                        // read itemViewModel.translateStr.get()
                        itemViewModelTranslateStrGet = itemViewModelTranslateStr.get();
                    }
            }
            // mAdapter, itemItemBinding and itemItems are read together because setAdapter needs
            // all three. A list change alone (0x4) re-reads them from the current view model.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.mAdapter
                        kotlinGetAdapter = itemViewModel.mAdapter;
                        // read itemViewModel.itemItemBinding
                        itemViewModelItemItemBinding = itemViewModel.itemItemBinding;
                        // read itemViewModel.itemItems
                        itemViewModelItemItems = itemViewModel.itemItems;
                    }
                    updateRegistration(2, itemViewModelItemItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {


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
            // A new view model or a new entity value recomputes every entity-derived value here.
            // abnormalImg is read in this branch because only the post image uses it.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.entity
                        itemViewModelEntity = itemViewModel.entity;
                        // read itemViewModel.abnormalImg
                        itemViewModelAbnormalImg = itemViewModel.abnormalImg;
                    }
                    updateRegistration(3, itemViewModelEntity);


                    if (itemViewModelEntity != null) {
                        // read itemViewModel.entity.get()
                        itemViewModelEntityGet = itemViewModelEntity.get();
                    }


                    // With no entity, createTime stays 0 and detailType stays 0. The time text
                    // then comes from DateUtil.getDisplayTime(0), and the description takes the
                    // non-1 branch.
                    if (itemViewModelEntityGet != null) {
                        // read itemViewModel.entity.get().createTime
                        itemViewModelEntityCreateTime = itemViewModelEntityGet.getCreateTime();
                        // read itemViewModel.entity.get().sendUserName
                        itemViewModelEntitySendUserName = itemViewModelEntityGet.getSendUserName();
                        // read itemViewModel.entity.get().noticeInfoCon
                        itemViewModelEntityNoticeInfoCon = itemViewModelEntityGet.getNoticeInfoCon();
                        // read itemViewModel.entity.get().sendUserHeadUrl
                        itemViewModelEntitySendUserHeadUrl = itemViewModelEntityGet.getSendUserHeadUrl();
                        // read itemViewModel.entity.get().detailType
                        itemViewModelEntityDetailType = itemViewModelEntityGet.getDetailType();
                    }


                    // read DateUtil.getDisplayTime(itemViewModel.entity.get().createTime)
                    dateUtilGetDisplayTimeItemViewModelEntityCreateTime = DateUtil.getDisplayTime(itemViewModelEntityCreateTime);
                    // read (itemViewModel.entity.get().detailType) == (1)
                    itemViewModelEntityDetailTypeInt1 = (itemViewModelEntityDetailType == 1);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (itemViewModelEntityDetailTypeInt1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    if (itemViewModelEntityNoticeInfoCon != null) {
                        // read itemViewModel.entity.get().noticeInfoCon.userName
                        itemViewModelEntityNoticeInfoConUserName = itemViewModelEntityNoticeInfoCon.getUserName();
                        // read itemViewModel.entity.get().noticeInfoCon.title
                        itemViewModelEntityNoticeInfoConTitle = itemViewModelEntityNoticeInfoCon.getTitle();
                        // read itemViewModel.entity.get().noticeInfoCon.pics
                        itemViewModelEntityNoticeInfoConPics = itemViewModelEntityNoticeInfoCon.getPics();
                    }

                    // read (itemViewModel.entity.get().detailType) == (1) ? str_comment_des1 : str_reply_your_comment
                    if (itemViewModelEntityDetailTypeInt1) {
                        // For detailType 1 this picks str_comment_des1 and hides the quote block.
                        // Any other value, such as 2 or the default 0, picks
                        // str_reply_your_comment and shows the quote. Resources come from
                        // mboundView3, the view that displays the string.
                        itemViewModelEntityDetailTypeInt1Description = mboundView3.getResources().getString(R.string.str_comment_des1);
                    } else {
                        itemViewModelEntityDetailTypeInt1Description = mboundView3.getResources().getString(R.string.str_reply_your_comment);
                    }
                    // read (itemViewModel.entity.get().detailType) == (1) ? View.GONE : View.VISIBLE
                    itemViewModelEntityDetailTypeInt1ViewGONEViewVISIBLE = itemViewModelEntityDetailTypeInt1 ? View.GONE : View.VISIBLE;
                    // read "@" + itemViewModel.entity.get().noticeInfoCon.userName
                    itemViewModelEntityNoticeInfoConUserNameWithAt = "@" + itemViewModelEntityNoticeInfoConUserName;


                    // Only pics[0] is ever read. With three pics, the post image is shown with
                    // pics[0].url and its isAbnormal flag. With a null or empty list, the url
                    // stays null, isAbnormal stays false and the image is set to GONE.
                    if (itemViewModelEntityNoticeInfoConPics != null) {
                        // read itemViewModel.entity.get().noticeInfoCon.pics.size
                        itemViewModelEntityNoticeInfoConPicsSize = itemViewModelEntityNoticeInfoConPics.size();
                        // read itemViewModel.entity.get().noticeInfoCon.pics[0], only when the list has an element
                        if (itemViewModelEntityNoticeInfoConPicsSize > 0) {
                            itemViewModelEntityNoticeInfoConPicsGet0 = itemViewModelEntityNoticeInfoConPics.get(0);
                        }
                    }


                    if (itemViewModelEntityNoticeInfoConPicsGet0 != null) {
                        // read itemViewModel.entity.get().noticeInfoCon.pics[0].isAbnormal()
                        itemViewModelEntityNoticeInfoConPicsGet0IsAbnormal = itemViewModelEntityNoticeInfoConPicsGet0.isAbnormal();
                        // read itemViewModel.entity.get().noticeInfoCon.pics[0].url
                        itemViewModelEntityNoticeInfoConPicsGet0Url = itemViewModelEntityNoticeInfoConPicsGet0.getUrl();
                    }

                    // read (itemViewModel.entity.get().noticeInfoCon.pics.size) > (0)
                    itemViewModelEntityNoticeInfoConPicsSizeInt0 = (itemViewModelEntityNoticeInfoConPicsSize > 0);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (itemViewModelEntityNoticeInfoConPicsSizeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read (itemViewModel.entity.get().noticeInfoCon.pics.size) > (0) ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = itemViewModelEntityNoticeInfoConPicsSizeInt0 ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // These are applied only for entity or view-model changes. The header image passes
            // false and 0 in the two slots where the post image passes pics[0].isAbnormal and the
            // view model's abnormalImg.
            ViewAdapter.setImageUri(this.ivHeader, itemViewModelEntitySendUserHeadUrl, null, 0, false, 0);
            this.ivPostImg.setVisibility(viewVISIBLEViewGONE);
            ViewAdapter.setImageUri(this.ivPostImg, itemViewModelEntityNoticeInfoConPicsGet0Url, null, 0, itemViewModelEntityNoticeInfoConPicsGet0IsAbnormal, itemViewModelAbnormalImg);
            TextViewBindingAdapter.setText(this.mboundView2, itemViewModelEntitySendUserName);
            TextViewBindingAdapter.setText(this.mboundView3, itemViewModelEntityDetailTypeInt1Description);
            this.quote.setVisibility(itemViewModelEntityDetailTypeInt1ViewGONEViewVISIBLE);
            // The owner text is "@" followed by the post owner's userName.
            TextViewBindingAdapter.setText(this.tvPostOwner, itemViewModelEntityNoticeInfoConUserNameWithAt);
            TextViewBindingAdapter.setText(this.tvPostTitle, itemViewModelEntityNoticeInfoConTitle);
            TextViewBindingAdapter.setText(this.tvTime, dateUtilGetDisplayTimeItemViewModelEntityCreateTime);
        }
        // Click commands go to mboundView5, the row root, rtReply, rtTitle and tvTranslate.
        // tvTranslate therefore gets translateClick here and its translateStr text further down.
        if ((dirtyFlags & 0x30L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, itemViewModelHeaderClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.root, itemViewModelItemClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rtReply, itemViewModelReplyClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rtTitle, itemViewModelTitleClickCommand, false, null);
            // replyCurrentView receives the nested RecyclerView and the view model's rv command,
            // and is only redone when the view model changes.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.rv, itemViewModelRv);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTranslate, itemViewModelTranslateClickCommand, false, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // This runs again when the view model or itemItems changes. Passing mAdapter lets the
            // view model supply the adapter instance the RecyclerView uses.
            BindingRecyclerViewAdapters.setAdapter(this.rv, itemViewModelItemItemBinding, itemViewModelItemItems, kotlinGetAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // tvQuote receives the SpannableStringBuilder as it is, so any spans in quteStr reach
            // the view.
            TextViewBindingAdapter.setText(this.tvQuote, itemViewModelQuteStrGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Only translateStr changes, view-model replacement or full invalidation rewrite this
            // text.
            TextViewBindingAdapter.setText(this.tvTranslate, itemViewModelTranslateStrGet);
        }
    }
}
// flag mapping
    // flag 0 = ItemViewModel.translateStr
    // flag 1 = ItemViewModel.quteStr
    // flag 2 = ItemViewModel.itemItems
    // flag 3 = ItemViewModel.entity
// flag mapping end
