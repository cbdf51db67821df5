/*
 * Robolectric tests that start the app and check the home screen's tab row against the
 * followed-game list and the backend. Each test starts the app through the driver helpers, either
 * as a first run or logged in. It then waits on view conditions and, where it changes data,
 * confirms the change with a backend request. Tab index 0 is the follow feed, so the page for the
 * game at list index i sits at tab i + 1.
 */
package com.valvatra.oversea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.ActivityChannelBinding;
import com.valvatra.oversea.databinding.FragmentBasePagerBinding;
import com.valvatra.oversea.databinding.FragmentOfficialWaterBinding;
import com.valvatra.oversea.home.ui.activity.ChannelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home tab's row of tabs: the follow feed and one page per followed game; editing the games. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends FreshInstall {

    @Test
    public void firstRunShowsTheFollowTabThenEachFollowedGameFromTheBackend() {
        MainActivity main = AppDriver.startFirstRun();
        // The followed games saved under HAVE_GAME_CONFIG are the expected tabs, in order; the
        // size check keeps the loop from passing vacuously on an empty list.
        List<GameConfigResponse> followed = SPUtils.getDataList(AppApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        assertTrue(followed.size() > 0);
        // One extra tab for the follow feed: with three saved games the row must hold four tabs.
        AppDriver.waitFor("one tab per game", () -> HomeFlow.homeTabs(main).size() == 1 + followed.size());
        for (int i = 0; i < followed.size(); i++) {
            // Skips tab 0 and pairs tab i + 1 with list entry i, so this also checks that tab
            // order follows the saved order.
            HomeFlow.openHomeTab(main, i + 1);
            FragmentOfficialWaterBinding page = AppDriver.binding(HomeFlow.gamePage(main));
            // Kept in a local so the lambda below can capture it; the page binding is fetched
            // before waiting, and the lambda reads its text on each check.
            String name = followed.get(i).getGameName();
            AppDriver.waitFor(name + "'s page", () -> name.equals(page.gameName.getText().toString()));
        }
    }

    @Test
    public void loggingInShowsTheGamesTheUserFollows() {
        // Borin follows only Starfall Saga.
        MainActivity main = HomeFlow.startLoggedIn("borin@example.com");
        // The logged-in account follows a single game, so the row is the follow tab plus one.
        AppDriver.waitFor("the follow tab and one game tab", () -> HomeFlow.homeTabs(main).size() == 2);
        HomeFlow.openHomeTab(main, 1);
        FragmentOfficialWaterBinding page = AppDriver.binding(HomeFlow.gamePage(main));
        AppDriver.waitFor("Starfall Saga's page", () -> "Starfall Saga".equals(page.gameName.getText().toString()));
    }

    @Test
    public void channelEditorAddsASuggestedGameAndSavesIt() {
        MainActivity main = HomeFlow.startLoggedIn("borin@example.com");
        FragmentBasePagerBinding home = AppDriver.binding(AppDriver.homeFragment(main));
        AppDriver.waitFor("the channel button", () -> home.ivChannel.isShown());
        home.ivChannel.performClick();
        // The click only records the started intent; the channel screen is launched by hand from
        // it.
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(ChannelActivity.class.getName(), intent.getComponent().getClassName());
        ChannelActivity channel = AppDriver.launch(intent);
        ActivityChannelBinding binding = AppDriver.binding(channel);
        AppDriver.row(binding.suggestFollowList, "Tidebound").findViewById(com.valvatra.oversea.R.id.columnAdd).performClick();
        // Adding a suggested game closes the editor by itself; the backend answer is checked only
        // after that.
        AppDriver.waitFor("the channel screen to close", channel::isFinishing);
        assertTrue(AppDriver.ask("user/getUserGame").contains("\"gameId\":827"));

        // Back on the home tab: a page for the added game.
        HomeFlow.backTo(main);
        // Three tabs: the follow feed, the game followed before, and the one just added.
        AppDriver.waitFor("a second game tab", () -> HomeFlow.homeTabs(main).size() == 3);
    }

    @Test
    public void theLastFollowedGameCannotBeRemoved() {
        MainActivity main = HomeFlow.startLoggedIn("borin@example.com");
        FragmentBasePagerBinding home = AppDriver.binding(AppDriver.homeFragment(main));
        AppDriver.waitFor("the channel button", () -> home.ivChannel.isShown());
        home.ivChannel.performClick();
        ChannelActivity channel = AppDriver.launch(AppDriver.waitForStartedActivity());
        ActivityChannelBinding binding = AppDriver.binding(channel);
        androidx.recyclerview.widget.RecyclerView games = binding.imageEditor.findViewById(com.valvatra.oversea.R.id.rv_img_edit);
        // Edit is pressed once the followed games have arrived, as a user sees them.
        AppDriver.row(games, "Starfall Saga");
        binding.editChannelTv.performClick();
        // Entering edit mode relabels the edit button to the confirm string.
        assertEquals(channel.getString(com.valvatra.oversea.R.string.confirm), binding.editChannelTv.getText().toString());
        // In edit mode each game shows its remove button (the row is looked up again, as the list rebinds its rows).
        AppDriver.waitFor("the remove button", () -> AppDriver.row(games, "Starfall Saga").findViewById(com.valvatra.oversea.R.id.remove_iv).isShown());
        AppDriver.row(games, "Starfall Saga").findViewById(com.valvatra.oversea.R.id.remove_iv).performClick();
        // Removing the only followed game is refused with this toast rather than removing the row.
        assertEquals(channel.getString(com.valvatra.oversea.R.string.str_retaion_one_game), AppDriver.toast());
        // The row lookup doubles as the check that the game is still listed.
        AppDriver.row(games, "Starfall Saga");
    }
}
