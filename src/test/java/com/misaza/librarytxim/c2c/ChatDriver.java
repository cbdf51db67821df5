package com.misaza.librarytxim.c2c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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

/** The way a user reaches the chat: the app's start, the Messages tab and its login prompt. */
final class ChatDriver {

    static final String PASSWORD = "Passw0rd1";

    final ActivityController<MainActivity> main;

    private ChatDriver(ActivityController<MainActivity> main) {
        this.main = main;
    }

    /** Splash, follow-game (first run), then the main screen. */
    static ChatDriver startApp() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class);
        AppDriver.launch(launcher);
        Intent followGame = AppDriver.waitForStartedActivity();
        assertEquals(FollowGameActivity.class.getName(), followGame.getComponent().getClassName());
        FollowGameActivity follow = AppDriver.launch(followGame);
        ActivityFollowGameBinding followBinding = AppDriver.binding(follow);
        RecyclerView games = followBinding.recyclerView;
        AppDriver.waitFor("the games to follow", () -> games.getChildCount() > 0);
        games.getChildAt(0).performClick();
        AppDriver.waitFor("the enter button", followBinding.rlBottom::isEnabled);
        followBinding.rlBottom.performClick();
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return new ChatDriver(controller);
    }

    /** The app started, the Messages tab opened and the user logged in from its prompt. */
    static ChatDriver startLoggedIn(String email) {
        ChatDriver driver = startApp();
        driver.openMessagesTab();
        driver.loginFromPrompt(email);
        return driver;
    }

    MainActivity activity() {
        return main.get();
    }

    void openMessagesTab() {
        ActivityMainBinding binding = AppDriver.binding(activity());
        binding.rlTabInformation.performClick();
        idle();
    }

    InformationTxFragment messagesTab() {
        return (InformationTxFragment) activity().getSupportFragmentManager().findFragmentByTag("tab_message");
    }

    FragmentInformationTxBinding messagesBinding() {
        return AppDriver.binding(messagesTab());
    }

    /** Taps the tab's login prompt, logs in on the login screen, and comes back to the main screen. */
    void loginFromPrompt(String email) {
        messagesBinding().includeNoLogin.msgLogin.performClick();
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        main.pause();
        LoginActivity login = AppDriver.launch(intent);
        ActivityLoginBinding binding = AppDriver.binding(login);
        binding.aeName.setText(email);
        binding.aePwd.setText(PASSWORD);
        idle();
        binding.btContinue.performClick();
        try {
            AppDriver.waitFor("the login to finish", login::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                    + "; name " + binding.aeName.getText() + " pw " + binding.aePwd.getText() + " enabled " + binding.btContinue.isEnabled(), e);
        }
        main.resume();
        idle();
    }

    /** Waits for the app to start an activity of this type and launches it. */
    static <T extends Activity> T launchStarted(Class<T> type) {
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AppDriver.launch(intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
