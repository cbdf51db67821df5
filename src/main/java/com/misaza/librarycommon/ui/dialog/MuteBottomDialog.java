/*
 * Builds and shows a bottom-anchored mute dialog with three tabs (duration, reason and range),
 * each backed by a tag flow layout. The select listeners turn the chosen tag positions into the
 * public fields type, reason and gameIdStr, and a text watcher fills content from the
 * custom-reason input. On confirm, onClick checks these fields in a fixed order and shows a toast
 * for the first missing one. When all are set, it packs them into a UserMuteBean, sends it through
 * Messenger under "userMuteBean" and dismisses. showDialog must run before anything else here that
 * touches views, because it creates every view and the dialog itself.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.UserMuteBean;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Not a Dialog subclass: it owns a plain Dialog created in showDialog and acts as the click
 * listener for its tabs and buttons.
 */
public class MuteBottomDialog implements View.OnClickListener {

    private Dialog dialog;

    private Activity context;

    private TextView time_click_text, reason_click_text,rang_click_text;

    private TagFlowLayout time_flow_layout,reason_flow_layout,rang_flow_layout;

    private ImageView time_iv1,time_iv2,time_iv3;

    private RelativeLayout rl_customContent;

    private EditText edit_customContent;

    /**
     * Loaded once per instance from the application context; the order of this array fixes the tag
     * positions that the duration listener maps to type.
     */
    private final String[] timeList = Utils.getContext().getResources().getStringArray(R.array.mute_time);

    /**
     * Position 3 in this array is the reason that reveals the custom input and becomes reason 4.
     */
    private final String[] reasonList = Utils.getContext().getResources().getStringArray(R.array.mute_reason);

    /**
     * Set only by the reason listener; read when the reason tab is reopened to decide whether to
     * restore the input and keyboard.
     */
    public boolean isShowcustomContent = false;//是否显示输入框，内容类型为3才显示

    /**
     * Stays -1 while no duration tag is selected, which blocks confirm with the "select time"
     * toast.
     */
    public int type = -1;//类型

    /**
     * Equals the selected reason position plus one, so the custom-text reason is 4; it stays -1
     * when none is selected.
     */
    public int reason = -1;//原因

    /**
     * Comma-joined game ids of the selected range tags, or "" when none are selected.
     */
    public String gameIdStr;//选中的游戏id串

    /**
     * Stays null until the user types; it is not cleared when another reason is picked, but
     * confirm only checks it when reason is 4.
     */
    public String content;//自定义输入内容


    public MuteBottomDialog(Activity context) {
        this.context = context;
    }

    /**
     * Each call creates a new Dialog and view tree and reassigns all view fields, so listeners
     * from an earlier call stop affecting the fields' views.
     */
    public void showDialog(){//流式标签，第一个标签类型->禁言时长

        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        View dialogExitPiaView = LayoutInflater.from(context).inflate(R.layout.mute_bottom_manager, null);

        time_click_text = dialogExitPiaView.findViewById(R.id.time_click_text);
        reason_click_text = dialogExitPiaView.findViewById(R.id.reason_click_text);
        rang_click_text = dialogExitPiaView.findViewById(R.id.rang_click_text);

        time_iv1 = dialogExitPiaView.findViewById(R.id.time_iv1);
        time_iv2 = dialogExitPiaView.findViewById(R.id.time_iv2);
        time_iv3 = dialogExitPiaView.findViewById(R.id.time_iv3);

        time_flow_layout = dialogExitPiaView.findViewById(R.id.time_flow_layout);
        reason_flow_layout = dialogExitPiaView.findViewById(R.id.reason_flow_layout);

        rl_customContent = dialogExitPiaView.findViewById(R.id.rl_customContent);
        edit_customContent = dialogExitPiaView.findViewById(R.id.edit_customContent);

        rang_flow_layout = dialogExitPiaView.findViewById(R.id.rang_flow_layout);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(GlobalUtil.dip2px(4),0,GlobalUtil.dip2px(4), GlobalUtil.dip2px(30));

        RelativeLayout rl_cancle = dialogExitPiaView.findViewById(R.id.rl_cancle);
        RelativeLayout rl_sure = dialogExitPiaView.findViewById(R.id.rl_sure);

        time_click_text.setOnClickListener(this);
        reason_click_text.setOnClickListener(this);
        rang_click_text.setOnClickListener(this);
        rl_cancle.setOnClickListener(this);
        rl_sure.setOnClickListener(this);


        // Starts on the duration tab; only the reason list and the second indicator are hidden
        // here, so the range list and third indicator keep the visibility set in the layout file.
        reason_flow_layout.setVisibility(View.GONE);
        time_iv2.setVisibility(View.GONE);

        dialog.setContentView(dialogExitPiaView);
        // This later call overrides the true set above, so touching outside does not close the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        // The adapters are attached after show(), so the tags are filled into an already visible
        // window.
        dialog.show();

        initTimeModerator();
        initReasonModerator();
        initRangModerator();
        // First argument is drawn bold and dark, the other two grey, marking duration as the
        // active tab.
        initSettingColorMethod(time_click_text,reason_click_text,rang_click_text);

    }

