/*
 * These tests open the "welcome" channel of the lounge server from CommunityTestBase and keep its
 * activity and binding in fields. They type and send through say, inject other members' messages
 * with StandInImServer.sendAs and a group id, and then check two things. The first is
 * history(welcomeId()), where index 0 is taken as the newest message. The second is the text that
 * AppDriver.describe gives for the message list. Members join through memberJoinsAndSays, with
 * user id "100002" as Borin and "100003" as the sender for the team account.
 */
package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChatActivity;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChooseAtMemberActivity;
import com.misaza.librarytxim.communityserver.ui.view.CommunityServerDetailView;
import com.misaza.librarytxim.databinding.ActivityCommunityChatBinding;
import com.misaza.librarytxim.databinding.ActivityCommunityChooseAtMemberBinding;
import com.misaza.librarytxim.databinding.CommunityDetailLayoutBinding;
import com.misaza.librarytxim.databinding.ItemCommunityChatLeftSelfTextBinding;
import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.Camera;
import com.valvatra.oversea.Gallery;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** I8: chatting in a channel: its history, text, @mentions, pictures, recall and resend. */
public class ChannelChatTest extends CommunityTestBase {

    /**
     * Set by openWelcome, or directly when a test needs only the activity.
     */
    private CommunityChatActivity chat;
    private ActivityCommunityChatBinding screen;

    private void openWelcome(String email) {
        chat = openChannel(email, "welcome");
        screen = AppDriver.binding(chat);
    }

    /**
     * Tests look for texts wrapped in double quotes in this description, so a match covers a whole
     * shown text.
     */
    private String shown() {
        return AppDriver.describe(screen.rvMessage);
    }

    /**
     * The text is appended to what the editor already holds, so an inserted mention stays in
     * front. Idling lets the send go through before the caller checks.
     */
    private void say(String text) {
        screen.postContent.getText().append(text);
        screen.btnSend.performClick();
        AppDriver.idle();
    }

    /**
     * The topic id of the lounge's "welcome" channel, used as the group id when sending and
     * reading history.
     */
    private static String welcomeId() {
        return channels(loungeId()).get("welcome").getTopicID();
    }

    /** The lounge's channel row follows a new message while the page is shown, and the read. */
    @Test
    public void theChannelRowFollowsNewMessagesAndTheRead() {
        memberJoinsAndSays("100002", "Borin", "welcome", "hi all");
        chat = openChannel("team@example.com", "welcome");
        // Going back returns to the server page, whose channel row is checked next.
        chat.onBackPressed();
        CommunityDetailLayoutBinding server = CommunityDriver.pageBinding(app.page(CommunityServerDetailView.class));
        AppDriver.waitFor("the read row", () -> AppDriver.describe(server.recyclerview).contains("\"Borin: hi all\""));

        StandInImServer.get().sendAs("100002", V2TIMManager.getMessageManager().createTextMessage("on my way"), null, welcomeId());
        // An unread message puts a "[1 new]" prefix on the row's sender-and-text line.
        AppDriver.waitFor("the row's new message", () -> AppDriver.describe(server.recyclerview).contains("\"[1 new] Borin: on my way\""));
    }

    @Test
    public void showsHistorySendsTextAndMentionsAMember() {
        memberJoinsAndSays("100002", "Borin", "welcome", "hi all");
        openWelcome("team@example.com");
        AppDriver.waitFor("the history", () -> shown().contains("\"hi all\""));

        say("hello");
        // The newest message in the channel's history must be the sent text.
        AppDriver.waitFor("the sent text", () -> history(welcomeId()).get(0).getTextElem().getText().equals("hello"));
        assertTrue(shown().contains("\"hello\""));

        // Typing "@" starts the member picker activity.
        screen.postContent.getText().append("@");
        Intent pickIntent = AppDriver.waitForStartedActivity();
        // The picker is launched from its intent by hand and then read through its binding.
        CommunityChooseAtMemberActivity pick = CommunityDriver.launch(pickIntent);
        ActivityCommunityChooseAtMemberBinding members = AppDriver.binding(pick);
        AppDriver.waitFor("the members", () -> AppDriver.describe(members.getRoot()).contains("\"Borin\""));
        CommunityDriver.tapRow(members.getRoot(), "Borin");
        // The picker's result is delivered back to the chat activity.
        CommunityDriver.returnResult(chat, pickIntent, pick);
        // The mention is inserted with a trailing space, so the next say gives "@Borin ready?".
        assertEquals("@Borin ", screen.postContent.getText().toString());
        say("ready?");
        AppDriver.waitFor("the mention", () -> history(welcomeId()).get(0).getTextElem().getText().equals("@Borin ready?"));
        // The message's at-user list holds only Borin's id.
        assertEquals(Collections.singletonList("100002"), history(welcomeId()).get(0).getGroupAtUserList());

        StandInImServer.get().sendAs("100002", V2TIMManager.getMessageManager().createTextMessage("on my way"), null, welcomeId());
        AppDriver.waitFor("the member's live answer", () -> shown().contains("\"on my way\""));
    }

