/*
 * Builds and shows single-column wheel pickers inside custom layouts and hands the confirmed row
 * back through one of three listener interfaces. Each show method stores its listener in a field,
 * builds a picker whose selection callback null-checks that field, loads one list into the first
 * wheel, and shows it. All three methods overwrite the shared pvOccupation field, and the layout's
 * button handlers read that field when clicked, so they act on whichever picker was built last.
 * Outside taps never dismiss; only the layout's own views do.
 */
package com.valvatra.oversea.profile.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.contrarywind.view.WheelView;
import com.misaza.basiclib.widget.wheelviews.OptionsPickerBuilder;
import com.misaza.basiclib.widget.wheelviews.listener.OnOptionsSelectListener;
import com.misaza.basiclib.widget.wheelviews.view.OptionsPickerView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.entity.ServerTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PickerDialogUtils {
    private Context mContext;
    /**
     * Each listener field is set by its show method before the picker is built and is null-checked
     * when a row is confirmed.
     */
    private OnPickerSelectListener mOnPickerSelectListener;
    private OnVotePickerSelectListener mOnVotePickerSelectListener;
    private OnAdminRefreshTimeListener adminRefreshTimeListener;

    public PickerDialogUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Holds the most recently built picker. The button handlers read this field at click time
     * because the picker only exists once build() has returned.
     */
    private OptionsPickerView<String> pvOccupation;

    /**
     * Shows list with no preselected row and reports the confirmed row as an int time, so every
     * entry after index 0 must be an integer string.
     */
    public void showRefreshTimePicker(OnAdminRefreshTimeListener selectListener, List<String> list) {
        this.adminRefreshTimeListener = selectListener;
        pvOccupation = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (adminRefreshTimeListener != null) {
                    int time = 0;
                    // Row 0 is never parsed and always reports 0, so its label may be any text;
                    // with list {"-", "15", "30"}, confirming row 2 reports 30 and row 0 reports
                    // 0.
                    if (options1 != 0) {
                        // A non-integer entry here throws NumberFormatException inside the picker
                        // callback.
                        time = Integer.parseInt(list.get(options1));
                    }
                    adminRefreshTimeListener.refreshTime(time);
                }
            }
        })
                .setOptionsSelectChangeListener((options1, options2, options3) -> {

                })
                .setLayoutRes(R.layout.dialog_admin_refresh_time_post, v -> {
                    final TextView tvCancel = v.findViewById(R.id.admin_adjust_cancel);
                    final TextView tvSure = v.findViewById(R.id.admin_adjust_sure);
                    // Confirm calls returnData and then dismiss; cancel only dismisses and never
                    // calls returnData.
                    tvSure.setOnClickListener(view -> {
                        pvOccupation.returnData();
                        pvOccupation.dismiss();
                    });
                    tvCancel.setOnClickListener(view -> pvOccupation.dismiss());
                }).setItemVisibleCount(5)
                .setOutSideColor(ContextCompat.getColor(mContext, R.color.color_50))
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_E5E5E5))
                .setContentTextSize(16).setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_333333))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_66333333))
                .setBgColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF))
                .setOutSideCancelable(false).build();
        // Passing null for the second and third lists leaves a single wheel fed from list.
        pvOccupation.setNPicker(list, null, null);
        pvOccupation.show();
    }

    /***
     *频道类型
     */
    public void showPicker(int pickerType, OnPickerSelectListener selectListener, List<ServerTypeBean> list, int selectPosition) {
        // Names are copied in the same order as list, so one row index selects both the label and
        // the bean's id.
        List<String> mChannelTypeList = new ArrayList<>();
        for (ServerTypeBean serverTypeBean : list) {
            mChannelTypeList.add(serverTypeBean.getServerTypeName());
        }
        this.mOnPickerSelectListener = selectListener;
        pvOccupation = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            if (mOnPickerSelectListener != null) {
                // options1 indexes both lists: row 3 gives the name and the server type id of
                // list.get(3).
                mOnPickerSelectListener.sureClick(pickerType, mChannelTypeList.get(options1), list.get(options1).getServerTypeId(), options1);
            }
        }).setOptionsSelectChangeListener((options1, options2, options3) -> {

        }).setItemVisibleCount(5)
                .setLayoutRes(R.layout.pickerview_occupation_options, v -> {
                    TextView tvChoice = v.findViewById(R.id.tv_choose_des);
                    final View tvSure = v.findViewById(R.id.tv_sure);
                    final View tvCancel = v.findViewById(R.id.tv_cancel);
                    tvChoice.setText(mContext.getString(R.string.str_channel_type_hint));
                    tvSure.setOnClickListener(view -> {
                        pvOccupation.returnData();
                        pvOccupation.dismiss();
                    });
                    tvCancel.setOnClickListener(view -> pvOccupation.dismiss());
                }).setOutSideColor(ContextCompat.getColor(mContext, R.color.color_50))
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_E5E5E5))
                .setContentTextSize(16).setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_333333))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_66333333))
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setOutSideCancelable(false).setSelectOptions(selectPosition).build();
        // The wheel shows mChannelTypeList, whose order matches list, so selectPosition is also an
        // index into list.
        pvOccupation.setNPicker(mChannelTypeList, null, null);
        pvOccupation.show();
    }

    /**
     * 投票选择
     */
    public void showVotePicker(int titleType, OnVotePickerSelectListener selectListener, List<String> list, int selectPosition) {
        // Shows list with selectPosition preselected and reports the confirmed entry's text
        // together with its index.
        this.mOnVotePickerSelectListener = selectListener;
        pvOccupation = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            if (mOnVotePickerSelectListener != null) {
                mOnVotePickerSelectListener.sureClick(list.get(options1), options1);
            }
        }).setOptionsSelectChangeListener((options1, options2, options3) -> {

        }).setItemVisibleCount(5)
                .setLayoutRes(R.layout.pickerview_vote_options, v -> {
                    TextView tvTitle = v.findViewById(R.id.tvTitle);
                    final View ivFinish = v.findViewById(R.id.ivFinish);
                    final View ivClose = v.findViewById(R.id.iv_close);
                    final View frame = v.findViewById(R.id.frame);
                    // A titleType of 1 shows the option-count title; any other value shows the
                    // vote-time title.
                    if (titleType == 1) {
                        tvTitle.setText(mContext.getString(R.string.str_vote_option_num));
                    } else {
                        tvTitle.setText(mContext.getString(R.string.str_vote_time));
                    }
                    // ivFinish is the only view here that calls returnData; ivClose and frame just
                    // dismiss.
                    ivFinish.setOnClickListener(view -> {
                        pvOccupation.returnData();
                        pvOccupation.dismiss();
                    });
                    ivClose.setOnClickListener(view -> pvOccupation.dismiss());
                    // Tapping frame dismisses without a selection, which gives a way to close the
                    // picker since outside-cancel is disabled.
                    frame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pvOccupation.dismiss();
                        }
                    });
                }).setOutSideColor(ContextCompat.getColor(mContext, R.color.color_50))
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_E5E5E5))
                .setDividerType(WheelView.DividerType.FILL)
                .setContentTextSize(18).setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_0A1A33))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setOutSideCancelable(false).setSelectOptions(selectPosition).build();
        pvOccupation.setNPicker(list, null, null);
        pvOccupation.show();
    }
}
