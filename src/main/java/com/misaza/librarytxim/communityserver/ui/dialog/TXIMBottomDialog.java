/*
 * Builds and shows a bottom-anchored, full-width dialog for one community server group, filled
 * from the CommunityServerBean that CommunityServerDataManager has cached for the group id. Each
 * showDialog call inflates a fresh layout and shows up to three circular avatars of new members,
 * the server logo, name and introduction. It also picks which action rows are visible from the
 * member's role. Row taps go to onClick, which forwards to the ClickListenerInterface set by
 * setClicklistener or opens the ReportDialog, then dismisses; closeDialog closes both dialogs.
 */
package com.misaza.librarytxim.communityserver.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.dialog.ReportDialog;
import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;

/**
 * 底部聊天弹窗
 *
 */
public class TXIMBottomDialog implements View.OnClickListener {

    private Context context;
    /**
     * Recreated by every showDialog call; onClick and closeDialog act on the most recent one.
     */
    private Dialog dialog;

    /**
     * Must be set through setClicklistener before the switch or the member-list, leave or manager
     * rows are used, since those paths call it with no null check.
     */
    private ClickListenerInterface clickListenerInterface;

    /**
     * Loaded in the constructor and loaded again by showDialog, so the dialog shows what the
     * manager has cached for the group at show time; onClick reads its group id for reports.
     */
    private CommunityServerBean communityServerBean;
    /**
     * Created once per instance in the constructor; closeDialog closes it and sets it to null.
     */
    private ReportDialog reportDialog;


    /**
     * Actions the host performs for this dialog; newsInterrept receives the new switch state, and
     * the others take no arguments.
     */
    public interface ClickListenerInterface {
        void jumpMemberList();

        void newsInterrept(boolean isOpen);

        void leaveServer();

        void serverManager();

        void channelManager();
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public TXIMBottomDialog(Context context, String groupId) {
        this.context = context;
        communityServerBean = CommunityServerDataManager.getInstance().getCommunityData(groupId);
        reportDialog = new ReportDialog(context);
    }

    public void showDialog(String groupId) {
        communityServerBean = CommunityServerDataManager.getInstance().getCommunityData(groupId);
        // A new Dialog and view tree are built on every call, styled with the shared
        // loading-dialog theme.
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        @SuppressLint({"InflateParams", "ResourceType"}) View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_im, null);
        // Setting even a null listener marks the panel clickable, so taps that land on it are
        // consumed without any action.
        itemView.findViewById(R.id.rl_dialog).setOnClickListener(null);
        ImageView serverLogo = itemView.findViewById(R.id.server_logo);
        TextView serverDesc = itemView.findViewById(R.id.server_desc);
        TextView tv_ima_server_desc = itemView.findViewById(R.id.server_name);
        SwitchButton newsButton = itemView.findViewById(R.id.sw_newbtn);
        RelativeLayout memberlist = itemView.findViewById(R.id.rl_memberlist);
        RelativeLayout report = itemView.findViewById(R.id.rl_report);
        RelativeLayout leave_server = itemView.findViewById(R.id.rl_leaveserver);
        RelativeLayout rl_servermanager = itemView.findViewById(R.id.rl_servermanager);
        RelativeLayout rl_channermanager = itemView.findViewById(R.id.rl_channermanager);
        RelativeLayout rl_outside = itemView.findViewById(R.id.rl_outside);
        View include = itemView.findViewById(R.id.include);
        RelativeLayout include_layoutlogo2 = include.findViewById(R.id.logo1);
        ImageView include_logo2 = include.findViewById(R.id.head1);
        RelativeLayout include_layoutlogo3 = include.findViewById(R.id.logo2);
        ImageView include_logo3 = include.findViewById(R.id.head2);
        RelativeLayout include_layoutlogo4 = include.findViewById(R.id.logo3);
        ImageView include_logo4 = include.findViewById(R.id.head3);

