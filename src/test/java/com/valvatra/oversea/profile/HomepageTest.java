/*
 * Tests the homepage screen, a ContainHeadActivity holding a ProfileHomepageFragment, reached from
 * the Me tab's header, the fans list or the follow list. The page helper waits for the page's data
 * to load, followedUsersHomepage signs in and opens a followed user's page, and openMoreSheet
 * reaches the bottom sheet of follow-up actions. Results are checked on the page, in toasts, in
 * the started intent and through backend queries. The tests cover one's own page, following, the
 * comments tab with a chat, blocking, muting, and that only some users are offered mute.
 */
package com.valvatra.oversea.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;

import com.misaza.librarycommon.databinding.DialogBlackBottomManagerBinding;
import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.ActivityMineAttenBinding;
import com.valvatra.oversea.databinding.ActivityMineFansBinding;
import com.valvatra.oversea.databinding.FragmentHomepageProfileBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.databinding.MineFansItemViewmodelBinding;
import com.valvatra.oversea.databinding.MineFollowItemViewmodelBinding;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.valvatra.oversea.profile.ui.activity.MineFansActivity;
import com.valvatra.oversea.profile.ui.activity.MineFollowActivity;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.profile.ui.fragment.ProfileHomepageFragment;
import com.valvatra.oversea.userlogin.ui.activity.UpdateInforActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user's homepage: one's own from the Me tab, another's from a list; follow, chat, block, mute. */
@RunWith(RobolectricTestRunner.class)
public class HomepageTest extends FreshInstall {
    /**
     * The per-test back stack that the screens are opened on and that tearDown closes.
     */
    private final Nav nav = new Nav();

    @After
    public void tearDown() {
        // Finishes and destroys every screen still open, so tests do not share screens.
        nav.close();
    }

    /**
     * Finds the homepage fragment in fragment_contain and waits until the info card's name is
     * non-empty. The page fills in only after its data loads, and tests read the name straight
     * after this returns.
     */
    private static FragmentHomepageProfileBinding page(ContainHeadActivity home) {
        ProfileHomepageFragment fragment = (ProfileHomepageFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_contain);
        FragmentHomepageProfileBinding page = AppDriver.binding(fragment);
        Nav.waitFor("the homepage", () -> page.includeInfoCard.tvName.getText().length() > 0);
        return page;
    }

    /** Signs in as {@code email} and opens the homepage of the user they follow in row {@code row}. */
    private ContainHeadActivity followedUsersHomepage(String email, int row) {
        // Row numbers follow the order the follow list shows; in aria's list, row 1 is the user
        // that the comment, block and mute tests act on.
        FragmentProfileBinding me = AppDriver.binding(nav.loginOnMeTab(email));
        MineFollowActivity follows = nav.click(me.attenNum, MineFollowActivity.class);
        MineFollowItemViewmodelBinding item = Nav.rowBinding(AppDriver.<ActivityMineAttenBinding>binding(follows).rvList, row);
        return nav.click(item.rlSearch, ContainHeadActivity.class);
    }

