/*
 * Binds a row of the comment list from a C2cConversationEntity and a BindingCommand. The entity
 * supplies the content text, the list time from TxImTimeUtil.getChatListTime and the unread badge.
 * The command is handed to replyCurrentView with the root view. Setters mark dirty bits and
 * request a rebind, and executeBindings updates only the views whose inputs changed.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.misaza.librarytxim.c2c.entity.TextMessageBean;
import com.misaza.librarytxim.utils.TxImTimeUtil;

/**
 * Binds the received-comments row of the message list. Bit 0x1 is the conversation, 0x2 the current-view
 * command, and 0x4 forces everything.
 */
public class ItemCommentListBindingImpl extends ItemCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon and the title are fixed, so they are found by id after the three tagged views.
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 come after root 0 and tagged slots 1 to 3, which is why the array has six
        // entries.
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observables; the slots map to content 1, time 2, unread 3, icon 4 and title
        // 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        // Only the root and the three tagged views have tags to clear; the icon and title were
        // found by id.
        this.tvUnread.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks 0x5 and 0x6, so the first pass binds everything.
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
        // Any other id returns false so the caller knows the variable is not part of this layout.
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
        // Stored before the bit is set, so the scheduled pass reads the new entity.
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
        // With nothing observed, changing fields inside an entity already set does not refresh the
        // row; it must be set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a bit set during this pass for the next one.
            mDirtyFlags = 0;
        }
        C2cConversationEntity conversationItem = mConversationItem;
        BindingCommand currentView = mCurrentView;

        long conversationItemLastMessageTime = 0;
        int conversationItemUnreadCount = 0;
        String conversationItemChatListTime = null;
        boolean conversationItemUnreadCountGt99 = false;
        boolean conversationItemUnreadCountGt0 = false;
        TextMessageBean conversationItemTextMessageBean = null;
        String conversationItemTextMessageBeanContent = null;
        String tvUnreadText = null;
        int tvUnreadVisibility = 0;

        // Mask 0x5 means the conversation changed or everything is invalid. A null entity leaves
        // time 0, count 0 and no message bean, so content is null and the badge is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

                if (conversationItem != null) {
                    // read conversationItem.lastMessageTime
                    conversationItemLastMessageTime = conversationItem.getLastMessageTime();
                    // read conversationItem.unreadCount
                    conversationItemUnreadCount = conversationItem.getUnreadCount();
                    // read conversationItem.textMessageBean
                    conversationItemTextMessageBean = conversationItem.getTextMessageBean();
                }

                // read TxImTimeUtil.getChatListTime(conversationItem.lastMessageTime)
                conversationItemChatListTime = TxImTimeUtil.getChatListTime(conversationItemLastMessageTime);

                // read conversationItem.unreadCount > 99
                conversationItemUnreadCountGt99 = (conversationItemUnreadCount) > (99);
                // read conversationItem.unreadCount > 0
                conversationItemUnreadCountGt0 = (conversationItemUnreadCount) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(conversationItemUnreadCountGt99) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Badge rules: a count above 99 shows "99+" and any other count shows its own digits.
            // The badge is visible only above 0, so 150 gives "99+", 5 gives "5", and 0 or a
            // negative count is GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(conversationItemUnreadCountGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read conversationItem.textMessageBean.content
                conversationItemTextMessageBeanContent = (conversationItemTextMessageBean) == null ? null : conversationItemTextMessageBean.getContent();

                // read conversationItem.unreadCount > 99 ? "99+" : String.valueOf(conversationItem.unreadCount)
                tvUnreadText = ((conversationItemUnreadCountGt99) ? ("99+") : (String.valueOf(conversationItemUnreadCount)));
                // read conversationItem.unreadCount > 0 ? View.VISIBLE : View.GONE
                tvUnreadVisibility = ((conversationItemUnreadCountGt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Content, time, badge text and badge visibility are all written together, so a new entity
        // always replaces every one of them.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, conversationItemTextMessageBeanContent);
            TextViewBindingAdapter.setText(this.tvTime, conversationItemChatListTime);
            TextViewBindingAdapter.setText(this.tvUnread, tvUnreadText);
            this.tvUnread.setVisibility(tvUnreadVisibility);
        }
        // Mask 0x6 means the command changed or everything is invalid; the conversation's bit
        // alone never rebinds the command.
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the row's root to the adapter's command, as the chat rows do.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView0, currentView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationItem
        flag 1 (0x2L): currentView
        flag 2 (0x4L): null
        flag 3 (0x8L): conversationItem.unreadCount > 99 ? "99+" : String.valueOf(conversationItem.unreadCount) (false)
        flag 4 (0x10L): conversationItem.unreadCount > 99 ? "99+" : String.valueOf(conversationItem.unreadCount) (true)
        flag 5 (0x20L): conversationItem.unreadCount > 0 ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): conversationItem.unreadCount > 0 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
