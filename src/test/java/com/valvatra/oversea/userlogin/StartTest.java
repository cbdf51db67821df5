/*
 * Tests the first-run game choice and what later launches do with it. Each first-run test starts
 * from the launcher intent, expects FollowGameActivity, waits for the backend's two games to fill
 * its list, toggles games and taps the bottom bar. The followed games are then read back from
 * SPUtils under Constants.HAVE_GAME_CONFIG. games and tapGame reach into the RecyclerView, and
 * clickable searches a row for the view that carries the click listener.
 */
package com.valvatra.oversea.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The first run's game choice (A1), and what later starts do with it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends FreshInstall {

    private static FollowGameActivity launchFirstRun() {
        AppDriver.launch(AppDriver.launcherIntent());
        return AppDriver.launch(AppDriver.expectStarted(FollowGameActivity.class));
    }

    @Test
    public void firstRunFollowsTheOfferedGamesAndOpensTheMainScreen() {
        ActivityFollowGameBinding screen = AppDriver.binding(launchFirstRun());
        // The bottom bar is enabled straight away, so the offered games start out chosen.
        AppDriver.waitFor("the two games of the backend", () -> games(screen) == 2);
        assertTrue(screen.rlBottom.isEnabled());
        screen.rlBottom.performClick();

        AppDriver.expectStarted(MainActivity.class);
        List<GameConfigResponse> followed = SPUtils.getDataList(AppApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        assertEquals(2, followed.size());
        assertEquals("Starfall Saga", followed.get(0).getGameName());
        assertEquals("Tidebound", followed.get(1).getGameName());
    }

    @Test
    public void enterIsOffWhileNoGameIsChosen() {
        ActivityFollowGameBinding screen = AppDriver.binding(launchFirstRun());
        AppDriver.waitFor("the games", () -> games(screen) == 2);
        // Starting with both chosen: tapping game 0 leaves one chosen (enabled), tapping game 1
        // leaves none (disabled), and tapping game 1 again brings it back (enabled).
        tapGame(screen, 0);
        assertTrue(screen.rlBottom.isEnabled());
        tapGame(screen, 1);
        assertFalse(screen.rlBottom.isEnabled());
        tapGame(screen, 1);
        assertTrue(screen.rlBottom.isEnabled());
        screen.rlBottom.performClick();

        AppDriver.expectStarted(MainActivity.class);
        List<GameConfigResponse> followed = SPUtils.getDataList(AppApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        assertEquals(1, followed.size());
        // Only the second game, Tidebound, is still followed.
        assertEquals("Tidebound", followed.get(0).getGameName());
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() {
        // After one full start, launching again from the launcher goes straight to MainActivity.
        LoginFlow.startApp();
        AppDriver.launch(AppDriver.launcherIntent());
        AppDriver.expectStarted(MainActivity.class);
        assertTrue(SPUtils.getInstance().getBoolean("POLICY_AGREE"));
        // The stored home game id is compared with a fixed value.
        assertEquals(358, SPUtils.getInstance().getInt("homeSelectGameId"));
    }

    private static int games(ActivityFollowGameBinding screen) {
        // Counts 0 while the adapter is not yet set, so polling never hits a null adapter.
        return screen.recyclerView.getAdapter() == null ? 0 : screen.recyclerView.getAdapter().getItemCount();
    }

    /** Taps a game's button (the view that shows whether it is chosen). */
    private static void tapGame(ActivityFollowGameBinding screen, int index) {
        clickable(AppDriver.row(screen.recyclerView, index)).performClick();
        // The condition is already true; the call only gives the tap a turn to take effect.
        AppDriver.waitFor("the tap", () -> true);
    }

    /**
     * Searches depth-first, parent before children: it returns the root if it has a listener,
     * otherwise the first match among the child subtrees, otherwise null, in which case tapGame
     * would throw a NullPointerException.
     */
    private static View clickable(View root) {
        if (root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
