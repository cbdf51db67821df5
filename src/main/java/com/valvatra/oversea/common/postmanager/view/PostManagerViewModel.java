/*
 * Builds the two action lists of a post or comment menu, a row of share targets and a list of
 * management actions, and turns taps on them into dialogs, server requests and calls on a
 * PostManagerCallBack. initData is the single rebuild path: the constructor calls it, and every
 * successful lock, hide, elite, recommend or shield request calls it again. This lets labels that
 * depend on current state, such as lock versus remove lock, switch over. Management taps go
 * through itemClick, which either acts at once or routes through a confirmation dialog
 * (showSureDialog) whose confirm button starts the matching request. Share taps go through
 * shareItemClick, which only forwards a share code or a group id to the callback.
 */
package com.valvatra.oversea.common.postmanager.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.database.daoutil.ShieldRecordDaoUtil;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.ui.dialog.AdminAdjustScoreDialog;
import com.misaza.librarycommon.ui.dialog.AdminDeleteDialog;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.dialog.ReportDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.TxImCenter;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.CommonUtils;
import com.valvatra.oversea.common.postmanager.PostManagerCallBack;
import com.valvatra.oversea.common.postmanager.apiutil.PostManagerApiUtil;
import com.valvatra.oversea.common.postmanager.apiutil.ResultCallback;
import com.valvatra.oversea.common.postmanager.entity.PostManagerBean;
import com.valvatra.oversea.common.postmanager.entity.PostManagerEntity;
import com.valvatra.oversea.common.postmanager.entity.PostShareBean;
import com.valvatra.oversea.home.entity.ScoreBean;
import com.valvatra.oversea.profile.utils.PickerDialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PostManagerViewModel {

    /**
     * Holds the entity last passed to initData with a non-empty value; both click commands read it
     * at tap time, not at construction.
     */
    public ObservableField<PostManagerEntity> entity = new ObservableField<>();
    /**
     * Management rows shown by the layout bound through itemBinding; replaced as a whole on each
     * initManageData call.
     */
    public ObservableList<PostManagerBean> items = new ObservableArrayList<>();
    /**
     * Share targets bound through itemShareBinding; cleared and refilled only when the entity is
     * not manage-only.
     */
    public ObservableList<PostShareBean> postShareItems = new ObservableArrayList<>();

    /**
     * titleDes, icons and the resIds array built in initManageData are parallel: index i of each
     * describes the same action, so all three must keep the same length and order (twelve entries
     * each).
     */
    private final String[] titleDes;
    private final int[] icons;

    /**
     * Choices for the refresh-hour picker: a localized default label followed by the strings "1"
     * through "24".
     */
    private String[] postRefreshTimeList;
    private String[] postDeleteCauseList;
    private String[] commentDeleteCauseList;

    /**
     * Kept as a field so the move request's callbacks can hide the dialog's progress indicator
     * after the server answers.
     */
    private AdminMovePostDialog adminMovePostDialog;

    private Activity mContext;
    private PostManagerCallBack mPostManagerCallBack;

    /**
     * Resource lookups for the cause lists go through the application context, while menu labels
     * later use the activity; initData runs last because initManageData needs titleDes, icons and
     * mContext to be set already.
     */
    public PostManagerViewModel(Activity context, PostManagerEntity entity, PostManagerCallBack callBack) {
        titleDes = new String[]{"1", "2", "postLock", "postMove", "postDown", "postUp", "postElite", "postHide", "commentCopy", "postDelete", "commentDelete", "postEdit"};
        icons = new int[]{R.drawable.home_more_share_icon_report, R.drawable.home_more_share_icon_shield,
                R.drawable.icon_post_lock, R.drawable.icon_post_move, R.drawable.icon_post_down, R.drawable.icon_post_beforehand,
                R.drawable.icon_post_refined, R.drawable.icon_post_hide, R.drawable.icon_post_copy, R.drawable.icon_post_delete,
                R.drawable.icon_post_delete, R.drawable.icon_post_edit};
        postRefreshTimeList = new String[]{Utils.getContext().getString(R.string.str_default), "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
                "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};

        postDeleteCauseList = Utils.getContext().getResources().getStringArray(R.array.delete_cause);
        commentDeleteCauseList = Utils.getContext().getResources().getStringArray(R.array.delete_reason);

        mContext = context;
        mPostManagerCallBack = callBack;
        initData(entity);
    }

    /**
     * Does nothing for an empty entity, leaving both lists and the observable field as they were.
     * Share items are built before management items, and the field is set last, so observers of
     * entity see it with its list already attached. ObservableField only notifies when the new
     * value is a different instance, so re-passing the same entity after a flip is shown through
     * the item lists changing.
     */
    public void initData(PostManagerEntity entity) {
        if (ObjectUtils.isEmpty(entity)) {
            return;
        }

        initShareData(entity);

        List<PostManagerBean> initManageData = initManageData(entity);
        // An empty result leaves the entity's previous list in place instead of overwriting it.
        if (!ObjectUtils.isEmpty(initManageData)) {
            entity.setList(initManageData);
        }

        this.entity.set(entity);
    }

    private void initShareData(PostManagerEntity entity) {
        // Manage-only entities skip this block, so postShareItems keeps whatever it held before.
        if (!entity.isOnlyManage()) {
            postShareItems.clear();
            //facebook需要配置开关
            if (SPUtils.getInstance().getBoolean(Constants.CONFIG_FACEBOOK_SWITCH)) {
                postShareItems.add(new PostShareBean(Utils.getContext().getString(R.string.str_facebook),
                        R.drawable.share_icon_facebook, "postShareFaceBook"));
            }
            //reddit没有开关控制展示
            postShareItems.add(new PostShareBean(Utils.getContext().getString(R.string.str_reddit),
                    R.drawable.share_icon_reddit, "postShareReddit"));
            // Share actions 1 and 3 get a link entry; every other value gets a download entry
            // instead, so exactly one of the two is always added.
            if (entity.getShareBean().getShareAction() == 1
                    || entity.getShareBean().getShareAction() == 3) {
                postShareItems.add(new PostShareBean(mContext.getString(R.string.link),
                        R.drawable.home_more_share_icon_link, "postShareLink"));
            } else {
                postShareItems.add(new PostShareBean(mContext.getString(R.string.download),
                        R.drawable.home_more_share_icon_download, "postShareDownLoad"));
            }
            // When group data is not yet cached, this pass adds no group entries and only asks the
            // IM layer to load them.
            if (entity.getShareBean().getShareAction() == 3) {  //内容分享到群聊
                if (ObjectUtils.isNotEmpty(CommunityServerDataManager.getInstance().getCommunityServerBeanMap())) {  //群聊数据已经下载到本地
                    addCommunityServerShareItem();
                } else { //重新获取群列表数据
                    TxImCenter.getInstance(Utils.getContext()).initGroupData();
                }
            }
        }
    }

    /**
     * Adds one entry per cached community server in the map's value order; the icon id is -1
     * because the entry shows the group's face URL instead of a drawable.
     */
    private void addCommunityServerShareItem() {
        Collection<CommunityServerBean> groupBeanList = CommunityServerDataManager.getInstance().getCommunityServerBeanMap().values();
        for (CommunityServerBean groupBean : groupBeanList) {
            PostShareBean shareBean = new PostShareBean(groupBean.getCommunityName(), -1, "postShareCommunityChat");
            shareBean.setCommunityIconUrl(groupBean.getGroupFaceUrl());
            shareBean.setCommunityServerBean(groupBean);
            postShareItems.add(shareBean);
        }
    }

    /**
     * Merges server permissions with fixed entries for own and others' content, then emits rows in
     * titleDes order, not in permission order. Example: a post (detail type 1) by someone else
     * with permissions ["postLock"] becomes ["postLock","1","2"] and yields rows "1", "2",
     * "postLock". A comment of the user's own with no permissions becomes
     * ["commentDelete","commentCopy"] and yields commentCopy then commentDelete.
     */
    private List<PostManagerBean> initManageData(PostManagerEntity postManagerEntity) {
        List<PostManagerBean> list = new ArrayList<>();

        // Detail type 1 asks for permission set 1; every other detail type asks for set 2.
        List<String> postPermission = UserCenter.getInstance().getPostPermission(postManagerEntity.getGameId(),
                postManagerEntity.getPostDetailType() == 1 ? 1 : 2);

        // Labels are chosen from the entity's current state at build time, which is why
        // state-changing requests rebuild the menu after success.
        int[] resIds = new int[]{R.string.report, CommonUtils.isBlack(postManagerEntity.getPostId()) ? R.string.str_remove_black : R.string.str_pull_black,
                postManagerEntity.isLock() ? R.string.str_remove_lock : R.string.lock, R.string.move,
                R.string.down, R.string.before,
                postManagerEntity.isElite() ? R.string.un_refined : R.string.refined, postManagerEntity.isHide() ? R.string.un_hide : R.string.hide,
                R.string.tv_copy, R.string.delete, R.string.delete, R.string.edit};

        //对于官方圈子
        if (CommonUtils.theForumIsOfficial(postManagerEntity.getGameForumId())
                && UserCenter.getInstance().getIsModeratorOfficial(postManagerEntity.getGameId()) != 1) {
            // In an official forum, a user whose official-moderator value is not 1 loses all
            // server permissions, so only the entries added below remain.
            postPermission.clear();
        }

        // Posts by others get "1" and "2", own posts are guaranteed delete and edit; the contains
        // checks keep those two from being listed twice when the server already granted them.
        if (postManagerEntity.getPostDetailType() == 1) {
            if (!postManagerEntity.isMine()) {
                postPermission.add("1");
                postPermission.add("2");
            } else {
                if (!postPermission.contains("postDelete")) {
                    postPermission.add("postDelete");
                }
                if (!postPermission.contains("postEdit")) {
                    postPermission.add("postEdit");
                }
            }
        } else {
            // Comments always get commentCopy; others' comments also get "1", own ones get
            // commentDelete unless already present.
            if (!postManagerEntity.isMine()) {
                postPermission.add("1");
            } else if (!postPermission.contains("commentDelete")) {
                postPermission.add("commentDelete");
            }
            postPermission.add("commentCopy");
        }

        // Nested match: one row per titleDes entry per equal permission string; strings not in
        // titleDes produce no row.
        for (int i = 0; i < titleDes.length; i++) {
            for (int j = 0; j < postPermission.size(); j++) {
                if (titleDes[i].equals(postPermission.get(j))) {
                    list.add(new PostManagerBean(mContext.getString(resIds[i]), icons[i], titleDes[i]));
                }
            }
        }

        items.clear();
        items.addAll(list);

        return list;
    }

    /**
     * Shows a confirm dialog whose message depends on type and on the entity's current flags, then
     * runs the matching action on confirm. Returns silently when there is no entity or activity,
     * and for an official entity refuses type "2" with a toast before any dialog appears.
     */
    private void showSureDialog(String type) {
        PostManagerEntity entity = this.entity.get();
        if (entity == null || mContext == null) {
            return;
        }

        if (entity.isOfficial()) {
            if (type.equals("2")) {
                ToastUtils.showText(Utils.getContext().getString(R.string.official_post_noshiled));
                return;
            }
        }

        // The title stays empty for every type; postDelete reassigns the same confirm text as the
        // default.
        String title = "", message = "", positiveButtonText;
        positiveButtonText = mContext.getString(R.string.confirm);
        switch (type) {
            case "postLock":
                message = mContext.getString(entity.isLock() ? R.string.str_not_pull_lock_hint
                        : R.string.str_pull_lock_hint);
                break;
            case "commentDelete":
                // Detail type 3 uses the reply wording; any other type uses the comment wording.
                message = mContext.getString(entity.getPostDetailType() == 3 ?
                        R.string.ask_delete_reply : R.string.ask_delete_comment);
                break;
            case "2":
                message = mContext.getString(CommonUtils.isBlack(entity.getPostId()) ? R.string.str_not_pull_black_hint
                        : R.string.str_pull_black_hint);
                break;
            case "postDelete":
                message = mContext.getString(R.string.ask_delete_post);
                positiveButtonText = mContext.getString(R.string.confirm);
                break;
            case "postForceRecommend":
                message = mContext.getString((entity.isForceRecommend() ?
                        R.string.not_strong_recommend_content : R.string.strong_recommend_content));
                break;
            case "postElite":
                message = mContext.getString((entity.isElite() ?
                        R.string.str_set_un_elite : R.string.str_set_elite));
                break;
            case "postHide":
                message = mContext.getString((entity.isHide() ?
                        R.string.str_set_hide1 : R.string.str_set_hide));
                break;
            default:
                break;
        }

        CommonDialog commonDialog = new CommonDialog(mContext, title, message,
                positiveButtonText, Utils.getContext().getString(R.string.cancel), null);
        commonDialog.show();
        // The listener reads type and entity captured at show time, so a later initData does not
        // change what confirm acts on. Both buttons dismiss the dialog themselves.
        commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                switch (type) {
                    case "postLock":
                        lockPost(entity);
                        break;
                    case "commentDelete":
                    // Both delete types report to the callback with an empty cause and null ban
                    // days; only the admin-delete path below passes real values.
                    case "postDelete":
                        if (mPostManagerCallBack != null) {
                            mPostManagerCallBack.delete(entity.isMine(), "", null);
                        }
                        break;
                    case "2":
                        shield(entity);
                        break;
                    case "postForceRecommend":
                        // Sends 0 to clear and 1 to set, the opposite of the current flag.
                        strongRecommend(entity, entity.isForceRecommend() ? 0 : 1);
                        break;
                    case "postHide":
                        hide(entity);
                        break;
                    case "postElite":
                        refined(entity);
                        break;
                    default:
                        break;
                }
                commonDialog.dismiss();
            }

            @Override
            public void doCancle() {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Dispatches a management row by its type string. Whatever branch runs, the callback's
     * dialogDismiss fires at the end, so the menu closes while any dialog opened here stays up;
     * the early return for a missing entity or activity skips that call.
     */
    public BindingCommand<PostManagerBean> itemClick = new BindingCommand<>(bean -> {
        PostManagerEntity postManagerEntity = entity.get();
        if (postManagerEntity == null || mContext == null) {
            return;
        }

        switch (bean.getType()) {
            case "1":
                new ReportDialog(mContext).showDialog(postManagerEntity.getFromPage());
                break;
            case "2":
                showSureDialog("2");
                break;
            case "postLock":
                showSureDialog("postLock");
                break;
            case "commentCopy":
                // Copies the entity's prepared comment text, not the displayed row label.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(postManagerEntity.getCopyCommentContent());
                ToastUtils.showText(mContext.getString(R.string.copy_success));
                break;
            case "postMove"://移动帖子
                List<String> moveGamePostList;
                // Official moderators (value 1) get the global move-target list; others get the
                // list for this post's game id as a string. An empty list means no dialog opens
                // and nothing happens.
                if (UserCenter.getInstance().getIsModeratorOfficial(postManagerEntity.getGameId()) == 1) {
                    moveGamePostList = UserCenter.getInstance().getMoveGamePostList();
                } else {
                    moveGamePostList = UserCenter.getInstance().getAdminMoveGamePostList(postManagerEntity.getGameId() + "");
                }
                if (ObjectUtils.isNotEmpty(moveGamePostList)) {
                    adminMovePostDialog = new AdminMovePostDialog();
                    adminMovePostDialog.setOnAdminMovePostListener((gameId, gameForumId, topics) ->
                            adminMovePost(postManagerEntity, gameId, gameForumId, topics));
                    adminMovePostDialog.showDialog(mContext, moveGamePostList, postManagerEntity.getGameId(),
                            postManagerEntity.getGameForumId(), postManagerEntity.getTopics());
                }
                break;
            case "postDown":
                // postDown passes 1 and postUp passes 0 to the same request, with no result
                // handling here.
                PostManagerApiUtil.postDownOrUp(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                        postManagerEntity.getGameForumId(), 1);
                break;
            case "postUp":
                PostManagerApiUtil.postDownOrUp(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                        postManagerEntity.getGameForumId(), 0);
                break;
            case "postElite":
                showSureDialog("postElite");
                break;
            case "postHide":
                showSureDialog("postHide");
                break;
            case "postDelete":
                // Own posts only need a yes/no confirmation; posts by others open a cause picker
                // whose choice and ban days go to adminDelete.
                if (postManagerEntity.isMine()) {
                    showSureDialog("postDelete");
                } else {
                    AdminDeleteDialog adminDeleteDialog = new AdminDeleteDialog();
                    adminDeleteDialog.setAdminDeleteListener((cause, banDays) ->
                            adminDelete(postManagerEntity, cause, banDays));
                    adminDeleteDialog.showDialog(mContext, Arrays.asList(postDeleteCauseList));
                }
                break;
            case "postSetRefreshHour":
                // The picker reports a value i that is forwarded unchanged as the refresh hour.
                new PickerDialogUtils(mContext).showRefreshTimePicker(i -> {
                    adminRefreshTime(postManagerEntity, i);
                }, Arrays.asList(postRefreshTimeList));
                break;
            case "postForceRecommend":
                showSureDialog("postForceRecommend");
                break;
            case "postEdit":
                // Edit is ignored for locked entities even though the row is shown.
                if (mPostManagerCallBack != null && !postManagerEntity.isLock()) {
                    mPostManagerCallBack.edit(postManagerEntity.isMine()
                    );
                }
                break;
            case "postAjustScore":
                // The dialog gets two hooks: a final adjustment and a re-rank preview that writes
                // into the dialog's own text views.
                AdminAdjustScoreDialog.AdminAdjustScoreListener adminAdjustScoreListener = new AdminAdjustScoreDialog.AdminAdjustScoreListener() {
                    @Override
                    public void adminAdjustSure(String score) {
                        adminAdjustScore(postManagerEntity, score);
                    }

                    @Override
                    public void reRank(String score, TextView postRankTv, TextView postScoreTv) {
                        reRankScore(postManagerEntity, score, postRankTv, postScoreTv);
                    }
                };
                AdminAdjustScoreDialog adminAdjustScoreDialog = new AdminAdjustScoreDialog();
                adminAdjustScoreDialog.setOnAdminAdjustScoreListener(adminAdjustScoreListener);
                adminAdjustScoreDialog.showDialog(mContext);
                break;
            case "commentDelete":
                // Unlike postDelete, the admin branch here does not call the server; it hands
                // cause and ban days to the callback.
                if (postManagerEntity.isMine()) {
                    showSureDialog("commentDelete");
                } else {
                    AdminDeleteDialog adminDeleteDialog = new AdminDeleteDialog();
                    adminDeleteDialog.setAdminDeleteListener((cause, banDays) -> {
                        if (mPostManagerCallBack != null) {
                            mPostManagerCallBack.delete(postManagerEntity.isMine(), cause, banDays
                            );
                        }
                    });
                    adminDeleteDialog.showDialog(mContext, Arrays.asList(commentDeleteCauseList));
                }
                break;
            default:
                break;
        }

        if (mPostManagerCallBack != null) {
            mPostManagerCallBack.dialogDismiss();
        }
    });

    /**
     * Moves the post from its current game and forum to the chosen targets. The dialog progress is
     * hidden on both success and failure; only a successful response toasts and asks the callback
     * to refresh the page.
     */
    private void adminMovePost(PostManagerEntity postManagerEntity, String gameId, String gameForumId, String topicId) {
        PostManagerApiUtil.adminMovePost(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                postManagerEntity.getGameForumId(), gameId, gameForumId, topicId, new ResultCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<?> response) {
                        adminMovePostDialog.setDialogProgressVisible(false);
                        if (response.isSuccess()) {
                            ToastUtils.showText(mContext.getResources().getText(R.string.str_operate_success));
                            if (mPostManagerCallBack != null) {
                                mPostManagerCallBack.refreshPage();
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        adminMovePostDialog.setDialogProgressVisible(false);
                    }
                });
    }

    /**
     * Fire-and-forget: only a successful response produces feedback, failures are silent.
     */
    private void adminRefreshTime(PostManagerEntity postManagerEntity, int refreshHour) {
        PostManagerApiUtil.adminRefreshTime(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                postManagerEntity.getGameForumId(), refreshHour, new ResultCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<?> response) {
                        if (response.isSuccess()) {
                            ToastUtils.showText(mContext.getResources().getText(R.string.str_operate_success));
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Writes the server's rank and score into the dialog's views; only postRankTv is null-checked,
     * so both views are expected together.
     */
    private void reRankScore(PostManagerEntity postManagerEntity, String score, TextView postRankTv, TextView postScoreTv) {
        PostManagerApiUtil.reRank(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                postManagerEntity.getGameForumId(), score, new ResultCallback<TimeBasicResponse<ScoreBean>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<ScoreBean> response) {
                        if (response.isSuccess() && postRankTv != null) {
                            String rank = response.getData().getRank();
                            String postScore = response.getData().getScore();
                            postRankTv.setText(rank);
                            postScoreTv.setText(postScore);
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Sends the score string as typed in the dialog; no local state changes, only a success toast.
     */
    private void adminAdjustScore(PostManagerEntity postManagerEntity, String score) {
        PostManagerApiUtil.adminAdjustScore(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                postManagerEntity.getGameForumId(), score, new ResultCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<?> response) {
                        if (response.isSuccess()) {
                            ToastUtils.showText(mContext.getResources().getText(R.string.str_operate_success));
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * A successful admin delete closes the whole activity, since the post it shows is gone.
     */
    private void adminDelete(PostManagerEntity postManagerEntity, String cause, Integer banDays) {
        PostManagerApiUtil.adminDelete(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                postManagerEntity.getGameForumId(), cause, banDays, new ResultCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<?> response) {
                        if (response.isSuccess()) {
                            ToastUtils.showText(mContext.getResources().getText(R.string.str_operate_success));
                            if (mContext != null) {
                                mContext.finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * The pre-call flag is captured so the success handler flips from the value the request was
     * based on. The caller passes the matching 0 or 1, so for a currently recommended post 0 is
     * sent and the flag becomes false.
     */
    private void strongRecommend(final PostManagerEntity postManagerEntity, final int strongRecommend) {
        final boolean forceRecommend = postManagerEntity.isForceRecommend();

        PostManagerApiUtil.strongRecommend(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                postManagerEntity.getGameForumId(), strongRecommend, new ResultCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<?> response) {
                        if (response.isSuccess()) {
                            postManagerEntity.setForceRecommend(!forceRecommend);
                            initData(postManagerEntity);
                            ToastUtils.showText(mContext.getResources().getText(R.string.str_operate_success));
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Builds the local record from the post id and the share bean's author id; type 1 adds a
     * shield when the post is not currently black-listed, 0 removes it.
     */
    private void shield(PostManagerEntity entity) {
        PostShareBean shareBean = entity.getShareBean();
        ShieldEntity shieldEntity = new ShieldEntity();
        shieldEntity.setPostId(String.valueOf(entity.getPostId()));
        shieldEntity.setUserId(shareBean.getPostUserId());

        final int type = !CommonUtils.isBlack(entity.getPostId()) ? 1 : 0;

        PostManagerApiUtil.shield(type, shieldEntity, new ResultCallback<TimeBasicResponse<?>>() {

            @Override
            public void onSucceed(TimeBasicResponse<?> response) {
                if (response.isSuccess()) {
                    // Adding stores the record locally; removing deletes it by post id and
                    // broadcasts true under "removeShiled" so other screens can react. Either way
                    // the menu is rebuilt so the label toggles.
                    if (type == 1) {
                        ShieldRecordDaoUtil.insert(shieldEntity);
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_shiled_success));
                    } else {
                        ShieldRecordDaoUtil.delete(shieldEntity.getPostId());
                        ToastUtils.showText(Utils.getContext().getString(R.string.str_cancel_shiled_success));
                        Messenger.getDefault().send(true, "removeShiled");
                    }
                    initData(entity);
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * XOR with 1 sends the opposite state: elite 1 sends 0, non-elite 0 sends 1, and success
     * stores that same opposite locally before rebuilding.
     */
    private void refined(PostManagerEntity entity) {
        final int entityEliteCache = entity.isElite() ? 1 : 0;

        PostManagerApiUtil.postElite(entity.getPostId(), entity.getGameId(), entity.getGameForumId(),
                entityEliteCache ^ 1, new ResultCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<?> response) {
                        if (response.isSuccess()) {
                            entity.setElite(!(entityEliteCache == 1));
                            initData(entity);
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_operate_success));
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Hidden posts send 0 and visible ones send 5; on success the local flag is inverted from the
     * captured value and the menu rebuilt.
     */
    private void hide(PostManagerEntity entity) {
        final boolean entityHideCache = entity.isHide();

        PostManagerApiUtil.postHide(entity.getPostId(), entity.getGameId(), entity.getGameForumId(),
                entityHideCache ? 0 : 5, new ResultCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<?> response) {
                        if (response.isSuccess()) {
                            entity.setHide(!entityHideCache);
                            initData(entity);
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_operate_success));
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Same toggle scheme as refined: currently locked sends 0, unlocked sends 1, then the local
     * flag and menu labels follow on success.
     */
    private void lockPost(PostManagerEntity entity) {
        final int entityLockCache = entity.isLock() ? 1 : 0;

        PostManagerApiUtil.lockPost(entity.getPostId(), entity.getGameId(), entity.getGameForumId(),
                entityLockCache ^ 1, new ResultCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSucceed(TimeBasicResponse<?> response) {
                        if (response.isSuccess()) {
                            entity.setLock(!(entityLockCache == 1));
                            initData(entity);
                            ToastUtils.showText(Utils.getContext().getString(R.string.str_operate_success));
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Maps each share type to the code the callback expects; community entries pass their group id
     * plus the entity's prepared share payload. Unknown types do nothing, and the callback is used
     * without a null check.
     */
    public BindingCommand<PostShareBean> shareItemClick = new BindingCommand<>(bean -> {
        switch (bean.getType()) {
            case "postShareFaceBook":
                mPostManagerCallBack.shareClick(0);
                break;
            case "postShareReddit":
                mPostManagerCallBack.shareClick(2);
                break;
            case "postShareDownLoad":
            case "postShareLink":
                mPostManagerCallBack.shareClick(9);
                break;
            case "postShareCommunityChat":
                mPostManagerCallBack.sharePostToCommunityChat(bean.getCommunityServerBean().getGroupId(),
                        entity.get().getShareBean().getSharePostToCommunityBean());
                break;
        }
    });

    /**
     * Every management row binds its bean to listItem and receives itemClick as an extra, so taps
     * reach the dispatcher above.
     */
    public final ItemBinding<Object> itemBinding = ItemBinding.of(BR.listItem, R.layout.item_manager_list).
            bindExtra(BR.itemClick, itemClick);

    /**
     * Share rows use a separate layout and variable, with shareItemClick as their click extra.
     */
    public final ItemBinding<Object> itemShareBinding = ItemBinding.of(BR.shareListItem, R.layout.item_post_share_layout).
            bindExtra(BR.shareItemClick, shareItemClick);
}