    /**
     * Fills the duration tags from timeList and maps the selected position to the type code used
     * by the mute request.
     */
    private void initTimeModerator() {

        time_flow_layout.setAdapter(new TagAdapter<String>(Arrays.asList(timeList)) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag view is inflated fresh for its position; selection state is shown only
                // through the text colour set in the callbacks below.
                View view = View.inflate(Utils.getContext(), R.layout.time_reason_flow_layout, null);
                TextView rang_name = view.findViewById(R.id.rang_name);
                RelativeLayout rl_flow_rang = view.findViewById(R.id.rl_flow_rang);

                rang_name.setText(s);
                rl_flow_rang.setBackground(context.getDrawable(R.drawable.tag_bg));
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView rang_name = view.findViewById(R.id.rang_name);
                RelativeLayout rl_flow_rang = view.findViewById(R.id.rl_flow_rang);
                // The background is set to the same drawable in all three callbacks; only the text
                // colour (white vs. dark grey) tells selected from unselected.
                rang_name.setTextColor(Utils.getContext().getColor(R.color.white));
                rl_flow_rang.setBackground(context.getDrawable(R.drawable.tag_bg));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView rang_name = view.findViewById(R.id.rang_name);
                RelativeLayout rl_flow_rang = view.findViewById(R.id.rl_flow_rang);
                rang_name.setTextColor(Utils.getContext().getColor(R.color.color_333333));
                rl_flow_rang.setBackground(context.getDrawable(R.drawable.tag_bg));

            }

        });

        time_flow_layout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Position 6 is remapped to 8, every other position p gives p+1: position 0 gives
                // 1, position 5 gives 6, position 6 gives 8. If the set holds several positions,
                // the last one iterated wins.
                for (Integer data: selectPosSet) {
                    if(data != 6){
                        type = data+1;
                    }else{
                        type = 8;
                    }
                }

                // Deselecting the tag leaves an empty set, so type goes back to -1 and confirm is
                // blocked again.
                if(selectPosSet.size() == 0){
                    type = -1;
                }

            }
        });

    }

    /**
     * Fills the reason tags, toggles the custom-reason input and keyboard for position 3, and
     * records what the user types.
     */
    private void initReasonModerator(){
        reason_flow_layout.setAdapter(new TagAdapter<String> (Arrays.asList(reasonList)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                View view = View.inflate(Utils.getContext(), R.layout.time_reason_flow_layout, null);
                TextView rang_name = view.findViewById(R.id.rang_name);
                RelativeLayout rl_flow_rang = view.findViewById(R.id.rl_flow_rang);

                rang_name.setText(s);
                rl_flow_rang.setBackground(context.getDrawable(R.drawable.tag_bg));
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView rang_name = view.findViewById(R.id.rang_name);
                RelativeLayout rl_flow_rang = view.findViewById(R.id.rl_flow_rang);
                rang_name.setTextColor(Utils.getContext().getColor(R.color.white));
                rl_flow_rang.setBackground(context.getDrawable(R.drawable.tag_bg));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView rang_name = view.findViewById(R.id.rang_name);
                RelativeLayout rl_flow_rang = view.findViewById(R.id.rl_flow_rang);
                rang_name.setTextColor(Utils.getContext().getColor(R.color.color_333333));
                rl_flow_rang.setBackground(context.getDrawable(R.drawable.tag_bg));
            }

        });

        reason_flow_layout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                Log.i("tagg2",selectPosSet.toString());

                // Selecting position 3 shows the input and raises the keyboard; any other position
                // hides both and sets the input INVISIBLE so it still takes up its space.
                for (Integer data: selectPosSet) {
                    if(data == 3){
                        rl_customContent.setVisibility(View.VISIBLE);
                        isShowcustomContent = true;
                        showSoftKeyBoard();
                    }else{
                        rl_customContent.setVisibility(View.INVISIBLE);
                        isShowcustomContent = false;
                        hideSoftKeyBoard();
                    }
                    // Position p gives reason p+1, so position 3 gives 4, the value confirm checks
                    // for required custom text.
                    reason = data+1;
                }
                // An empty set leaves the input's visibility as it was but resets reason to -1.
                if(selectPosSet.size() == 0){
                    reason = -1;
                }

            }
        });

        // Registered once per showDialog on the new input; only afterTextChanged does any work.
        edit_customContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Line breaks are stripped, so "a\nb" is stored as "ab"; text made only of line
                // breaks becomes "" and fails the empty check on confirm.
                content = editable.toString().replaceAll("\n","");
            }

        });

    }

    /**
     * Range tags come from UserCenter; their list order is the position order the select listener
     * uses to look up game ids.
     */
    private void initRangModerator() {
        List<String> moderatorRangList = UserCenter.getInstance().getMuteRangList();
        rang_flow_layout.setAdapter(new TagAdapter<String> (moderatorRangList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = View.inflate(Utils.getContext(), R.layout.rang_flow_layout, null);
                TextView rang_name = view.findViewById(R.id.rang_name);
                LinearLayout rl_flow_rang = view.findViewById(R.id.rl_flow_rang);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The left and top margins are set on each tag's container in code rather than in
                // the tag layout.
                params.setMargins(GlobalUtil.dip2px(45), GlobalUtil.dip2px(20), 0,0);
                rl_flow_rang.setLayoutParams(params);
                rang_name.setText(s);
                rl_flow_rang.setBackground(context.getDrawable(R.drawable.tag_bg));
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView rang_name = view.findViewById(R.id.rang_name);
                LinearLayout rl_flow_rang = view.findViewById(R.id.rl_flow_rang);
                rang_name.setTextColor(Utils.getContext().getColor(R.color.white));
                rl_flow_rang.setBackground(context.getDrawable(R.drawable.tag_bg));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView rang_name = view.findViewById(R.id.rang_name);
                LinearLayout rl_flow_rang = view.findViewById(R.id.rl_flow_rang);
                rang_name.setTextColor(Utils.getContext().getColor(R.color.color_333333));
                rl_flow_rang.setBackground(context.getDrawable(R.drawable.tag_bg));
            }

        });

        // Rebuilds gameIdStr from the whole selected set on every change, so it always matches the
        // current selection.
        rang_flow_layout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                List<String> list = new ArrayList<>();
                for (Integer data: selectPosSet) {
                    // Each position is turned back into its tag name through a fresh call to
                    // getMuteRangList(), and that name into a game id; this assumes the list has
                    // not changed since the adapter was built.
                    list.add(UserCenter.getInstance().getMuteRangGameId
                            (UserCenter.getInstance().getMuteRangList().get(data)));
                }
                // Joins with commas and no trailing comma: ids 12 and 34 give "12,34", a single id
                // 12 gives "12".
                StringBuilder sb = new StringBuilder();
                for(int i =0; i<list.size();i++){
                    if(i != list.size()-1){
                        sb.append(list.get(i)).append(",");
                    }else{
                        sb.append(list.get(i));
                    }
                }

                gameIdStr = sb.toString();

                // The loop already yields "" for an empty set; this sets it explicitly.
                if(selectPosSet.size() == 0){
                    gameIdStr = "";
                }

            }
        });

    }

    /**
     * Handles cancel, confirm and the three tab headers; each tab click shows one flow layout and
     * its matching indicator and hides the other two.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.rl_cancle){
            hideSoftKeyBoard();
            dialog.dismiss();
        }else if(v.getId() == R.id.rl_sure){
            hideSoftKeyBoard();
            // Checks run in order (duration, reason, custom text when reason is 4, range), so only
            // the first missing item gets a toast and the dialog stays open.
            if(type == -1){
                ToastUtils.showText(Utils.getContext().getString(R.string.select_mute_time));
            }else if(type != -1 && reason == -1){
                ToastUtils.showText(Utils.getContext().getString(R.string.select_mute_reason));
            }else if(type != -1 && reason == 4 && TextUtils.isEmpty(content)){
                ToastUtils.showText(Utils.getContext().getString(R.string.input_mute_reason));
            }else if(type != -1 && reason != -1 && TextUtils.isEmpty(gameIdStr)){
                ToastUtils.showText(Utils.getContext().getString(R.string.select_mute_range));
            }else {
                // content is sent even when reason is not 4, carrying whatever was last typed, or
                // null if nothing was typed.
                UserMuteBean userMuteBean = new UserMuteBean(gameIdStr,type,reason,content);
                // Receivers subscribed to the "userMuteBean" token get the bean; the dialog closes
                // only on this path and on cancel.
                Messenger.getDefault().send(userMuteBean,"userMuteBean");
                dialog.dismiss();
            }
        }else  if(v.getId() == R.id.time_click_text){
            time_flow_layout.setVisibility(View.VISIBLE);
            reason_flow_layout.setVisibility(View.GONE);
            rang_flow_layout.setVisibility(View.GONE);

            time_iv1.setVisibility(View.VISIBLE);
            time_iv2.setVisibility(View.GONE);
            time_iv3.setVisibility(View.GONE);

            // The custom input belongs to the reason tab, so it is hidden and the keyboard dropped
            // on the other tabs.
            rl_customContent.setVisibility(View.INVISIBLE);
            hideSoftKeyBoard();

            initSettingColorMethod(time_click_text,reason_click_text,rang_click_text);

        }else if(v.getId() == R.id.reason_click_text){
            time_flow_layout.setVisibility(View.GONE);
            reason_flow_layout.setVisibility(View.VISIBLE);
            rang_flow_layout.setVisibility(View.GONE);

            time_iv1.setVisibility(View.GONE);
            time_iv2.setVisibility(View.VISIBLE);
            time_iv3.setVisibility(View.GONE);

            // Restores the input and keyboard only if position 3 is still the selected reason.
            if(isShowcustomContent){
                rl_customContent.setVisibility(View.VISIBLE);
                showSoftKeyBoard();
            }else{
                rl_customContent.setVisibility(View.INVISIBLE);
                hideSoftKeyBoard();
            }

            initSettingColorMethod(reason_click_text,time_click_text,rang_click_text);

        }else if(v.getId() == R.id.rang_click_text){
            time_flow_layout.setVisibility(View.GONE);
            reason_flow_layout.setVisibility(View.GONE);
            rang_flow_layout.setVisibility(View.VISIBLE);

            time_iv1.setVisibility(View.GONE);
            time_iv2.setVisibility(View.GONE);
            time_iv3.setVisibility(View.VISIBLE);


            rl_customContent.setVisibility(View.INVISIBLE);
            initSettingColorMethod(rang_click_text,time_click_text,reason_click_text);

            hideSoftKeyBoard();
        }
    }
    /**
     * Highlights the first view bold in selectedColor and sets the other two to normal weight in
     * unSelectColor.
     */
    public void setLightColor(TextView selectText_one, TextView noSelectText_two, TextView noSelectText_three, int selectedColor, int unSelectColor) {
        selectText_one.setTextColor(selectedColor);
        selectText_one.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        noSelectText_two.setTextColor(unSelectColor);
        noSelectText_three.setTextColor(unSelectColor);
        noSelectText_two.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        noSelectText_three.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Fixed colours: dark #242321 for the active tab, grey #6A6C71 for the inactive ones.
     */
    public void initSettingColorMethod(TextView selectText_one, TextView noSelectText_two, TextView noSelectText_three) {
        setLightColor(selectText_one,noSelectText_two, noSelectText_three, Color.parseColor("#242321"), Color.parseColor("#6A6C71"));
    }

    /**
     * Does nothing before showDialog has run or once the dialog is already hidden.
     */
    public void closeDialog(){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * 隐藏软键盘
     **/
    public void hideSoftKeyBoard() {
        // Uses the custom input's window token, so showDialog must have created edit_customContent
        // before this is called.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit_customContent.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     **/
    public void showSoftKeyBoard() {
        // Focuses the input, then asks for the keyboard with SHOW_IMPLICIT, which the system may
        // decline.
        edit_customContent.requestFocus();
        edit_customContent.setFocusable(true);
        edit_customContent.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_customContent, InputMethodManager.SHOW_IMPLICIT);

    }

}
