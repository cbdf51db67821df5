/*
 * Covers role cards in a channel in both directions: sending a bound role from the chat's "+"
 * panel, and showing a card another member sent. The sent card is looked for in the channel's IM
 * history, and the received one is checked in the card row's views.
 */
package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.misaza.librarytxim.communityserver.ui.activity.ChatShareBindGameActivity;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChatActivity;
import com.misaza.librarytxim.databinding.ActivityChatShareBindRoleBinding;
import com.misaza.librarytxim.databinding.ActivityCommunityChatBinding;
import com.misaza.librarytxim.databinding.ItemCommunityChatCustomShareGameDataBinding;
import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.valvatra.oversea.AppDriver;

import org.junit.Test;
import com.misaza.librarytxim.R;

/**
 * I10: game-role data in a channel: a bound role picked from the chat's "+" panel is sent as a
 * card with its details, and a shared role card shows in the channel.
 */
public class GameDataShareTest extends CommunityTestBase {

    @Test
    public void sendsABoundRoleFromTheChatPanelAsACard() {
        // Aria joins the lounge before signing in, so her account opens the channel as a member.
        memberJoinsAndSays("100001", "Aria", "welcome", null);
        CommunityChatActivity chat = openChannel("aria@example.com", "welcome");
        // Binds a role to the account through the backend, so the share screen has Nightblade to
        // list.
        AppDriver.ask("role/manualBound", "bindingCode=STARFALL-1001", "gameId=358", "type=2");
        ActivityCommunityChatBinding screen = AppDriver.binding(chat);
        screen.btnExtension.performClick();
        AppDriver.idle();
        // The panel's third entry opens the bound-role picker.
        screen.viewCommunityExtension.getChildAt(2).performClick();
        ChatShareBindGameActivity share = CommunityDriver.next();
        ActivityChatShareBindRoleBinding roles = AppDriver.binding(share);
        AppDriver.waitFor("the bound roles", () -> AppDriver.textView(roles.rvRight, "Nightblade") != null);
        CommunityDriver.tapRow(roles.rvRight, "Nightblade");
        roles.sendBtn.performClick();
        // The share screen closes after sending, but the card may reach the channel's history
        // later, so the history is polled separately.
        AppDriver.waitFor("the role's details", share::isFinishing);
        String welcome = channels(loungeId()).get("welcome").getTopicID();
        // A role card is a custom message whose data holds the hero_gameInfo_msg business ID
        // together with the role's name.
        AppDriver.waitFor("the card in the channel", () -> history(welcome).stream().anyMatch(m -> m.getCustomElem() != null
                && new String(m.getCustomElem().getData()).contains("\"businessID\":\"hero_gameInfo_msg\"")
                && new String(m.getCustomElem().getData()).contains("Nightblade")));
    }

    @Test
    public void showsARoleCardSharedByAMember() {
        memberJoinsAndSays("100002", "Borin", "welcome", null);
        String welcome = channels(loungeId()).get("welcome").getTopicID();
        // The card carries galaxy Orion, level 42 and an empty guild name.
        V2TIMMessage card = V2TIMManager.getMessageManager().createCustomMessage(("{\"businessID\":\"hero_gameInfo_msg\","
                + "\"detail\":{\"name\":\"Nightblade\",\"level\":\"42\",\"galaxyName\":\"Orion\",\"guildName\":\"\"}}").getBytes());
        card.setCloudCustomData("{\"senderRole\":\"Member\"}");
        StandInImServer.get().sendAs("100002", card, null, welcome);

        CommunityChatActivity chat = openChannel("team@example.com", "welcome");
        ActivityCommunityChatBinding screen = AppDriver.binding(chat);
        // The card is the channel's only message, so it is the only row.
        AppDriver.waitFor("the card", () -> screen.rvMessage.getChildCount() == 1);
        ItemCommunityChatCustomShareGameDataBinding row = DataBindingUtil.getBinding(screen.rvMessage.getChildAt(0));
        assertTrue(row.galaxyContent.getText().toString().endsWith("Orion"));
        assertEquals(chat.getString(R.string.str_lv, "42"), row.roleLevel.getText().toString());
        // An empty guild name shows as the not-set text at the end of the team line.
        assertTrue(row.teamContent.getText().toString().endsWith(chat.getString(R.string.str_not)));
    }
}
