package com.valvatra.oversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.backend.BackendServer;

/**
 * The app's start, as the README's start command runs it: the launcher's splash, the follow-game
 * screen of a first run, then the main screen with its four tabs filled from the backend stand-in.
 * Prints the main screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static BackendServer backend;

    /** The server is up before the Application is created, as on a device. */
    @BeforeClass
    public static void setUp() {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void tearDown() {
        backend.stop();
    }

    @Test
    public void startsFromSplashThroughFollowGameToMainScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class);
        // Starting an activity only records its intent under Robolectric, so the test launches
        // each next screen itself.
        AppDriver.launch(launcher);

        Intent followGame = AppDriver.waitForStartedActivity();
        assertEquals(FollowGameActivity.class.getName(), followGame.getComponent().getClassName());
        FollowGameActivity follow = AppDriver.launch(followGame);
        ActivityFollowGameBinding followBinding = AppDriver.binding(follow);
        RecyclerView games = followBinding.recyclerView;
        // The list fills only after the backend answers, so the tap below must wait for a first
        // row.
        AppDriver.waitFor("the games to follow", () -> games.getChildCount() > 0);
        games.getChildAt(0).performClick();
        View enter = followBinding.rlBottom;
        // Entering stays disabled until at least one game is chosen, which the tap above does.
        AppDriver.waitFor("the enter button", enter::isEnabled);
        enter.performClick();

        Intent main = AppDriver.waitForStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = AppDriver.launch(main);
        ActivityMainBinding mainBinding = AppDriver.binding(mainActivity);
        assertEquals(4, mainBinding.llTab.getChildCount());
        // A double quote in the described view tree is taken as the sign that the home tab holds
        // backend content.
        AppDriver.waitFor("the home tab's content", () -> AppDriver.describe(mainActivity.getWindow().getDecorView()).contains("\""));

        assertFalse(ShadowToast.showedToast("Network connection failed, please check your network"));

        String screen = AppDriver.describe(mainActivity.getWindow().getDecorView());
        System.out.println("=== " + mainActivity.getClass().getName() + " ===\n" + screen);
        File shot = new File("target/screenshot.png");
        AppDriver.screenshot(mainActivity, shot);
        // A zero length would mean the screenshot wrote nothing.
        assertTrue(shot.length() > 0);
    }
}
