/*
 * Binds a conversation list row. The title and time visibility depend on whether the other user
 * matches one of two helper ids from TxImSp. Tapping the row opens C2CChatActivity with the name
 * and user id as extras.
 */
package com.misaza.librarytxim.c2c.hoder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.misaza.librarytxim.databinding.ItemChatConversationListBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;
import com.misaza.librarytxim.utils.TxImSp;

public class C2CConverChatHolder extends BaseRecyclerViewHolder<C2cConversationEntity, ItemChatConversationListBinding> {

    public C2CConverChatHolder() {
        this(R.layout.item_chat_conversation_list);
    }

    public C2CConverChatHolder(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void bindingView() {
        super.bindingView();

        // Captured at bind time, so a tap starts the chat from the activity that was current when
        // the row was bound.
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        mBinding.root.setTag(R.id.tag_object, mData);
        // getOtherUserId must be non-null because equals is called on it. The first helper id
        // shows a fixed string, the second shows the entity name, and both hide the time.
        if (mData.getOtherUserId().equals(TxImSp.getC2CHelper())) {
            mBinding.tvTime.setVisibility(View.GONE);
            mBinding.tvUser.setText(R.string.str_little_help);
        }else if(mData.getOtherUserId().equals(TxImSp.getC2CWorkShopHelper())){
            mBinding.tvTime.setVisibility(View.GONE);
            mBinding.tvUser.setText(mData.getName());
        }else {
            mBinding.tvTime.setVisibility(View.VISIBLE);
            mBinding.tvUser.setText(mData.getName());
        }

        // The extras read mData at tap time, while the starting activity was fixed at bind time.
        mBinding.root.setOnClickListener(v -> {
            // If no activity was current at bind time, the tap does nothing.
            if (currentActivity != null) {
                Intent intent = new Intent(currentActivity, C2CChatActivity.class);
                intent.putExtra("name", mData.getName());
                intent.putExtra("userId", mData.getOtherUserId());
                currentActivity.startActivity(intent);
            }
        });
    }
}
