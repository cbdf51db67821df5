package com.valvatra.oversea.userlogin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The way a user reaches the login screens: app start, the follow-game screen, the Me tab. */
final class LoginFlow {

    static final String PASSWORD = "Passw0rd1";

    private LoginFlow() {
    }

    /** Launcher → splash → follow-game (first run, enter with the games preselected) → main screen. */
    static MainActivity startApp() {
        AppDriver.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class));
        FollowGameActivity follow = AppDriver.launch(expectStarted(FollowGameActivity.class));
        ActivityFollowGameBinding binding = AppDriver.binding(follow);
        RecyclerView games = binding.recyclerView;
        AppDriver.waitFor("the games to follow", () -> games.getChildCount() > 0);
        binding.rlBottom.performClick();
        return AppDriver.launch(expectStarted(MainActivity.class));
    }

    /** From the main screen: the Me tab, then its "log in". */
    static LoginActivity openLogin(MainActivity main) {
        ActivityMainBinding mainBinding = AppDriver.binding(main);
        mainBinding.rlTabProfile.performClick();
        AppDriver.waitFor("the Me tab", () -> profile(main) != null);
        FragmentProfileBinding profile = AppDriver.binding(profile(main));
        profile.includeNoLogin.msgLogin.performClick();
        return AppDriver.launch(expectStarted(LoginActivity.class));
    }

    static ProfileFragment profile(FragmentActivity main) {
        return (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("tab_mine");
    }

    static Intent expectStarted(Class<? extends Activity> type) {
        Intent started = AppDriver.waitForStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return started;
    }

    static void type(AnimationEditText field, String text) {
        field.setText(text);
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static boolean visible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
