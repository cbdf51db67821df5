package com.misaza.librarytxim.c2c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.misaza.librarytxim.c2c.litener.TXConversationService;
import com.misaza.librarytxim.c2c.view.C2cMessageView;
import com.misaza.librarytxim.databinding.ActivityC2cChatBinding;
import com.misaza.librarytxim.databinding.FragmentInformationTxBinding;
import com.misaza.librarytxim.main.adapter.ViewPageFragmentAdapter;
import com.misaza.librarytxim.main.fragment.InformationTxFragment;
import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The way a user reaches the chat: the app's start, the Messages tab with its login prompt, the
 * private-message page and a conversation row. Other users act through the IM stand-in.
 */
final class ChatDriver {

    static final String ARIA = "100001";
    static final String BORIN = "100002";
    /** The team account, also the helper account of the IM config. */
    static final String TEAM = "100003";

    final ActivityController<MainActivity> main;

    private ChatDriver(ActivityController<MainActivity> main) {
        this.main = main;
    }

    /** The open-chat id and the conversation listeners of the test's earlier screens are dropped. */
    static void forgetOpenChat() throws ReflectiveOperationException {
        Field open = C2CChatActivity.class.getDeclaredField("otherUserId");
        open.setAccessible(true);
        open.set(null, null);
        TXConversationService.getInstance().clearListener();
    }

    /** Splash, follow-game (first run), then the main screen. */
    static ChatDriver startApp() {
        AppDriver.launch(AppDriver.launcherIntent());
        FollowGameActivity follow = AppDriver.launch(AppDriver.expectStarted(FollowGameActivity.class, AppDriver::waitForRunningClock));
        AppDriver.followFirstGame(follow, AppDriver::waitForRunningClock);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                AppDriver.expectStarted(MainActivity.class, AppDriver::waitForRunningClock)).setup();
        AppDriver.idle();
        return new ChatDriver(controller);
    }

    /** Taps the Messages tab of the bottom bar. */
    void openTab() {
        ActivityMainBinding binding = AppDriver.binding(main.get());
        binding.rlTabInformation.performClick();
        AppDriver.idle();
    }

    /** The app started, the Messages tab opened and the user logged in from its prompt. */
    static ChatDriver startLoggedIn(String email) {
        ChatDriver driver = startApp();
        driver.openTab();
        driver.tab().includeNoLogin.msgLogin.performClick();
        driver.main.pause().stop();
        LoginActivity login = AppDriver.launch(AppDriver.expectStarted(LoginActivity.class, AppDriver::waitForRunningClock));
        AppDriver.submitLogin(login, email, AppDriver.PASSWORD);
        AppDriver.waitForRunningClock("the login", login::isFinishing);
        driver.main.restart().resume();
        AppDriver.idle();
        return driver;
    }

    InformationTxFragment messagesTab() {
        return (InformationTxFragment) main.get().getSupportFragmentManager().findFragmentByTag("tab_message");
    }

    FragmentInformationTxBinding tab() {
        return AppDriver.binding(messagesTab());
    }

    /** Taps the private-message entry of the rail; returns the conversation list once it shows. */
    RecyclerView openMessagePage() {
        FragmentInformationTxBinding tab = tab();
        AppDriver.waitForRunningClock("the pages of the tab", () -> tab.viewpager.getAdapter().getItemCount() > 0);
        tab.rlMessage.performClick();
        AppDriver.waitForRunningClock("the private-message page", () -> messageView() != null && messageView().isShown());
        RecyclerView list = AppDriver.find(messageView(), RecyclerView.class);
        AppDriver.waitForRunningClock("the conversation list", () -> list.getChildCount() >= 3);
        return list;
    }

    C2cMessageView messageView() {
        return ((ViewPageFragmentAdapter) tab().viewpager.getAdapter()).getMessageView();
    }

    /** Taps the conversation row that shows this text and opens the chat it starts. */
    ActivityController<C2CChatActivity> openChat(RecyclerView list, String text) {
        View row = waitForRow(list, text);
        row.findViewById(com.misaza.librarytxim.R.id.root).performClick();
        ActivityController<C2CChatActivity> chat = Robolectric.buildActivity(C2CChatActivity.class,
                AppDriver.expectStarted(C2CChatActivity.class, AppDriver::waitForRunningClock)).setup();
        AppDriver.idle();
        return chat;
    }

    static ActivityC2cChatBinding chatBinding(ActivityController<C2CChatActivity> chat) {
        return AppDriver.binding(chat.get());
    }

    /** Types into the chat's editor and taps send. */
    static void send(ActivityController<C2CChatActivity> chat, String text) {
        ActivityC2cChatBinding binding = chatBinding(chat);
        binding.postContent.setText(text);
        AppDriver.idle();
        binding.btSend.performClick();
        AppDriver.idle();
    }

    static View waitForRow(RecyclerView list, String text) {
        View[] row = new View[1];
        AppDriver.waitForRunningClock("a row showing \"" + text + "\" in\n" + texts(list), () -> (row[0] = rowWith(list, text)) != null);
        return row[0];
    }

    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts of the visible text views, one line each. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** The texts of the visible text views. */
    static List<String> lines(View view) {
        return java.util.Arrays.asList(texts(view).split("\n"));
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The text view under view that shows exactly this text. */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T findLast(View view, Class<T> type) {
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                T found = findLast(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return type.isInstance(view) ? type.cast(view) : null;
    }

    /** Another user sends a text through the IM service. */
    static String sendAs(String from, String to, String text) {
        return StandInImServer.get().sendAs(from, V2TIMManager.getMessageManager().createTextMessage(text), to, null);
    }

    /** Another user recalls their message through the IM service. */
    static void recallAs(String from, String msgId) throws ReflectiveOperationException {
        Method m = StandInImServer.class.getDeclaredMethod("revoke", String.class, String.class);
        m.setAccessible(true);
        assertEquals(0, m.invoke(StandInImServer.get(), from, msgId));
    }

    /** What the IM service holds of owner's chat with peer, newest first. */
    @SuppressWarnings("unchecked")
    static List<V2TIMMessage> history(String owner, String peer) throws ReflectiveOperationException {
        Method m = StandInImServer.class.getDeclaredMethod("c2cHistory", String.class, String.class, int.class, V2TIMMessage.class);
        m.setAccessible(true);
        return (List<V2TIMMessage>) m.invoke(StandInImServer.get(), owner, peer, 100, null);
    }

    /** The user's unread total as the IM service counts it. */
    static long unread(String user) throws ReflectiveOperationException {
        Method m = StandInImServer.class.getDeclaredMethod("totalUnread", String.class);
        m.setAccessible(true);
        return (long) m.invoke(StandInImServer.get(), user);
    }

    /** The next activity started for a result that matches, skipping earlier ones. */
    static org.robolectric.shadows.ShadowActivity.IntentForResult startedForResult(Activity activity,
                                                                               java.util.function.Predicate<Intent> matches) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (matches.test(next.intent)) {
                return next;
            }
        }
        throw new AssertionError("no such activity was started for a result");
    }
}
