package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;

public abstract class ItemChatRecallLeftBinding extends ViewDataBinding {

    /**
     * 头像
     */
    public final RoundedImageView ivHeader;

    /**
     * 内容
     */
    public final TextView tvContent;

    /**
     * 时间
     */
    public final TextView tvTime;

    @Bindable
    protected C2CChatEntity mChatMessageItem;

    @Bindable
    protected Boolean mIsShowTime;

    @Bindable
    protected View.OnClickListener mHeaderClick;

    protected ItemChatRecallLeftBinding(Object bindingComponent, View root, int localFieldCount,
        RoundedImageView ivHeader, TextView tvContent, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivHeader = ivHeader;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    public abstract void setChatMessageItem(@Nullable C2CChatEntity chatMessageItem);

    public C2CChatEntity getChatMessageItem() {
        return mChatMessageItem;
    }

    public abstract void setIsShowTime(@Nullable Boolean isShowTime);

    public Boolean getIsShowTime() {
        return mIsShowTime;
    }

    public abstract void setHeaderClick(@Nullable View.OnClickListener headerClick);

    public View.OnClickListener getHeaderClick() {
        return mHeaderClick;
    }

    @NonNull
    public static ItemChatRecallLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatRecallLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChatRecallLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_recall_left, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatRecallLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatRecallLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChatRecallLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_recall_left, null, false, component);
    }
    @NonNull
    public static ItemChatRecallLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatRecallLeftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatRecallLeftBinding)bind(component, view, R.layout.item_chat_recall_left);
    }
}
