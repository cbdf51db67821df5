/*
 * Walks the e-mail sign-up path (login screen, SignUpActivity, VerificationCodeActivity,
 * SignUpSetPwActivity) and the forgotten-password path (ForgetPwdActivity, the same code screen,
 * then ForgetPwdResetActivity). Each click is followed by launching the activity it started,
 * through AppDriver.expectStarted, so the next screen can be driven. Codes are read back from the
 * test backend with lastVerificationCode, so no test needs a code in advance. A refusal is shown
 * by a toast, by no activity being started, or by the backend holding no code or account.
 */
package com.valvatra.oversea.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityForgetPwdBinding;
import com.valvatra.oversea.databinding.ActivityForgetPwdResetBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.ActivitySignUpBinding;
import com.valvatra.oversea.databinding.ActivitySignUpSetPwBinding;
import com.valvatra.oversea.databinding.ActivityVerificationCodeBinding;
import com.valvatra.oversea.userlogin.ui.activity.ForgetPwdActivity;
import com.valvatra.oversea.userlogin.ui.activity.ForgetPwdResetActivity;
import com.valvatra.oversea.userlogin.ui.activity.InformationActivity;
import com.valvatra.oversea.userlogin.ui.activity.SignUpActivity;
import com.valvatra.oversea.userlogin.ui.activity.SignUpSetPwActivity;
import com.valvatra.oversea.userlogin.ui.activity.VerificationCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing up with an e-mail address and its code (A4), and resetting a forgotten password (A5). */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends FreshInstall {

    private MainActivity main;

    @Before
    public void setUp() {
        main = LoginFlow.startApp();
    }

    /**
     * Taps the sign-up link on a fresh login screen and returns the binding of the sign-up screen
     * it starts.
     */
    private ActivitySignUpBinding openSignUp() {
        ActivityLoginBinding login = AppDriver.binding(AppDriver.openLogin(main));
        login.tvSignUp.performClick();
        return AppDriver.binding(AppDriver.launch(AppDriver.expectStarted(SignUpActivity.class)));
    }

    /**
     * Types the address and continues to the code screen, so it expects the backend to accept the
     * address.
     */
    private ActivityVerificationCodeBinding sendCode(String email) {
        ActivitySignUpBinding form = openSignUp();
        LoginFlow.type(form.aeEmail, email);
        form.btContinue.performClick();
        return AppDriver.binding(AppDriver.launch(AppDriver.expectStarted(VerificationCodeActivity.class)));
    }

    @Test
    public void signsUpWithEmailCodeAndPasswordThenAsksForTheProfile() {
        InformationActivity info = LoginFlow.signUp(main, backend, "newbie@example.com");
        // The account exists, but the profile screen stays open until the profile is filled in.
        assertFalse(info.isFinishing());
        assertEquals(1, backend.account("newbie@example.com").get("status"));
        assertEquals("newbie@example.com", UserCenter.getInstance().getEmail());
        assertFalse(TextUtils.isEmpty(UserCenter.getInstance().getToken()));
        // The account takes the games chosen on the first run.
        assertEquals(2, UserCenter.getInstance().getLoginResponse().getUserGameList().size());
    }

    @Test
    public void signUpTurnsDownBadAndTakenAddressesAndWrongCodes() {
        ActivitySignUpBinding form = openSignUp();
        assertFalse(form.btContinue.isEnabled());
        // An address without @ still enables the button; its format is checked only on click.
        LoginFlow.type(form.aeEmail, "newbie.example.com");
        assertTrue(form.btContinue.isEnabled());
        form.btContinue.performClick();
        assertEquals(AppDriver.string(R.string.input_correct_email), AppDriver.toast());

        // A registered address gets no code and the code screen does not open.
        LoginFlow.type(form.aeEmail, "aria@example.com");
        form.btContinue.performClick();
        LoginFlow.waitForAnswer();
        assertNull(backend.lastVerificationCode("aria@example.com"));
        // No next activity was started, so the code screen did not open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        LoginFlow.type(form.aeEmail, "newbie@example.com");
        form.btContinue.performClick();
        ActivityVerificationCodeBinding code = AppDriver.binding(AppDriver.launch(AppDriver.expectStarted(VerificationCodeActivity.class)));
        // A five-character code leaves Continue disabled, while the six-character code below
        // enables it.
        code.edCode.setText("12345");
        AppDriver.waitFor("the code field", () -> true);
        assertFalse(code.btContinue.isEnabled());
        String right = backend.lastVerificationCode("newbie@example.com");
        // Chooses six digits sure to differ from the right code: "000000", or "111111" when
        // "000000" is the right one.
        code.edCode.setText(right.equals("000000") ? "111111" : "000000");
        AppDriver.waitFor("the continue button", code.btContinue::isEnabled);
        code.btContinue.performClick();
        AppDriver.waitFor("the refusal", () -> AppDriver.string(R.string.str_code_error).equals(AppDriver.toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void newPasswordMustBeWellFormedAndTypedTwice() {
        ActivityVerificationCodeBinding code = sendCode("newbie@example.com");
        code.edCode.setText(backend.lastVerificationCode("newbie@example.com"));
        AppDriver.waitFor("the continue button", code.btContinue::isEnabled);
        code.btContinue.performClick();
        SignUpSetPwActivity screen = AppDriver.launch(AppDriver.expectStarted(SignUpSetPwActivity.class));
        ActivitySignUpSetPwBinding form = AppDriver.binding(screen);
        LoginFlow.type(form.aeNewPwd, "Secret123");
        // Continue stays disabled until the confirm field has text as well.
        assertFalse(form.btContinue.isEnabled());
        LoginFlow.type(form.aeConfirmPwd, "Secret124");
        // Secret124 differs only in its last character; the button enables anyway, because the
        // match is checked on click.
        assertTrue(form.btContinue.isEnabled());
        form.btContinue.performClick();
        assertEquals(AppDriver.string(R.string.str_pwd_no_same), AppDriver.toast());
        LoginFlow.type(form.aeNewPwd, "secret");
        form.btContinue.performClick();
        // The confirm field still holds Secret124, so getting the format toast rather than the
        // mismatch toast shows the format is checked first.
        assertEquals(AppDriver.string(R.string.input_matches), AppDriver.toast());
        AppDriver.waitFor("the screen to settle", () -> true);
        // No account is created by any of the refused attempts.
        assertNull(backend.account("newbie@example.com"));
        assertFalse(screen.isFinishing());
    }

    /**
     * Reaches the reset screen from the login screen's forgot link. The send button is off until
     * an address is typed, and in this mode the code screen shows the forgot-password tips.
     */
    private ActivityForgetPwdResetBinding resetCode(String email) {
        ActivityLoginBinding login = AppDriver.binding(AppDriver.openLogin(main));
        login.btForgetPwd.performClick();
        ActivityForgetPwdBinding forgot = AppDriver.binding(AppDriver.launch(AppDriver.expectStarted(ForgetPwdActivity.class)));
        assertFalse(forgot.btnSendCode.isEnabled());
        LoginFlow.type(forgot.aeEmail, email);
        forgot.btnSendCode.performClick();
        ActivityVerificationCodeBinding code = AppDriver.binding(AppDriver.launch(AppDriver.expectStarted(VerificationCodeActivity.class)));
        assertTrue(code.tvForgotPasswordTips.isShown());
        code.edCode.setText(backend.lastVerificationCode(email));
        AppDriver.waitFor("the continue button", code.btContinue::isEnabled);
        code.btContinue.performClick();
        return AppDriver.binding(AppDriver.launch(AppDriver.expectStarted(ForgetPwdResetActivity.class)));
    }

    @Test
    public void resetsAForgottenPasswordAndLogsInWithTheNewOne() {
        ActivityForgetPwdResetBinding reset = resetCode("borin@example.com");
        LoginFlow.type(reset.aeNewPwd, "NewPass99");
        LoginFlow.type(reset.aeConfirmPwd, "NewPass99");
        reset.btnSendCode.performClick();
        AppDriver.waitFor("the reset", () -> AppDriver.string(R.string.reset_success).equals(AppDriver.toast()));

        // Logging in with the new password gives borin's user id, the same one LoginTest expects.
        AppDriver.logIn(main, "borin@example.com", "NewPass99");
        assertEquals("100002", UserCenter.getInstance().getUserId());
    }

    @Test
    public void resetTurnsDownUnknownAddressesAndDifferentPasswords() {
        ActivityLoginBinding login = AppDriver.binding(AppDriver.openLogin(main));
        login.btForgetPwd.performClick();
        ActivityForgetPwdBinding forgot = AppDriver.binding(AppDriver.launch(AppDriver.expectStarted(ForgetPwdActivity.class)));
        LoginFlow.type(forgot.aeEmail, "nobody@example.com");
        forgot.btnSendCode.performClick();
        LoginFlow.waitForAnswer();
        // An unknown address gets no code, and the check below shows the code screen did not open.
        assertNull(backend.lastVerificationCode("nobody@example.com"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ActivityForgetPwdResetBinding reset = resetCode("borin@example.com");
        LoginFlow.type(reset.aeNewPwd, "NewPass99");
        LoginFlow.type(reset.aeConfirmPwd, "NewPass98");
        reset.btnSendCode.performClick();
        // This screen uses two_pwd_not_equal for a mismatch, unlike the sign-up screen's message.
        assertEquals(AppDriver.string(R.string.two_pwd_not_equal), AppDriver.toast());
        // The passwords match but contain no digit, so the format toast is expected.
        LoginFlow.type(reset.aeNewPwd, "newpass");
        LoginFlow.type(reset.aeConfirmPwd, "newpass");
        reset.btnSendCode.performClick();
        assertEquals(AppDriver.string(R.string.input_matches), AppDriver.toast());

        // The old password still holds.
        AppDriver.logIn(main, "borin@example.com", AppDriver.PASSWORD);
        assertEquals("100002", UserCenter.getInstance().getUserId());
    }
}
