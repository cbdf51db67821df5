/*
 * Checks the chat rules of the lounge's channels on the screen a signed-in user sees. Each test
 * first seeds the IM service by having a member join, editing a channel's custom string or sending
 * a message as another user. Only then does it sign in and open the channel, so the chat loads
 * that state. Results are read from the chat's views and from the channel's history in the IM
 * service.
 */
package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChatActivity;
import com.misaza.librarytxim.communityserver.ui.view.CommunityServerDetailView;
import com.misaza.librarytxim.databinding.ActivityCommunityChatBinding;
import com.misaza.librarytxim.databinding.CommunityDetailLayoutBinding;
import com.tencent.imsdk.v2.StandInImServer;
import com.valvatra.oversea.AppDriver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMManager;

/** The rules a channel's chat checks: blank text, who may speak, who may recall what. */
public class ChannelRulesTest extends CommunityTestBase {

    @Test
    public void blankTextIsNotSent() {
        CommunityChatActivity chat = openChannel("team@example.com", "welcome");
        ActivityCommunityChatBinding screen = AppDriver.binding(chat);
        // The send button stays hidden until the input holds text, and three spaces are enough to
        // show it, so the blank check has to happen on send.
        assertEquals(View.GONE, screen.btnSend.getVisibility());
        screen.postContent.getText().append("   ");
        assertEquals(View.VISIBLE, screen.btnSend.getVisibility());
        screen.btnSend.performClick();
        AppDriver.idle();
        assertEquals(chat.getString(R.string.str_content_can_not_null), ShadowToast.getTextOfLatestToast());
        // A refused blank send leaves both the message list and the channel's stored history
        // empty.
        assertEquals(0, screen.rvMessage.getAdapter().getItemCount());
        assertTrue(history(channels(loungeId()).get("welcome").getTopicID()).isEmpty());
    }

    @Test
    public void aMemberCannotSpeakInAnOfficialsOnlyChannelNorWhileMuted() {
        memberJoinsAndSays("100002", "Borin", "welcome", null);
        // Setting sendPermission to 1 in the channel's custom string closes the channel to
        // members; the owner's officials-only choice in the manage test stores this same value.
        StandInImServer.get().editTopic(channels(loungeId()).get("welcome").getTopicID(), null,
                "{\"categoryTitle\":\"General\",\"sendPermission\":\"1\"}");
        CommunityChatActivity welcome = openChannel("borin@example.com", "welcome");
        ActivityCommunityChatBinding screen = AppDriver.binding(welcome);
        // In such a channel a member gets a disabled input and "+" button, with the officials-only
        // hint in place of a prompt.
        assertFalse(screen.postContent.isEnabled());
        assertFalse(screen.btnExtension.isEnabled());
        assertEquals(welcome.getString(R.string.str_community_chat_mute_send2), screen.postContent.getHint().toString());
        welcome.finish();

        // The mute is set on the lounge, not on a channel, so it also reaches raid-planning, which
        // has no send rule; there the plain mute hint shows instead.
        StandInImServer.get().muteMember(loungeId(), "100002", 3600);
        CommunityDetailLayoutBinding server = CommunityDriver.pageBinding(app.page(CommunityServerDetailView.class));
        CommunityDriver.tapRow(server.recyclerview, "raid-planning");
        CommunityChatActivity raids = CommunityDriver.next();
        ActivityCommunityChatBinding raidScreen = AppDriver.binding(raids);
        assertFalse(raidScreen.postContent.isEnabled());
        assertEquals(raids.getString(R.string.str_community_chat_mute_send), raidScreen.postContent.getHint().toString());
    }

    @Test
    public void aMemberMayRecallOnlyTheirOwnMessages() {
        memberJoinsAndSays("100002", "Borin", "welcome", null);
        String welcomeId = channels(loungeId()).get("welcome").getTopicID();
        V2TIMMessage notice = V2TIMManager.getMessageManager().createTextMessage("rules");
        notice.setCloudCustomData("{\"senderRole\":\"Official\"}");
        // The notice is sent as a different user with an Official sender role, so Borin's menu for
        // it must hide recall.
        StandInImServer.get().sendAs("100003", notice, null, welcomeId);
        CommunityChatActivity chat = openChannel("borin@example.com", "welcome");
        ActivityCommunityChatBinding screen = AppDriver.binding(chat);
        AppDriver.waitFor("the official's message", () -> AppDriver.textView(screen.rvMessage, "rules") != null);

        AppDriver.textView(screen.rvMessage, "rules").performLongClick();
        AppDriver.idle();
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(View.GONE, menu.getContentView().findViewById(R.id.pop_menu_revoke).getVisibility());
        menu.dismiss();

        screen.postContent.getText().append("mine");
        screen.btnSend.performClick();
        // A history of two means both the notice and Borin's own text have reached the channel.
        AppDriver.waitFor("the sent text", () -> history(welcomeId).size() == 2);
        AppDriver.textView(screen.rvMessage, "mine").performLongClick();
        AppDriver.idle();
        PopupWindow own = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Comparing with the first popup makes sure a new menu opened for the own message, and in
        // that menu recall is shown.
        assertTrue(own != menu && own.getContentView().findViewById(R.id.pop_menu_revoke).getVisibility() == View.VISIBLE);
    }
}
