/*
 * Shows a bottom-anchored report dialog whose radio group maps the checked option to a number from
 * 1 to 6. Submit does nothing until an option has been checked; after that it dismisses and sends
 * the number through Messenger under a token chosen by fromPage. For the "TXIMBottomDialog"
 * source, the number and groupId are sent together as a JSON string instead.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

import java.util.HashMap;
import java.util.Map;

public class ReportDialog implements View.OnClickListener {

    private Dialog dialog;
    private RoundTextView bt_submit;
    /**
     * Reset to false on each showDialog and set on the first radio change; it is the only guard on
     * submit.
     */
    private boolean isHaveSelected;

    private static final String TAG = "update";
    private Context context;
    private String fromPage;
    private String groupId;
    /**
     * Not reset in showDialog, so a reused instance keeps the previous number until a new option
     * is checked.
     */
    int repostPosition = -1;//-1不代表任何选项

    public ReportDialog(Context context) {
        this.context = context;
    }

    /**
     * groupId is only assigned here, so it is used only on the "TXIMBottomDialog" branch when set
     * through this entry point.
     */
    public void showDialogForTXIM(String fromPage, String groupId) {
        this.groupId = groupId;
        showDialog(fromPage);
    }

    public void showDialog(String fromPage) {
        this.fromPage = fromPage;
        isHaveSelected=false;
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        View dialogExitPiaView = LayoutInflater.from(context).inflate(R.layout.dialog_report, null);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        bt_submit = dialogExitPiaView.findViewById(R.id.bt_submit);
        RadioGroup rg_report = dialogExitPiaView.findViewById(R.id.rg_report);
        // Any check change turns the submit button white on red to show it is active.
        rg_report.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                isHaveSelected=true;
                bt_submit.setTextColor(ContextCompat.getColor(context, R.color.white));
                bt_submit.getDelegate().setBackgroundColor(ResourcesCompat.getColor(context.getResources(),R.color.color_FF3B4B,null));
                // Compares the checked id with each option's id in turn: rb1 gives 1, and so on up
                // to rb6 giving 6; an id matching none leaves the number unchanged.
                if (id == dialogExitPiaView.findViewById(R.id.rb1).getId()) {
                    repostPosition = 1;
                }
                else if (id == dialogExitPiaView.findViewById(R.id.rb2).getId()) {
                    repostPosition = 2;
                }
                else if (id == dialogExitPiaView.findViewById(R.id.rb3).getId()) {
                    repostPosition = 3;
                }
                else if (id == dialogExitPiaView.findViewById(R.id.rb4).getId()) {
                    repostPosition = 4;
                }
                else if (id == dialogExitPiaView.findViewById(R.id.rb5).getId()) {
                    repostPosition = 5;
                }
                else if (id == dialogExitPiaView.findViewById(R.id.rb6).getId()) {
                    repostPosition = 6;
                }

            }
        });
        bt_submit.setOnClickListener(this);
        dialog.setContentView(dialogExitPiaView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.bt_submit){
            // Clicks before any option is checked are ignored and the dialog stays open.
            if (!isHaveSelected)
                return;
            if (dialog != null)
                dialog.dismiss();
            // Only four fromPage values send anything; any other value still dismisses the dialog
            // but sends nothing.
            if (fromPage.equals("fromPostDetail")) {
                Messenger.getDefault().send(repostPosition, "repostPosition");//帖子详情页的repostPosition
            } else if (fromPage.equals("fromReplyList")){
                Messenger.getDefault().send(repostPosition, "repostReplyPosition");//回复列表的repostPosition
            }else if (fromPage.equals("IMBottomDialog")) {
                Messenger.getDefault().send(repostPosition, "imRepostPosition");
            }else if (fromPage.equals("TXIMBottomDialog")) {//腾讯聊天群
                // Builds a two-key map, for example groupId "g1" and position 3 give a JSON object
                // with groupId and position "3", the position as a string.
                Map<String, String> mapTxIm = new HashMap<>();
                mapTxIm.put("groupId", groupId);
                mapTxIm.put("position", String.valueOf(repostPosition));
                String txRepostPositionJson = new Gson().toJson(mapTxIm);
                Messenger.getDefault().send(txRepostPositionJson, "tximRepostPosition");//腾讯聊天群
            }
        }
    }

    /**
     * Does nothing if showDialog has not run or the dialog is already hidden.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
