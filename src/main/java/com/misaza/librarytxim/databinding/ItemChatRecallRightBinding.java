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

public abstract class ItemChatRecallRightBinding extends ViewDataBinding {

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
    protected View.OnClickListener mHeaderSelfClick;

    protected ItemChatRecallRightBinding(Object bindingComponent, View root, int localFieldCount,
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

    public abstract void setHeaderSelfClick(@Nullable View.OnClickListener headerSelfClick);

    public View.OnClickListener getHeaderSelfClick() {
        return mHeaderSelfClick;
    }

    @NonNull
    public static ItemChatRecallRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatRecallRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChatRecallRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_recall_right, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatRecallRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatRecallRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChatRecallRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_recall_right, null, false, component);
    }
    @NonNull
    public static ItemChatRecallRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatRecallRightBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatRecallRightBinding)bind(component, view, R.layout.item_chat_recall_right);
    }
}
