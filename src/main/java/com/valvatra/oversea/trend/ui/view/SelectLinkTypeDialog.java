/*
 * Drop-down popup with two image buttons: the card image reports 1 and the font image reports 0 to
 * the listener, after which the popup closes. With no listener, a tap does nothing and the popup
 * stays open.
 */
package com.valvatra.oversea.trend.ui.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valvatra.oversea.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class SelectLinkTypeDialog extends PartShadowPopupView {
    public OnViewClickListener mOnViewClickListener;

    public SelectLinkTypeDialog(@NonNull Context context, OnViewClickListener listener) {
        super(context);
        mOnViewClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_card).setOnClickListener(v -> {
            if (null != mOnViewClickListener){
                mOnViewClickListener.click(1);
                dismiss();
            }
        });
        findViewById(R.id.iv_font).setOnClickListener(v -> {
            if (null != mOnViewClickListener){
                mOnViewClickListener.click(0);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain the iv_card and iv_font views that onCreate looks up.
        return R.layout.custom_bubble_attach_popup;
    }

    public interface OnViewClickListener {
        void click(int type);
    }
}