    /** A message that comes in while the member picker is open shows once the picker is left by back. */
    @Test
    public void aMessageThatCameWhileThePickerWasOpenShowsAfterBack() {
        // A null text lets the member join without saying anything.
        memberJoinsAndSays("100002", "Borin", "welcome", null);
        openWelcome("team@example.com");
        screen.postContent.getText().append("@");
        // CommunityDriver.next stands for the picker that typing "@" started.
        CommunityChooseAtMemberActivity pick = CommunityDriver.next();
        StandInImServer.get().sendAs("100002", V2TIMManager.getMessageManager().createTextMessage("on my way"), null, welcomeId());
        // The message arrives while the chat is behind the picker.
        AppDriver.idle();
        pick.onBackPressed();
        AppDriver.waitFor("the message from meanwhile", () -> shown().contains("\"on my way\""));
    }

    @Test
    public void sendsAPictureFromTheGallery() {
        openWelcome("team@example.com");
        screen.btnExtension.performClick();
        AppDriver.idle();
        screen.viewCommunityExtension.getChildAt(0).performClick();
        Gallery.pickFirst(chat);
        AppDriver.waitForRunningClock("the picture in the channel", () -> !history(welcomeId()).isEmpty());
        V2TIMMessage sent = history(welcomeId()).get(0);
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, sent.getElemType());
        // The sender is the team account's user id.
        assertEquals("100003", sent.getSender());
        // One row only: the channel was empty before the picture.
        assertEquals(1, screen.rvMessage.getAdapter().getItemCount());
    }

    @Test
    public void sendsAPhotoFromTheCamera() {
        // The camera is installed before the channel opens.
        Camera.install();
        openWelcome("team@example.com");
        screen.btnExtension.performClick();
        AppDriver.idle();
        // The gallery already let the app use the camera.
        screen.viewCommunityExtension.getChildAt(1).performClick();
        Camera.shoot(chat);
        AppDriver.waitForRunningClock("the photo in the channel", () -> !history(welcomeId()).isEmpty());
        V2TIMMessage sent = history(welcomeId()).get(0);
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, sent.getElemType());
        assertEquals("100003", sent.getSender());
        // The first image in the sent message is 64 pixels wide.
        assertEquals(64, sent.getImageElem().getImageList().get(0).getWidth());
        assertEquals(1, screen.rvMessage.getAdapter().getItemCount());
    }

    @Test
    public void recallsASentMessage() {
        openWelcome("team@example.com");
        say("oops");
        AppDriver.waitFor("the sent text", () -> !history(welcomeId()).isEmpty());
        AppDriver.textView(screen.rvMessage, "oops").performLongClick();
        AppDriver.idle();
        // The latest popup is taken as the menu from the long press.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.pop_menu_revoke).performClick();
        AppDriver.waitFor("the recall", () -> history(welcomeId()).get(0).getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED);
        // After the recall the "oops" text no longer shows in the list.
        AppDriver.waitFor("the recalled row", () -> !shown().contains("\"oops\""));
    }

    @Test
    public void aSendRefusedWhileMutedLocksTheInputAndIsResentLater() {
        memberJoinsAndSays("100002", "Borin", "welcome", null);
        openWelcome("borin@example.com");
        assertTrue(screen.postContent.isEnabled());

        // Borin is muted for 600; a later call with 0 lifts the mute.
        StandInImServer.get().muteMember(loungeId(), "100002", 600);
        say("can I speak?");
        // The refused send leaves the history empty.
        assertTrue(history(welcomeId()).isEmpty());
        AppDriver.waitFor("the locked input", () -> !screen.postContent.isEnabled());
        // The locked input shows the str_community_chat_mute_send hint.
        assertEquals(chat.getString(R.string.str_community_chat_mute_send), screen.postContent.getHint().toString());

        StandInImServer.get().muteMember(loungeId(), "100002", 0);
        AppDriver.waitFor("the unlocked input", screen.postContent::isEnabled);
        // Child 0 is Borin's own failed message, bound with the self-text layout that has a resend
        // icon.
        ItemCommunityChatLeftSelfTextBinding row = DataBindingUtil.getBinding(screen.rvMessage.getChildAt(0));
        assertEquals(View.VISIBLE, row.ivReSend.getVisibility());
        row.ivReSend.performClick();
        AppDriver.idle();
        // Resending needs a confirm click on re_send_btn in a dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.re_send_btn).performClick();
        AppDriver.waitFor("the resent text", () -> !history(welcomeId()).isEmpty());
        assertEquals("can I speak?", history(welcomeId()).get(0).getTextElem().getText());
        // Still one row, so the resend reuses the failed row and adds none.
        assertEquals(1, screen.rvMessage.getAdapter().getItemCount());
    }
}
