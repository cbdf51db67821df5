/*
 * Drives the account-and-security screens under Robolectric and checks each result both on screen
 * and against the backend with callAs. Each test signs in through one Nav back stack, moves
 * forward with nav.click or nav.next, and moves back with waitBack once a screen has finished. A
 * typical step is a tap, then a Nav.waitFor on a backend record or a view, then assertions. The
 * tests cover binding a phone, changing the e-mail with a code, refusing malformed input, deleting
 * the account, and reactivating it during the grace period.
 */
package com.valvatra.oversea.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityAccountCancleBinding;
import com.valvatra.oversea.databinding.ActivityAccountCancleNextBinding;
import com.valvatra.oversea.databinding.ActivityAccountCancleReasonBinding;
import com.valvatra.oversea.databinding.ActivityAccountInfoManagerBinding;
import com.valvatra.oversea.databinding.ActivityAccountManagerBinding;
import com.valvatra.oversea.databinding.ActivityBindInfoBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.profile.ui.activity.AccountCancelDescActivity;
import com.valvatra.oversea.profile.ui.activity.AccountCancelNextActivity;
import com.valvatra.oversea.profile.ui.activity.AccountCancelReasonActivity;
import com.valvatra.oversea.profile.ui.activity.AccountInfoManagerActivity;
import com.valvatra.oversea.profile.ui.activity.AccountManagerActivity;
import com.valvatra.oversea.profile.ui.activity.BindInfoActivity;
import com.valvatra.oversea.profile.ui.activity.SettingActivity;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account and security: the bound phone and e-mail, and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends FreshInstall {
    /**
     * The per-test back stack: every screen the tests open goes through it, so that waitBack can
     * destroy finished screens and resume the one below.
     */
    private final Nav nav = new Nav();
    /**
     * Kept so the deletion test can see the login prompt return on the same Me tab after the
     * account screens close.
     */
    private ProfileFragment me;
    /**
     * Kept so the deletion test can wait for Settings to finish along with the deletion screens.
     */
    private SettingActivity settings;

    @After
    public void tearDown() {
        // Finishes and destroys every screen still on the stack, so the next test starts with none
        // open.
        nav.close();
    }

    /**
     * Signs in on the Me tab, opens Settings from its set icon, then opens the account row of
     * Settings and returns that screen's binding. It fills me and settings as side effects, so a
     * test that reads those fields must call this first.
     */
    private ActivityAccountManagerBinding openAccount(String email) {
        me = nav.loginOnMeTab(email);
        settings = nav.click(AppDriver.<FragmentProfileBinding>binding(me).ivSet, SettingActivity.class);
        return AppDriver.binding(nav.click(AppDriver.row(SettingsTest.rows(settings), SettingsTest.ACCOUNT), AccountManagerActivity.class));
    }

    private String mine(String email, String field) {
        // Queries mineV2 as the given user and turns the field into text with String.valueOf on
        // the JSON element. A JSON string keeps its quotes, which is why the assertions compare
        // against values such as "\"5550100\"".
        return String.valueOf(backend.callAs(email, "user/mineV2").getAsJsonObject().getAsJsonObject("mine").get(field));
    }

    @Test
    public void accountSecurityShowsTheAccountAndBindsAPhone() {
        ActivityAccountManagerBinding account = openAccount("aria@example.com");
        assertEquals("Aria", account.tvNameValue.getText().toString());
        assertEquals("aria@example.com", account.tvEmailValue.getText().toString());
        // With no phone bound, the phone value shows the "add" text.
        assertEquals(AppDriver.string(R.string.str_add), account.tvPhoneValue.getText().toString());

        ActivityBindInfoBinding bind = AppDriver.binding(nav.click(account.tvPhoneValue, BindInfoActivity.class));
        bind.aePhone.setText("5550100");
        bind.tvGetCode.performClick();
        // The code is read from the backend's record of sent SMS, so the test waits until the
        // get-code tap has reached it.
        Nav.waitFor("the SMS code", () -> backend.lastSmsCode("5550100") != null);
        bind.aeVerificationCode.setText(backend.lastSmsCode("5550100"));
        bind.btContinue.performClick();
        // Binding the phone finishes the bind screen; waitBack destroys it and resumes the account
        // screen, which then shows the number.
        nav.waitBack((android.app.Activity) bind.getRoot().getContext());
        // Only the ending is checked because the shown value has text before " 5550100"; the
        // message argument reports the actual text if this fails.
        assertTrue(account.tvPhoneValue.getText().toString(), account.tvPhoneValue.getText().toString().endsWith(" 5550100"));
        assertEquals("\"5550100\"", mine("aria@example.com", "mobile"));
    }

    @Test
    public void theBoundEmailIsChangedWithACodeSentToTheNewAddress() {
        ActivityAccountManagerBinding account = openAccount("aria@example.com");
        AccountInfoManagerActivity info = nav.click(account.tvEmailValue, AccountInfoManagerActivity.class);
        ActivityAccountInfoManagerBinding infoBinding = AppDriver.binding(info);
        assertEquals("aria@example.com", infoBinding.tvInfoContent.getText().toString());
        // The continue button is private in the generated binding, so Nav.bound reads it by name.
        BindInfoActivity bindScreen = nav.click(Nav.bound(infoBinding, "btnContinue"), BindInfoActivity.class);
        ActivityBindInfoBinding bind = AppDriver.binding(bindScreen);
        bind.aeEmail.setText("aria.new@example.com");
        bind.tvGetCode.performClick();
        // The code goes to the new address, so the backend record is read under aria.new.
        Nav.waitFor("the e-mail code", () -> backend.lastVerificationCode("aria.new@example.com") != null);

        // a wrong code leaves the screen open and the address unchanged
        bind.aeVerificationCode.setText("000000");
        bind.btContinue.performClick();
        // Lets the failed verify request finish before checking that the screen is still open.
        AppDriver.waitForLoaded(bindScreen, Nav::waitFor);
        assertFalse(bindScreen.isFinishing());
        // The change was refused, so the user is still queried under the old address.
        assertEquals("\"aria@example.com\"", mine("aria@example.com", "email"));

        bind.aeVerificationCode.setText(backend.lastVerificationCode("aria.new@example.com"));
        bind.btContinue.performClick();
        nav.waitBack(bindScreen);
        // The info screen is expected to have finished along with the bind screen; the second
        // waitBack makes sure it is popped and the account screen resumed.
        assertTrue(info.isFinishing());
        nav.waitBack(info);
        assertEquals("aria.new@example.com", account.tvEmailValue.getText().toString());
        // The backend now knows the user by the new address, so the query is made under it.
        assertEquals("\"aria.new@example.com\"", mine("aria.new@example.com", "email"));
    }

    @Test
    public void aCodeIsOnlySentToAWellFormedNumberOrAddress() {
        ActivityAccountManagerBinding account = openAccount("aria@example.com");
        ActivityBindInfoBinding phone = AppDriver.binding(nav.click(account.tvPhoneValue, BindInfoActivity.class));
        // With the number field empty, the tap only shows the "input phone" toast.
        phone.tvGetCode.performClick();
        assertEquals(AppDriver.string(R.string.str_input_phone), ShadowToast.getTextOfLatestToast());
        // A number with a dash counts as malformed and gets the "correct number" toast instead.
        phone.aePhone.setText("555-0100");
        phone.tvGetCode.performClick();
        assertEquals(AppDriver.string(R.string.str_input_correct_number), ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.lastSmsCode("0100"));
    }

    @Test
    public void deletingTheAccountLogsOutAndMarksItPendingDeletion() {
        // Deletion passes through three screens: the description, the reason, and a typed
        // confirmation.
        ActivityAccountManagerBinding account = openAccount("borin@example.com");
        AccountCancelDescActivity desc = nav.click(account.tvCloseAccount, AccountCancelDescActivity.class);
        AccountCancelReasonActivity reason = nav.click(AppDriver.<ActivityAccountCancleBinding>binding(desc).btnCommit,
                AccountCancelReasonActivity.class);
        ActivityAccountCancleReasonBinding reasonBinding = AppDriver.binding(reason);
        // The reason screen's commit stays disabled until a reason is picked.
        assertFalse(reasonBinding.btnCommit.isEnabled());
        reasonBinding.rb1.performClick();
        AccountCancelNextActivity next = nav.click(reasonBinding.btnCommit, AccountCancelNextActivity.class);
        ActivityAccountCancleNextBinding nextBinding = AppDriver.binding(next);
        // The commit enables only once the field reads DELETE in full; "DELET", one letter short,
        // keeps it off.
        nextBinding.edCode.setText("DELET");
        assertFalse(nextBinding.btnCommit.isEnabled());
        nextBinding.edCode.setText("DELETE");
        assertTrue(nextBinding.btnCommit.isEnabled());
        nextBinding.btnCommit.performClick();
        nav.waitBack(next);
        // openAccount returned only the binding, so the account screen is taken from its root
        // view's context.
        android.app.Activity accountScreen = (android.app.Activity) account.getRoot().getContext();
        Nav.waitFor("the deletion screens and Settings to close",
                () -> desc.isFinishing() && reason.isFinishing() && accountScreen.isFinishing() && settings.isFinishing());
        // The backend shows the pending deletion as isExist true; String.valueOf on a JSON boolean
        // gives "true" with no quotes.
        assertEquals("true", String.valueOf(backend.callAs("borin@example.com", "user/more/getCancelStatus").getAsJsonObject().get("isExist")));
        // waitBack pops every finished screen from the top down, so reason, desc, the account
        // screen and Settings all go and the main screen resumes.
        nav.waitBack(desc);
        Nav.waitFor("the login prompt", () -> AppDriver.<FragmentProfileBinding>binding(me).includeNoLogin.clNoLogin.getVisibility() == View.VISIBLE);
    }

    @Test
    public void signingInDuringTheGracePeriodOffersToReactivate() {
        // Puts Borin into pending deletion straight through the backend, so the test can start at
        // login instead of walking the deletion screens.
        backend.callAs("borin@example.com", "user/more/cancel", "cancelReason", "1");
        // The app is started signed out, so the Me tab shows the login prompt used below.
        ProfileFragment meTab = Nav.openMeTab(nav.startApp());
        LoginActivity login = nav.click(AppDriver.<FragmentProfileBinding>binding(meTab).includeNoLogin.msgLogin, LoginActivity.class);
        ActivityLoginBinding loginBinding = AppDriver.binding(login);
        // The login is typed by hand rather than done with Nav.login, because a pending account
        // leads to the confirmation screen instead of back to the Me tab.
        loginBinding.aeName.setText("borin@example.com");
        loginBinding.aePwd.setText("Passw0rd1");
        loginBinding.btContinue.performClick();
        // Signing in to a pending account opens the confirmation screen with its reactivation
        // group shown.
        AccountCancelNextActivity next = nav.next(AccountCancelNextActivity.class);
        ActivityAccountCancleNextBinding nextBinding = AppDriver.binding(next);
        assertEquals(View.VISIBLE, nextBinding.reActivationGroup.getVisibility());
        nextBinding.reActivationBtn.performClick();
        // Reactivating finishes this screen and then the login screen, leaving the Me tab to load
        // Borin's profile.
        nav.waitBack(next);
        nav.waitBack(login);
        Nav.waitFor("Borin's profile", () -> "Borin".equals(AppDriver.<FragmentProfileBinding>binding(meTab).nickName.getText().toString()));
        // isExist false means the deletion is no longer pending.
        assertEquals("false", String.valueOf(backend.callAs("borin@example.com", "user/more/getCancelStatus").getAsJsonObject().get("isExist")));
    }
}
