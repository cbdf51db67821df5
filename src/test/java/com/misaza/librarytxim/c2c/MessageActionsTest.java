/*
 * These tests open the ARIA–BORIN chat and act on it in two ways. Message actions (copy, recall)
 * come from the popup that longPress finds. User actions (report, block, unblock) come from the
 * dialog opened by the more button. openChatWithBorin stores the driver and the message-page list
 * in fields, so a test can reopen the chat later. Results are checked in the chat's rows, the
 * clipboard, toasts, the history that ChatDriver.history reads, and what the backend records or
 * answers.
 */
package com.misaza.librarytxim.c2c;

import static com.misaza.librarytxim.c2c.ChatDriver.ARIA;
import static com.misaza.librarytxim.c2c.ChatDriver.BORIN;
import static com.misaza.librarytxim.c2c.ChatDriver.TEAM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.misaza.librarytxim.databinding.ActivityC2cChatBinding;
import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** H3: the actions on a chat's messages and on its user: copy, recall, report, block. */
@RunWith(RobolectricTestRunner.class)
public class MessageActionsTest extends FreshInstall {

    /**
     * Both fields stay null until openChatWithBorin runs. Any test that reopens a chat needs that
     * call first.
     */
    private ChatDriver driver;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        ChatDriver.forgetOpenChat();
    }

    private ActivityController<C2CChatActivity> openChatWithBorin() {
        driver = ChatDriver.startLoggedIn("aria@example.com");
        list = driver.openMessagePage();
        return driver.openChat(list, "Borin");
    }

    /** Long-presses the bubble of the row that shows text; returns the menu, or null if none shows. */
    private static View longPress(RecyclerView messages, String text) {
        // The popup from before the press is kept, so an older popup still reported as the latest
        // is not taken for the new menu.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ChatDriver.findText(ChatDriver.waitForRow(messages, text), text).performLongClick();
        AppDriver.idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Returns null when no popup was ever shown, when the latest one is the same as before, or
        // when it is not showing. Otherwise it returns the content view.
        return menu == null || menu == before || !menu.isShowing() ? null : menu.getContentView();
    }

    @Test
    public void copiesAndRecallsOwnMessage() throws Exception {
        ChatDriver.sendAs(BORIN, ARIA, "Where do we meet?");
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        RecyclerView messages = ChatDriver.chatBinding(chat).rvMessage;
        // ChatDriver.send sends the text in this chat as ARIA.
        ChatDriver.send(chat, "At the north gate");
        // borinHas takes index 0 of BORIN's history with ARIA as the latest message.
        AppDriver.waitForRunningClock("the message to reach Borin", () -> borinHas("At the north gate"));

        View menu = longPress(messages, "At the north gate");
        menu.findViewById(R.id.pop_menu_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the message text.
        assertEquals("At the north gate", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // This needs a new popup that is showing. If longPress returned null, this line would
        // throw.
        longPress(messages, "At the north gate").findViewById(R.id.pop_menu_revoke).performClick();
        // Recalling your own message leaves a revoke_tips_you notice row in place of the message.
        AppDriver.waitForRunningClock("the recall notice", () -> ChatDriver.rowWith(messages, AppDriver.string(R.string.revoke_tips_you)) != null);
        assertNull(ChatDriver.rowWith(messages, "At the north gate"));
        // BORIN's copy of the message is marked V2TIM_MSG_STATUS_LOCAL_REVOKED.
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED, ChatDriver.history(BORIN, ARIA).get(0).getStatus());
    }

    @Test
    public void theirMessageCanBeCopiedButNotRecalled() {
        ChatDriver.sendAs(BORIN, ARIA, "Secret plan");
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        View menu = longPress(ChatDriver.chatBinding(chat).rvMessage, "Secret plan");
        // A received message can be copied.
        assertTrue(menu.findViewById(R.id.pop_menu_copy).getVisibility() == View.VISIBLE);
        // A received message's recall item is GONE.
        assertEquals(View.GONE, menu.findViewById(R.id.pop_menu_revoke).getVisibility());
    }

    @Test
    public void theirRecallReplacesTheirMessageInTheOpenChat() throws Exception {
        // sendAs returns the message id, which recallAs uses later.
        String msgId = ChatDriver.sendAs(BORIN, ARIA, "Oops, wrong chat");
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        RecyclerView messages = ChatDriver.chatBinding(chat).rvMessage;
        ChatDriver.waitForRow(messages, "Oops, wrong chat");

        ChatDriver.recallAs(BORIN, msgId);
        // BORIN's recall notice is his name in double quotes followed by the revoke_tips string.
        AppDriver.waitForRunningClock("the recall notice", () -> ChatDriver.rowWith(messages, "\"Borin\"" + AppDriver.string(R.string.revoke_tips)) != null);
        assertNull(ChatDriver.rowWith(messages, "Oops, wrong chat"));
    }

    @Test
    public void reportsTheUserWithTheirLastMessage() throws Exception {
        String msgId = ChatDriver.sendAs(BORIN, ARIA, "Buy cheap gold at example.org");
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        ActivityC2cChatBinding binding = ChatDriver.chatBinding(chat);
        ChatDriver.waitForRow(binding.rvMessage, "Buy cheap gold");

        // The more button opens a dialog, and the report item opens a second one. Idling after
        // each click lets each dialog show before it is read.
        binding.ivMore.performClick();
        AppDriver.idle();
        ChatDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AppDriver.string(R.string.report)).performClick();
        AppDriver.idle();
        Dialog report = ShadowDialog.getLatestDialog();
        ((RadioButton) report.findViewById(R.id.rb2)).setChecked(true);
        report.findViewById(R.id.bt_submit).performClick();
        AppDriver.waitForRunningClock("the report to be sent", () -> AppDriver.string(R.string.report_sucess).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The newest report is the last entry in the backend's list.
        Map<String, Object> sent = backend.reports().get(backend.reports().size() - 1);
        assertEquals("chatUser", sent.get("kind"));
        assertEquals(ARIA, sent.get("by"));
        assertEquals(BORIN, sent.get("user"));
        // The report carries the id and text of BORIN's last message along with the two users.
        assertEquals(msgId, sent.get("msg"));
        assertEquals(2, ((Number) sent.get("reason")).intValue());
        assertEquals("Buy cheap gold at example.org", sent.get("content"));
    }

    @Test
    public void blockingTheUserLocksTheEditorUntilUnblocked() {
        ChatDriver.sendAs(BORIN, ARIA, "Hey");
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        ActivityC2cChatBinding binding = ChatDriver.chatBinding(chat);
        // The editor must be open first, so that the locked state later can only come from the
        // block.
        AppDriver.waitForRunningClock("the open editor", binding.postContent::isEnabled);

        binding.ivMore.performClick();
        AppDriver.idle();
        ChatDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AppDriver.string(R.string.str_pull_black)).performClick();
        AppDriver.waitForRunningClock("the locked editor", () -> !binding.postContent.isEnabled());
        // Blocking also swaps the hint to shiled_hint_text and disables the picture button.
        assertEquals(AppDriver.string(R.string.shiled_hint_text), binding.postContent.getHint().toString());
        assertFalse(binding.btPicture.isEnabled());

        // The block is kept by the backend: the chat opened again is still locked.
        chat.get().onBackPressed();
        // The chat is reopened through the driver and list stored by openChatWithBorin.
        ActivityController<C2CChatActivity> again = driver.openChat(list, "Borin");
        ActivityC2cChatBinding againBinding = ChatDriver.chatBinding(again);
        AppDriver.waitForRunningClock("the locked editor again", () -> !againBinding.postContent.isEnabled());
        assertEquals(AppDriver.string(R.string.shiled_hint_text), againBinding.postContent.getHint().toString());

        againBinding.ivMore.performClick();
        AppDriver.idle();
        // Once blocked, the more menu offers str_remove_black, so a null here means the menu did
        // not change.
        View unblock = ChatDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AppDriver.string(R.string.str_remove_black));
        assertNotNull(unblock);
        unblock.performClick();
        AppDriver.waitForRunningClock("the open editor again", againBinding.postContent::isEnabled);
        // Unblocking ends with the unShiled_sucess toast.
        assertEquals(AppDriver.string(R.string.unShiled_sucess), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCustomMessageThatIsNotJsonLeavesTheChatAndItsMenuWorking() {
        ChatDriver.sendAs(BORIN, ARIA, "Hey");
        // A custom message whose bytes are not JSON arrives after the text message.
        StandInImServer.get().sendAs(BORIN, V2TIMManager.getMessageManager().createCustomMessage("not json".getBytes(StandardCharsets.UTF_8)), ARIA, null);
        ActivityC2cChatBinding binding = ChatDriver.chatBinding(openChatWithBorin());
        // The text message is shown, so loading the chat got past the bad message.
        ChatDriver.waitForRow(binding.rvMessage, "Hey");
        AppDriver.waitForRunningClock("the open editor", binding.postContent::isEnabled);

        binding.ivMore.performClick();
        AppDriver.idle();
        ChatDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AppDriver.string(R.string.str_pull_black)).performClick();
        AppDriver.waitForRunningClock("the locked editor", () -> !binding.postContent.isEnabled());
    }

    @Test
    public void aChatBackFromAnotherChatStillBlocksAndReceivesItsUser() {
        ChatDriver.sendAs(BORIN, ARIA, "Hey");
        ChatDriver.sendAs(TEAM, ARIA, "Server maintenance tonight");
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        ActivityC2cChatBinding binding = ChatDriver.chatBinding(chat);
        AppDriver.waitForRunningClock("the open editor", binding.postContent::isEnabled);
        // The chat is paused and stopped, a second chat with the helper is opened and destroyed,
        // and then the first chat is restarted and resumed.
        chat.pause().stop();
        ActivityController<C2CChatActivity> helper = driver.openChat(list, AppDriver.string(R.string.str_little_help));
        helper.get().onBackPressed();
        helper.pause().stop().destroy();
        chat.restart().resume();
        AppDriver.idle();

        // A message sent after the return must still reach the first chat's list.
        ChatDriver.sendAs(BORIN, ARIA, "Still there?");
        AppDriver.waitForRunningClock("Borin's new message", () -> ChatDriver.rowWith(binding.rvMessage, "Still there?") != null);
        binding.ivMore.performClick();
        AppDriver.idle();
        ChatDriver.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AppDriver.string(R.string.str_pull_black)).performClick();
        AppDriver.waitForRunningClock("the locked editor", () -> !binding.postContent.isEnabled());
        // The backend's blockCheck, called as ARIA for BORIN, answers with resultType 1 after the
        // block. This shows the block went to BORIN and not to the helper.
        assertEquals(1, backend.callAs("aria@example.com", "im/server/blockCheck", "toUserId", BORIN)
                .getAsJsonObject().get("resultType").getAsInt());
    }

    @Test
    public void chatWithSomeoneWhoBlockedYouIsLocked() {
        ChatDriver.sendAs(BORIN, ARIA, "Bye");
        // BORIN blocks ARIA on the backend, with type "1", before ARIA opens the chat.
        backend.callAs("borin@example.com", "im/server/blockUserV2", "blockUserId", ARIA, "type", "1");
        ActivityC2cChatBinding binding = ChatDriver.chatBinding(openChatWithBorin());
        AppDriver.waitForRunningClock("the locked editor", () -> !binding.postContent.isEnabled());
        assertEquals(AppDriver.string(R.string.shiled_hint_text), binding.postContent.getHint().toString());
    }

    /**
     * The reflective exception is rethrown as an AssertionError, so this method can serve as a
     * wait condition that throws no checked exception.
     */
    private static boolean borinHas(String text) {
        try {
            java.util.List<V2TIMMessage> history = ChatDriver.history(BORIN, ARIA);
            // An empty history gives false. Otherwise only the newest message's text is compared.
            return !history.isEmpty() && text.equals(history.get(0).getTextElem().getText());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
