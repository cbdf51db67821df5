/*
 * Tests the Me tab and the screens its bottom item list and counters open: posts, collections,
 * history, drafts, follows and fans. Seed changes are made straight through the backend before
 * signing in, so the lists load them on first display. Checks read screen text through Nav.screen,
 * row bindings through Nav.rowBinding, and backend queries. After leaving a list, tests tap the
 * profile tab again so the Me tab reloads its counts before they are checked.
 */
package com.valvatra.oversea.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityBrowseBinding;
import com.valvatra.oversea.databinding.ActivityDraftBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.ActivityMineAttenBinding;
import com.valvatra.oversea.databinding.ActivityMineFansBinding;
import com.valvatra.oversea.databinding.ActivityProfileChildBinding;
import com.valvatra.oversea.databinding.BrowseTextItemBinding;
import com.valvatra.oversea.databinding.DraftTextItemBinding;
import com.valvatra.oversea.databinding.FragmentPostProfileBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.databinding.MineFansItemViewmodelBinding;
import com.valvatra.oversea.databinding.MineFollowItemViewmodelBinding;
import com.valvatra.oversea.databinding.OffItemCleanCollectBinding;
import com.valvatra.oversea.profile.ui.activity.BrowseHistoryActivity;
import com.valvatra.oversea.profile.ui.activity.DraftActivity;
import com.valvatra.oversea.profile.ui.activity.MineFansActivity;
import com.valvatra.oversea.profile.ui.activity.MineFollowActivity;
import com.valvatra.oversea.profile.ui.activity.ProfileChildActivity;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.profile.ui.fragment.ProfilePostFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Me tab and the lists it opens: my posts, collections, history, drafts, follows and fans. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends FreshInstall {
    /**
     * Positions in the Me tab's bottom item list, which holds five items; position 1 is not used
     * here.
     */
    private static final int POSTS = 0;
    private static final int COLLECTIONS = 2;
    private static final int HISTORY = 3;
    private static final int DRAFTS = 4;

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
     * The Me tab's bottom item list, whose rows open the posts, collections, history and drafts
     * screens.
     */
    private static RecyclerView bottomItems(ProfileFragment me) {
        return AppDriver.<FragmentProfileBinding>binding(me).rvList;
    }

    /**
     * The posts and collections screens are both ProfileChildActivity with a ProfilePostFragment
     * in fragment_contain; its binding holds the list the tests read.
     */
    private static FragmentPostProfileBinding postList(ProfileChildActivity screen) {
        ProfilePostFragment list = (ProfilePostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_contain);
        return AppDriver.binding(list);
    }

    @Test
    public void meTabAsksToLogInThenShowsTheSignedInUser() {
        ProfileFragment me = Nav.openMeTab(nav.startApp());
        FragmentProfileBinding signedIn = AppDriver.binding(me);
        // Before login, the no-login prompt is visible.
        assertEquals(View.VISIBLE, signedIn.includeNoLogin.clNoLogin.getVisibility());
        nav.login(me, "aria@example.com");
        assertEquals("Aria", signedIn.nickName.getText().toString());
        assertEquals(View.GONE, signedIn.includeNoLogin.clNoLogin.getVisibility());
        // In the seed data aria follows two users and has one fan.
        assertEquals("2", signedIn.attenNum.getText().toString());
        assertEquals("1", signedIn.fansNum.getText().toString());
        assertEquals("Nightblade main.", signedIn.profileIntroduce.tv1.getText().toString());
        assertEquals(5, signedIn.rvList.getAdapter().getItemCount());
    }

    @Test
    public void myPostsListTheSignedInUsersPosts() {
        ProfileFragment me = nav.loginOnMeTab("aria@example.com");
        // Which list the child screen shows is told by its title, so the title is compared with
        // str_my_post.
        ProfileChildActivity posts = nav.click(AppDriver.row(bottomItems(me), POSTS), ProfileChildActivity.class);
        assertEquals(AppDriver.string(R.string.str_my_post), AppDriver.<ActivityProfileChildBinding>binding(posts).tvText.getText().toString());
        RecyclerView list = postList(posts).textImgRecyclerview;
        AppDriver.row(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Nav.screen(posts), Nav.screen(posts).contains("My Nightblade build for the new raid"));
    }

    @Test
    public void collectionsListCollectedPosts() {
        // operateType 1 collects the post for aria before she signs in.
        backend.callAs("aria@example.com", "forum/collect", "postId", String.valueOf(backend.postId("Sunset over Aurora")), "operateType", "1");
        ProfileFragment me = nav.loginOnMeTab("aria@example.com");
        ProfileChildActivity collections = nav.click(AppDriver.row(bottomItems(me), COLLECTIONS), ProfileChildActivity.class);
        assertEquals(AppDriver.string(R.string.str_my_collection), AppDriver.<ActivityProfileChildBinding>binding(collections).tvText.getText().toString());
        AppDriver.row(postList(collections).textImgRecyclerview, 0);
        assertTrue(Nav.screen(collections), Nav.screen(collections).contains("Sunset over Aurora"));
    }

    /** A collected post that its author deleted stays listed as deleted until the user removes it. */
    @Test
    public void aDeletedCollectedPostCanBeRemovedFromCollections() {
        String postId = String.valueOf(backend.postId("Sunset over Aurora"));
        backend.callAs("aria@example.com", "forum/collect", "postId", postId, "operateType", "1");
        // The author deletes the collected post, so aria's collection now holds a deleted entry.
        backend.callAs("borin@example.com", "forum/more/delete", "id", postId, "deleteType", "1");
        ProfileFragment me = nav.loginOnMeTab("aria@example.com");
        ProfileChildActivity collections = nav.click(AppDriver.row(bottomItems(me), COLLECTIONS), ProfileChildActivity.class);
        RecyclerView list = postList(collections).textImgRecyclerview;
        // The deleted entry binds to OffItemCleanCollectBinding and does not show the post's
        // title.
        OffItemCleanCollectBinding row = Nav.rowBinding(list, 0);
        assertFalse(Nav.screen(collections).contains("Sunset over Aurora"));
        row.more.performClick();
        // The row's more menu offers cancel_collect.
        Nav.clickText(Nav.dialog(), AppDriver.string(R.string.str_cancel_collect));
        Nav.waitFor("the row to go", () -> list.getAdapter().getItemCount() == 0);
        // The backend's collection list for aria must now be empty too.
        assertEquals(0, backend.callAs("aria@example.com", "forum/getMinePost", "searchType", "2", "requestType", "1",
                "pageIndex", "1", "pageSize", "20").getAsJsonObject().getAsJsonArray("postList").size());
    }

    @Test
    public void historyListsViewedPosts() {
        long postId = backend.postId("Season 3 patch notes");
        // Fetching the post's detail as aria is what puts the post into her history.
        backend.callAs("aria@example.com", "forum/getPostDetail", "postId", String.valueOf(postId));
        ProfileFragment me = nav.loginOnMeTab("aria@example.com");
        BrowseHistoryActivity history = nav.click(AppDriver.row(bottomItems(me), HISTORY), BrowseHistoryActivity.class);
        BrowseTextItemBinding row = Nav.rowBinding(AppDriver.<ActivityBrowseBinding>binding(history).rvList, 0);
        assertEquals("Season 3 patch notes", row.title.getText().toString());
    }

    @Test
    public void draftsListSavedDraftsAndDeleteOne() {
        // The draft is saved through the backend so the drafts list loads it on open.
        backend.callAs("aria@example.com", "forum/draftSave", "postTitle", "Half-written guide",
                "h5Content", "<p>Step one</p>", "postType", "1", "gameId", "358");
        ProfileFragment me = nav.loginOnMeTab("aria@example.com");
        DraftActivity drafts = nav.click(AppDriver.row(bottomItems(me), DRAFTS), DraftActivity.class);
        ActivityDraftBinding screen = AppDriver.binding(drafts);
        DraftTextItemBinding row = Nav.rowBinding(screen.rvList, 0);
        assertEquals("Half-written guide", row.title.getText().toString());
        // deleteIcon is private in the generated binding, hence Nav.bound; deleting asks for a
        // confirm.
        Nav.bound(row, "deleteIcon").performClick();
        Nav.clickText(Nav.dialog(), AppDriver.string(R.string.delete));
        Nav.waitFor("the draft to go", () -> screen.rvList.getAdapter().getItemCount() == 0);
    }

    @Test
    public void followingListUnfollowsAfterConfirming() {
        ProfileFragment me = nav.loginOnMeTab("aria@example.com");
        FragmentProfileBinding meBinding = AppDriver.binding(me);
        MineFollowActivity follows = nav.click(meBinding.attenNum, MineFollowActivity.class);
        ActivityMineAttenBinding screen = AppDriver.binding(follows);
        // Borin is row 1 of aria's two follows.
        MineFollowItemViewmodelBinding borin = Nav.rowBinding(screen.rvList, 1);
        assertEquals(2, screen.rvList.getAdapter().getItemCount());
        assertEquals("Borin", borin.userName.getText().toString());
        // mboundView6 is the row's follow control with no public field; the unfollow takes effect
        // only after the confirm.
        Nav.bound(borin, "mboundView6").performClick();
        Nav.clickText(Nav.dialog(), AppDriver.string(R.string.confirm));
        nav.back();
        // the Me tab asks for its data again on a tap of its tab
        AppDriver.<ActivityMainBinding>binding(me.getActivity()).rlTabProfile.performClick();
        // After the reload the count falls from 2 to 1.
        Nav.waitFor("the follow count", () -> "1".equals(meBinding.attenNum.getText().toString()));
    }

    @Test
    public void fansListShowsFollowersAndFollowsOneBack() {
        ProfileFragment me = nav.loginOnMeTab("team@example.com");
        FragmentProfileBinding meBinding = AppDriver.binding(me);
        // team starts out following nobody.
        assertEquals("0", meBinding.attenNum.getText().toString());
        MineFansActivity fans = nav.click(meBinding.fansFl, MineFansActivity.class);
        MineFansItemViewmodelBinding aria = Nav.rowBinding(AppDriver.<ActivityMineFansBinding>binding(fans).rvList, 0);
        assertEquals("Aria", aria.userName.getText().toString());
        // Tapping the follow control on Aria's row follows her back, with no confirm dialog.
        Nav.bound(aria, "mboundView6").performClick();
        nav.back();
        AppDriver.<ActivityMainBinding>binding(me.getActivity()).rlTabProfile.performClick();
        // After the reload the count rises from 0 to 1.
        Nav.waitFor("the follow count", () -> "1".equals(meBinding.attenNum.getText().toString()));
    }

    /** A new follower is counted on the Me tab and marked in the fans list until the user opens them. */
    @Test
    public void aNewFanIsMarkedUntilOpened() {
        // Borin follows the team user through the backend, making one new fan.
        backend.callAs("borin@example.com", "user/followUser", "followUserId", "100003", "operateType", "1");
        ProfileFragment me = nav.loginOnMeTab("team@example.com");
        FragmentProfileBinding meBinding = AppDriver.binding(me);
        // mboundView12 is the Me tab's new-fan counter, private in the generated binding.
        View newFans = Nav.bound(meBinding, "mboundView12");
        Nav.waitFor("the new-fan count", () -> newFans.getVisibility() == View.VISIBLE);
        assertEquals("1", ((android.widget.TextView) newFans).getText().toString());
        MineFansActivity fans = nav.click(meBinding.fansFl, MineFansActivity.class);
        MineFansItemViewmodelBinding borin = Nav.rowBinding(AppDriver.<ActivityMineFansBinding>binding(fans).rvList, 0);
        assertEquals("Borin", borin.userName.getText().toString());
        // ivDot marks the fan as new.
        assertEquals(View.VISIBLE, borin.ivDot.getVisibility());
        nav.click(borin.rlSearch, com.valvatra.oversea.profile.ui.activity.ContainHeadActivity.class);
        // Opening the fan's homepage clears team's fansNewCount on the backend.
        Nav.waitFor("the mark to be cleared", () -> backend.callAs("team@example.com", "user/mineV2")
                .getAsJsonObject().getAsJsonObject("mine").get("fansNewCount").getAsInt() == 0);
        // Two backs return to the main screen; tapping the profile tab reloads the Me tab so the
        // counter can hide.
        nav.back();
        nav.back();
        AppDriver.<ActivityMainBinding>binding(me.getActivity()).rlTabProfile.performClick();
        Nav.waitFor("the count to go", () -> newFans.getVisibility() != View.VISIBLE);
    }
}
