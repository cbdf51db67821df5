/*
 * Checks the follow feed. It shows posts of followed users, and it refills after a logout followed
 * by a login on the Me tab. A red point on the follow tab appears for a new post and clears once
 * the feed is opened. Tests start the app through TrendFlow, either logged in or not, and read the
 * feed through the trend fragment's binding. The red-point test publishes through Backend as
 * another account, then starts a new MainActivity.
 */
package com.valvatra.oversea.trend;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.ActivitySettingBinding;
import com.valvatra.oversea.databinding.FragmentTrendBinding;
import com.valvatra.oversea.profile.ui.activity.SettingActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C1: the follow feed and its red point. */
@RunWith(RobolectricTestRunner.class)
public class FollowFeedTest extends FreshInstall {
    @Test
    public void followFeedShowsPostsOfFollowedUsers() {
        MainActivity main = TrendFlow.startLoggedIn("aria@example.com");
        TrendFlow.showFollowTab(main);
        FragmentTrendBinding feed = AppDriver.binding(TrendFlow.trend(main));
        // Logged in, the no-login panel is hidden.
        assertEquals(View.GONE, feed.includeNoLogin.clNoLogin.getVisibility());
        // The feed is refreshed first, then both followed posts must appear in it.
        TrendFlow.refresh(feed.smartRefreshLayout);
        AppDriver.row(feed.rvList, "Sunset over Aurora", TrendFlow::await);
        AppDriver.row(feed.rvList, "Season 3 patch notes", TrendFlow::await);
    }

    @Test
    public void loggingInOnTheMeTabFillsTheFollowFeedAgainAfterALogout() {
        MainActivity main = TrendFlow.start();
        // log in with the page given shown (1 a game page, 0 the follow page), open the follow page,
        // log out in Settings; the last three logins are of an account whose follow feed is empty
        String[][] logins = {{"aria@example.com", "Sunset over Aurora", "1"}, {"team@example.com", "Nothing here yet", "1"},
                {"team@example.com", "Nothing here yet", "1"}, {"team@example.com", "Nothing here yet", "0"}};
        // Each pass picks the home page, logs in from the Me tab, checks the follow feed for the
        // expected text, and logs out in Settings. For the accounts whose feed is empty, that text
        // is the empty-state message.
        for (String[] account : logins) {
            // The page is chosen before login, so that each login happens with that page showing.
            TrendFlow.pager(main).viewPager.setCurrentItem(Integer.parseInt(account[2]), false);
            AppDriver.meTab(main).includeNoLogin.msgLogin.performClick();
            LoginActivity login = TrendFlow.next(LoginActivity.class);
            AppDriver.submitLogin(login, account[0], AppDriver.PASSWORD);
            TrendFlow.close(login);
            AppDriver.<ActivityMainBinding>binding(main).rlTabHome.performClick();
            TrendFlow.showFollowTab(main);
            // The feed's list is read again after each login, so stale content from the previous
            // account would not match.
            TrendFlow.waitForText(AppDriver.<FragmentTrendBinding>binding(TrendFlow.trend(main)).rvList, account[1]);
            AppDriver.meTab(main).ivSet.performClick();
            SettingActivity settings = TrendFlow.next(SettingActivity.class);
            AppDriver.<ActivitySettingBinding>binding(settings).outBtn.performClick();
            TrendFlow.close(settings);
            // Going back to the home tab gets the screen ready for the next pass.
            AppDriver.<ActivityMainBinding>binding(main).rlTabHome.performClick();
        }
    }

    @Test
    public void newPostOfAFollowedUserLightsTheRedPointUntilTheFeedIsOpened() throws Exception {
        MainActivity first = TrendFlow.startLoggedIn("aria@example.com");
        TrendFlow.showFollowTab(first);
        FragmentTrendBinding seen = AppDriver.binding(TrendFlow.trend(first));
        // Opening and refreshing the feed first marks the existing posts as seen.
        TrendFlow.refresh(seen.smartRefreshLayout);
        AppDriver.row(seen.rvList, "Sunset over Aurora", TrendFlow::await);

        // Another account publishes a post directly through the backend, with its own login token.
        Backend.call("forum/postPublish", Backend.logIn("borin@example.com"), "postTitle", "Night raid tonight",
                "gameForumId", 13, "gameId", 358, "postType", 1, "h5Content", "<p>Who is in?</p>");

        // A freshly started main screen must light the red point for the new post.
        MainActivity main = TrendFlow.start();
        View dot = TrendFlow.followTabDot(main);
        TrendFlow.await("the follow tab's red point", dot::isShown);
        TrendFlow.showFollowTab(main);
        FragmentTrendBinding feed = AppDriver.binding(TrendFlow.trend(main));
        AppDriver.row(feed.rvList, "Night raid tonight", TrendFlow::await);
        TrendFlow.refresh(feed.smartRefreshLayout);
        // Once the feed has been opened and refreshed, the red point is gone.
        assertEquals(View.GONE, dot.getVisibility());
    }
}
