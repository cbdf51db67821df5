package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.misaza.librarytxim.databinding.FragmentInformationTxBinding;
import com.misaza.librarytxim.main.fragment.InformationTxFragment;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The community screens as a user reaches them: the app's start (splash, follow-game, main
 * screen), the Messages tab's login prompt, the login screen, then the tab's rail and pages.
 */
final class CommunityDriver {

    ActivityController<MainActivity> main;
    InformationTxFragment messages;

    /** Starts the app, logs in as email from the Messages tab and waits for the joined servers. */
    CommunityDriver startAndLogIn(String email) {
        AppDriver.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class));
        FollowGameActivity follow = AppDriver.launch(AppDriver.waitForStartedActivity());
        ActivityFollowGameBinding followBinding = AppDriver.binding(follow);
        AppDriver.waitFor("the games to follow", () -> followBinding.recyclerView.getChildCount() > 0);
        followBinding.recyclerView.getChildAt(0).performClick();
        AppDriver.waitFor("the enter button", followBinding.rlBottom::isEnabled);
        followBinding.rlBottom.performClick();
        Intent mainIntent = AppDriver.waitForStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        idle();

        ActivityMainBinding mainBinding = AppDriver.binding(main.get());
        mainBinding.rlTabInformation.performClick();
        idle();
        messages = findMessagesTab();
        FragmentInformationTxBinding tab = AppDriver.binding(messages);
        tab.includeNoLogin.msgLogin.performClick();
        Intent loginIntent = AppDriver.waitForStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        main.pause().stop();
        LoginActivity login = AppDriver.launch(loginIntent);
        ActivityLoginBinding loginBinding = AppDriver.binding(login);
        loginBinding.aeName.setText(email);
        loginBinding.aePwd.setText("Passw0rd1");
        loginBinding.btContinue.performClick();
        AppDriver.waitFor("the login", login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.restart().resume();
        idle();
        return this;
    }

    FragmentInformationTxBinding tab() {
        return AppDriver.binding(messages);
    }

    private InformationTxFragment findMessagesTab() {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof InformationTxFragment) {
                return (InformationTxFragment) f;
            }
        }
        throw new AssertionError("no Messages tab");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches what the app started from activity (or the app) last and returns it. */
    static <T extends Activity> T next() {
        return AppDriver.launch(AppDriver.waitForStartedActivity());
    }
}
