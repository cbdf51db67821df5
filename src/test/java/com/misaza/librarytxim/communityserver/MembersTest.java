/*
 * Tests the owner's member management of the lounge. One test searches the member list, makes a
 * member admin and mutes another through the row dialogs. The other sets up an admin and a mute on
 * StandInImServer and undoes both from the admin and muted lists. role reads a member's role
 * straight from StandInImServer, so changes are checked where they land, not on screen.
 */
package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.misaza.librarytxim.R;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarytxim.communityserver.ui.activity.CommunityAdminMemberActivity;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityMemberActivity;
import com.misaza.librarytxim.communityserver.ui.view.CommunityServerDetailView;
import com.misaza.librarytxim.databinding.ActivityCommunityAdminMemberBinding;
import com.misaza.librarytxim.databinding.ActivityCommunityMemberBinding;
import com.misaza.librarytxim.databinding.ActivityCommunitySettingAdminOrMuteBinding;
import com.misaza.librarytxim.databinding.ItemCommunityMemberRemoveAdminOrMuteBinding;
import com.misaza.librarytxim.databinding.CommunityDetailLayoutBinding;
import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.valvatra.oversea.AppDriver;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * I11 and I12: the owner's member list of a server (search, make a member admin, mute a member),
 * and its admin and muted lists.
 */
public class MembersTest extends CommunityTestBase {

    /**
     * Returns the activity that the rl_memberlist tap starts; the four rows waited for are the
     * page's category and channel rows, after which ivMore's sheet can be used.
     */
    private CommunityMemberActivity openMembers(String email) {
        app.startAndLogIn(email);
        CommunityDetailLayoutBinding server = CommunityDriver.pageBinding(app.page(CommunityServerDetailView.class));
        AppDriver.waitFor("the channels", () -> server.recyclerview.getChildCount() == 4);
        server.ivMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_memberlist).performClick();
        return CommunityDriver.next();
    }

    private static int role(String userId) {
        for (V2TIMGroupMemberFullInfo m : StandInImServer.get().getMembers(loungeId())) {
            if (m.getUserID().equals(userId)) {
                return m.getRole();
            }
        }
        // 0 stands for a user not found among the lounge's members, so a wait on 300 or 200 keeps
        // waiting rather than matching.
        return 0;
    }

    @Test
    public void searchesMembersMakesOneAdminAndMutesAnother() {
        memberJoinsAndSays("100002", "Borin", "welcome", null);
        memberJoinsAndSays("100001", "Aria", "welcome", null);
        CommunityMemberActivity members = openMembers("team@example.com");
        ActivityCommunityMemberBinding list = AppDriver.binding(members);
        // Three rows: Borin and Aria added above plus one more member already in the lounge.
        AppDriver.waitFor("the members", () -> list.recycler.getChildCount() == 3);
        assertEquals(View.VISIBLE, list.adminMemberBtn.getVisibility());

        // Lowercase "bor" must still find "Borin", and only it, in the separate search list.
        list.etSearchContent.setText("bor");
        AppDriver.waitFor("the search result", () -> list.searchOfficialRecycler.getChildCount() == 1
                && AppDriver.textView(list.searchOfficialRecycler, "Borin") != null);
        CommunityDriver.tapRow(list.searchOfficialRecycler, "Borin");
        ShadowDialog.getLatestDialog().findViewById(R.id.admin_btn).performClick();
        CommunityDriver.confirmDialog();
        // 300 is the role StandInImServer stores once the confirmed request reaches it, the role
        // this wait's label calls admin.
        AppDriver.waitFor("Borin made admin", () -> role("100002") == 300);

        list.etSearchContent.setText("");
        // Clearing the search is followed by idle() so the full list is shown again before a row
        // is tapped.
        AppDriver.idle();
        CommunityDriver.tapRow(list.recycler, "Aria");
        ShadowDialog.getLatestDialog().findViewById(R.id.ban_talk_btn).performClick();
        CommunityDriver.confirmDialog();
        AppDriver.waitFor("Aria muted", () -> StandInImServer.get().getMutedMembers(loungeId()).contains("100001"));
        // getMuteUntil is in seconds and must lie more than 86400 s, one day, past now: at now =
        // 1,000,000 s it must exceed 1,086,400.
        assertTrue(StandInImServer.get().getMuteUntil(loungeId(), "100001") > System.currentTimeMillis() / 1000 + 86400);
    }

    @Test
    public void removesAnAdminAndLiftsAMuteFromTheirLists() {
        memberJoinsAndSays("100002", "Borin", "welcome", null);
        memberJoinsAndSays("100001", "Aria", "welcome", null);
        // Sets up an admin and a 3600 s mute directly on StandInImServer, so each list has one row
        // when opened.
        StandInImServer.get().setMemberRole(loungeId(), "100002", 300);
        StandInImServer.get().muteMember(loungeId(), "100001", 3600);
        CommunityMemberActivity members = openMembers("team@example.com");
        ActivityCommunityMemberBinding list = AppDriver.binding(members);
        list.adminMemberBtn.performClick();
        CommunityAdminMemberActivity menu = CommunityDriver.next();
        ActivityCommunityAdminMemberBinding choices = AppDriver.binding(menu);

        choices.adminMemberListBtn.performClick();
        ActivityCommunitySettingAdminOrMuteBinding admins = AppDriver.binding(CommunityDriver.next());
        AppDriver.waitFor("the admins", () -> admins.recyclerView.getChildCount() == 1);
        // Each row is a data-bound item; its binding gives the nickname and the remove button.
        ItemCommunityMemberRemoveAdminOrMuteBinding admin = DataBindingUtil.getBinding(admins.recyclerView.getChildAt(0));
        assertEquals("Borin", admin.userNickname.getText().toString());
        admin.removeBtn.performClick();
        // Removing the admin sets the role back to 200, and the row must then vanish from the
        // list.
        AppDriver.waitFor("Borin a member again", () -> role("100002") == 200);
        AppDriver.waitFor("the emptied admin list", () -> admins.recyclerView.getChildCount() == 0);

        choices.muteMemberListBtn.performClick();
        ActivityCommunitySettingAdminOrMuteBinding muted = AppDriver.binding(CommunityDriver.next());
        AppDriver.waitFor("the muted", () -> muted.recyclerView.getChildCount() == 1);
        ItemCommunityMemberRemoveAdminOrMuteBinding mute = DataBindingUtil.getBinding(muted.recyclerView.getChildAt(0));
        assertEquals("Aria", mute.userNickname.getText().toString());
        mute.removeBtn.performClick();
        // Lifting the only mute leaves StandInImServer's muted set empty.
        AppDriver.waitFor("Aria unmuted", () -> StandInImServer.get().getMutedMembers(loungeId()).isEmpty());
        AppDriver.waitFor("the emptied mute list", () -> muted.recyclerView.getChildCount() == 0);
    }
}
