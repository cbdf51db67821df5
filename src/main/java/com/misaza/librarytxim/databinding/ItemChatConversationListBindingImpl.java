package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.image.ViewAdapter;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.misaza.librarytxim.c2c.entity.TextMessageBean;
import com.misaza.librarytxim.utils.TxImTimeUtil;

public class ItemChatConversationListBindingImpl extends ItemChatConversationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_user, 6);
    }
    // views
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RoundTextView mboundView5;

    public ItemChatConversationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatConversationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.ivHeader.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.root.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.conversationItem == variableId) {
            setConversationItem((C2cConversationEntity) variable);
        }
        else if (BR.currentView == variableId) {
            setCurrentView((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationItem(@Nullable C2cConversationEntity ConversationItem) {
        this.mConversationItem = ConversationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.conversationItem);
        super.requestRebind();
    }
    @Override
    public void setCurrentView(@Nullable BindingCommand CurrentView) {
        this.mCurrentView = CurrentView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        C2cConversationEntity conversationItem = mConversationItem;
        BindingCommand currentView = mCurrentView;

        long conversationItemLastMessageTime = 0;
        int conversationItemUnreadCount = 0;
        String conversationItemChatListTime = null;
        boolean conversationItemUnreadCountLt99 = false;
        boolean conversationItemUnreadCountGt99 = false;
        int conversationItemDefaultAvatar = 0;
        String conversationItemUnreadCountString = null;
        TextMessageBean conversationItemTextMessageBean = null;
        String conversationItemOtherAvatar = null;
        String conversationItemTextMessageBeanContent = null;
        int mboundView5Visibility = 0;
        boolean mboundView4Shown = false;
        String mboundView5Text = null;
        int mboundView4Visibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                if (conversationItem != null) {
                    // read conversationItem.lastMessageTime
                    conversationItemLastMessageTime = conversationItem.getLastMessageTime();
                    // read conversationItem.unreadCount
                    conversationItemUnreadCount = conversationItem.getUnreadCount();
                    // read conversationItem.default_avatar
                    conversationItemDefaultAvatar = conversationItem.getDefault_avatar();
                    // read conversationItem.textMessageBean
                    conversationItemTextMessageBean = conversationItem.getTextMessageBean();
                    // read conversationItem.otherAvatar
                    conversationItemOtherAvatar = conversationItem.getOtherAvatar();
                }

                // read TxImTimeUtil.getChatListTime(conversationItem.lastMessageTime)
                conversationItemChatListTime = TxImTimeUtil.getChatListTime(conversationItemLastMessageTime);

                // read conversationItem.unreadCount < 99
                conversationItemUnreadCountLt99 = (conversationItemUnreadCount) < (99);
                // read conversationItem.unreadCount > 99
                conversationItemUnreadCountGt99 = (conversationItemUnreadCount) > (99);

                // read String.valueOf(conversationItem.unreadCount)
                conversationItemUnreadCountString = String.valueOf(conversationItemUnreadCount);
                if((dirtyFlags & 0x5L) != 0) {
                    if(conversationItemUnreadCountLt99) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(conversationItemUnreadCountGt99) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read conversationItem.textMessageBean.content
                conversationItemTextMessageBeanContent = (conversationItemTextMessageBean) == null ? null : conversationItemTextMessageBean.getContent();

                // read conversationItem.unreadCount < 99 ? View.GONE : View.VISIBLE
                mboundView5Visibility = ((conversationItemUnreadCountLt99) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x400L) != 0) {

                    // read conversationItem.unreadCount > 0
                    mboundView4Shown = (conversationItemUnreadCount) > (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read conversationItem.unreadCount > 99 ? "99+" : String.valueOf(conversationItem.unreadCount)
                mboundView5Text = ((conversationItemUnreadCountGt99) ? ("99+") : (conversationItemUnreadCountString));

                // read conversationItem.unreadCount < 99 ? (conversationItem.unreadCount > 0) : false
                mboundView4Shown = ((conversationItemUnreadCountLt99) ? (mboundView4Shown) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(mboundView4Shown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                mboundView4Visibility = ((mboundView4Shown) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewAdapter.setImageCirleUri(this.ivHeader, conversationItemOtherAvatar, conversationItemDefaultAvatar);
            TextViewBindingAdapter.setText(this.mboundView4, conversationItemUnreadCountString);
            this.mboundView4.setVisibility(mboundView4Visibility);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.tvContent, conversationItemTextMessageBeanContent);
            TextViewBindingAdapter.setText(this.tvTime, conversationItemChatListTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.root, currentView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationItem
        flag 1 (0x2L): currentView
        flag 2 (0x4L): null
    flag mapping end*/
}
