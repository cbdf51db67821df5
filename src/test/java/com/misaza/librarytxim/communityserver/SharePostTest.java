/*
 * Shares a post into a channel, from the post's page through the share sheet and a pick of server
 * and then channel, to the chat screen that sends it as a custom message. The message is checked
 * in the channel's history, and its card in the chat list must open the post again.
 */
package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChatActivity;
import com.misaza.librarytxim.databinding.ActivityCommunityChatBinding;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.databinding.ActivityPostDetailBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import android.view.View;
import com.misaza.librarytxim.databinding.ItemCommunityChatCustomPostBinding;
import androidx.databinding.DataBindingUtil;
import android.content.Intent;

/** I9: a post is shared from its page into a channel of a joined server. */
public class SharePostTest extends CommunityTestBase {

    @Test
    public void sharesAPostIntoAChannel() {
        app.startAndLogIn("team@example.com");
        // The share sheet lists joined servers, so it must not open before the data manager holds
        // them.
        AppDriver.waitFor("the joined servers", () -> !CommunityServerDataManager.getInstance().getCommunityServerBeanMap().isEmpty());
        PostDetailActivity post = app.openPostFromHome("Sunset over Aurora");
        ActivityPostDetailBinding page = AppDriver.binding(post);
        AppDriver.waitFor("the post", () -> "Borin".contentEquals(page.tvUserName.getText()));
        page.ivMore.performClick();
        AppDriver.idle();
        // The newest dialog is the share sheet; its decor view is searched for the server's row.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CommunityDriver.tapRow(sheet, "Starfall Lounge");
        // Tapping the server shows a dialog of that server's channels, which must load before
        // welcome shows.
        View topics = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.waitFor("the channels", () -> AppDriver.textView(topics, "welcome") != null);
        CommunityDriver.tapRow(topics, "welcome");

        CommunityChatActivity chat = CommunityDriver.next();
        ActivityCommunityChatBinding screen = AppDriver.binding(chat);
        assertEquals("Sunset over Aurora", screen.tvSharePostTitle.getText().toString());
        screen.postContent.getText().append("Read this");
        screen.btnSend.performClick();
        String welcome = channels(loungeId()).get("welcome").getTopicID();
        AppDriver.waitFor("the shared post", () -> !history(welcome).isEmpty());
        V2TIMMessage sent = history(welcome).get(0);
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, sent.getElemType());
        // The custom element carries the share as text; its type key, the title and the typed note
        // must all be in it, and the data is printed on failure.
        String data = new String(sent.getCustomElem().getData());
        assertTrue(data, data.contains("hero_postShare_msg") && data.contains("Sunset over Aurora") && data.contains("Read this"));

        ItemCommunityChatCustomPostBinding card =
                DataBindingUtil.getBinding(screen.rvMessage.getChildAt(0));
        assertEquals("Sunset over Aurora", card.tvPostTitle.getText().toString());
        card.viewClick.performClick();
        Intent opened = AppDriver.waitForStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), opened.getComponent().getClassName());
        // getLongExtra's default of 0 makes a missing postId fail the match.
        assertEquals(backend.postId("Sunset over Aurora"), opened.getLongExtra("postId", 0));
    }
}
