/*
 * Drives the login screen end to end through the app's UI under Robolectric, then checks the
 * result in the session store (UserCenter) and in the test backend's account records. Most tests
 * start the app, open the login screen from the main activity, act on its data-bound views and
 * then poll with AppDriver.waitFor until an activity finishes or a toast or dialog appears.
 * typeLogin is the shared entry for the e-mail form. It keeps the main activity in a field and
 * records a toast count, so a test can count only the toasts the login itself raised.
 */
package com.valvatra.oversea.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.webactivity.InternalWebActivity;
import com.valvatra.oversea.databinding.ActivityAccountCancleNextBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.profile.ui.activity.AccountCancelNextActivity;
import com.valvatra.oversea.userlogin.ui.activity.InformationActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in from the Me tab: e-mail and password (A2), the Google, Apple and Facebook sign-ins
 * (A3), the agreements linked under the form (A9) and an account pending deletion (A10).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends FreshInstall {

    /**
     * Set either by typeLogin or by the test itself, and read later to go back to the Me tab.
     */
    private MainActivity main;
    /**
     * Toast count taken just before the Continue click; tests subtract it to isolate the toasts
     * the login produced.
     */
    private int toastsBeforeLogin;

    /**
     * Fills both fields and clicks Continue but waits for no answer, so callers poll for the
     * outcome themselves. It returns the login activity so they can check whether it finishes.
     */
    private LoginActivity typeLogin(String email, String password) {
        main = LoginFlow.startApp();
        LoginActivity login = AppDriver.openLogin(main);
        ActivityLoginBinding form = AppDriver.binding(login);
        LoginFlow.type(form.aeName, email);
        LoginFlow.type(form.aePwd, password);
        // Taken before the click, because a toast raised during the click would otherwise count as
        // already shown.
        toastsBeforeLogin = ShadowToast.shownToastCount();
        form.btContinue.performClick();
        return login;
    }

    @Test
    public void logsInWithEmailAndPasswordAndTheMeTabShowsTheUser() {
        LoginActivity login = typeLogin("aria@example.com", AppDriver.PASSWORD);
        // The login screen finishing is the sign that the backend accepted the credentials.
        AppDriver.waitFor("the login screen to close", login::isFinishing);
        assertEquals(AppDriver.string(R.string.str_login_success), AppDriver.toast());
        // Subtracting the snapshot ignores toasts shown while the app started; a repeated success
        // toast would make the difference 2 and fail.
        assertEquals("the success toast once", 1, ShadowToast.shownToastCount() - toastsBeforeLogin);
        assertEquals("100001", UserCenter.getInstance().getUserId());

        LoginFlow.backTo(main);
        FragmentProfileBinding me = AppDriver.meTab(main);
        // Polls because the nickname appears only after the profile loads; the text view is read
        // again on every poll.
        AppDriver.waitFor("Aria on the Me tab", () -> "Aria".equals(me.nickName.getText().toString()));
        // The logged-out prompt inside the Me tab must be hidden once the user is known.
        assertFalse(me.includeNoLogin.msgLogin.isShown());
    }

    @Test
    public void wrongPasswordIsRefusedAndTheScreenStays() {
        LoginActivity login = typeLogin("aria@example.com", "Wrong1234");
        // The refusal is matched on its literal message text, not on a string resource.
        AppDriver.waitFor("the refusal", () -> "Wrong e-mail address or password".equals(AppDriver.toast()));
        assertFalse(login.isFinishing());
        // An empty token shows the refused attempt stored no session.
        assertTrue(TextUtils.isEmpty(UserCenter.getInstance().getToken()));
    }

    @Test
    public void continueNeedsBothFieldsAndAWellFormedPassword() {
        main = LoginFlow.startApp();
        LoginActivity login = AppDriver.openLogin(main);
        ActivityLoginBinding form = AppDriver.binding(login);
        // With both fields empty, the button starts disabled.
        assertFalse(form.btContinue.isEnabled());
        LoginFlow.type(form.aeName, "aria@example.com");
        assertFalse(form.btContinue.isEnabled());
        // "short" enables the button, so being enabled needs only both fields non-empty; the
        // password format is checked on click.
        LoginFlow.type(form.aePwd, "short");
        assertTrue(form.btContinue.isEnabled());
        // Clearing the e-mail disables the button again, so its state follows every edit.
        LoginFlow.type(form.aeName, "");
        assertFalse(form.btContinue.isEnabled());

        // A password without a digit, or shorter than 6, is turned down before anything is sent.
        LoginFlow.type(form.aeName, "aria@example.com");
        form.btContinue.performClick();
        // "short" has five letters and no digit, so the click is refused locally with the
        // password-format toast.
        assertEquals(AppDriver.string(R.string.phone_pwd_correct), AppDriver.toast());
        // "password" is long enough but has no digit, so it must be refused the same way.
        LoginFlow.type(form.aePwd, "password");
        form.btContinue.performClick();
        // The condition is already true, so this call only lets the screen settle, as its label
        // says, before the checks below.
        AppDriver.waitFor("the screen to settle", () -> true);
        assertEquals(AppDriver.string(R.string.phone_pwd_correct), AppDriver.toast());
        assertFalse(login.isFinishing());
    }

    /** The eye beside the password shows it, and a second tap hides it again. */
    @Test
    public void theEyeShowsAndHidesThePasswordAgain() {
        main = LoginFlow.startApp();
        ActivityLoginBinding form = AppDriver.binding(AppDriver.openLogin(main));
        LoginFlow.type(form.aePwd, "Secret123");
        // The password field is a compound view; its inner EditText and its eye icon are looked up
        // by id inside it.
        EditText box = form.aePwd.findViewById(R.id.et_text);
        View eye = form.aePwd.findViewById(R.id.iv_pwd);
        eye.performClick();
        // A shown password means the EditText no longer uses the password transformation.
        assertFalse(box.getTransformationMethod() instanceof PasswordTransformationMethod);
        eye.performClick();
        assertTrue(box.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void suspendedAccountGetsTheForbiddenNotice() {
        LoginActivity login = typeLogin("banned@example.com", AppDriver.PASSWORD);
        // Both parts are needed: there may be no dialog at all before the backend answers, and the
        // dialog must also contain the forbidden-account text.
        AppDriver.waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                AppDriver.string(R.string.str_account_forbidden)) != null);
        assertFalse(login.isFinishing());
        assertTrue(TextUtils.isEmpty(UserCenter.getInstance().getToken()));
    }

    @Test
    public void googleAppleAndFacebookSignInsMakeAccountsThatGoToProfileSetup() {
        main = LoginFlow.startApp();
        // Expected thirdKey for each pass, in the order Google, Apple, Facebook; the leading
        // number equals the login type checked below as i + 2.
        String[] keys = {"2:local-user", "3:local-user", "4:local-user"};
        for (int i = 0; i < keys.length; i++) {
            // A fresh login screen is opened on every pass, because each successful sign-in
            // finishes the previous one.
            LoginActivity login = AppDriver.openLogin(main);
            ActivityLoginBinding form = AppDriver.binding(login);
            // i = 0 picks Google, 1 picks Apple and 2 picks Facebook.
            View icon = i == 0 ? form.ivGoogle : i == 1 ? form.ivApple : form.ivFacebook;
            icon.performClick();
            AppDriver.waitFor("the sign-in service", () -> true);
            if (icon != form.ivApple) {
                // Google's and Facebook's sign-in screens answer through the login screen's result.
                LoginFlow.answer(login);
            }
            AppDriver.waitFor("the login screen to close", login::isFinishing);
            // A new third-party account is sent to InformationActivity to set up its profile.
            AppDriver.expectStarted(InformationActivity.class);
            String userId = UserCenter.getInstance().getUserId();
            assertEquals(keys[i], backend.account(userId).get("thirdKey"));
            // Worked example: on the Facebook pass i = 2, so the login type must be 4 and the
            // stored key "4:local-user".
            assertEquals(i + 2, UserCenter.getInstance().getLoginResponse().getLoginType());
        }
    }

    @Test
    public void facebookButtonFollowsTheBackendSwitch() {
        main = LoginFlow.startApp();
        ActivityLoginBinding shown = AppDriver.binding(AppDriver.openLogin(main));
        // With the default backend config, the Facebook button is shown.
        assertTrue(shown.ivFacebook.isShown());

        // The changed switch is only seen on a new launch, so the app is started again from the
        // launcher intent below.
        backend.setConfig("switches", "{\"facebookLogin\": false, \"roleShow\": true}");
        AppDriver.launch(AppDriver.launcherIntent());
        // main is replaced so that the next login screen opens from the relaunched main activity.
        main = AppDriver.launch(AppDriver.expectStarted(MainActivity.class));
        ActivityLoginBinding hidden = AppDriver.binding(AppDriver.openLogin(main));
        assertFalse(hidden.ivFacebook.isShown());
        // Google stays visible, so only the Facebook button follows the switch.
        assertTrue(hidden.ivGoogle.isShown());
    }

    @Test
    public void agreementLinksOpenTheUserAgreementAndPrivacyPolicy() {
        main = LoginFlow.startApp();
        ActivityLoginBinding form = AppDriver.binding(AppDriver.openLogin(main));
        Spanned tips = (Spanned) form.tvTips.getText();
        // Exactly two clickable spans are expected in the tips text, and they are matched by index
        // to the rows of the table below.
        ClickableSpan[] links = tips.getSpans(0, tips.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each row holds the linked words, the title the web page shows, and the ending of the URL
        // it loads.
        String[][] expected = {
                {AppDriver.string(R.string.str_user_agreement), AppDriver.string(R.string.about_user_protocol), "userAgreement.html?type=1"},
                {AppDriver.string(R.string.str_privacy_agreement), AppDriver.string(R.string.about_privacy_policy), "privacyAgreement.html?type=2"}};
        for (int i = 0; i < links.length; i++) {
            // The span's text is cut from the Spanned text between the span's start and end.
            assertEquals(expected[i][0], tips.subSequence(tips.getSpanStart(links[i]), tips.getSpanEnd(links[i])).toString());
            // Calls the span's onClick directly with the tips view, rather than simulating a touch
            // on the text.
            links[i].onClick(form.tvTips);
            InternalWebActivity page = AppDriver.launch(AppDriver.expectStarted(InternalWebActivity.class));
            assertNotNull(AppDriver.textView(page.getWindow().getDecorView(), expected[i][1]));
            WebView web = (WebView) AppDriver.find(page, "web_view");
            // The WebView shadow records the last URL loaded; only its ending, including the type
            // query, is compared.
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(expected[i][2]));
        }
    }

    @Test
    public void accountPendingDeletionIsReactivatedAndLoggedIn() {
        // Marks the account as pending deletion in the backend before the login.
        backend.requestDeletion("borin@example.com");
        LoginActivity login = typeLogin("borin@example.com", AppDriver.PASSWORD);
        // Logging in to a pending-deletion account starts the deletion notice screen instead of
        // finishing the login at once.
        AccountCancelNextActivity notice = AppDriver.launch(AppDriver.expectStarted(AccountCancelNextActivity.class));
        ActivityAccountCancleNextBinding screen = AppDriver.binding(notice);
        assertTrue(screen.reActivationBtn.isShown());
        // The logout time must contain a date in the form dddd-dd-dd.
        assertTrue(screen.logoutTime.getText().toString().matches(".*\\d{4}-\\d{2}-\\d{2}.*"));

        screen.reActivationBtn.performClick();
        AppDriver.waitFor("the notice to close", notice::isFinishing);
        AppDriver.waitFor("the login to finish", login::isFinishing);
        // The backend status must read 1 after reactivation, against 3 in the next test, where the
        // deletion is kept.
        assertEquals(1, backend.account("borin@example.com").get("status"));
        assertEquals("100002", UserCenter.getInstance().getUserId());
        assertFalse(TextUtils.isEmpty(UserCenter.getInstance().getToken()));
    }

    @Test
    public void keepingTheDeletionLeavesTheUserLoggedOut() {
        backend.requestDeletion("borin@example.com");
        LoginActivity login = typeLogin("borin@example.com", AppDriver.PASSWORD);
        AccountCancelNextActivity notice = AppDriver.launch(AppDriver.expectStarted(AccountCancelNextActivity.class));
        ActivityAccountCancleNextBinding screen = AppDriver.binding(notice);
        screen.cancelBtn.performClick();
        // The login screen still closes, but no session is stored.
        AppDriver.waitFor("the login screen to close", login::isFinishing);
        assertEquals(3, backend.account("borin@example.com").get("status"));
        assertTrue(TextUtils.isEmpty(UserCenter.getInstance().getToken()));
    }
}
