/*
 * Keeps the device's Firebase Cloud Messaging topic subscriptions in step with the logged-in
 * user's state, and records each subscribed topic as a row in a local table through
 * PushTopicDaoUtil. setTag and removeTag are the only methods here that subscribe or unsubscribe,
 * and they change the table only after Firebase reports success. The other topic methods read the
 * table, drop the stored topics of one family, matched by a CustomConstants prefix or substring,
 * and subscribe the current ones. bindTag runs the refresh after login, handleLogOut unsubscribes
 * every stored topic, and uploadPushToken reports the FCM token to the server. jumpPage opens the
 * screen named by a push payload.
 */
package com.valvatra.oversea.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.misaza.basiclib.database.ResultCallBack;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.entity.RolesDetailBean;
import com.misaza.librarycommon.database.daoutil.PushTopicDaoUtil;
import com.misaza.librarycommon.database.entity.PushTopicEntity;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarycommon.router.provider.TXIMService;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.entity.NotifySwitchEntity;
import com.valvatra.oversea.push.entity.PushCustomBean;

import java.util.List;

public class PushImp {

    /**
     * Last FCM token, set by bindTag's callback and by the messaging service's onNewToken. It
     * stays null until one arrives, and uploadPushToken then does nothing.
     */
    public static String pushToken;

    public static void bindTag(boolean isUpdateToken) {

        // Without a session token none of the topic work runs, so topics are only set up for a
        // logged-in user.
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) return;
        // The token fetch is asynchronous, so setTags, requestSwitchState and setFollowGame below
        // start at once rather than after the token arrives.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A failed fetch keeps the old pushToken and skips both the binding and the
                    // upload.
                    if (!task.isSuccessful()) {
                        return;
                    }

