/*
 * Robolectric tests that log a fixture user in, make her like and comment on a seeded post through
 * direct backend calls made with her token, and then walk the level screens: the per-game level
 * list, one game's experience and daily tasks, and that game's experience log. Each test must
 * start with openMyLevelsAfterALikeAndAComment, because that helper fills the levels field that
 * gameRow searches. Screens.waitFor polls until the views are populated before any assertion runs,
 * and tearDown closes the Screens driver after every test.
 */
package com.valvatra.oversea.usergrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.common.postmanager.webactivity.InternalWebActivity;
import com.valvatra.oversea.databinding.ActivityUserExperienceBinding;
import com.valvatra.oversea.databinding.ActivityUserExperienceRecordBinding;
import com.valvatra.oversea.databinding.ActivityUserLevelBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.find.OtherUser;
import com.valvatra.oversea.find.Screens;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.usergrowing.ui.activity.UserExperienceActivity;
import com.valvatra.oversea.usergrowing.ui.activity.UserExperienceRecordActivity;
import com.valvatra.oversea.usergrowing.ui.activity.UserLevelActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My level per game, a game's experience and daily tasks, and the experience log. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest extends FreshInstall {
    /**
     * One driver per test instance; tearDown closes it so no screen outlives its test.
     */
    private final Screens screens = new Screens();
    /**
     * Stays null until openMyLevelsAfterALikeAndAComment runs, so gameRow can only be used after
     * that helper.
     */
    private ActivityUserLevelBinding levels;

    @After
    public void tearDown() {
        screens.close();
    }

    /** Logs Aria in, lets her like and comment on Borin's screenshot, and opens her levels. */
    private void openMyLevelsAfterALikeAndAComment() {
        MainActivity main = screens.startLoggedIn(Screens.ARIA);
        // The like and the comment bypass the UI: they are sent as the logged-in user, using the
        // token UserCenter holds after the login above.
        OtherUser aria = OtherUser.withToken(UserCenter.getInstance().getToken());
        // The post id is looked up in the test backend by title, then turned into a string because
        // every call parameter is a name/value string pair.
        String sunset = String.valueOf(backend.postId("Sunset over Aurora"));
        aria.call("forum/like", "postId", sunset, "operateType", "1", "likeType", "1");
        aria.call("forum/comment/createComment", "postId", sunset, "content", "Beautiful");

        FragmentProfileBinding me = AppDriver.binding(AppDriver.fragment(main, ProfileFragment.class));
        levels = AppDriver.binding(screens.click(me.levelTv, UserLevelActivity.class));
        // Waits for the adapter to be attached and to hold exactly two rows, one per game; both
        // tests below look up each game by name.
        Screens.waitFor("a row per game", () -> levels.rvLevel.getAdapter() != null && levels.rvLevel.getAdapter().getItemCount() == 2);
    }

    private View gameRow(String game) {
        // The name is wrapped in double quotes, the same form the Lv.1 checks look for in
        // AppDriver.describe output.
        return Screens.row(levels.rvLevel, "\"" + game + "\"");
    }

    @Test
    public void myLevelsShowEachGameAndTheRulesPage() {
        openMyLevelsAfterALikeAndAComment();
        assertTrue(AppDriver.describe(gameRow("Starfall Saga")).contains("\"Lv.1\""));
        assertTrue(AppDriver.describe(gameRow("Tidebound")).contains("\"Lv.1\""));

        // The first title-bar action opens the rules page; only the started intent is checked,
        // meaning its target class and its url extra.
        levels.layoutLevelTitle.levelTitleRight1.performClick();
        Intent rules = AppDriver.waitForStartedActivity(Screens::waitFor);
        assertEquals(InternalWebActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("https://growth.example/level.html", rules.getStringExtra("url"));
    }

    @Test
    public void aGameShowsItsExperienceAndTodaysTasks() {
        openMyLevelsAfterALikeAndAComment();
        ActivityUserExperienceBinding experience = AppDriver.binding(
                screens.click(gameRow("Starfall Saga"), UserExperienceActivity.class));
        Screens.waitFor("the daily tasks", () -> experience.rvDailyTask.getChildCount() > 0
                && experience.tvCurExp.getText().length() > 0);
        // After one like and one comment, 4 EXP are shown with 26 still needed, so the step to the
        // next level is 4 + 26 = 30 here.
        assertEquals("Current EXP: 4", experience.tvCurExp.getText().toString());
        assertEquals("EXP to next level: 26", experience.tvNeedExp.getText().toString());
        String like = AppDriver.describe(Screens.row(experience.rvDailyTask, "\"Like posts\""));
        // The row description is passed as the failure message; the like task shows 1 of 5 done
        // today and a reward of +1.
        assertTrue(like, like.contains("\"(1/5)\"") && like.contains("\"+1\""));
        String share = AppDriver.describe(Screens.row(experience.rvDailyTask, "\"Share a post\""));
        // Nothing has been shared yet, so the share task shows 0 of its single daily time.
        assertTrue(share, share.contains("\"(0/1)\""));
    }

    @Test
    public void theExperienceLogListsEachGainAndIsEmptyForAGameWithoutAny() {
        openMyLevelsAfterALikeAndAComment();
        UserExperienceActivity starfall = screens.click(gameRow("Starfall Saga"), UserExperienceActivity.class);
        ActivityUserExperienceBinding experience = AppDriver.binding(starfall);
        // The second title-bar action on the experience screen opens that game's experience log.
        UserExperienceRecordActivity record = screens.click(experience.layoutLevelTitle.levelTitleRight2, UserExperienceRecordActivity.class);
        ActivityUserExperienceRecordBinding log = AppDriver.binding(record);
        // Exactly two entries are expected, one for the comment and one for the like made in the
        // helper.
        Screens.waitFor("the log", () -> log.postRecyclerview.getAdapter() != null && log.postRecyclerview.getAdapter().getItemCount() == 2);
        assertTrue(AppDriver.describe(Screens.row(log.postRecyclerview, "Comment on posts")).contains("EXP +"));
        // The like row is only looked up; no further assertion is made on it.
        Screens.row(log.postRecyclerview, "Like posts");

        // Back to the levels, then the game Aria has earned nothing in.
        record.finish();
        // Each finish is followed by a wait until the screen below is back, so the next click
        // lands on the levels list and not on a closing screen.
        screens.waitBack(record);
        starfall.finish();
        screens.waitBack(starfall);
        UserExperienceActivity tidebound = screens.click(gameRow("Tidebound"), UserExperienceActivity.class);
        // The cast gives AppDriver.binding a type inside this nested expression, where there is no
        // assignment target to infer it from.
        ActivityUserExperienceRecordBinding none = AppDriver.binding(screens.click(
                ((ActivityUserExperienceBinding) AppDriver.binding(tidebound)).layoutLevelTitle.levelTitleRight2,
                UserExperienceRecordActivity.class));
        // A game with no gains is detected by its empty layout becoming visible, not by counting
        // rows.
        Screens.waitFor("the empty log", () -> none.commonEmpty.getRoot().isShown());
        assertEquals("No experience records yet", none.commonEmpty.tvEmpty.getText().toString());
    }
}
