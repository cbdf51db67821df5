/*
 * Binds a conversation-list row that shows the empty-view layout. After layout, the centre text
 * view is switched to centred gravity. The switch waits for the first pre-draw pass because a
 * TextView only knows its line count once it has been measured and laid out.
 */
package com.misaza.librarytxim.c2c.hoder;

import android.view.Gravity;
import android.view.ViewTreeObserver;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.misaza.librarytxim.databinding.ItemEmptyViewBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

public class C2CConverEmptyHolder extends BaseRecyclerViewHolder<C2cConversationEntity, ItemEmptyViewBinding> {
    public C2CConverEmptyHolder() {
        this(R.layout.item_empty_view);
    }

    public C2CConverEmptyHolder(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void bindingView() {
        super.bindingView();
        String tvContent = mBinding.tvCenter.getText().toString().trim();
        // The line count is 0 until layout has run, so the gravity change is deferred to the
        // pre-draw callback rather than applied during binding.
        mBinding.tvCenter
                .getViewTreeObserver()
                .addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The listener removes itself first, so the check runs on a single
                                // pre-draw pass and not before every later frame.
                                mBinding.tvCenter.getViewTreeObserver().removeOnPreDrawListener((this));
                                int line = mBinding.tvCenter.getLineCount();
                                // The body sets gravity only on the last iteration, so the effect
                                // is a single change to CENTER whenever there is at least one
                                // line. For example, 3 lines set it once when i is 2, and 0 lines
                                // leave the gravity unchanged.
                                for (int i = 0; i < line; i++) {
                                    if (i == line - 1) {
                                        mBinding.tvCenter.setGravity(Gravity.CENTER);
                                    }
                                }
                                // Returning true lets the pending draw go ahead with the updated
                                // gravity.
                                return true;
                            }
                        });
    }
}
