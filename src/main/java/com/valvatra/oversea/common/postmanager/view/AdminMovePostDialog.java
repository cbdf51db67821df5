/*
 * Shows a bottom-sheet dialog where an admin picks a target game channel, a forum (plate) and
 * optional topics for a post, then passes the chosen ids to a listener. showDialog builds the
 * channel tag row from channelList, whose positions line up with UserCenter's moveGameIdList.
 * Selecting a channel loads that game's forums and topics into moveForumList and topicList, then
 * rebuilds the plate and topic rows. The two init flags make the post's current forum and topics
 * preselect only once per dialog instance. Tapping confirm reads the three selections, shows the
 * progress overlay and calls moveSure; the caller later closes the dialog through
 * setDialogProgressVisible(false) or closeDialog.
 */
package com.valvatra.oversea.common.postmanager.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.PostDetailResponse;
import com.jalvono.photo.preview.util.PhoneUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdminMovePostDialog implements View.OnClickListener {
    private Dialog dialog;
    private TextView strPlate, strTopic;
    private TagFlowLayout channelFlowLayout, plateFlowLayout, topicFlowLayout;
    private Context mcontext;
    private RelativeLayout progressRl;

    /**
     * Forums of the currently selected channel; plate tag positions index into this list, and
     * onClick maps selected positions back to forum ids through it.
     */
    private List<GameConfigResponse.GameAllForumListBean> moveForumList;
    /**
     * Topics of the selected channel, or of oldGameId right after showDialog; topic tag positions
     * and onClick's selected indexes refer to this list.
     */
    private List<GameConfigResponse.TopicListBean> topicList;
    private int oldGameForumId;
    /**
     * Set once the old forum has been found and preselected; it stays false while no loaded forum
     * list contains oldGameForumId, so a later channel that does contain it still gets it
     * preselected.
     */
    private boolean oldGameForumInit;
    private List<PostDetailResponse.PostDetailBean.TopicsBean> oldTopics;
    /**
     * Set after the first topic build that has oldTopics to match against, even if nothing
     * matched, so later channel switches never reapply the old topics.
     */
    private boolean oldTopicInit;
    private AdminMovePostListener adminMovePostListener;

    public void setOnAdminMovePostListener(AdminMovePostListener listener) {
        this.adminMovePostListener = listener;
    }

    public interface AdminMovePostListener {
        /**
         * gameId comes straight from moveGameIdList, forumId is the forum id in decimal, and
         * topicIds joins the selected topic ids each followed by a comma, e.g. "12,34,", or is ""
         * when no topic is selected.
         */
        void moveSure(String gameId, String forumId, String topicIds);
    }

    /**
     * Must be preceded by setOnAdminMovePostListener, since confirming calls the listener
     * directly. A null context returns before any state is stored or any view is built.
     */
    public void showDialog(Context context, List<String> channelList, int oldGameId, int oldGameForumId, List<PostDetailResponse.PostDetailBean.TopicsBean> oldTopics) {
        if (context == null) {
            return;
        }
        mcontext = context;
        this.oldGameForumId = oldGameForumId;
        this.oldTopics = oldTopics;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_admin_move_post, null, false);
        TextView movePostCancel = (TextView) dialogView.findViewById(R.id.admin_move_cancel);
        TextView movePostSure = (TextView) dialogView.findViewById(R.id.admin_move_sure);
        progressRl = dialogView.findViewById(R.id.progress_rl);
        strTopic = dialogView.findViewById(R.id.str_topic);
        strPlate = dialogView.findViewById(R.id.str_plate);
        channelFlowLayout = dialogView.findViewById(R.id.channel_flow_layout);
        plateFlowLayout = dialogView.findViewById(R.id.plate_flow_layout);
        topicFlowLayout = dialogView.findViewById(R.id.topic_flow_layout);

        TagAdapter mChannelFlowLayoutAdapter = new TagAdapter<String>(channelList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View channelView = View.inflate(Utils.getContext(), R.layout.admin_move_channel_flow_item, null);
                TextView textView = (TextView) channelView.findViewById(R.id.flow_item_tv);
                textView.setText(o);
                // Horizontal padding depends on label length so short labels get wider tags: more
                // than 3 characters gives 16dp per side, exactly 3 gives 18dp, fewer gives 37dp;
                // vertical padding is always 4dp.
                if (textView.getText().toString().length() > 3) {
                    textView.setPadding(GlobalUtil.dip2px(16), GlobalUtil.dip2px(4), GlobalUtil.dip2px(16), GlobalUtil.dip2px(4));
                } else if (textView.getText().toString().length() == 3) {
                    textView.setPadding(GlobalUtil.dip2px(18), GlobalUtil.dip2px(4), GlobalUtil.dip2px(18), GlobalUtil.dip2px(4));
                } else {
                    textView.setPadding(GlobalUtil.dip2px(37), GlobalUtil.dip2px(4), GlobalUtil.dip2px(37), GlobalUtil.dip2px(4));
                }
                setSelectedFlowLayoutBg(textView);
                return channelView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tvSub = view.findViewById(R.id.flow_item_tv);
                tvSub.setBackgroundResource(R.drawable.shape_rectangle_698af5_876bff);
                tvSub.setTextColor(Utils.getContext().getResources().getColor(R.color.white));

                // The tapped position p is used as an index into moveGameIdList, and its string is
                // parsed as the game id. For example, p = 2 with list entries ["10","11","15"]
                // loads the forums and topics of game 15.
                moveForumList = UserCenter.getInstance().getMoveForumList(Integer.parseInt(UserCenter.getInstance().moveGameIdList.get(position)));
                topicList = UserCenter.getInstance().getTopicList(Integer.parseInt(UserCenter.getInstance().moveGameIdList.get(position)));
                // The plate rebuild may hide the topic row, but the next call shows it again
                // whenever the new topicList is not empty. So the topic row's final state after a
                // channel tap depends only on topicList.
                showPlateFlowLayout();
                showTopicFlowLayout(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tvSub = view.findViewById(R.id.flow_item_tv);
                tvSub.setTextColor(Utils.getContext().getResources().getColor(R.color.color_333333));
                setSelectedFlowLayoutBg(tvSub);
            }
        };
        // Finds the channel whose game id equals oldGameId and marks it selected on the adapter
        // before setAdapter below, so the layout builds that tag in its selected state. Indexes
        // past the end of moveGameIdList are skipped rather than read.
        if (ObjectUtils.isNotEmpty(oldGameId)) {
            for (int i = 0; i < channelList.size(); i++) {
                if (i >= UserCenter.getInstance().moveGameIdList.size()) {
                    continue;
                }
                if (oldGameId == Integer.parseInt(UserCenter.getInstance().moveGameIdList.get(i))) {
                    mChannelFlowLayoutAdapter.setSelectedList(i);
                    // Loads topics for the post's current game so topicList is filled before any
                    // channel is tapped.
                    topicList = UserCenter.getInstance().getTopicList(oldGameId);
                }
            }
        }
        channelFlowLayout.setAdapter(mChannelFlowLayoutAdapter);
        // onClick ignores this view's id, so the listener only makes the overlay take taps while
        // it is visible instead of letting them reach the buttons beneath.
        progressRl.setOnClickListener(this);
        movePostSure.setOnClickListener(this);
        movePostCancel.setOnClickListener(this);
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.style.DialogFromBottomIn;
        // The sheet spans the full width and 70% of the phone height, e.g. a 2000px-tall screen
        // gives a 1400px dialog anchored to the bottom.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (PhoneUtil.getPhoneHei(context) * 0.7f));
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Rebuilds the plate row from moveForumList, replacing any previous adapter. An empty or null
     * list hides the plate title and row along with the topic row.
     */
    private void showPlateFlowLayout() {
        if (ObjectUtils.isNotEmpty(moveForumList)) {
            strPlate.setVisibility(View.VISIBLE);
            plateFlowLayout.setVisibility(View.VISIBLE);
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < moveForumList.size(); i++) {
                arrayList.add(moveForumList.get(i).getName());
            }
            TagAdapter mPlateFlowLayoutAdapter = new TagAdapter<String>(arrayList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    View plateView = View.inflate(Utils.getContext(), R.layout.admin_move_plate_flow_item, null);
                    TextView plateTextView = (TextView) plateView.findViewById(R.id.flow_item_tv);
                    plateTextView.setText(o);
                    // Same length rule as the channel tags, except labels shorter than 3
                    // characters get 26dp horizontal padding.
                    if (plateTextView.getText().length() > 3) {
                        plateTextView.setPadding(GlobalUtil.dip2px(16), GlobalUtil.dip2px(4), GlobalUtil.dip2px(16), GlobalUtil.dip2px(4));
                    } else if (plateTextView.getText().toString().length() == 3) {
                        plateTextView.setPadding(GlobalUtil.dip2px(18), GlobalUtil.dip2px(4), GlobalUtil.dip2px(18), GlobalUtil.dip2px(4));
                    } else {
                        plateTextView.setPadding(GlobalUtil.dip2px(26), GlobalUtil.dip2px(4), GlobalUtil.dip2px(26), GlobalUtil.dip2px(4));
                    }
                    setSelectedFlowLayoutBg(plateTextView);
                    return plateView;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    TextView tvSub = view.findViewById(R.id.flow_item_tv);
                    tvSub.setBackgroundResource(R.drawable.shape_rectangle_698af5_876bff);
                    tvSub.setTextColor(Utils.getContext().getResources().getColor(R.color.white));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    TextView tvSub = view.findViewById(R.id.flow_item_tv);
                    tvSub.setTextColor(Utils.getContext().getResources().getColor(R.color.color_333333));
                    setSelectedFlowLayoutBg(tvSub);
                }
            };
            // On the first build, the first forum whose id equals oldGameForumId is preselected
            // and the flag is set. After that, builds skip preselection and hide the topic row
            // instead, which the channel tap's own topic call then reverses when topics exist.
            if (ObjectUtils.isNotEmpty(oldGameForumId)) {
                if (!oldGameForumInit) {
                    for (int i = 0; i < moveForumList.size(); i++) {
                        if (oldGameForumId == moveForumList.get(i).getId()) {
                            if (!oldGameForumInit) {
                                oldGameForumInit = true;
                                mPlateFlowLayoutAdapter.setSelectedList(i);
                            }
                        }
                    }
                } else {
                    showTopicFlowLayout(false);
                }
            }
            plateFlowLayout.setAdapter(mPlateFlowLayoutAdapter);
        } else {
            strPlate.setVisibility(View.GONE);
            plateFlowLayout.setVisibility(View.GONE);
            showTopicFlowLayout(false);
        }
    }

    /**
     * Applies the plain grey background that every tag here starts with and returns to when
     * unselected.
     */
    private void setSelectedFlowLayoutBg(TextView view) {
        view.setBackground(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.shape_rectangle_f3f3f3_4));
    }

    /**
     * Passing false, or having no topics, hides the topic title and row and leaves the old adapter
     * in place. Otherwise it builds a fresh topic adapter, so earlier topic picks are lost on each
     * channel change.
     */
    private void showTopicFlowLayout(boolean show) {
        if (ObjectUtils.isNotEmpty(topicList) && show) {
            strTopic.setVisibility(View.VISIBLE);
            topicFlowLayout.setVisibility(View.VISIBLE);
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < topicList.size(); i++) {
                arrayList.add(topicList.get(i).getTopicName());
            }
            TagAdapter mTopicFlowLayoutAdapter = new TagAdapter<String>(arrayList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    View topicView = View.inflate(Utils.getContext(), R.layout.admin_move_topic_flow_item, null);
                    TextView textView = (TextView) topicView.findViewById(R.id.flow_item_tv);
                    ConstraintLayout clSub = (ConstraintLayout) topicView.findViewById(R.id.flow_item_cl);
                    ImageView ivSub = (ImageView) topicView.findViewById(R.id.flow_item_iv);
                    textView.setText(o);
                    clSub.setBackgroundResource(R.drawable.shape_rectangle_ede9ff_555163_4);
                    textView.setTextColor(Utils.getContext().getColor(R.color.color_0A1A33));
                    // Topic tags swap both the container background and the icon with selection,
                    // so getView, onSelected and unSelected must stay in step on all three views.
                    ivSub.setImageDrawable(AppCompatResources.getDrawable(mcontext, R.drawable.home_icon_16_topic_red));
                    return topicView;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    TextView tvSub = view.findViewById(R.id.flow_item_tv);
                    ConstraintLayout clSub = (ConstraintLayout) view.findViewById(R.id.flow_item_cl);
                    ImageView ivSub = (ImageView) view.findViewById(R.id.flow_item_iv);
                    clSub.setBackgroundResource(R.drawable.shape_rectangle_7352ff_4);
                    tvSub.setTextColor(Utils.getContext().getColor(R.color.white));
                    ivSub.setImageDrawable(AppCompatResources.getDrawable(mcontext, R.drawable.home_icon_16_topic_white));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    TextView tvSub = view.findViewById(R.id.flow_item_tv);
                    ImageView ivSub = (ImageView) view.findViewById(R.id.flow_item_iv);
                    ConstraintLayout clSub = (ConstraintLayout) view.findViewById(R.id.flow_item_cl);
                    clSub.setBackgroundResource(R.drawable.shape_rectangle_ede9ff_555163_4);
                    tvSub.setTextColor(Utils.getContext().getColor(R.color.color_0A1A33));
                    ivSub.setImageDrawable(AppCompatResources.getDrawable(mcontext, R.drawable.home_icon_16_topic_red));
                }
            };
            topicFlowLayout.setAdapter(mTopicFlowLayoutAdapter);
            // Preselect the post's current topics once
            if (ObjectUtils.isNotEmpty(oldTopics) && !oldTopicInit) {
                Set<Integer> selectList = new HashSet<>();
                for (int i = 0; i < topicList.size(); i++) {
                    for (PostDetailResponse.PostDetailBean.TopicsBean topicsBean : oldTopics) {
                        if (topicsBean.getTopicId() == topicList.get(i).getTopicId()) {
                            selectList.add(i);
                        }
                    }
                    if (i == topicList.size() - 1) {
                        topicFlowLayout.getAdapter().setSelectedList(selectList);
                        oldTopicInit = true;
                    }
                }
            }

        } else {
            strTopic.setVisibility(View.GONE);
            topicFlowLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Confirm reads the channel, then the plate, then the topics. With no channel selected,
        // the dialog closes without calling the listener.
        if (v.getId() == R.id.admin_move_sure) {
            String moveGameIds = "";
            String moveForumId = "";
            String moveTopicIds = "";
            Set<Integer> selecteChannelSet = channelFlowLayout.getSelectedList();
            if (ObjectUtils.isNotEmpty(selecteChannelSet)) {
                for (Integer index : selecteChannelSet) {
                    // The loop keeps the last index the set yields, so if several channels were
                    // selected only one game id is sent.
                    moveGameIds = UserCenter.getInstance().moveGameIdList.get(index);
                }
            } else {
                closeDialog();
                return;
            }

            Set<Integer> selectePlateSet = plateFlowLayout.getSelectedList();
            // A forum is required: with no selection or a hidden plate row, a toast asks the user
            // to pick a block and the dialog stays open. The visibility check keeps a channel
            // without forums from sending a forum id.
            if (ObjectUtils.isNotEmpty(selectePlateSet) && plateFlowLayout.getVisibility() == View.VISIBLE) {
                for (Integer index : selectePlateSet) {
                    moveForumId = "" + moveForumList.get(index).getId();
                }
            } else {
                ToastUtils.showText(Utils.getContext().getString(R.string.select_block));
                return;
            }

            Set<Integer> selecteTopicSet = topicFlowLayout.getSelectedList();
            // Topics are optional; a hidden row sends "" even if selections remain on the old
            // adapter.
            if (ObjectUtils.isNotEmpty(selecteTopicSet) && topicFlowLayout.getVisibility() == View.VISIBLE) {
                StringBuilder moveTopicIdsBuilder = new StringBuilder();
                for (Integer index : selecteTopicSet) {
                    moveTopicIdsBuilder.append(topicList.get(index).getTopicId()).append(",");
                }
                moveTopicIds = moveTopicIdsBuilder.toString();
            }
            // The overlay is shown before the callback, and the dialog stays open; it is dismissed
            // only when the caller passes false to setDialogProgressVisible or calls closeDialog.
            setDialogProgressVisible(true);
            adminMovePostListener.moveSure(moveGameIds, moveForumId, moveTopicIds);
        } else if (v.getId() == R.id.admin_move_cancel) {
            closeDialog();
        }
    }

    /**
     * Does nothing if showDialog never created the dialog or it is no longer showing.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * True only reveals the overlay. False both dismisses the dialog and hides the overlay, so a
     * caller cannot hide the overlay and keep the dialog open.
     */
    public void setDialogProgressVisible(boolean isVisible) {
        if (isVisible) {
            progressRl.setVisibility(View.VISIBLE);
        } else {
            closeDialog();
            progressRl.setVisibility(View.GONE);
        }

    }
}
