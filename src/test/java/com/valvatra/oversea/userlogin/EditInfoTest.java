/*
 * A Robolectric walkthrough of editing one's own profile: the app is started, the user logs in,
 * and the edit screen is reached from the Me tab through her homepage. It changes gender through a
 * choice dialog, the signature through an editor dialog, and the avatar through a screen started
 * for a result. After each change it waits for the request's loading dialog to close, then checks
 * the screen, the test backend and, for the signature, the cached login response.
 */
package com.valvatra.oversea.userlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityUpdateHeadBinding;
import com.valvatra.oversea.databinding.ActivityUpdateInformationBinding;
import com.valvatra.oversea.databinding.FragmentHomepageProfileBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.valvatra.oversea.profile.ui.fragment.ProfileHomepageFragment;
import com.valvatra.oversea.userlogin.ui.activity.UpdateHeadActivity;
import com.valvatra.oversea.userlogin.ui.activity.UpdateInforActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Editing one's own avatar, gender and signature from one's homepage (A8). */
@RunWith(RobolectricTestRunner.class)
public class EditInfoTest extends FreshInstall {

    @Test
    public void editsGenderSignatureAndAvatarFromTheOwnHomepage() {
        // The app is started fresh, the user logs in, and backTo resumes the main screen so the Me
        // tab shows the logged-in account.
        MainActivity main = LoginFlow.startApp();
        AppDriver.logIn(main, "aria@example.com", AppDriver.PASSWORD);
        LoginFlow.backTo(main);
        FragmentProfileBinding me = AppDriver.meTab(main);
        AppDriver.waitFor("Aria on the Me tab", () -> "Aria".equals(me.nickName.getText().toString()));
        me.userMsgCl.performClick();
        // expectStarted only returns the intent that was recorded; launch then actually runs that
        // screen.
        FragmentActivity homepage = AppDriver.launch(AppDriver.expectStarted(ContainHeadActivity.class));
        FragmentHomepageProfileBinding page = AppDriver.binding(AppDriver.fragment(homepage, ProfileHomepageFragment.class));
        page.btnManage.performClick();
        UpdateInforActivity edit = AppDriver.launch(AppDriver.expectStarted(UpdateInforActivity.class));
        ActivityUpdateInformationBinding screen = AppDriver.binding(edit);
        assertEquals("Aria", screen.tvName.getText().toString());
        // The fixture account starts out as a woman.
        assertEquals(AppDriver.string(R.string.woman), screen.tvGender.getText().toString());

        screen.tvGender.performClick();
        LoginFlow.chooseInDialog(AppDriver.string(R.string.man));
        // waitForAnswer waits for the loading dialog shown by the save request to close, so the
        // checks below see the backend's reply.
        LoginFlow.waitForAnswer();
        assertEquals(AppDriver.string(R.string.man), screen.tvGender.getText().toString());
        // The backend stores the new choice as gender 1.
        assertEquals(1, backend.account("aria@example.com").get("gender"));

        screen.tvSignature.performClick();
        // The editor dialog is awaited by its field, because the latest dialog may still be an
        // earlier one.
        AppDriver.waitFor("the signature editor", () -> ShadowDialog.getLatestDialog().findViewById(R.id.et_signature) != null);
        android.app.Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_signature)).setText("Shadow step, then crit.");
        editor.findViewById(R.id.bt_save).performClick();
        LoginFlow.waitForAnswer();
        assertEquals("Shadow step, then crit.", backend.account("aria@example.com").get("signature"));
        assertEquals("Shadow step, then crit.", screen.tvSignature.getText().toString());
        // The counter shows characters used out of 100; "Shadow step, then crit." has 23
        // characters, so it reads 23/100.
        assertEquals("23/100", screen.tvSignatureCounter.getText().toString());
        // The cached login response is updated too, not only the screen and the backend.
        assertEquals("Shadow step, then crit.", UserCenter.getInstance().getLoginResponse().getSignature());

        screen.inforImgBack.performClick();
        // The avatar screen is started for a result, so the request is taken from the edit
        // screen's shadow and launched by hand.
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(UpdateHeadActivity.class.getName(), request.intent.getComponent().getClassName());
        UpdateHeadActivity head = AppDriver.launch(request.intent);
        RecyclerView grid = AppDriver.find(head.getWindow().getDecorView(), RecyclerView.class);
        AppDriver.row(grid, 3).performClick();
        ((ActivityUpdateHeadBinding) AppDriver.binding(head)).tvSave.performClick();
        AppDriver.waitFor("the avatar screen to close", head::isFinishing);
        // Robolectric does not route the result back by itself, so the avatar screen's result code
        // and intent are passed to the edit screen here.
        shadowOf(edit).receiveResult(request.intent, shadowOf(head).getResultCode(), shadowOf(head).getResultIntent());
        // The preset at row 3 is expected to be saved as head_3, and the test polls until the
        // backend holds it.
        AppDriver.waitFor("the new avatar", () -> "head_3".equals(backend.account("aria@example.com").get("headCode")));
    }
}
