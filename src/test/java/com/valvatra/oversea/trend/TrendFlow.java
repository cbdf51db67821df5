package com.valvatra.oversea.trend;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.FragmentTrendBinding;
import com.valvatra.oversea.home.ui.fragment.HomeFragment;
import com.valvatra.oversea.trend.ui.fragment.TrendFragment;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.robolectric.RuntimeEnvironment;

/**
 * The way a user reaches the follow feed and the editors: the app's start, the follow tab's
 * "log in", the login screen, back to the main screen.
 */
final class TrendFlow {

    private TrendFlow() {
    }

    /** Starts the app from its launcher and returns the main screen (logged out). */
    static MainActivity start() {
        AppDriver.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class));
        Intent next = AppDriver.waitForStartedActivity();
        if (!next.getComponent().getClassName().equals(MainActivity.class.getName())) {
            ActivityFollowGameBinding follow = AppDriver.binding(AppDriver.launch(next));
            RecyclerView games = follow.recyclerView;
            AppDriver.waitFor("the games to follow", () -> games.getChildCount() > 0);
            games.getChildAt(0).performClick();
            AppDriver.waitFor("the enter button", follow.rlBottom::isEnabled);
            follow.rlBottom.performClick();
            next = AppDriver.waitForStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return AppDriver.launch(next);
    }

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_home");
    }

    static TrendFragment trend(MainActivity main) {
        HomeFragment home = home(main);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof TrendFragment) {
                return (TrendFragment) f;
            }
        }
        throw new AssertionError("no follow tab");
    }

    /** Logs in from the follow tab's "log in" button; the main screen is resumed after. */
    static void logInFromFollowTab(MainActivity main, String email) {
        FragmentTrendBinding trend = AppDriver.binding(trend(main));
        trend.includeNoLogin.msgLogin.performClick();
        Intent login = AppDriver.waitForStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity activity = AppDriver.launch(login);
        ActivityLoginBinding binding = AppDriver.binding(activity);
        binding.aeName.setText(email);
        binding.aePwd.setText("Passw0rd1");
        binding.btContinue.performClick();
        AppDriver.waitFor("y", () -> true);
        System.out.println("toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " enabled=" + binding.btContinue.isEnabled()
            + " token=" + com.misaza.librarycommon.usercenter.UserCenter.getInstance().getToken());
        AppDriver.waitFor("the login", activity::isFinishing);
    }
}
