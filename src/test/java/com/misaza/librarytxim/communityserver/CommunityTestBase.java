package com.misaza.librarytxim.communityserver;

import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.tencent.imsdk.v2.StandInImServer;
import com.valvatra.oversea.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/**
 * A fresh install against a fresh backend and IM service for each test: the seed's server
 * "Starfall Lounge" (owner team@example.com; channels "welcome" in General, "raid-planning" in
 * Raids), and a gallery with one picture.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CommunityTestBase {

    protected BackendServer backend;
    protected CommunityDriver app;

    @Before
    public void startServices() {
        AppDriver.freshInstall();
        StandInImServer.get().reset();
        CommunityServerDataManager.getInstance().clear();
        backend = AppDriver.startBackend();
        Gallery.install();
        app = new CommunityDriver();
    }

    @After
    public void stopServices() {
        backend.stop();
    }

    /** The server's channels as the IM service holds them, by name. */
    protected static java.util.Map<String, com.tencent.imsdk.v2.V2TIMTopicInfo> channels(String groupId) {
        java.util.Map<String, com.tencent.imsdk.v2.V2TIMTopicInfo> topics = new java.util.LinkedHashMap<>();
        boolean[] done = new boolean[1];
        com.tencent.imsdk.v2.V2TIMManager.getGroupManager().getTopicInfoList(groupId, null,
                new com.tencent.imsdk.v2.V2TIMValueCallback<java.util.List<com.tencent.imsdk.v2.V2TIMTopicInfoResult>>() {
                    @Override
                    public void onSuccess(java.util.List<com.tencent.imsdk.v2.V2TIMTopicInfoResult> result) {
                        for (com.tencent.imsdk.v2.V2TIMTopicInfoResult r : result) {
                            topics.put(r.getTopicInfo().getTopicName(), r.getTopicInfo());
                        }
                        done[0] = true;
                    }

                    @Override
                    public void onError(int code, String desc) {
                        done[0] = true;
                    }
                });
        AppDriver.waitFor("the channels", () -> done[0]);
        return topics;
    }

    /**
     * Another user, on their own device before this app signs in: joins the seed's server (as a
     * member) and, when text is given, says it in the channel.
     */
    protected static void memberJoinsAndSays(String userId, String nickName, String channel, String text) {
        com.tencent.imsdk.v2.V2TIMManager im = com.tencent.imsdk.v2.V2TIMManager.getInstance();
        StandInImServer.get().setUserProfile(userId, nickName, null);
        im.login(userId, "sig-" + userId, null);
        im.joinGroup(loungeId(), "", null);
        if (text != null) {
            String topicId = channels(loungeId()).get(channel).getTopicID();
            StandInImServer.get().sendAs(userId, com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage(text), null, topicId);
        }
        im.logout(null);
        CommunityDriver.idle();
    }

    /** The channel's messages, newest first, as the signed-in user's IM client reads them. */
    protected static java.util.List<com.tencent.imsdk.v2.V2TIMMessage> history(String topicId) {
        java.util.List<com.tencent.imsdk.v2.V2TIMMessage> messages = new java.util.ArrayList<>();
        boolean[] done = new boolean[1];
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().getGroupHistoryMessageList(topicId, 50, null,
                new com.tencent.imsdk.v2.V2TIMValueCallback<java.util.List<com.tencent.imsdk.v2.V2TIMMessage>>() {
                    @Override
                    public void onSuccess(java.util.List<com.tencent.imsdk.v2.V2TIMMessage> result) {
                        messages.addAll(result);
                        done[0] = true;
                    }

                    @Override
                    public void onError(int code, String desc) {
                        done[0] = true;
                    }
                });
        AppDriver.waitFor("the history", () -> done[0]);
        return messages;
    }

    /** The seed's server in the IM service. */
    protected static String loungeId() {
        return StandInImServer.get().getCommunities().get(0).getGroupID();
    }
}
