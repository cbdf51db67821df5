/*
 * These tests sign in as the ARIA account through ChatDriver and check the private-message page of
 * the Messages tab, using messages that the BORIN account sends beforehand or while the page is
 * open. Each check that depends on asynchronous work waits in AppDriver.waitForRunningClock before
 * it asserts. The list always begins with a comment row at position 0 and a likes row at position
 * 1. Conversation rows, or an empty view when there are none, follow after them. The last two
 * tests build a C2CConversationAdapter on its own, with no RecyclerView, and check only its item
 * count.
 */
package com.misaza.librarytxim.c2c;

import static com.misaza.librarytxim.c2c.ChatDriver.ARIA;
import static com.misaza.librarytxim.c2c.ChatDriver.BORIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.adapter.C2CConversationAdapter;
import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.information.ui.activity.CommentActivity;
import com.valvatra.oversea.information.ui.activity.ReceivedLikeActivity;
import com.misaza.librarytxim.databinding.FragmentInformationTxBinding;
import com.valvatra.oversea.AppDriver;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** H1: the private-message page of the Messages tab, with unread counts; opening and deleting. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest extends FreshInstall {

    /**
     * Runs before each test. ChatDriver.forgetOpenChat is the only per-test step in this class.
     */
    @Before
    public void setUp() throws Exception {
        ChatDriver.forgetOpenChat();
    }

    @Test
    public void listShowsUnreadCountsAndOpensTheChat() throws Exception {
        // Both messages are sent before the app starts, so ARIA's unread count is already 2 when
        // the tab loads. The badge check below expects exactly "2".
        ChatDriver.sendAs(BORIN, ARIA, "Are you raiding tonight?");
        ChatDriver.sendAs(BORIN, ARIA, "Bring potions");
        ChatDriver d = ChatDriver.startLoggedIn("aria@example.com");
        FragmentInformationTxBinding tab = d.tab();
        // The badge must be shown and must read "2". contentEquals compares the CharSequence from
        // getText without turning it into a String first.
        AppDriver.waitForRunningClock("the unread badge on the rail", () -> tab.tvUnDot1.isShown() && "2".contentEquals(tab.tvUnDot1.getText()));

        RecyclerView list = d.openMessagePage();
        // The row's text lines carry both the latest message and the unread count, so "Bring
        // potions" and "2" must both appear.
        List<String> row = ChatDriver.lines(ChatDriver.waitForRow(list, "Borin"));
        assertTrue(row.toString(), row.contains("Bring potions") && row.contains("2"));

        ActivityController<C2CChatActivity> chat = d.openChat(list, "Borin");
        RecyclerView messages = ChatDriver.chatBinding(chat).rvMessage;
        // Waits until both messages from BORIN are laid out as children of the message list.
        AppDriver.waitForRunningClock("the history", () -> messages.getChildCount() == 2);
        assertTrue(ChatDriver.texts(chat.get().getWindow().getDecorView()).contains("Borin"));
        assertTrue(ChatDriver.texts(messages).contains("Are you raiding tonight?"));
        // Opening the chat brings ARIA's unread count down to 0.
        assertEquals(0, ChatDriver.unread(ARIA));

        // Going back must clear the count on the row and hide the rail badge. The condition waits
        // for both.
        chat.get().onBackPressed();
        AppDriver.waitForRunningClock("the read row and badge", () -> !ChatDriver.lines(ChatDriver.rowWith(list, "Borin")).contains("2")
                && !tab.tvUnDot1.isShown());
    }

    @Test
    public void commentAndLikeRowsOpenTheirNotices() {
        RecyclerView list = ChatDriver.startLoggedIn("aria@example.com").openMessagePage();
        // No messages are sent in this test, so positions 0 and 1 hold only the fixed comment and
        // likes rows.
        assertEquals(C2cConversationEntity.TYPE_COMMENT, list.getAdapter().getItemViewType(0));
        list.getChildAt(0).performClick();
        // waitForStartedActivity advances the clock with the given waiter and returns the intent
        // that the click started.
        Intent comments = AppDriver.waitForStartedActivity(AppDriver::waitForRunningClock);
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comment page is told that it was opened from the message list through the "source"
        // extra.
        assertEquals("message", comments.getStringExtra("source"));

        assertEquals(C2cConversationEntity.TYPE_LIKES, list.getAdapter().getItemViewType(1));
        list.getChildAt(1).performClick();
        assertEquals(ReceivedLikeActivity.class.getName(), AppDriver.waitForStartedActivity(AppDriver::waitForRunningClock).getComponent().getClassName());
    }

    @Test
    public void longPressDeletesTheConversation() throws Exception {
        ChatDriver.sendAs(BORIN, ARIA, "Hello there");
        ChatDriver d = ChatDriver.startLoggedIn("aria@example.com");
        RecyclerView list = d.openMessagePage();
        // The long press goes to the row's R.id.root child, not to the row view itself.
        ChatDriver.waitForRow(list, "Borin").findViewById(R.id.root).performLongClick();
        // Idling lets the menu dialog show before ShadowDialog.getLatestDialog reads it.
        AppDriver.idle();

        Dialog menu = ShadowDialog.getLatestDialog();
        // The delete entry is found by its string resource, so the test follows whatever text the
        // app uses.
        TextView delete = ChatDriver.findText(menu.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.delete));
        delete.performClick();
        AppDriver.waitForRunningClock("the row to go", () -> ChatDriver.rowWith(list, "Borin") == null);
        // Only the comment and like rows are left, so the empty view is shown under them.
        AppDriver.waitForRunningClock("the empty view", () -> list.getAdapter().getItemCount() == 3
                && list.getAdapter().getItemViewType(2) == C2cConversationEntity.TYPE_EMPTY);
        // After a delete the menu dialog must be closed.
        assertFalse(menu.isShowing());
        // The delete also empties the ARIA–BORIN history that ChatDriver.history reads.
        assertTrue(ChatDriver.history(ARIA, BORIN).isEmpty());
    }

    @Test
    public void newMessagesUpdateTheOpenListLiveUntilCleaned() throws Exception {
        ChatDriver d = ChatDriver.startLoggedIn("aria@example.com");
        RecyclerView list = d.openMessagePage();
        // No message has been sent yet, so there is no row for BORIN.
        assertNull(ChatDriver.rowWith(list, "Borin"));

        // This message is sent while the page is already open, so its row must appear live.
        ChatDriver.sendAs(BORIN, ARIA, "First!");
        List<String> row = ChatDriver.lines(ChatDriver.waitForRow(list, "First!"));
        assertTrue(row.toString(), row.contains("Borin") && row.contains("1"));
        // Three items: the comment row, the likes row and the one conversation, with no empty view
        // any more.
        assertEquals(3, list.getAdapter().getItemCount());

        ChatDriver.sendAs(BORIN, ARIA, "Second!");
        AppDriver.waitForRunningClock("the row's new message and count", () -> {
            List<String> text = ChatDriver.lines(ChatDriver.rowWith(list, "Borin"));
            return text.contains("Second!") && text.contains("2");
        });
        // Still three items, because the second message updates the existing row and does not add
        // a new one.
        assertEquals(3, list.getAdapter().getItemCount());

        // The clean icon marks everything read.
        d.messageView().findViewById(R.id.iv_clean).performClick();
        // Waits for the unread count to leave the row. The next line checks the count itself.
        AppDriver.waitForRunningClock("the row to be read", () -> !ChatDriver.lines(ChatDriver.rowWith(list, "Borin")).contains("2"));
        assertEquals(0, ChatDriver.unread(ARIA));
    }

    @Test
    public void rowsSetWithoutNotifyOnAnEmptyAdapterAreKept() {
        // The adapter is built with the application context and no list, so only its data is
        // tested.
        C2CConversationAdapter adapter = new C2CConversationAdapter(RuntimeEnvironment.getApplication());
        // Data set on an empty adapter without a notify must still be stored. One entity in gives
        // a count of 1.
        adapter.setDataWithoutNotify(Collections.singletonList(new C2cConversationEntity()));
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void rowsAddedToAnEmptyAdapterAreKept() {
        C2CConversationAdapter adapter = new C2CConversationAdapter(RuntimeEnvironment.getApplication());
        // One single add and a one-item list add, each on the adapter, give 1 + 1 = 2 items.
        adapter.addData(new C2cConversationEntity());
        adapter.addDataList(Collections.singletonList(new C2cConversationEntity()));
        assertEquals(2, adapter.getItemCount());
    }
}