    private static DialogBlackBottomManagerBinding openMoreSheet(FragmentHomepageProfileBinding page) {
        // The sheet has no handle of its own, so its binding is taken from the parent of tv_black
        // in the latest dialog, read as the root the binding was inflated on.
        page.btnManage.performClick();
        return androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) Nav.dialog().findViewById(R.id.tv_black).getParent()));
    }

    @Test
    public void ownHomepageOpensFromTheMeTab() {
        FragmentProfileBinding me = AppDriver.binding(nav.loginOnMeTab("aria@example.com"));
        // The user header on the Me tab opens one's own homepage.
        ContainHeadActivity home = nav.click(me.userMsgCl, ContainHeadActivity.class);
        FragmentHomepageProfileBinding page = page(home);
        assertEquals("Aria", page.includeInfoCard.tvName.getText().toString());
        Nav.waitFor("my posts", () -> Nav.screen(home).contains("My Nightblade build for the new raid"));
        // On one's own page the manage button opens profile editing rather than the sheet; the
        // expected class asserts this.
        nav.click(page.btnManage, UpdateInforActivity.class);
    }

    @Test
    public void anotherUsersHomepageFollowsThem() {
        ProfileFragment me = nav.loginOnMeTab("team@example.com");
        // In team's fans list, row 0 is Aria.
        MineFansActivity fans = nav.click(AppDriver.<FragmentProfileBinding>binding(me).fansFl, MineFansActivity.class);
        MineFansItemViewmodelBinding aria = Nav.rowBinding(AppDriver.<ActivityMineFansBinding>binding(fans).rvList, 0);
        ContainHeadActivity home = nav.click(aria.rlSearch, ContainHeadActivity.class);
        FragmentHomepageProfileBinding page = page(home);
        assertEquals("Aria", page.includeInfoCard.tvName.getText().toString());
        Nav.waitFor("her posts", () -> Nav.screen(home).contains("My Nightblade build for the new raid"));
        page.includeInfoCard.ivFollow.performClick();
        // The follow is seen only through the have_attention toast, so the wait compares against
        // the latest toast.
        Nav.waitFor("the follow", () -> AppDriver.string(R.string.have_attention).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Two backs return to the main screen; tapping the profile tab again makes the Me tab
        // reload its counts.
        nav.back();
        nav.back();
        AppDriver.<ActivityMainBinding>binding(me.getActivity()).rlTabProfile.performClick();
        Nav.waitFor("the follow count", () -> "1".equals(AppDriver.<FragmentProfileBinding>binding(me).attenNum.getText().toString()));
    }

    @Test
    public void anotherUsersHomepageListsTheirCommentsAndOpensAChat() {
        ContainHeadActivity home = followedUsersHomepage("aria@example.com", 1);
        FragmentHomepageProfileBinding page = page(home);
        // Page 1 of the pager is the comments list; false switches to it with no scroll.
        page.viewPager.setCurrentItem(1, false);
        Nav.waitFor("his comments", () -> Nav.screen(home).contains("Finally, crafting changes!"));
        page.includeInfoCard.ivMessage.performClick();
        // The chat screen is not opened on Nav; the test only reads the next started intent from
        // the application shadow and checks its class and its userId extra.
        Intent chat = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(C2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("100002", chat.getStringExtra("userId"));
    }

    /**
     * Counts the entries in aria's block list as the backend returns it; both the block and the
     * unblock are checked through this count.
     */
    private int blackListSize() {
        return backend.callAs("aria@example.com", "user/getUserBlackList").getAsJsonObject().getAsJsonArray("blackList").size();
    }

    @Test
    public void blockingAUserFromTheirHomepageAndLiftingIt() {
        FragmentHomepageProfileBinding page = page(followedUsersHomepage("aria@example.com", 1));
        DialogBlackBottomManagerBinding sheet = openMoreSheet(page);
        // The sheet's label switches from pull_black before the block to remove_black after it.
        assertEquals(AppDriver.string(R.string.str_pull_black), sheet.tvBlack.getText().toString());
        sheet.tvBlack.performClick();
        Nav.waitFor("the block", () -> AppDriver.string(R.string.str_black_success).equals(AppDriver.toast()));
        assertEquals(1, blackListSize());
        assertEquals(AppDriver.string(R.string.str_remove_black), openMoreSheet(page).tvBlack.getText().toString());
        // The reopened sheet is found as the latest dialog and its unblock entry is clicked by its
        // text.
        Nav.clickText(Nav.dialog(), AppDriver.string(R.string.str_remove_black));
        Nav.waitFor("the unblock", () -> blackListSize() == 0);
    }

    @Test
    public void aModeratorMutesAUserAndLiftsTheMute() {
        FragmentHomepageProfileBinding page = page(followedUsersHomepage("aria@example.com", 1));
        // Signed in as aria, the sheet offers mute.
        DialogBlackBottomManagerBinding sheet = openMoreSheet(page);
        assertEquals(AppDriver.string(R.string.str_mute), sheet.tvMute.getText().toString());
        sheet.tvMute.performClick();
        View mute = Nav.dialog();
        // The mute dialog takes a duration, then a reason from one picker, then a range from
        // another, before rl_sure sends it.
        Nav.clickText(mute, "1 day");
        mute.findViewById(R.id.reason_click_text).performClick();
        // one reason at a time: the last one tapped is sent
        Nav.clickText(mute, "Insults or harassment");
        Nav.clickText(mute, "Spam or advertising");
        // rang_click_text opens the range choice, where the game is picked by its name.
        mute.findViewById(R.id.rang_click_text).performClick();
        Nav.clickText(mute, "Starfall Saga");
        mute.findViewById(R.id.rl_sure).performClick();
        // The mute shows as exactly one image span in the name, so the wait checks that the name
        // is Spanned and holds one ImageSpan.
        Nav.waitFor("the mute icon", () -> page.includeInfoCard.tvName.getText() instanceof Spanned
                && ((Spanned) page.includeInfoCard.tvName.getText()).getSpans(0, 99, ImageSpan.class).length == 1);
        // Borin's own mineV2 data must now contain isMute 1 in its raw JSON text.
        assertTrue(backend.callAs("borin@example.com", "user/mineV2").toString().contains("\"isMute\":1"));
        // Only the most recent report the backend holds is checked; its reason must be 1.
        assertEquals(1, ((Number) backend.reports().get(backend.reports().size() - 1).get("reason")).intValue());

        DialogBlackBottomManagerBinding again = openMoreSheet(page);
        // Once muted, the sheet offers cancel_mute, which needs a confirm in a further dialog.
        assertEquals(AppDriver.string(R.string.str_cancel_mute), again.tvMute.getText().toString());
        again.tvMute.performClick();
        Nav.clickText(Nav.dialog(), AppDriver.string(R.string.confirm));
        Nav.waitFor("the mute to be lifted", () -> backend.callAs("borin@example.com", "user/mineV2").toString().contains("\"isMute\":0"));
    }

    @Test
    public void onlyModeratorsAreOfferedToMute() {
        // Signed in as borin, row 0 of the follow list is Aria, and here the mute entry is GONE.
        FragmentHomepageProfileBinding page = page(followedUsersHomepage("borin@example.com", 0));
        assertEquals("Aria", page.includeInfoCard.tvName.getText().toString());
        DialogBlackBottomManagerBinding sheet = openMoreSheet(page);
        assertEquals(View.GONE, sheet.tvMute.getVisibility());
    }
}
