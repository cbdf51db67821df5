package com.misaza.librarytxim;

import android.content.Context;
import android.util.Log;

import com.misaza.librarycommon.usercenter.GroupMsgBean;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMTopicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's entry to the IM layer. The first getInstance initialises the SDK (with the message,
 * conversation and group listeners) once for the process.
 */
public final class TxImCenter {

    private static final String TAG = "TxImCenter";
    /** The IM login failed because the user signature is empty or expired. */
    private static final int ERR_USER_SIG_EXPIRED = 70001;

    private static volatile TxImCenter instance;

    private TxImCenter(Context context) {
        TxImInterface.getInstance().init(context.getApplicationContext(), new V2TIMSDKListener() {
        });
    }

    /** context: the application (TxImInterface casts it to Application). */
    public static TxImCenter getInstance(Context context) {
        if (instance == null) {
            synchronized (TxImCenter.class) {
                if (instance == null) {
                    instance = new TxImCenter(context);
                }
            }
        }
        return instance;
    }

    /** The signature the backend issued with the login or sign-up answer. */
    public void saveUserSig(String userSig) {
        TxImInterface.getInstance().saveUserSig(userSig);
    }

    /**
     * Logs in to IM with the saved signature; a refused signature is fetched again from the
     * backend once. isNewUser: a just-signed-up user, whose community data is loaded after the
     * profile is completed instead.
     */
    public void login(String userId, boolean isNewUser) {
        login(userId, isNewUser, true);
    }

    private void login(String userId, boolean isNewUser, boolean mayRefreshSig) {
        TxImInterface.getInstance().login(userId, TxImInterface.getInstance().getUserSig(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The official flag of the IM config is the logged-in user's.
                TxImInterface.getInstance().getImConfig();
                if (!isNewUser) {
                    initGroupData();
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.i(TAG, "login error " + code + " " + desc);
                if (code == ERR_USER_SIG_EXPIRED && mayRefreshSig) {
                    TxImInterface.getInstance().updateUserSig(new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            login(userId, isNewUser, false);
                        }

                        @Override
                        public void onError(int code, String desc) {
                        }
                    });
                }
            }
        });
    }

    public void logOut() {
        TxImInterface.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                Log.i(TAG, "logout error " + code + " " + desc);
            }
        });
        TxImInterface.getInstance().clearUserSig();
        CommunityServerDataManager.getInstance().clear();
    }

    /**
     * Loads the joined communities into CommunityServerDataManager: the IM list first, then each
     * community's backend info and its topics.
     */
    public void initGroupData() {
        TxImInterface.getInstance().getJoinedCommunityList(new IUIKitCallback<List<CommunityServerBean>>() {
            @Override
            public void onSuccess(List<CommunityServerBean> data) {
                CommunityServerDataManager.getInstance().updateCommunityImData(data);
                for (CommunityServerBean bean : data) {
                    loadCommunity(bean.getGroupId());
                }
            }
        });
    }

    private void loadCommunity(String groupId) {
        TxImInterface.getInstance().getGroupInfo(groupId, new IUIKitCallback<GroupMsgBean>() {
            @Override
            public void onSuccess(GroupMsgBean data) {
                CommunityServerDataManager.getInstance().updateCommunityData(data.getGroupInfo(), data.getMuteUntil());
                List<String> categories = data.getGroupInfo().getTagCategory();
                TxImInterface.getInstance().getChannelList(groupId, new IUIKitCallback<List<V2TIMTopicInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMTopicInfo> topics) {
                        CommunityServerDataManager.getInstance().updateCommunityCategoryData(groupId,
                                categories == null ? new ArrayList<>() : categories);
                        CommunityServerDataManager.getInstance().updateCommunityChannelListData(groupId, topics, false);
                        CommunityServerDataManager.getInstance().updateMainTabRedDot();
                    }
                });
            }
        });
    }
}
