package com.valvatra.oversea.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.home.ui.fragment.HomeFragment;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The user's way to the home tab: the app's start, logging in from the Me tab, a game's tab. */
final class HomeFlow {

    private HomeFlow() {
    }

    /** A first run: the splash, following the first game offered, then the main screen. */
    static MainActivity startFirstRun() {
        AppDriver.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class));
        Intent followGame = AppDriver.waitForStartedActivity();
        assertEquals(FollowGameActivity.class.getName(), followGame.getComponent().getClassName());
        FollowGameActivity follow = AppDriver.launch(followGame);
        ActivityFollowGameBinding binding = AppDriver.binding(follow);
        RecyclerView games = binding.recyclerView;
        AppDriver.waitFor("the games to follow", () -> games.getChildCount() > 0);
        games.getChildAt(0).performClick();
        AppDriver.waitFor("the enter button", binding.rlBottom::isEnabled);
        binding.rlBottom.performClick();
        Intent main = AppDriver.waitForStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return AppDriver.launch(main);
    }

    /** A first run, then logging in from the Me tab's prompt; back on the main screen. */
    static MainActivity startLoggedIn(String email) {
        MainActivity main = startFirstRun();
        AppDriver.find(main, "rl_tab_profile").performClick();
        AppDriver.waitFor("the Me tab", () -> AppDriver.find(main, "msg_login").isShown());
        AppDriver.find(main, "msg_login").performClick();
        Intent login = AppDriver.waitForStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity loginActivity = AppDriver.launch(login);
        ActivityLoginBinding binding = AppDriver.binding(loginActivity);
        binding.aeName.setText(email);
        binding.aePwd.setText("Passw0rd1");
        AppDriver.waitFor("the login button", binding.btContinue::isEnabled);
        binding.btContinue.performClick();
        AppDriver.waitFor("the login to finish", loginActivity::isFinishing);
        AppDriver.find(main, "rl_tab_home").performClick();
        AppDriver.waitFor("the home tab", () -> home(main).isVisible());
        return main;
    }

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_home");
    }

    /** Taps the home tab at {@code index} (0 = follow feed, then one per followed game). */
    static void openHomeTab(MainActivity main, int index) {
        List<View> tabs = new ArrayList<>();
        collect(AppDriver.find(main, "parent_magic_indicator"), CommonPagerTitleView.class, tabs);
        AppDriver.waitFor("home tab " + index, () -> {
            tabs.clear();
            collect(AppDriver.find(main, "parent_magic_indicator"), CommonPagerTitleView.class, tabs);
            return tabs.size() > index;
        });
        tabs.get(index).performClick();
        AppDriver.waitFor("home page " + index, () -> home(main).mViewPager.getCurrentItem() == index);
    }

    static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }
}
