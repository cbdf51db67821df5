package com.valvatra.oversea.userlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.Gallery;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityInformationBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.ActivitySignUpBinding;
import com.valvatra.oversea.databinding.ActivitySignUpSetPwBinding;
import com.valvatra.oversea.databinding.ActivityUpdateHeadBinding;
import com.valvatra.oversea.databinding.ActivityVerificationCodeBinding;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.InformationActivity;
import com.valvatra.oversea.userlogin.ui.activity.SignUpActivity;
import com.valvatra.oversea.userlogin.ui.activity.SignUpSetPwActivity;
import com.valvatra.oversea.userlogin.ui.activity.UpdateHeadActivity;
import com.valvatra.oversea.userlogin.ui.activity.VerificationCodeActivity;
import com.zhihu.matisse.MatisseActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/** The user's ways through the login screens: app start, the Me tab's log-in, sign-up, pickers. */
final class LoginFlow {

    /** The main screen that startApp opened. */
    private static ActivityController<MainActivity> mainScreen;

    private LoginFlow() {
    }

    /** Launcher → splash → (first run) follow-game screen, entered with what it offers → main screen. */
    static MainActivity startApp() {
        AppDriver.launch(AppDriver.launcherIntent());
        FollowGameActivity follow = AppDriver.launch(AppDriver.expectStarted(FollowGameActivity.class));
        ActivityFollowGameBinding binding = AppDriver.binding(follow);
        AppDriver.waitFor("the games to follow", () -> binding.recyclerView.getChildCount() > 0);
        binding.rlBottom.performClick();
        mainScreen = Robolectric.buildActivity(MainActivity.class, AppDriver.expectStarted(MainActivity.class)).setup();
        AppDriver.waitFor("the main screen", () -> true);
        return mainScreen.get();
    }

    /** The screens above it closed: {@code main} comes back to the front (paused, then resumed). */
    static void backTo(MainActivity main) {
        mainScreen.pause().resume();
        AppDriver.waitFor("the screen to come back", () -> true);
    }

    /** Login → "sign up" → e-mail → the code the backend sent → password: the profile screen. */
    static InformationActivity signUp(MainActivity main, BackendServer backend, String email) {
        ActivityLoginBinding login = AppDriver.binding(AppDriver.openLogin(main));
        login.tvSignUp.performClick();
        ActivitySignUpBinding signUp = AppDriver.binding(AppDriver.launch(AppDriver.expectStarted(SignUpActivity.class)));
        type(signUp.aeEmail, email);
        AppDriver.waitFor("continue", signUp.btContinue::isEnabled);
        signUp.btContinue.performClick();
        ActivityVerificationCodeBinding code = AppDriver.binding(AppDriver.launch(AppDriver.expectStarted(VerificationCodeActivity.class)));
        code.edCode.setText(backend.lastVerificationCode(email));
        AppDriver.waitFor("continue", code.btContinue::isEnabled);
        code.btContinue.performClick();
        ActivitySignUpSetPwBinding pw = AppDriver.binding(AppDriver.launch(AppDriver.expectStarted(SignUpSetPwActivity.class)));
        type(pw.aeNewPwd, "Secret123");
        type(pw.aeConfirmPwd, "Secret123");
        AppDriver.waitFor("continue", pw.btContinue::isEnabled);
        pw.btContinue.performClick();
        return AppDriver.launch(AppDriver.expectStarted(InformationActivity.class));
    }

    /** On the profile screen: the avatar, a preset picture of the avatar screen, its save button. */
    static void choosePresetAvatar(InformationActivity info, int preset) {
        ActivityInformationBinding form = AppDriver.binding(info);
        form.inforImg.performClick();
        UpdateHeadActivity head = AppDriver.launch(AppDriver.expectStarted(UpdateHeadActivity.class));
        RecyclerView grid = AppDriver.find(head.getWindow().getDecorView(), RecyclerView.class);
        AppDriver.row(grid, preset).performClick();
        ActivityUpdateHeadBinding avatar = AppDriver.binding(head);
        AppDriver.waitFor("the save button", avatar.tvSave::isEnabled);
        avatar.tvSave.performClick();
        AppDriver.waitFor("the avatar screen to close", head::isFinishing);
    }

    /** Waits for the backend's answer to the request just sent: its loading dialog goes away. */
    static void waitForAnswer() {
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        AppDriver.waitFor("the backend's answer", () -> loading == null || !loading.isShowing());
    }

    /** Picks the row showing {@code text} in the dialog shown last. */
    static void chooseInDialog(String text) {
        View row = AppDriver.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (row == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        row.performClick();
        AppDriver.waitFor("the dialog's choice", () -> true);
    }

    /** Runs the screen that {@code caller} started for a result and hands its answer back. */
    static void answer(Activity caller) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        // The same start is also on the app's list of started screens: it is taken from there too.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = AppDriver.launch(request.intent);
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppDriver.waitFor("the answer", () -> true);
    }

    /** The like button of the first post on the home tab's first game page. */
    static View firstPostLike(MainActivity main) {
        List<View> tabs = new ArrayList<>();
        AppDriver.waitFor("the game tabs", () -> {
            tabs.clear();
            AppDriver.collect(AppDriver.find(main, "parent_magic_indicator"), CommonPagerTitleView.class, tabs);
            return tabs.size() > 1;
        });
        tabs.get(1).performClick();
        View[] like = new View[1];
        AppDriver.waitFor("a post's like button", () -> {
            List<View> lists = new ArrayList<>();
            AppDriver.collect(main.getWindow().getDecorView(), RecyclerView.class, lists);
            for (View list : lists) {
                RecyclerView posts = (RecyclerView) list;
                for (int i = 0; posts.isShown() && i < posts.getChildCount(); i++) {
                    ViewDataBinding item = DataBindingUtil.getBinding(posts.getChildAt(i));
                    try {
                        like[0] = item == null ? null : (View) item.getClass().getField("ivLike").get(item);
                    } catch (ReflectiveOperationException e) {
                        like[0] = null;
                    }
                    if (like[0] != null) {
                        return true;
                    }
                }
            }
            return false;
        });
        return like[0];
    }

    static void type(AnimationEditText field, String text) {
        field.setText(text);
        AppDriver.waitFor("the text to be taken", () -> true);
    }

    /** In the image picker that {@code caller} opened: the first picture, OK; the answer goes back. */
    static void pickFirstPicture(Activity caller) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), request.intent.getComponent().getClassName());
        MatisseActivity picker = AppDriver.launch(request.intent);
        Gallery.pickFirstIn(picker, AppDriver::waitFor);
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.waitFor("the picker's answer", () -> true);
    }
}
