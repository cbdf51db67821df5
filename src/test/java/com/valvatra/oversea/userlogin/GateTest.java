/*
 * A Robolectric test that taps one post's like button three times. Logged out, the tap opens the
 * login screen; logged in without a nickname, it opens the profile screen; only with a full
 * profile does it store a like. A second test checks that AgreementActivity forwards, according to
 * its from extra, either to the main screen or to a post, passing the post id along.
 */
package com.valvatra.oversea.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityInformationBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.userlogin.ui.activity.AgreementActivity;
import com.valvatra.oversea.userlogin.ui.activity.InformationActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The @IdentityAuth gate before actions that need an account (A11), here a post's like; and the
 * restart trampoline (A12).
 */
@RunWith(RobolectricTestRunner.class)
public class GateTest extends FreshInstall {

    @Test
    public void likeAsksForALoginThenForTheProfileThenLikes() {
        MainActivity main = LoginFlow.startApp();
        // The same like view is reused across all three taps, so each tap runs the gate again in a
        // different login state.
        View like = LoginFlow.firstPostLike(main);

        // Logged out: the like opens the login screen. The user signs in with Google.
        like.performClick();
        LoginActivity login = AppDriver.launch(AppDriver.expectStarted(LoginActivity.class));
        ((ActivityLoginBinding) AppDriver.binding(login)).ivGoogle.performClick();
        AppDriver.waitFor("Google's sign-in", () -> true);
        // The screen that login started for a result is run, and its result is handed back to
        // login.
        LoginFlow.answer(login);
        AppDriver.waitFor("the login screen to close", login::isFinishing);
        // Logging in without a nickname starts the profile screen; this call only consumes that
        // start before the next tap.
        AppDriver.expectStarted(InformationActivity.class);

        // Logged in, but no nickname yet: the like opens the profile screen.
        like.performClick();
        InformationActivity info = AppDriver.launch(AppDriver.expectStarted(InformationActivity.class));
        LoginFlow.choosePresetAvatar(info, 1);
        ActivityInformationBinding form = AppDriver.binding(info);
        LoginFlow.type(form.aeName, "Liker");
        form.bLoginCommit.performClick();
        AppDriver.waitFor("the profile screen to close", info::isFinishing);

        // Now the like goes through.
        String userId = UserCenter.getInstance().getUserId();
        // There are no likes before the third tap, so the size check below counts only this one.
        assertTrue(backend.likedPosts(userId).isEmpty());
        like.performClick();
        AppDriver.waitFor("the like", () -> backend.likedPosts(userId).size() == 1);
        // A like that goes through opens no further screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void restartTrampolineOpensTheMainScreenOrThePost() {
        // With from set to main, the trampoline starts MainActivity.
        AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("from", "main"));
        AppDriver.expectStarted(MainActivity.class);

        AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class)
                .putExtra("from", "postDetail").putExtra("postId", 7L));
        Intent post = AppDriver.expectStarted(PostDetailActivity.class);
        // A default of 0 makes a missing extra fail, as opposed to a forwarded 7.
        assertEquals(7L, post.getLongExtra("postId", 0));
    }
}
