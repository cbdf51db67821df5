/*
 * Robolectric tests of one game's page on the home tab, each starting from a fresh install and a
 * first run, then opening home tab 1 (tab 0 is the follow feed) and taking the game page the tab
 * shows. Tests read views through their data bindings and poll with AppDriver.waitFor until loaded
 * content appears. Taps that open other screens are checked through the started Intent's class and
 * extras, and some of those intents are then launched to test the new screen. Some tests first
 * change backend state, by logging in or by posting as another user through HomeFlow.askAs.
 */
package com.valvatra.oversea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.BuildConfig;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityModeratorsBinding;
import com.valvatra.oversea.databinding.FragmentDiscussAreaBinding;
import com.valvatra.oversea.databinding.FragmentOfficialWaterBinding;
import com.valvatra.oversea.databinding.OffItemTextBinding;
import com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity;
import com.valvatra.oversea.home.ui.activity.ModeratorsActivity;
import com.valvatra.oversea.home.ui.activity.VideoPlayActivity;
import com.valvatra.oversea.home.ui.fragment.OffWaterFragment;
import com.valvatra.oversea.trend.ui.activity.PublishPostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A game's page on the home tab: header, moderators, banner, forum tabs and their posts. */
@RunWith(RobolectricTestRunner.class)
public class GamePageTest extends FreshInstall {

    /**
     * Set again by setUp before each test; tests that log in or switch tabs look their page up
     * again instead of using these.
     */
    private MainActivity main;
    private OffWaterFragment game;
    private FragmentOfficialWaterBinding page;

    @Before
    public void setUp() {
        // The order matters: openHomeTab waits for the tab row to hold the index, and gamePage
        // then waits for a resumed, visible OffWaterFragment.
        main = AppDriver.startFirstRun();
        HomeFlow.openHomeTab(main, 1);
        game = HomeFlow.gamePage(main);
        page = AppDriver.binding(game);
    }

    @Test
    public void gamePageShowsItsNameModeratorsForumsAndPosts() {
        // The name is polled rather than asserted, since the header fills in only after the page's
        // data arrives.
        AppDriver.waitFor("the game's name", () -> "Starfall Saga".equals(page.gameName.getText().toString()));
        for (String forum : new String[]{"All", "Elite", "Discussion", "Screenshots", "News"}) {
            assertNotNull(forum, AppDriver.textViewContaining(page.tabs, forum));
        }
        // Two moderators of the game: two avatars, no third one.
        AppDriver.waitFor("the moderator row", () -> page.include.rlModerator.isShown());
        // logo2 shown and logo3 hidden is how the row shows exactly two moderators.
        assertTrue(page.include.logo2.isShown());
        assertTrue(!page.include.logo3.isShown());

        // The "All" forum lists every post of the game, and none of the other game's.
        RecyclerView posts = ((FragmentDiscussAreaBinding) AppDriver.binding(HomeFlow.forumPage(game))).rvList;
        AppDriver.row(posts, "Season 3 patch notes");
        AppDriver.row(posts, "My Nightblade build for the new raid");
        AppDriver.row(posts, "Sunset over Aurora");
        // Three posts plus one other adapter item, so a post from the other game would raise the
        // count and fail here.
        assertEquals(1 + 3, posts.getAdapter().getItemCount());
    }

    @Test
    public void bannerOpensTheTopicItNames() {
        AppDriver.waitFor("the banner", () -> page.bannerviewpager.getChildCount() > 0);
        // The click goes to the round view inside the first banner page, not to the page view
        // itself.
        page.bannerviewpager.getChildAt(0).findViewById(com.valvatra.oversea.R.id.custom_roundview).performClick();
        Intent topic = AppDriver.waitForStartedActivity();
        assertEquals(HomeDiscuAreaActivity.class.getName(), topic.getComponent().getClassName());
        // The default of 0 makes a missing topicId extra fail here.
        assertEquals(102, topic.getIntExtra("topicId", 0));
        HomeDiscuAreaActivity activity = AppDriver.launch(topic);
        AppDriver.waitFor("the topic's posts", () -> AppDriver.textViewContaining(activity.getWindow().getDecorView(), "Season 3 patch notes") != null);
        // A second text that the opened topic screen must also show.
        assertNotNull(AppDriver.textViewContaining(activity.getWindow().getDecorView(), "Patch notes"));
    }

