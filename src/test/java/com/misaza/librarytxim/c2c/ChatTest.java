package com.misaza.librarytxim.c2c;

import static com.misaza.librarytxim.c2c.ChatDriver.ARIA;
import static com.misaza.librarytxim.c2c.ChatDriver.BORIN;
import static com.misaza.librarytxim.c2c.ChatDriver.TEAM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.ImageView;
import android.os.Environment;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.misaza.librarytxim.databinding.ItemC2cChatLeftImageBinding;
import com.misaza.librarytxim.databinding.ItemC2cChatRightTextBinding;
import com.misaza.librarytxim.communityserver.ui.dialog.ReSendMsgDialog;
import com.misaza.librarytxim.tximapi.TxImInterface;
import android.view.View;
import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import org.robolectric.shadows.ShadowDialog;

import com.zhihu.matisse.MatisseActivity;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.misaza.librarytxim.databinding.ActivityC2cChatBinding;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.Camera;
import com.valvatra.oversea.FreshInstall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** H2 and H6: chatting with a user in C2CChatActivity, opened from the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends FreshInstall {

    /**
     * Runs before every test, so the chat opened by an earlier test in the same process is not
     * still marked open and its conversation listeners are gone.
     */
    @Before
    public void setUp() throws Exception {
        ChatDriver.forgetOpenChat();
    }

    /**
     * Each caller sends from Borin first, so the conversation list has a row showing "Borin" to
     * tap; openMessagePage waits for at least three rows before the tap.
     */
    private ActivityController<C2CChatActivity> openChatWithBorin() {
        ChatDriver d = ChatDriver.startLoggedIn("aria@example.com");
        return d.openChat(d.openMessagePage(), "Borin");
    }

    @Test
    public void sendsTextWithEmojiToThePeer() throws Exception {
        // Sent before the app starts, so this message is already in the history the chat loads;
        // the wait for exactly one row then confirms that history.
        ChatDriver.sendAs(BORIN, ARIA, "Hi Aria");
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        ActivityC2cChatBinding binding = ChatDriver.chatBinding(chat);
        AppDriver.waitForRunningClock("the history", () -> binding.rvMessage.getChildCount() == 1);

        // The wave emoji is a surrogate pair, so this checks that both halves survive the editor
        // and the send path unchanged.
        ChatDriver.send(chat, "Hi Borin \uD83D\uDC4B");
        AppDriver.waitForRunningClock("the sent row", () -> ChatDriver.rowWith(binding.rvMessage, "Hi Borin \uD83D\uDC4B") != null);
        assertEquals("", binding.postContent.getText().toString());
        // The history is Borin's side and newest first, so index 0 is the message Aria just sent,
        // and its sender must be ARIA.
        List<V2TIMMessage> borins = ChatDriver.history(BORIN, ARIA);
        assertEquals("Hi Borin \uD83D\uDC4B", borins.get(0).getTextElem().getText());
        assertEquals(ARIA, borins.get(0).getSender());
    }

    @Test
    public void takesAPhotoWithTheCameraAndSendsIt() throws Exception {
        ChatDriver.sendAs(BORIN, ARIA, "Show me your gear");
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        ActivityC2cChatBinding binding = ChatDriver.chatBinding(chat);
        AppDriver.waitForRunningClock("the history", () -> binding.rvMessage.getChildCount() == 1);

        // Installed before the tap, so the capture in the picker has a camera that answers.
        Camera.install();
        // The picture button asks for the camera and pictures, then opens the picker; its first cell takes a photo.
        binding.btPicture.performClick();
        AppDriver.allowPermissions();
        // The chat may start other activities for a result first; startedForResult skips them
        // until it reaches the one aimed at MatisseActivity.
        ShadowActivity.IntentForResult pick = ChatDriver.startedForResult(chat.get(), i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(MatisseActivity.class.getName()));
        assertEquals(23, pick.requestCode);
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        GridView grid = AppDriver.find(picker.getWindow().getDecorView(), GridView.class);
        // Camera.shoot then completes the capture, and the picker's result code and intent are fed
        // back to the chat as its activity result.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Camera.shoot(picker);
        shadowOf(chat.get()).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Two items are Borin's opening message plus the photo.
        AppDriver.waitForRunningClock("the photo in the chat", () -> binding.rvMessage.getAdapter().getItemCount() == 2);
        // The wait condition cannot throw a checked exception, so the reflective failure is
        // rethrown as an AssertionError.
        AppDriver.waitForRunningClock("the photo to reach Borin", () -> {
            try {
                return ChatDriver.history(BORIN, ARIA).size() == 2;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        V2TIMMessage sent = ChatDriver.history(BORIN, ARIA).get(0);
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, sent.getElemType());
        // The first image entry must be 64 pixels wide, the width expected of the photo taken
        // through Camera.
        assertEquals(64, sent.getImageElem().getImageList().get(0).getWidth());
    }

    @Test
    public void opensAReceivedImageFullScreenAndSavesIt() throws Exception {
        // An 80 by 60 black PNG is written to the app cache and sent by Borin as an image message,
        // so the chat opens with a single incoming image row.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "borin-gear.png");
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", picture);
        StandInImServer.get().sendAs(BORIN, V2TIMManager.getMessageManager().createImageMessage(picture.getPath()), ARIA, null);
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        RecyclerView messages = ChatDriver.chatBinding(chat).rvMessage;
        AppDriver.waitForRunningClock("the image", () -> messages.getChildCount() == 1);

        // The only row is that incoming image, so its binding is the left-side image layout.
        ItemC2cChatLeftImageBinding row = DataBindingUtil.getBinding(messages.getChildAt(0));
        row.ivImage.performClick();
        AppDriver.idle();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewPager2 pages = AppDriver.find(preview.getWindow().getDecorView(), ViewPager2.class);
        // One image in the chat gives the preview pager exactly one page.
        assertEquals(1, pages.getAdapter().getItemCount());

        // The download button saves the picture to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // findLast searches children from last to first, so this takes the last ImageView in the
        // dialog's tree as the download button.
        ImageView download = ChatDriver.findLast(preview.getWindow().getDecorView(), ImageView.class);
        download.performClick();
        AppDriver.waitForRunningClock("the saved toast", () -> RuntimeEnvironment.getApplication().getString(R.string.save_completed)
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // The gallery folder must hold exactly one file once the save has finished.
        AppDriver.waitForRunningClock("the picture in the gallery", () -> camera.list() != null && camera.list().length == 1);
    }

    @Test
    public void failedMessageIsResentFromItsErrorIcon() throws Exception {
        ChatDriver.sendAs(BORIN, ARIA, "Hi Aria");
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        RecyclerView messages = ChatDriver.chatBinding(chat).rvMessage;
        AppDriver.waitForRunningClock("the history", () -> messages.getChildCount() == 1);

        // The IM connection drops: the send fails and the row shows the error icon.
        V2TIMManager.getInstance().logout(null);
        ChatDriver.send(chat, "Still there?");
        // A failed row is recognized by its resend icon having a click listener.
        AppDriver.waitForRunningClock("the failed row", () -> {
            View row = ChatDriver.rowWith(messages, "Still there?");
            return row != null && ((ItemC2cChatRightTextBinding) DataBindingUtil.getBinding(row)).ivReSend.hasOnClickListeners();
        });
        // Borin's side still holds only the opening message, so nothing reached him while logged
        // out.
        assertEquals(1, ChatDriver.history(BORIN, ARIA).size());

        // Logging back in first lets the resend succeed instead of failing again.
        V2TIMManager.getInstance().login(ARIA, TxImInterface.getInstance().getUserSig(), null);
        ItemC2cChatRightTextBinding failed = DataBindingUtil.getBinding(ChatDriver.rowWith(messages, "Still there?"));
        failed.ivReSend.performClick();
        AppDriver.idle();
        Dialog resend = ShadowDialog.getLatestDialog();
        // The confirm button lives inside the ReSendMsgDialog view in the dialog's window.
        AppDriver.find(resend.getWindow().getDecorView(), ReSendMsgDialog.class).findViewById(R.id.re_send_btn).performClick();
        AppDriver.waitForRunningClock("the message to reach Borin", () -> {
            try {
                return ChatDriver.history(BORIN, ARIA).size() == 2;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("Still there?", ChatDriver.history(BORIN, ARIA).get(0).getTextElem().getText());
        // Two items mean the resent message kept its existing row instead of adding a third.
        AppDriver.waitForRunningClock("one row of it", () -> messages.getAdapter().getItemCount() == 2);
    }

    @Test
    public void blankMessageIsNotSent() throws Exception {
        ChatDriver.sendAs(BORIN, ARIA, "Hi Aria");
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        RecyclerView messages = ChatDriver.chatBinding(chat).rvMessage;
        AppDriver.waitForRunningClock("the history", () -> messages.getChildCount() == 1);

        // Three spaces count as blank. The checks run right after send's idle without waiting: a
        // toast, no new row, and Borin's history unchanged.
        ChatDriver.send(chat, "   ");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_content_can_not_null), ShadowToast.getTextOfLatestToast());
        assertEquals(1, messages.getAdapter().getItemCount());
        assertEquals(1, ChatDriver.history(BORIN, ARIA).size());
    }

    @Test
    public void olderHistoryLoadsOnPullDown() {
        // Twenty-five messages against a first page of 20 leave 5 for the pull to load.
        for (int i = 1; i <= 25; i++) {
            ChatDriver.sendAs(BORIN, ARIA, "message " + i);
        }
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        ActivityC2cChatBinding binding = ChatDriver.chatBinding(chat);
        RecyclerView.Adapter<?> adapter = binding.rvMessage.getAdapter();
        AppDriver.waitForRunningClock("the newest page", () -> adapter.getItemCount() == 20);

        binding.smartRefreshLayout.autoRefresh();
        AppDriver.waitForRunningClock("the older messages", () -> adapter.getItemCount() == 25);
        binding.rvMessage.scrollToPosition(0);
        // The trailing newline in "message 1\n" keeps rows "message 10" to "message 19" from
        // matching, since texts ends each text with a newline.
        AppDriver.waitForRunningClock("the oldest message on top", () -> ChatDriver.texts(binding.rvMessage.getChildAt(0)).contains("message 1\n"));
        // A short page means there is nothing older: pulling is switched off.
        AppDriver.waitForRunningClock("the end of the pull", () -> !binding.smartRefreshLayout.isRefreshing());
        // A second autoRefresh returning false shows that pulling no longer starts.
        assertFalse(binding.smartRefreshLayout.autoRefresh());
    }

    @Test
    public void receivesThePeersMessagesLiveOnly() throws Exception {
        ChatDriver.sendAs(BORIN, ARIA, "Hi Aria");
        ActivityController<C2CChatActivity> chat = openChatWithBorin();
        RecyclerView messages = ChatDriver.chatBinding(chat).rvMessage;
        AppDriver.waitForRunningClock("the history", () -> messages.getChildCount() == 1);

        // Arriving while the chat is open, the message must show at once and be counted as read,
        // so Aria's unread total returns to 0.
        ChatDriver.sendAs(BORIN, ARIA, "Are you there?");
        AppDriver.waitForRunningClock("the new message", () -> ChatDriver.rowWith(messages, "Are you there?") != null);
        AppDriver.waitForRunningClock("the message to be read", () -> {
            try {
                return ChatDriver.unread(ARIA) == 0;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });

        // Someone else's message stays out of this chat and unread.
        ChatDriver.sendAs(TEAM, ARIA, "Server maintenance tonight");
        // Waiting for Borin's later message gives the team message, sent first, time to be handled
        // before the checks.
        ChatDriver.sendAs(BORIN, ARIA, "Hello?");
        AppDriver.waitForRunningClock("Borin's next message", () -> ChatDriver.rowWith(messages, "Hello?") != null);
        assertFalse(ChatDriver.texts(messages).contains("Server maintenance tonight"));
        // Three items are "Hi Aria", "Are you there?" and "Hello?"; the team message adds none.
        assertEquals(3, messages.getAdapter().getItemCount());
        // The one unread message is the team's, which this chat did not read.
        assertEquals(1, ChatDriver.unread(ARIA));
        // The team message did not take the user away from this chat.
        assertTrue(chat.get().getWindow().getDecorView().isShown());
    }
}
