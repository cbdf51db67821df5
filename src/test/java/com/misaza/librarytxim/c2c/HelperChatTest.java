/*
 * The helper account TEAM sends official notice cards to ARIA as custom JSON messages through
 * StandInImServer. Then ARIA opens the helper chat from the message page, and each card's look
 * button is tapped. The test checks the intent that starts: the target activity and the extras
 * read from the card's JSON. The first test also checks that the helper chat has no editor and no
 * more button.
 */
package com.misaza.librarytxim.c2c;

import static com.misaza.librarytxim.c2c.ChatDriver.ARIA;
import static com.misaza.librarytxim.c2c.ChatDriver.TEAM;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.misaza.librarytxim.databinding.ActivityC2cChatBinding;
import com.misaza.librarytxim.databinding.ItemC2cChatCustomLeftTxtBinding;
import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.usergrowing.ui.activity.UserLevelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

/** H4: the helper account's read-only chat and its cards, which open a post, a web page or a screen. */
@RunWith(RobolectricTestRunner.class)
public class HelperChatTest extends FreshInstall {

    /**
     * Runs before each test. It resets the open chat through ChatDriver, as the other chat tests
     * do.
     */
    @Before
    public void setUp() throws Exception {
        ChatDriver.forgetOpenChat();
    }

    /** The helper account sends an official notice card. */
    private static void sendCard(String title, String target) {
        // The title and the target are pasted into the JSON as they are. The title must hold no
        // quote or backslash, and the target must be one or more "key":value members without
        // braces. They end up in customOfficialData next to isCanSkip set to 1.
        String json = "{\"businessID\":\"hero_official_msg\",\"customOfficialData\":{\"noticeTitle\":\"" + title
                + "\",\"noticeContent\":\"Tap to see more\",\"isCanSkip\":1," + target + "}}";
        // The third argument is the receiving user, ARIA, and the fourth is null. ChannelChatTest
        // passes a group id in that place instead.
        StandInImServer.get().sendAs(TEAM, V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8)), ARIA, null);
    }

    /**
     * The helper conversation is found in the list by the localized str_little_help title, not by
     * a user name.
     */
    private static ActivityController<C2CChatActivity> openHelperChat() {
        ChatDriver d = ChatDriver.startLoggedIn("aria@example.com");
        RecyclerView list = d.openMessagePage();
        return d.openChat(list, RuntimeEnvironment.getApplication().getString(R.string.str_little_help));
    }

    /** Taps "look" on the card with this title and returns the intent it starts. */
    private static Intent tapCard(RecyclerView messages, String title) {
        // The row that shows the title must be inflated from the left custom card layout, or the
        // binding's type will not match.
        ItemC2cChatCustomLeftTxtBinding card = DataBindingUtil.getBinding(ChatDriver.waitForRow(messages, title));
        card.tvLook.performClick();
        // Returns the intent of the next activity that starts after the tap.
        return AppDriver.waitForStartedActivity(AppDriver::waitForRunningClock);
    }

    @Test
    public void helperCardOpensItsPostInAReadOnlyChat() {
        // The post id comes from the backend by the post's title and is spliced into the JSON as a
        // number.
        long postId = backend.postId("Season 3 patch notes");
        sendCard("Season 3 is live", "\"activity\":\"PostDetailActivity\",\"postId\":" + postId);
        ActivityController<C2CChatActivity> chat = openHelperChat();
        ActivityC2cChatBinding binding = ChatDriver.chatBinding(chat);
        // The editor is INVISIBLE, which keeps its space, while the more button is GONE.
        assertEquals(View.INVISIBLE, binding.clEditor.getVisibility());
        assertEquals(View.GONE, binding.ivMore.getVisibility());

        Intent post = tapCard(binding.rvMessage, "Season 3 is live");
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        // The default of 0 makes a missing postId extra fail the check.
        assertEquals(postId, post.getLongExtra("postId", 0));
    }

    @Test
    public void helperCardsOpenAWebPageOrAScreenByName() {
        sendCard("Vote for the next event", "\"activity\":\"InternalTokenWebActivity\",\"url\":\"https://example.org/vote\",\"h5Title\":\"Event vote\"");
        // This card names its screen by the full class name, not a short name.
        sendCard("Your level went up", "\"activity\":\"" + UserLevelActivity.class.getName() + "\"");
        RecyclerView messages = ChatDriver.chatBinding(openHelperChat()).rvMessage;

        // Each tap waits for its own started activity, so the two cards are checked one after the
        // other.
        Intent web = tapCard(messages, "Vote for the next event");
        assertEquals(InternalTokenWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/vote", web.getStringExtra("url"));
        assertEquals("Event vote", web.getStringExtra("title"));

        Intent screen = tapCard(messages, "Your level went up");
        assertEquals(UserLevelActivity.class.getName(), screen.getComponent().getClassName());
    }
}
