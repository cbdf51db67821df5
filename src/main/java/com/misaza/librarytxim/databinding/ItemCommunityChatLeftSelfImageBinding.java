/*
 * Declares the binding for the item_community_chat_left_self_image layout: final references to its
 * nine views, five bindable variables with getters, and static factories that inflate or bind the
 * layout. The view references are passed in once through the constructor and never reassigned. The
 * setters are abstract, so storing a value and refreshing the views is left to the concrete
 * binding. The getters return the last stored field.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;

public abstract class ItemCommunityChatLeftSelfImageBinding extends ViewDataBinding {

    @NonNull
    public final RadiusCardView cardView;
    @NonNull
    public final ConstraintLayout clMsg;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final ImageView ivReSend;
    @NonNull
    public final ImageView ivSelfHeader;
    @NonNull
    public final ImageView labelIcon;
    @NonNull
    public final View strokeView;
    @NonNull
    public final TextView tvSelfNickName;
    @NonNull
    public final TextView tvSelfSendChatTime;
    /**
     * Backing fields for the bindable variables. They start null, and the getters below return
     * them as stored.
     */
    @Bindable
    protected CommunityChatEntity mChatMessageItem;
    @Bindable
    protected android.view.View.OnClickListener mHeaderClick;
    @Bindable
    protected com.misaza.basiclib.binding.command.BindingCommand mItemLongClick;
    @Bindable
    protected android.view.View.OnClickListener mChatOnErrorClick;
    @Bindable
    protected Boolean mIsShowLabelIcon;

    protected ItemCommunityChatLeftSelfImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    RadiusCardView cardView, ConstraintLayout clMsg, AppCompatImageView ivImage, ImageView ivReSend, ImageView ivSelfHeader, ImageView labelIcon, View strokeView, TextView tvSelfNickName, TextView tvSelfSendChatTime) {
        // Passes the binding component, root view and count of observed fields up to
        // ViewDataBinding before keeping the view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clMsg = clMsg;
        this.ivImage = ivImage;
        this.ivReSend = ivReSend;
        this.ivSelfHeader = ivSelfHeader;
        this.labelIcon = labelIcon;
        this.strokeView = strokeView;
        this.tvSelfNickName = tvSelfNickName;
        this.tvSelfSendChatTime = tvSelfSendChatTime;
    }

    /**
     * Declared abstract, so each implementation decides how a new message is stored and redrawn.
     * getChatMessageItem returns mChatMessageItem, which stays null until it is set.
     */
    public abstract void setChatMessageItem(@Nullable CommunityChatEntity ChatMessageItem);

    @Nullable
    public CommunityChatEntity getChatMessageItem() {
        return mChatMessageItem;
    }

    public abstract void setHeaderClick(@Nullable android.view.View.OnClickListener HeaderClick);

    @Nullable
    public android.view.View.OnClickListener getHeaderClick() {
        return mHeaderClick;
    }

    public abstract void setItemLongClick(@Nullable BindingCommand ItemLongClick);

    @Nullable
    public BindingCommand getItemLongClick() {
        return mItemLongClick;
    }

    public abstract void setChatOnErrorClick(@Nullable android.view.View.OnClickListener ChatOnErrorClick);

    @Nullable
    public android.view.View.OnClickListener getChatOnErrorClick() {
        return mChatOnErrorClick;
    }

    public abstract void setIsShowLabelIcon(@Nullable Boolean IsShowLabelIcon);

    @Nullable
    public Boolean getIsShowLabelIcon() {
        return mIsShowLabelIcon;
    }

    public static ItemCommunityChatLeftSelfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. With attachToRoot true the row is added
        // to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityChatLeftSelfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommunityChatLeftSelfImageBinding) ViewDataBinding.<ItemCommunityChatLeftSelfImageBinding>inflateInternal(inflater, R.layout.item_community_chat_left_self_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommunityChatLeftSelfImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityChatLeftSelfImageBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // With no parent, the row is inflated unattached and without parent layout parameters.
        return (ItemCommunityChatLeftSelfImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_chat_left_self_image, null, false, component);
    }

    public static ItemCommunityChatLeftSelfImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityChatLeftSelfImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one. The cast assumes
        // the view comes from item_community_chat_left_self_image.
        return (ItemCommunityChatLeftSelfImageBinding) bind(component, view, R.layout.item_community_chat_left_self_image);
    }
}