                    pushToken =task.getResult();
                    bindTX_FCM(pushToken);
                    // When true, the token is uploaded with flag 1, the same call the messaging
                    // service makes when it gets a new token.
                    if (isUpdateToken){
                        uploadPushToken(1,pushToken);
                    }
                });
        setTags();
        requestSwitchState();
        setFollowGame();

    }

    //绑定推送uid与FCM
    public static void bindTX_FCM(String fcmId) {
        // The FCM id is passed to the TXIMService provider that the router returns.
        TXIMService tximService = RouterManager.INSTANCE.navigation(TXIMService.class);
        tximService.bindTX_FCM(fcmId);
    }

    public static void handleLogOut() {
        //退出登录 解绑即可 并清空本地数据
        uploadPushToken(0,pushToken);
        PushTopicDaoUtil.getList(new ResultCallBack<List<PushTopicEntity>>() {
            @Override
            public void result(List<PushTopicEntity> list) {
                if (list != null && list.size()>0){
                    for (PushTopicEntity entity :list) {
                        // Each row is deleted only once its unsubscribe succeeds, so rows whose
                        // unsubscribe fails stay in the table.
                        removeTag(entity.getContent());
                    }
                }
            }
        });

    }

    /**
     * Reconciles six topic families against the table. A stored version, country, time-zone or
     * language topic whose value differs from the current one is deleted from the table and the
     * new value is subscribed. For example, a stored "version_1.0" with version name 1.1 is
     * deleted and "version_1.1" is subscribed.
     */
    private static void setTags() {

        PushTopicDaoUtil.getList(new ResultCallBack<List<PushTopicEntity>>() {
            @Override
            public void result(List<PushTopicEntity> list) {
                //版本 语言 时区
                boolean hasVersion = false;
                boolean hasCountry =false;
                boolean hasTimeZone =false;
                boolean hasLang =false;
                //平台
                boolean hasPlatform =false;
                //是否在线
                boolean hasOnline = false;

                // Each flag records whether its family was found. A null or empty list leaves
                // every flag false, so all six topics are subscribed after the loop.
                if (list != null && list.size() >0){
                    for (PushTopicEntity entity : list) {
                        String content = entity.getContent();
                        if (content.startsWith(CustomConstants.VERSION)){
                            hasVersion = true;
                            if (!content.equals(CustomConstants.VERSION + GlobalUtil.getVersionName())){
                                PushTopicDaoUtil.delete( entity.getContent());
                                setTag(CustomConstants.VERSION + GlobalUtil.getVersionName());
                            }
                        } else if (content.startsWith(CustomConstants.COUNTRY)){
                            hasCountry = true;
                            if (!content.equals(CustomConstants.COUNTRY + Constants.country)){
                                PushTopicDaoUtil.delete( entity.getContent());
                                setTag(CustomConstants.COUNTRY + Constants.country);
                            }

                        }else if (content.startsWith(CustomConstants.TIME_ZONE)){
                            hasTimeZone = true;
                            if (!content.equals(CustomConstants.TIME_ZONE + DateUtil.getUtcTime())){
                                PushTopicDaoUtil.delete( entity.getContent());
                                setTag(CustomConstants.TIME_ZONE + DateUtil.getUtcTime());
                            }

                        }else if (content.startsWith(CustomConstants.LANG)){
                            hasLang = true;
                            if (!content.equals(CustomConstants.LANG + Constants.language)){
                                PushTopicDaoUtil.delete( entity.getContent());
                                setTag(CustomConstants.LANG + Constants.language);
                            }

                        }else if (content.equals(CustomConstants.SYSTEM)){
                             hasPlatform = true;

                        }else if (content.equals(CustomConstants.ONLINE)){
                            hasOnline = true;
                        }


                    }
                }

                // These run only for families with no stored row. A family whose stored value was
                // replaced inside the loop is already handled there.
                if (!hasVersion) setTag(CustomConstants.VERSION + GlobalUtil.getVersionName());
                if (!hasCountry) setTag(CustomConstants.COUNTRY + Constants.country);
                if (!hasTimeZone) setTag(CustomConstants.TIME_ZONE + DateUtil.getUtcTime());
                if (!hasLang) setTag(CustomConstants.LANG + Constants.language);
                if (!hasPlatform)  setTag(CustomConstants.SYSTEM);
                if (!hasOnline){
                    setTag(CustomConstants.ONLINE);
                }

            }
        });

    }

    /**
     * Gender code 2 maps to FEMALE, 3 means no gender topic, and any other code maps to MALE. Any
     * stored gender topic is unsubscribed first.
     */
    public static void setGenderTag(){
        int gender = UserCenter.getInstance().getLoginResponse().getGender();
        String setGenderTag = gender == 2 ? CustomConstants.GENDER_FEMALE : CustomConstants.GENDER_MALE;

        PushTopicDaoUtil.getList(new ResultCallBack<List<PushTopicEntity>>() {
            @Override
            public void result(List<PushTopicEntity> list) {
                if (list != null&& list.size()>0){

                    for (PushTopicEntity entity : list) {
                        if (entity.getContent().equals(CustomConstants.GENDER_FEMALE)||entity.getContent().equals(CustomConstants.GENDER_MALE)){
                            removeTag(entity.getContent());
                        }

                        if (gender != 3){
                            setTag(setGenderTag);
                        }
                    }

                }else {

                    // With an empty table the gender topic is subscribed once, unless the code is
                    // 3.
                    if (gender != 3){
                        setTag(setGenderTag);
                    }
                }
            }
        });

    }

    private static void setFollowGame(){
        // The followed-game list is read from SPUtils under HAVE_GAME_CONFIG before the
        // asynchronous table query, and the callback uses that captured list.
        List<GameConfigResponse> dataList = SPUtils.getDataList(AppApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        PushTopicDaoUtil.getList(new ResultCallBack<List<PushTopicEntity>>() {
            @Override
            public void result(List<PushTopicEntity> list) {

                if (list != null && list.size()>0){
                    for (PushTopicEntity entity : list) {
                        // Every stored topic containing "FOLLOW_" is unsubscribed. The removals
                        // and the subscriptions below are issued without waiting for each other.
                        if (entity.getContent().contains(CustomConstants.FOLLOW)){
                            removeTag(entity.getContent());
                        }
                    }
                }

                if (dataList.size() >0){
                    for (GameConfigResponse response : dataList) {
                        // One topic is subscribed per followed game, so game id 12 gives
                        // "FOLLOW_12".
                        setTag(CustomConstants.FOLLOW + response.getGameId());
                    }
                }
            }
        });

    }

    /**
     * Replaces all bound-game topics. Every stored topic containing "BAND_" is removed, then one
     * topic is subscribed per role in the caller's non-null list.
     */
    public static void setBindGame(List<RolesDetailBean.DetailsBean> list){

        PushTopicDaoUtil.getList(new ResultCallBack<List<PushTopicEntity>>() {
            @Override
            public void result(List<PushTopicEntity> allList) {
                if (allList != null && allList.size()>0){
                    for (PushTopicEntity entity : allList) {
                        if (entity.getContent().contains(CustomConstants.BAND_CM)){
                            removeTag(entity.getContent());
                        }
                    }
                }

                if (list.size()>0){
                    for (RolesDetailBean.DetailsBean entity : list) {
                        String boundId = entity.getRoleBoundId();
                        // Roles with an empty bound id get no topic, so only games with a bound
                        // role are subscribed.
                        if (!TextUtils.isEmpty(boundId)){
                            setTag(CustomConstants.BAND_CM + entity.getGameId());
                        }
                    }
                }
            }
        });

    }

    /**
     * Rebuilds the switch topics from the server state. Every stored topic containing "_SWITCH" is
     * removed, and each switch whose field is exactly 1 is subscribed again. Any other value
     * leaves that switch unsubscribed.
     */
    public static void setNotifySwitch(NotifySwitchEntity bean){

        PushTopicDaoUtil.getList(new ResultCallBack<List<PushTopicEntity>>() {
            @Override
            public void result(List<PushTopicEntity> allList) {
                if (allList != null && allList.size()>0){
                    for (PushTopicEntity entity : allList) {
                        if (entity.getContent().contains(CustomConstants.SWITCH)){
                            removeTag(entity.getContent());
                        }
                    }
                }

                if (bean.getActivity() == 1){
                    setTag(CustomConstants.ACTIVE_SWITCH);
                }
                if (bean.getAssistant() == 1){
                    setTag(CustomConstants.ASSISTANT_SWITCH);
                }
                if (bean.getComment() == 1){
                    setTag(CustomConstants.COMMENT_SWITCH);
                }
                if (bean.getFollow() == 1){
                    setTag(CustomConstants.FOLLOW_SWITCH);
                }
                if (bean.getDialogMsg() == 1){
                    setTag(CustomConstants.DIALOG_SWITCH);
                }

                boolean isChecked = SPUtils.getInstance().getBoolean("push_tag_v1", true);

            }
        });



    }

    /**
     * 设置开关之后 需要改变推送的tag
     * @param status
     * @param type
     */
    public static void changeNotifySwitch( int status,  int type){

        String tag = "";
        // Type codes 1 to 5 map to the comment, follow, dialog, assistant and active switches. For
        // example, type 2 with status 1 subscribes "FOLLOW_SWITCH".
        if (type == 1){
            tag = CustomConstants.COMMENT_SWITCH;
        }else  if (type == 2){
            tag = CustomConstants.FOLLOW_SWITCH;
        }else  if (type == 3){
            tag = CustomConstants.DIALOG_SWITCH;
        }
        else  if (type == 4){
            tag = CustomConstants.ASSISTANT_SWITCH;
        }
        else  if (type == 5){
            tag = CustomConstants.ACTIVE_SWITCH;
        }


        // Only status 1 subscribes. Every other status unsubscribes the topic.
        if (status == 1){
            setTag(tag);
        }else {
            removeTag(tag);
        }
    }

    /**
     * 关注或者取关游戏的时候需要改变推送的tag
     * @param afterList
     */
    public static void followChange(List<GameConfigResponse> afterList){
        // Works like setFollowGame but takes the new followed list from the caller, so afterList
        // must not be null.
        PushTopicDaoUtil.getList(new ResultCallBack<List<PushTopicEntity>>() {
            @Override
            public void result(List<PushTopicEntity> oldList) {

                if (oldList != null && oldList.size()>0){
                    for (PushTopicEntity entity : oldList) {
                        if (entity.getContent().contains(CustomConstants.FOLLOW) ){
                            removeTag(entity.getContent());
                        }
                    }
                }
                if (afterList.size() >0){
                    for (GameConfigResponse response : afterList) {
                        setTag(CustomConstants.FOLLOW + response.getGameId());
                    }
                }

            }
        });
    }

    public static void bindRoleRemove(int gameId){
        // Removes the topic for one game only, so gameId 7 gives "BAND_7" and the other bound-game
        // topics are kept.
        String tag = CustomConstants.BAND_CM + gameId;
        removeTag(tag);

    }

    public static void setTag(String content){


        // The row is inserted only after the subscribe task succeeds. If it fails no row is
        // written, so the next setTags run sees the family as missing and subscribes it again.
        FirebaseMessaging.getInstance().subscribeToTopic(content)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()){
                        PushTopicDaoUtil.insert(new PushTopicEntity(content));
                    }
                });


    }

    public static void removeTag(String content){

        // The row is deleted only on success. If the unsubscribe fails, the row stays and later
        // passes that scan the table will try to remove it again.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(content)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()){

                        PushTopicDaoUtil.delete(content);
                    }
                });

    }

    private static void requestSwitchState() {
        // Fetches the switch state from the server and applies it through setNotifySwitch only
        // when the response reports success.
        ProfileViewModelFactory.getInstance(AppApplication.getInstance())
                .getProfileRepository()
                .getNotifySwitch()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()){
                        setNotifySwitch(response.getData());
                    }
                }, throwable -> {
                    // A ResponseThrowable is shown as a toast with its message. Other errors are
                    // ignored.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }

                });

    }

    public static void uploadPushToken(int logoutFlag,String token) {
        // Does nothing with no session token or a null token. The callers pass flag 1 after login
        // or a token refresh and flag 0 on logout, and the response is ignored.
        if (TextUtils.isEmpty(UserCenter.getInstance().getToken()) ||  token ==null) return;

        ProfileViewModelFactory.getInstance(AppApplication.getInstance())
                .getProfileRepository()
                .uploadToken(logoutFlag, token)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {

                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showText(((ResponseThrowable) throwable).message);
                    }

                });


    }

    public static void jumpPage(Context context, PushCustomBean entity){

        // The whole routing body is inside this try, so any exception, such as a null page type in
        // the switch, is swallowed and no screen opens.
        try{
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            switch (entity.getPageType()){
                case "WebActivity":
                    String toolbarTitle = entity.getTitle();
                    String url = entity.getUrl();
                    bundle.putString("url", url);
                    intent.setClass(context, InternalTokenWebActivity.class);
                    // An empty or null title sets isNativeTitle to false and puts no title into
                    // the bundle.
                    if (TextUtils.isEmpty(toolbarTitle)) {
                        bundle.putBoolean("isNativeTitle", false);//true,自定义title,false通过WebView获得Title
                    } else {
                        bundle.putBoolean("isNativeTitle", true);
                        bundle.putString("title", toolbarTitle);
                    }
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;

                case "PostDetailActivity": // 帖子详情页
                    intent.setClass(context , PostDetailActivity.class);
                    // If the post id does not parse, the bundle has no postId but the detail
                    // screen still opens. The parse on the statistics line then throws, the outer
                    // catch takes it, and the statistics call is skipped.
                    try{
                        bundle.putLong("postId", Long.parseLong (entity.getPostId())  );
                    }catch (Exception e){

                    }
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    StatisticsUtil.clickJumpPostDetail(15,Long.parseLong (entity.getPostId()) );
                    break;

                // Any other page type is treated as an activity class name within this app's
                // context.
                default:
                    try{ 
                        Intent intent1 = new Intent();
                        //第一个参数是上下文context,第二个参数是你要跳转的activity
                        intent1.setComponent(new ComponentName(context ,entity.getPageType()));
                        context.startActivity(intent1);
                    }catch (Exception e){
                        // If that class cannot be started, the app falls back to MainActivity.
                        context.startActivity(new Intent(context , MainActivity.class));
                    }

            }

        }catch (Exception e){

        }





    }


}
