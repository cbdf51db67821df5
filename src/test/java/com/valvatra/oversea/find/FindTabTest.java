/*
 * Robolectric tests of the Find tab. setUp starts the app through Screens, taps the Find tab and
 * keeps the tab fragment's binding, and tearDown closes Screens. A test picks a game page by its
 * index in the view pager and waits until that page's list holds at least three cards. It then
 * scrolls to a row by position, clicks into it and reads the next started activity's class and
 * extras. Rows are reached through the fixed positions TOOLS, HOT_TOPICS and FIRST_ACTIVITY, so
 * the tests depend on each game page listing its cards in that order.
 */
package com.valvatra.oversea.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.ActivityMoreTopicBinding;
import com.valvatra.oversea.databinding.FindInternalFragmentBinding;
import com.valvatra.oversea.databinding.FragmentFindBinding;
import com.valvatra.oversea.databinding.ItemFindHotTopicBinding;
import com.valvatra.oversea.databinding.ItemFindToolsBinding;
import com.valvatra.oversea.find.activity.MoreTopicActivity;
import com.valvatra.oversea.find.fragment.FindFragment;
import com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Find tab (one page per followed game: tools, hot topics, activities) and the screens its
 * cards open, as a user who has just installed the app reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest extends FreshInstall {
    /**
     * Adapter positions of the cards in a game page's list; FIRST_ACTIVITY is the first card after
     * the tools and hot topics.
     */
    private static final int TOOLS = 0;
    private static final int HOT_TOPICS = 1;
    private static final int FIRST_ACTIVITY = 2;

    /**
     * Starts the app for each test; tearDown closes it.
     */
    private final Screens screens = new Screens();
    private FragmentFindBinding find;

    @Before
    public void setUp() {
        MainActivity main = screens.startApp();
        ActivityMainBinding mb = AppDriver.binding(main);
        mb.rlTabFind.performClick();
        find = AppDriver.binding(AppDriver.fragment(main, FindFragment.class));
    }

    @After
    public void tearDown() {
        screens.close();
    }

    /** The list of the game page at {@code index}, once its cards have come in. */
    private RecyclerView gamePage(int index) {
        // false switches pages without the scroll animation, so the page is current at once.
        find.viewPager.setCurrentItem(index, false);
        Fragment page = ((com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter) find.viewPager.getAdapter()).getItem(index);
        FindInternalFragmentBinding b = AppDriver.binding(page);
        // Three cards are enough to reach every fixed position used here, up to FIRST_ACTIVITY at
        // 2.
        AppDriver.waitFor("the cards of game page " + index, () -> b.findInternalRecycler.getAdapter().getItemCount() >= 3);
        return b.findInternalRecycler;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolling first gets the row laid out; findViewHolderForAdapterPosition gives null for
        // rows that are not bound.
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        AppDriver.waitFor("row " + position, () -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return holder[0];
    }

    @SuppressWarnings("unchecked")
    private static <B> B holderBinding(RecyclerView.ViewHolder holder) {
        // B is decided by the caller's assignment; a wrong binding type fails there with
        // ClassCastException.
        return (B) ((com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder<?, ?>) holder).getBinding();
    }

    private static String text(RecyclerView.ViewHolder holder) {
        // describe gives the view's text with each label in quotes, which is why the checks look
        // for "\"Builds\"" and similar.
        return AppDriver.describe(holder.itemView);
    }

    private static Intent started() {
        return AppDriver.waitForStartedActivity();
    }

    @Test
    public void eachFollowedGameHasAPageOfToolsHotTopicsAndActivities() {
        // Two followed games give two pages.
        assertEquals(2, find.viewPager.getAdapter().getCount());
        // the shown game's icon carries the selection frame from the start
        assertEquals(View.VISIBLE, find.parentMagicIndicator.findViewById(com.valvatra.oversea.R.id.simple_find_image_tab_selected).getVisibility());
        RecyclerView starfall = gamePage(0);
        assertTrue(text(row(starfall, TOOLS)).contains("\"Builds\""));
        String topics = text(row(starfall, HOT_TOPICS));
        assertTrue(topics, topics.contains("\"Patch notes\"") && topics.contains("\"Fan art\""));
        String activity = text(row(starfall, FIRST_ACTIVITY));
        // The first activity card shows the section heading and the activity's own text.
        assertTrue(activity, activity.contains("\"Activities\"") && activity.contains("\"Everything new this season\""));

        RecyclerView tidebound = gamePage(1);
        assertTrue(text(row(tidebound, TOOLS)).contains("\"Fleet planner\""));
        assertTrue(text(row(tidebound, FIRST_ACTIVITY)).contains("\"Harbor festival sign-up\""));
    }

    @Test
    public void anActivityCardOpensItsTopic() {
        row(gamePage(0), FIRST_ACTIVITY).itemView.performClick();
        Intent topic = started();
        assertEquals(HomeDiscuAreaActivity.class.getName(), topic.getComponent().getClassName());
        // 102 and 358 are the topic id and the game id the backend stub gives this activity.
        assertEquals(102, topic.getIntExtra("topicId", 0));
        assertEquals(358, topic.getIntExtra("gameId", 0));
    }

    @Test
    public void aToolOpensTheScreenItNames() {
        ItemFindToolsBinding tools = holderBinding(row(gamePage(0), TOOLS));
        // Tools sit in a nested list, rvTool, inside the tools card; its first tool is clicked.
        row(tools.rvTool, 0).itemView.performClick();
        Intent topic = started();
        assertEquals(HomeDiscuAreaActivity.class.getName(), topic.getComponent().getClassName());
        // The first tool opens topic 101.
        assertEquals(101, topic.getIntExtra("topicId", 0));
    }

    @Test
    public void moreTopicsListsAllTopicsOfTheGameAndOpensOne() {
        ItemFindHotTopicBinding hot = holderBinding(row(gamePage(0), HOT_TOPICS));
        MoreTopicActivity more = screens.click(hot.topicTvMore, MoreTopicActivity.class);
        ActivityMoreTopicBinding b = AppDriver.binding(more);
        // The list counts as ready once it has an adapter and exactly three child views, one per
        // topic of the game.
        AppDriver.waitFor("the topics", () -> b.recyclerview.getAdapter() != null && b.recyclerview.getChildCount() == 3);
        String list = AppDriver.describe(b.recyclerview);
        assertTrue(list, list.contains("\"Builds\"") && list.contains("\"Patch notes\"") && list.contains("\"Fan art\""));

        View fanArt = null;
        // The row is found by its text, because the order of the topics on this screen is not
        // fixed by the test.
        for (int i = 0; i < b.recyclerview.getChildCount(); i++) {
            if (AppDriver.describe(b.recyclerview.getChildAt(i)).contains("\"Fan art\"")) {
                fanArt = b.recyclerview.getChildAt(i).findViewById(com.valvatra.oversea.R.id.topic_top_cl);
            }
        }
        fanArt.performClick();
        Intent topic = started();
        assertEquals(HomeDiscuAreaActivity.class.getName(), topic.getComponent().getClassName());
        // The topic page gets the game's id as well as the Fan art topic's id.
        assertEquals(358, topic.getIntExtra("gameId", 0));
        assertEquals(103, topic.getIntExtra("topicId", 0));
    }

    @Test
    public void aHotTopicOpensItsTopicPage() {
        ItemFindHotTopicBinding hot = holderBinding(row(gamePage(0), HOT_TOPICS));
        // findViewById returns the first matching view in the pager's hierarchy, here the topic
        // with id 102.
        View firstTopic = hot.topicViewPager.findViewById(com.valvatra.oversea.R.id.topic_top_cl);
        firstTopic.performClick();
        Intent topic = started();
        assertEquals(HomeDiscuAreaActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(102, topic.getIntExtra("topicId", 0));
    }

    @Test
    public void webCardsOpenTheInAppBrowserOrFirstTheLoginScreen() {
        RecyclerView tidebound = gamePage(1);
        // The festival page needs a login, and nobody is logged in yet.
        row(tidebound, FIRST_ACTIVITY).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        // The planner needs none; "needNav=0" in its address wins over its needNav flag.
        ItemFindToolsBinding tools = holderBinding(row(tidebound, TOOLS));
        row(tools.rvTool, 0).itemView.performClick();
        Intent web = started();
        assertEquals(InternalTokenWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Fleet planner", web.getStringExtra("title"));
        // The address ends in the planner path with needNav=0 kept in it.
        assertTrue(web.getStringExtra("url").endsWith("/h5/planner?needNav=0"));
        assertFalse(web.getBooleanExtra("isNativeTitle", true));
    }
}
