package com.valvatra.oversea.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.FragmentBasePagerTopicBinding;
import com.valvatra.oversea.databinding.FragmentDiscussAreaBinding;
import com.valvatra.oversea.databinding.FragmentTopicListBinding;
import com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity;
import com.valvatra.oversea.home.ui.fragment.HomeTopicFragment;
import com.valvatra.oversea.home.ui.fragment.TopicListFragment;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A topic's page, opened from a post's topic tag: its posts by sort, and publishing in it. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest extends FreshInstall {

    /** In the first game's "All" forum, taps the topic tag shown on the post. */
    static HomeDiscuAreaActivity openTopic(MainActivity main, String post, String tag) {
        HomeFlow.openHomeTab(main, 1);
        RecyclerView posts = ((FragmentDiscussAreaBinding) AppDriver.binding(HomeFlow.forumPage(HomeFlow.gamePage(main)))).rvList;
        AppDriver.tap(AppDriver.row(posts, post), tag);
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(HomeDiscuAreaActivity.class.getName(), intent.getComponent().getClassName());
        return AppDriver.launch(intent);
    }

    static FragmentBasePagerTopicBinding page(HomeDiscuAreaActivity topic) {
        for (Fragment f : topic.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeTopicFragment) {
                return AppDriver.binding(f);
            }
        }
        throw new AssertionError("no topic page");
    }

    static RecyclerView shownList(HomeDiscuAreaActivity topic) {
        RecyclerView[] found = new RecyclerView[1];
        AppDriver.waitFor("the shown tab", () -> {
            for (Fragment f : topic.getSupportFragmentManager().getFragments()) {
                for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                    if (tab instanceof TopicListFragment && tab.getUserVisibleHint() && tab.isResumed()) {
                        found[0] = ((FragmentTopicListBinding) AppDriver.binding(tab)).rvList;
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aTopicTagOpensTheTopicWithItsPostsInEachSort() {
        HomeDiscuAreaActivity topic = openTopic(AppDriver.startFirstRun(), "My Nightblade build for the new raid", "Builds");
        FragmentBasePagerTopicBinding page = page(topic);
        AppDriver.waitFor("the topic's name", () -> "Builds".equals(page.topicName.getText().toString()));
        assertEquals("Share your character builds.", page.topicDesc.getText().toString());
        AppDriver.row(shownList(topic), "My Nightblade build for the new raid");
        // The second sort tab lists the same topic's posts.
        page.tabs.setCurrentTab(1);
        AppDriver.waitFor("the second tab", () -> page.viewPager.getCurrentItem() == 1);
        AppDriver.row(shownList(topic), "My Nightblade build for the new raid");
        // Anyone may publish in a players' topic; a guest is asked to log in first.
        AppDriver.waitFor("the publish button", page.onIconPublishClick::isShown);
        page.onIconPublishClick.performClick();
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void onlyOfficialModeratorsPublishInATopicOfAnOfficialForum() {
        HomeDiscuAreaActivity topic = openTopic(HomeFlow.startLoggedIn("borin@example.com"), "Season 3 patch notes", "Patch notes");
        FragmentBasePagerTopicBinding page = page(topic);
        AppDriver.row(shownList(topic), "Season 3 patch notes");
        AppDriver.waitFor("the publish button hidden", () -> !page.onIconPublishClick.isShown());
    }
}
