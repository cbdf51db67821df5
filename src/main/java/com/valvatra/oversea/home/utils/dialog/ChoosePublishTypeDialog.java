/*
 * Bottom popup with video, article and draft choices, wired through data binding on the popup's
 * inflated view. Video and article taps go to the ChoosePublishTypeListener and leave the popup
 * open. The draft choice opens DraftActivity itself and dismisses the popup.
 */
package com.valvatra.oversea.home.utils.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.DialogChoosePublishTypeBinding;
import com.valvatra.oversea.profile.ui.activity.DraftActivity;
import com.lxj.xpopup.core.BottomPopupView;

public class ChoosePublishTypeDialog extends BottomPopupView {
    /**
     * Kept as an Activity so the draft option can start DraftActivity from it.
     */
    Activity mActivity;
    private ChoosePublishTypeListener choosePublishTypeListener;

    public void setChoosePublishTypeListener(ChoosePublishTypeListener choosePublishTypeListener) {
        this.choosePublishTypeListener = choosePublishTypeListener;
    }

    public ChoosePublishTypeDialog(Activity activity) {
        super(activity);
        mActivity = activity;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogChoosePublishTypeBinding mDialogChoosePublishTypeBinding = DataBindingUtil.bind(getPopupImplView());
        // If the inflated view cannot be bound, no click handlers are attached and none of the
        // three options responds.
        if (mDialogChoosePublishTypeBinding == null) {
            return;
        }
        // The listener must be set before a video or article tap, since it is called without a
        // null check. Closing the popup after these taps is left to the listener.
        mDialogChoosePublishTypeBinding.video.setOnClickListener(view -> {
            choosePublishTypeListener.videoClick();
        });
        mDialogChoosePublishTypeBinding.article.setOnClickListener(view -> {
            choosePublishTypeListener.articleClick();
        });
        mDialogChoosePublishTypeBinding.draft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, DraftActivity.class));
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_publish_type;
    }

    public interface ChoosePublishTypeListener {
        void videoClick();

        void articleClick();
    }
}
