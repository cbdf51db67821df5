package com.misaza.librarytxim.communityserver;

import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChatActivity;
import com.misaza.librarytxim.communityserver.ui.view.CommunityServerDetailView;
import com.misaza.librarytxim.databinding.CommunityDetailLayoutBinding;
import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTopicInfo;
import com.tencent.imsdk.v2.V2TIMTopicInfoResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.Gallery;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A fresh install against a fresh backend and IM service for each test: the seed's server
 * "Starfall Lounge" (owner team@example.com; channels "welcome" in General, "raid-planning" in
 * Raids), and a gallery with one picture.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CommunityTestBase extends FreshInstall {

    protected CommunityDriver app;

    @Before
    public void setUp() {
        CommunityServerDataManager.getInstance().clear();
        Gallery.install();
        app = new CommunityDriver();
    }

    /** The seed's server in the IM service. */
    protected static String loungeId() {
        return StandInImServer.get().getCommunities().get(0).getGroupID();
    }

    /** Signs in as email and opens the channel from the lounge's page. */
    protected CommunityChatActivity openChannel(String email, String channel) {
        app.startAndLogIn(email);
        CommunityDetailLayoutBinding server = CommunityDriver.pageBinding(app.page(CommunityServerDetailView.class));
        AppDriver.waitFor("the channels", () -> server.recyclerview.getChildCount() == 4);
        CommunityDriver.tapRow(server.recyclerview, channel);
        return CommunityDriver.next();
    }

    /**
     * Another user, on their own device before this app signs in: joins the lounge (as a member)
     * and, when text is given, says it in the channel.
     */
    protected static void memberJoinsAndSays(String userId, String nickName, String channel, String text) {
        StandInImServer.get().setUserProfile(userId, nickName, null);
        V2TIMManager.getInstance().login(userId, "sig-" + userId, null);
        V2TIMManager.getInstance().joinGroup(loungeId(), "", null);
        if (text != null) {
            String topicId = channels(loungeId()).get(channel).getTopicID();
            StandInImServer.get().sendAs(userId, V2TIMManager.getMessageManager().createTextMessage(text), null, topicId);
        }
        V2TIMManager.getInstance().logout(null);
        AppDriver.idle();
    }

    /** The server's channels as the IM service holds them, by name. */
    protected static Map<String, V2TIMTopicInfo> channels(String groupId) {
        Answer<List<V2TIMTopicInfoResult>> answer = new Answer<>();
        V2TIMManager.getGroupManager().getTopicInfoList(groupId, null, answer);
        Map<String, V2TIMTopicInfo> topics = new LinkedHashMap<>();
        for (V2TIMTopicInfoResult r : answer.await()) {
            topics.put(r.getTopicInfo().getTopicName(), r.getTopicInfo());
        }
        return topics;
    }

    /** The channel's messages, newest first, as the signed-in user's IM client reads them. */
    protected static List<V2TIMMessage> history(String topicId) {
        Answer<List<V2TIMMessage>> answer = new Answer<>();
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(topicId, 50, null, answer);
        List<V2TIMMessage> messages = answer.await();
        return messages == null ? new ArrayList<>() : messages;
    }

    /** An IM answer to wait for (null on an error). */
    private static class Answer<T> implements V2TIMValueCallback<T> {
        private boolean done;
        private T value;

        @Override
        public void onSuccess(T result) {
            value = result;
            done = true;
        }

        @Override
        public void onError(int code, String desc) {
            done = true;
        }

        T await() {
            AppDriver.waitFor("the IM answer", () -> done);
            return value;
        }
    }
}