        // These params objects are edited in place below; the new margins take effect when the
        // dialog's views are measured for display.
        RelativeLayout.LayoutParams layoutlogo2Params = (RelativeLayout.LayoutParams) include_layoutlogo2.getLayoutParams();
        RelativeLayout.LayoutParams layoutlogo3Params = (RelativeLayout.LayoutParams) include_layoutlogo3.getLayoutParams();
        RelativeLayout.LayoutParams layoutlogo4Params = (RelativeLayout.LayoutParams) include_layoutlogo4.getLayoutParams();
        //服务器列表成员
        if (communityServerBean.getNewMember() != null) {
            // An empty list hides all three avatar slots, the same as a null list.
            if (communityServerBean.getNewMember().size() == 0) {
                include_layoutlogo2.setVisibility(View.GONE);
                include_layoutlogo3.setVisibility(View.GONE);
                include_layoutlogo4.setVisibility(View.GONE);
            } else if (communityServerBean.getNewMember().size() == 1) {
                include_layoutlogo2.setVisibility(View.VISIBLE);
                include_layoutlogo3.setVisibility(View.GONE);
                include_layoutlogo4.setVisibility(View.GONE);
                layoutlogo2Params.setMargins(0, 0, 0, 0);
                // Each avatar is loaded by Glide from its list entry and circle-cropped.
                Glide.with(context).load(communityServerBean.getNewMember().get(0)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(include_logo2);
            } else if (communityServerBean.getNewMember().size() == 2) {
                include_layoutlogo2.setVisibility(View.VISIBLE);
                include_layoutlogo3.setVisibility(View.VISIBLE);
                include_layoutlogo4.setVisibility(View.GONE);
                // With two members the right margins are 12 and 0 dp, so the second avatar sits 12
                // dp from the first.
                layoutlogo2Params.setMargins(0, 0, GlobalUtil.dip2px(12), 0);
                layoutlogo3Params.setMargins(0, 0, 0, 0);
                Glide.with(context).load(communityServerBean.getNewMember().get(0)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(include_logo2);
                Glide.with(context).load(communityServerBean.getNewMember().get(1)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(include_logo3);
            } else if (communityServerBean.getNewMember().size() >= 3) {
                include_layoutlogo2.setVisibility(View.VISIBLE);
                include_layoutlogo3.setVisibility(View.VISIBLE);
                include_layoutlogo4.setVisibility(View.VISIBLE);
                layoutlogo2Params.setMargins(0, 0, GlobalUtil.dip2px(24), 0);
                layoutlogo3Params.setMargins(0, 0, GlobalUtil.dip2px(12), 0);
                layoutlogo4Params.setMargins(0, 0, 0, 0);
                Glide.with(context).load(communityServerBean.getNewMember().get(0)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(include_logo2);
                Glide.with(context).load(communityServerBean.getNewMember().get(1)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(include_logo3);
                Glide.with(context).load(communityServerBean.getNewMember().get(2)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(include_logo4);
            }
        } else {
            include_layoutlogo2.setVisibility(View.GONE);
            include_layoutlogo3.setVisibility(View.GONE);
            include_layoutlogo4.setVisibility(View.GONE);
        }
        //载入logo得图片
        Glide.with(context).load(communityServerBean.getGroupFaceUrl()).into(serverLogo);
        tv_ima_server_desc.setText(communityServerBean.getCommunityName());
        serverDesc.setText(communityServerBean.getIntroduction());
        // The check is null-safe: any role other than exactly Official, including null, gets the
        // report and leave rows instead of the two manager rows.
        if (communityServerBean.getRole() != null && communityServerBean.getRole().equals("Official")) {
            itemView.findViewById(R.id.rl_report).setVisibility(View.GONE);
            itemView.findViewById(R.id.rl_leaveserver).setVisibility(View.GONE);
            itemView.findViewById(R.id.rl_servermanager).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.rl_channermanager).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.rl_report).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.rl_leaveserver).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.rl_servermanager).setVisibility(View.GONE);
            itemView.findViewById(R.id.rl_channermanager).setVisibility(View.GONE);
        }


        //消息接收选项为2时开关打开
        newsButton.setChecked(communityServerBean.getRecvOpt() == 2);
        // Set after setChecked, so the initial state above does not call newsInterrept; each later
        // toggle reports the new state to the host.
        newsButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                clickListenerInterface.newsInterrept(isChecked);
            }
        });

        //描述位置
        serverDesc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the check runs once, on the first draw pass after layout, when
                // the line count is known.
                serverDesc.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount = serverDesc.getLineCount();
                // Only the last iteration acts, so gravity becomes centered whenever the text has
                // at least one line; with zero lines the layout's own gravity stays.
                for (int i = 0; i < lineCount; i++) {
                    if (i == (lineCount - 1)) {
                        serverDesc.setGravity(Gravity.CENTER);
                    }
                }
                // Returning false cancels this draw pass, so the next frame is drawn with the new
                // gravity.
                return false;
            }

        });

        // All rows, the outside area and the switch share onClick, which tells them apart by view
        // id.
        memberlist.setOnClickListener(this);
        report.setOnClickListener(this);
        leave_server.setOnClickListener(this);
        rl_servermanager.setOnClickListener(this);
        rl_channermanager.setOnClickListener(this);
        rl_outside.setOnClickListener(this);
        newsButton.setOnClickListener(this);
        dialog.setContentView(itemView);
        Window window = dialog.getWindow();
        // Anchored to the bottom and stretched to full width, with height following the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the window also cancel it, in addition to the rl_outside row.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        // Branches call the host or open the report dialog; after any branch, or a tap on a view
        // with no matching id such as the switch, the shared dismiss below closes the dialog.
        int i = v.getId();
        if (i == R.id.rl_memberlist) {
            clickListenerInterface.jumpMemberList();

        } else if (i == R.id.rl_report) {

            // The report dialog receives a source tag and the group id of the currently loaded
            // bean.
            reportDialog.showDialogForTXIM("TXIMBottomDialog", communityServerBean.getGroupId());

        } else if (i == R.id.rl_leaveserver) {

            clickListenerInterface.leaveServer();

        } else if (i == R.id.rl_servermanager) {
            clickListenerInterface.serverManager();
        } else if (i == R.id.rl_channermanager) {
            clickListenerInterface.channelManager();

        } else if (i == R.id.rl_outside) {
            dialog.dismiss();

        }
        // Null only when onClick runs before showDialog has created a dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void closeDialog() {
        // Can be called when no dialog was ever shown; the isShowing check skips a dialog that is
        // already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (reportDialog != null){
            reportDialog.closeDialog();
            // Cleared so that a second closeDialog call skips it.
            reportDialog = null;
        }
    }
}
