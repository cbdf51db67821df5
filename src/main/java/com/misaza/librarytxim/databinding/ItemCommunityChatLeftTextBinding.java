/*
 * Declares the view references and bindable variables for the item_community_chat_left_text
 * layout, along with the static entry points that inflate or bind it. Callers get an instance
 * through inflate or bind, which hand the layout id to ViewDataBinding. Values are set through
 * abstract setters that a subclass provides, and the getters return the stored protected fields
 * directly.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;

/**
 * Holds one row's views and inputs; every setter is abstract, so any instance comes from a
 * concrete subclass chosen when the layout is inflated or bound.
 */
public abstract class ItemCommunityChatLeftTextBinding extends ViewDataBinding {
    /**
     * The view references are final and set only in the constructor, so renaming or removing a
     * view in the layout means updating these fields and the constructor parameters together.
     */
    @NonNull
    public final ConstraintLayout clMsg;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView labelIcon;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvSendChatTime;
    @Bindable
    protected Boolean mIsShowLabelIcon;
    @Bindable
    protected BindingCommand mItemLongClick;
    @Bindable
    protected CommunityChatEntity mChatMessageItem;
    @Bindable
    protected View.OnClickListener mHeaderClick;
    /**
     * Long-press command for the header, read and written through getHeaderLongClick and
     * setHeaderLongClick.
     */
    @Bindable
    protected BindingCommand mHeaderLongClick;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the six views are stored in parameter
     * order.
     */
    protected ItemCommunityChatLeftTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clMsg, ImageView ivHeader, ImageView labelIcon, TextView tvContent,
            TextView tvNickName, TextView tvSendChatTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMsg = clMsg;
        this.ivHeader = ivHeader;
        this.labelIcon = labelIcon;
        this.tvContent = tvContent;
        this.tvNickName = tvNickName;
        this.tvSendChatTime = tvSendChatTime;
    }

    public abstract void setIsShowLabelIcon(@Nullable Boolean isShowLabelIcon);

    @Nullable
    public Boolean getIsShowLabelIcon() {
        return mIsShowLabelIcon;
    }

    public abstract void setItemLongClick(@Nullable BindingCommand itemLongClick);

    @Nullable
    public BindingCommand getItemLongClick() {
        return mItemLongClick;
    }

    public abstract void setChatMessageItem(@Nullable CommunityChatEntity chatMessageItem);

    @Nullable
    public CommunityChatEntity getChatMessageItem() {
        return mChatMessageItem;
    }

    public abstract void setHeaderClick(@Nullable View.OnClickListener headerClick);

    @Nullable
    public View.OnClickListener getHeaderClick() {
        return mHeaderClick;
    }

    public abstract void setHeaderLongClick(@Nullable BindingCommand headerLongClick);

    @Nullable
    public BindingCommand getHeaderLongClick() {
        return mHeaderLongClick;
    }

    @NonNull
    public static ItemCommunityChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the inflated row is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_community_chat_left_text through ViewDataBinding with the given component
        // and casts the result to this type.
        return ViewDataBinding.<ItemCommunityChatLeftTextBinding>inflateInternal(inflater, R.layout.item_community_chat_left_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommunityChatLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-taking form called with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityChatLeftTextBinding>inflateInternal(inflater, R.layout.item_community_chat_left_text, null, false, component);
    }

    public static ItemCommunityChatLeftTextBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityChatLeftTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_community_chat_left_text; the layout id
        // is passed so ViewDataBinding can match the view to that layout.
        return (ItemCommunityChatLeftTextBinding)bind(component, view, R.layout.item_community_chat_left_text);
    }
}
