/*
 * Shows a bottom popup with resend and cancel buttons for a message that needs resending. Resend
 * hands the stored message back to the listener, on the group path when a community entity is
 * present and otherwise on the private path. Both buttons then dismiss the popup.
 */
package com.misaza.librarytxim.communityserver.ui.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.databinding.DialogReSendMsgBinding;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 功能：重发消息弹窗
 */
public class ReSendMsgDialog extends BottomPopupView {

    private final ReSendDialogListener reSendDialogListener;
    private final CommunityChatEntity communityChatEntity;
    private final C2CChatEntity c2CChatEntity;

    /**
     * Both methods default to no-ops, so a caller only overrides the path it uses.
     */
    public interface ReSendDialogListener{
        default void onReSendCommunity(CommunityChatEntity communityChatEntity){};
        default void onReSendC2C(C2CChatEntity c2CChatEntity){
        };
    }

    public ReSendMsgDialog(Context context, CommunityChatEntity communityChatEntity, C2CChatEntity c2CChatEntity, ReSendDialogListener reSendDialogListener){
        super(context);
        this.reSendDialogListener = reSendDialogListener;
        this.communityChatEntity = communityChatEntity;
        this.c2CChatEntity = c2CChatEntity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogReSendMsgBinding mBinding = DataBindingUtil.bind(getPopupImplView());
        if (mBinding == null){return;}

        mBinding.reSendBtn.setOnClickListener(v -> {
            // The community entity is checked first, so when both entities are given only the
            // group resend runs. When both are empty nothing is sent, but the popup still closes.
            if (ObjectUtils.isNotEmpty(communityChatEntity)){
                //如果是群组重发消息
                reSendDialogListener.onReSendCommunity(communityChatEntity);
            }else if (ObjectUtils.isNotEmpty(c2CChatEntity)){
                //如果是私聊重发消息
                reSendDialogListener.onReSendC2C(c2CChatEntity);
            }
            dismiss();
        });

        // Cancel only closes the popup and never calls the listener.
        mBinding.cancelBtn.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_re_send_msg;
    }
}
