/*
 * Robolectric tests for the medal wall and the daily share task, driven through the UI of a
 * logged-in fixture user. gamePage switches to the home tab, waits for its pager titles, taps one,
 * and polls the child fragments until the visible, resumed game page appears. The medal test
 * claims and then wears a medal through one button whose label changes at each step, then confirms
 * the worn list on the backend. The share test opens a post through a deep link, picks the Reddit
 * entry in the share sheet, and polls the backend until today's share task counts one completion.
 */
package com.valvatra.oversea.usergrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.oversea.share.reddit.RedditShareWebActivity;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.ActivityPostDetailBinding;
import com.valvatra.oversea.databinding.FragmentBasePagerBinding;
import com.valvatra.oversea.databinding.FragmentOfficialWaterBinding;
import com.valvatra.oversea.find.OtherUser;
import com.valvatra.oversea.find.Screens;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.fragment.HomeFragment;
import com.valvatra.oversea.home.ui.fragment.OffWaterFragment;
import com.valvatra.oversea.usergrowing.ui.activity.MedalOverviewActivity;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The medal wall, opened from a game's banner, and the share task a shared post counts for. */
@RunWith(RobolectricTestRunner.class)
public class MedalsAndShareTest extends FreshInstall {
    /**
     * A fresh driver per test instance, closed in tearDown.
     */
    private final Screens screens = new Screens();

    @After
    public void tearDown() {
        screens.close();
    }

    /** Taps the home tab's tab at {@code index} (0 the follow feed, then one per game); its game page. */
    private static FragmentOfficialWaterBinding gamePage(MainActivity main, int index) {
        ((ActivityMainBinding) AppDriver.binding(main)).rlTabHome.performClick();
        HomeFragment home = AppDriver.fragment(main, HomeFragment.class);
        FragmentBasePagerBinding pager = AppDriver.binding(home);
        List<View> tabs = new ArrayList<>();
        Screens.waitFor("the home tabs", () -> {
            // The list is cleared on each poll; otherwise repeated collection would pile up
            // duplicates and satisfy the size check too early.
            tabs.clear();
            AppDriver.collect(pager.parentMagicIndicator, CommonPagerTitleView.class, tabs);
            // Requiring more than index tabs makes tabs.get(index) below valid; for index 2 at
            // least three titles must exist.
            return tabs.size() > index;
        });
        tabs.get(index).performClick();
        // A one-element array lets the polling lambda hand back its result, since a lambda can
        // only capture effectively final locals.
        OffWaterFragment[] game = new OffWaterFragment[1];
        Screens.waitFor("the game page", () -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                // The pager can keep several game pages alive at once, so only the visible,
                // resumed one is taken; if more than one matched, the last one wins.
                if (f instanceof OffWaterFragment && f.getUserVisibleHint() && f.isResumed()) {
                    game[0] = (OffWaterFragment) f;
                }
            }
            return game[0] != null;
        });
        return AppDriver.binding(game[0]);
    }

    private static Button action(RecyclerView medals, String medal) {
        // The medal row is found by its text, then its single action button is taken from within
        // it.
        return AppDriver.find(Screens.row(medals, medal), Button.class);
    }

    @Test
    public void aBannerOpensTheMedalWallWhereAReachedMedalIsClaimedAndWorn() {
        MainActivity main = screens.startLoggedIn(Screens.ARIA);
        // Index 2 is the second game page, because index 0 is the follow feed.
        FragmentOfficialWaterBinding tidebound = gamePage(main, 2);
        Screens.waitFor("the banner", () -> tidebound.bannerviewpager.getChildCount() > 0);
        // The tap goes to the round view inside the first banner page, not to the page itself.
        tidebound.bannerviewpager.getChildAt(0).findViewById(com.valvatra.oversea.R.id.custom_roundview).performClick();
        MedalOverviewActivity wall = screens.next(MedalOverviewActivity.class);
        RecyclerView medals = AppDriver.find(wall.getWindow().getDecorView(), RecyclerView.class);
        Screens.waitFor("the medals", () -> medals.getAdapter().getItemCount() == 4);
        // The wall's header carries the user's nickname.
        assertTrue(AppDriver.describe(wall.getWindow().getDecorView()).contains("\"Aria\""));

        // Aria has published a post: "First words" is reached; ten comments are not.
        assertFalse(action(medals, "Chatterbox").isEnabled());
        action(medals, "First words").performClick();
        // The button is looked up again on every poll, because the row may be rebound after the
        // claim; after claiming, its label turns to Wear.
        Screens.waitFor("the claimed medal", () -> "Wear".contentEquals(action(medals, "First words").getText()));
        action(medals, "First words").performClick();
        // Tapping the same button a second time wears the medal, and its label turns to Take off.
        Screens.waitFor("the worn medal", () -> "Take off".contentEquals(action(medals, "First words").getText()));

        // The backend is asked directly, with the user's own token, which medals she wears.
        JsonElement worn = OtherUser.withToken(UserCenter.getInstance().getToken())
                .call("encourage/medal/getUserOwnAndWearMedal").getAsJsonObject().getAsJsonArray("wearMedalList");
        assertEquals(1, worn.getAsJsonArray().size());
        // Exactly one medal is worn, and it has id 1.
        assertEquals(1, worn.getAsJsonArray().get(0).getAsJsonObject().get("medalId").getAsInt());
    }

    @Test
    public void sharingAPostCountsTodaysShareTask() {
        screens.startLoggedIn(Screens.ARIA);
        long post = backend.postId("Season 3 patch notes");
        Screens.forgetStarted();
        // The post link is delivered to EnterActivity as a VIEW intent, so the app passes through
        // its splash before the post detail screen opens.
        PostDetailActivity detail = screens.openThroughSplash(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://oversea.valvatra.com/postDetail?postId=" + post))
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class), PostDetailActivity.class);
        ActivityPostDetailBinding binding = AppDriver.binding(detail);
        // A filled author name shows the post has loaded before the more button is tapped.
        Screens.waitFor("the post", () -> binding.tvUserName.getText().length() > 0);
        binding.ivMore.performClick();
        View[] found = new View[1];
        Screens.waitFor("the share sheet", () -> {
            // Every shown dialog is scanned, not just the latest one, and dismissed dialogs are
            // skipped through isShowing.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                for (TextView text : texts(dialog.getWindow().getDecorView())) {
                    if (dialog.isShowing() && "Reddit".contentEquals(text.getText())) {
                        found[0] = text;
                    }
                }
            }
            return found[0] != null;
        });
        View reddit = found[0];
        // The label itself may not take clicks, so the walk climbs to the nearest clickable
        // ancestor, the row that handles the tap.
        while (!reddit.isClickable()) {
            reddit = (View) reddit.getParent();
        }
        reddit.performClick();
        // Any permission the share step requests is granted so the flow can continue to the share
        // screen.
        AppDriver.allowPermissions();
        assertEquals(RedditShareWebActivity.class.getName(), AppDriver.waitForStartedActivity(Screens::waitFor).getComponent().getClassName());

        OtherUser aria = OtherUser.withToken(UserCenter.getInstance().getToken());
        // The server counts the share asynchronously, so the check polls until the task JSON
        // reports times 1 and completeTimes 1 for the share task.
        Screens.waitFor("the share task", () -> aria.call("encourage/level/getTaskProcess", "gameId", "358")
                .toString().contains("\"remark\":\"Share a post\",\"times\":1,\"completeTimes\":1"));
    }

    /**
     * Depth-first, root-first collection of every TextView under root; views of any other kind
     * that are not groups add nothing.
     */
    private static List<TextView> texts(View root) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add((TextView) root);
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