    @Test
    public void moderatorRowListsTheGamesModerators() {
        AppDriver.waitFor("the moderator row", () -> page.include.rlModerator.isShown());
        page.include.rlModerator.performClick();
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(ModeratorsActivity.class.getName(), intent.getComponent().getClassName());
        ModeratorsActivity activity = AppDriver.launch(intent);
        ActivityModeratorsBinding binding = AppDriver.binding(activity);
        AppDriver.waitFor("the moderators", () -> AppDriver.textViewContaining(binding.scrollView, "Aria") != null);
        assertEquals("Starfall Saga", binding.gameName.getText().toString());
        // Each moderator under its title: Aria a moderator, the team account an official one.
        assertNotNull(AppDriver.textViewContaining(binding.scrollView, "Official moderator"));
        assertNotNull(AppDriver.textViewContaining(binding.scrollView, "Moderator duties"));

        // Turning the device rebuilds the screen for the same game.
        activity.onConfigurationChanged(activity.getResources().getConfiguration());
        // After the configuration change the screen starts a new ModeratorsActivity, which the
        // test launches, and the new one must load the same game's moderators itself.
        ActivityModeratorsBinding rebuilt = AppDriver.binding(AppDriver.launch(AppDriver.expectStarted(ModeratorsActivity.class)));
        AppDriver.waitFor("the moderators again", () -> AppDriver.textViewContaining(rebuilt.scrollView, "Aria") != null);
    }

    @Test
    public void forumListTakesTheChosenFilter() {
        RecyclerView posts = ((FragmentDiscussAreaBinding) AppDriver.binding(HomeFlow.forumPage(game))).rvList;
        // Latest replies first: the screenshot posted last, then the most viewed patch notes.
        AppDriver.row(posts, "Sunset over Aurora");
        // Scrolling back to the top after row() may have scrolled down, so the first children are
        // the top of the list.
        posts.scrollToPosition(0);
        // Child 1 is checked, not child 0, because the list's first child is the extra non-post
        // item counted above.
        AppDriver.waitFor("the newest reply on top", () -> AppDriver.textViewContaining(posts.getChildAt(1), "Sunset over Aurora") != null);
        AppDriver.tap(posts, "Popular");
        // The child count is checked first, since getChildAt(1) gives null while the list holds
        // fewer than two children.
        AppDriver.waitFor("the most popular post on top", () -> posts.getChildCount() > 1
                && AppDriver.textViewContaining(posts.getChildAt(1), "Season 3 patch notes") != null);
    }

    @Test
    public void forumPickerSwitchesToTheChosenForum() {
        page.tabsMore.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        RecyclerView forums = dialog.getWindow().getDecorView().findViewById(com.valvatra.oversea.R.id.recyclerView);
        // Picking a row both closes the dialog and moves the pager.
        AppDriver.row(forums, "Screenshots").performClick();
        assertTrue(!dialog.isShowing());
        // Item 3 follows from the tab order All, Elite, Discussion, Screenshots, News: Screenshots
        // is the fourth tab, index 3.
        AppDriver.waitFor("the Screenshots forum", () -> page.viewPager.getCurrentItem() == 3);
        FragmentDiscussAreaBinding forum = AppDriver.binding(HomeFlow.forumPage(game));
        // The screenshot forum is a two-column grid of its own posts.
        AppDriver.row(forum.rvStaggered, "Sunset over Aurora");
        assertTrue(forum.rvStaggered.isShown());
        // Only the staggered grid may show here; the plain list must be hidden.
        assertTrue(!forum.rvList.isShown());
    }

    @Test
    public void publishingOffersVideoArticleAndDraftsThenOpensTheEditor() {
        // Logging in returns to the home tab, so tab 1 and the game page are opened and looked up
        // again.
        HomeFlow.logIn(main, "borin@example.com");
        HomeFlow.openHomeTab(main, 1);
        FragmentOfficialWaterBinding page = AppDriver.binding(HomeFlow.gamePage(main));
        // Index 2 is the Discussion forum, and forumPage then waits until that page is resumed and
        // visible.
        page.viewPager.setCurrentItem(2);
        HomeFlow.forumPage(HomeFlow.gamePage(main));
        page.publishImgListVibility.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View sheet = dialog.getWindow().getDecorView();
        assertTrue(sheet.findViewById(com.valvatra.oversea.R.id.video).isShown());
        assertTrue(sheet.findViewById(com.valvatra.oversea.R.id.draft).isShown());
        sheet.findViewById(com.valvatra.oversea.R.id.article).performClick();
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(PublishPostActivity.class.getName(), intent.getComponent().getClassName());
        // The editor's Intent carries the game and forum shown, 358 and 13, which the test expects
        // for this page and tab.
        assertEquals(358, intent.getIntExtra("gameId", 0));
        assertEquals(13, intent.getIntExtra("gameForumId", 0));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aVideoPostPlaysFullScreen() {
        String base = BuildConfig.Base_Url;
        // postType 4 and a content block of contentType 4 make a video post; the cover URL is
        // built on the app's Base_Url, and the videoId is checked again at the end.
        HomeFlow.askAs("aria@example.com", "forum/postPublish", "postTitle=Raid+clear+video", "gameForumId=13", "postType=4",
                "content=" + HomeFlow.enc("[{\"contentType\":4,\"contentVideo\":{\"type\":1,\"videoId\":\"abc123\",\"faceUrl\":\""
                        + base + "img/raid_cover.png\"}}]"));
        // Tapping the home tab again reloads the forum shown.
        AppDriver.find(main, "rl_tab_home").performClick();
        RecyclerView posts = ((FragmentDiscussAreaBinding) AppDriver.binding(HomeFlow.forumPage(game))).rvList;
        View item = AppDriver.row(posts, "Raid clear video");
        // Data binding names views without an id mboundView plus a number, so the cover is read by
        // that field name; a change to the layout can renumber it.
        View cover = org.robolectric.util.ReflectionHelpers.getField(DataBindingUtil.getBinding(item), "mboundView13");
        cover.performClick();
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        VideoPlayActivity player = AppDriver.launch(intent);
        List<View> webs = new ArrayList<>();
        AppDriver.collect(player.getWindow().getDecorView(), android.webkit.WebView.class, webs);
        // The player loads HTML into the first WebView it holds; the posted videoId must appear in
        // its embed path.
        String page = org.robolectric.Shadows.shadowOf((android.webkit.WebView) webs.get(0)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("embed/abc123"));
    }

    @Test
    public void listedPostsTakeLikesAndShowTranslations() {
        HomeFlow.logIn(main, "borin@example.com");
        HomeFlow.openHomeTab(main, 1);
        RecyclerView posts = ((FragmentDiscussAreaBinding) AppDriver.binding(HomeFlow.forumPage(HomeFlow.gamePage(main)))).rvList;
        OffItemTextBinding row = DataBindingUtil.getBinding(AppDriver.row(posts, "My Nightblade build for the new raid"));
        // Borin has not liked this post yet, so the count starts at 0 and one tap must make it 1.
        assertEquals("0", row.tvLike.getText().toString());
        row.ivLike.performClick();
        AppDriver.waitFor("the like counted", () -> "1".equals(row.tvLike.getText().toString()));
        long id = backend.postId("My Nightblade build for the new raid");
        // The backend is asked too, so a counter changed only on screen would fail.
        assertTrue(AppDriver.ask("forum/getPostDetail", "postId=" + id).contains("\"isLike\":1"));

        row.interpretBtn.performClick();
        // The first tap shows the translated title and the second tap restores the original, so
        // the button toggles.
        AppDriver.waitFor("the translated title", () -> row.tvTitle.getText().toString().contains("[en] My Nightblade build"));
        row.interpretBtn.performClick();
        AppDriver.waitFor("the original title", () -> !row.tvTitle.getText().toString().contains("[en]"));
    }

    @Test
    public void aForumWithoutPostsShowsTheEmptyHint() {
        // Tab 2 is the second followed game, Tidebound.
        HomeFlow.openHomeTab(main, 2);
        FragmentOfficialWaterBinding tide = AppDriver.binding(HomeFlow.gamePage(main));
        // The pager must hold all three of Tidebound's forums before item 2 can be selected.
        AppDriver.waitFor("Tidebound's forums", () -> tide.viewPager.getAdapter() != null && tide.viewPager.getAdapter().getCount() == 3);
        tide.viewPager.setCurrentItem(2);
        // The game page is looked up again because tab 2 shows a different page from the field set
        // in setUp.
        FragmentDiscussAreaBinding guides = AppDriver.binding(HomeFlow.forumPage(HomeFlow.gamePage(main)));
        AppDriver.waitFor("the empty hint", guides.rlImgEmpty::isShown);
    }
}
