/*
 * Tests the profile screen that a newly signed-up account lands on. setUp signs up a fresh address
 * through LoginFlow.signUp and keeps the resulting InformationActivity and its binding in fields
 * for each test. An avatar comes either from a preset or from a photo handled by
 * UpdateHeadActivity; the gallery and camera tests open it with openPhotoSheet and finish it with
 * cropUploadAndSave. Results are checked in the backend's account map for the address, in
 * UserCenter, and on the Me tab of the main activity.
 */
package com.valvatra.oversea.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.crop.CropImageActivity;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.Camera;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.Gallery;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityInformationBinding;
import com.valvatra.oversea.databinding.ActivityUpdateHeadBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.userlogin.ui.activity.InformationActivity;
import com.valvatra.oversea.userlogin.ui.activity.UpdateHeadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/** The profile a new account fills in (A6): avatar (a preset or an uploaded photo, A7), nickname, gender. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSetupTest extends FreshInstall {

    /**
     * The address every test signs up with; backend lookups use it as the key.
     */
    private static final String EMAIL = "newbie@example.com";

    private MainActivity main;
    private InformationActivity info;
    private ActivityInformationBinding form;

    @Before
    public void setUp() {
        main = LoginFlow.startApp();
        info = LoginFlow.signUp(main, backend, EMAIL);
        form = AppDriver.binding(info);
    }

    /**
     * Types the nickname, then picks the gender from a dialog. The gender field opens its choice
     * on a touch, so a down and up pair is dispatched instead of performClick.
     */
    private void nameAndGender(String name, String gender) {
        LoginFlow.type(form.aeName, name);
        // one tap of a finger opens the choice
        View field = form.aeGender.findViewById(R.id.et_text);
        long now = SystemClock.uptimeMillis();
        // Both events share one time and the point (5, 5) inside the field, so together they form
        // a single tap.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        // Lets the touch handling run so the dialog exists before a choice is made in it.
        AppDriver.idle();
        LoginFlow.chooseInDialog(gender);
        // Confirms the dialog wrote the chosen label back into the field.
        assertEquals(gender, form.aeGender.getText());
    }

    @Test
    public void completesTheProfileWithAPresetAvatarNicknameAndGender() {
        // Preset 2, which the backend must later store as headCode "head_2".
        LoginFlow.choosePresetAvatar(info, 2);
        nameAndGender("Newbie", AppDriver.string(R.string.woman));
        form.bLoginCommit.performClick();
        AppDriver.waitFor("the profile screen to close", info::isFinishing);

        Map<String, Object> account = backend.account(EMAIL);
        assertEquals("Newbie", account.get("userName"));
        // The woman choice is stored as gender 2; the gallery test expects 3 for the secrect
        // choice.
        assertEquals(2, account.get("gender"));
        assertEquals("head_2", account.get("headCode"));
        assertEquals("Newbie", UserCenter.getInstance().getLoginResponse().getUserName());

        LoginFlow.backTo(main);
        FragmentProfileBinding me = AppDriver.meTab(main);
        AppDriver.waitFor("Newbie on the Me tab", () -> "Newbie".equals(me.nickName.getText().toString()));
    }

    @Test
    public void profileNeedsAnAvatarAndAFreeNickname() {
        nameAndGender("Newbie", AppDriver.string(R.string.man));
        form.bLoginCommit.performClick();
        // Even with a name and a gender, committing without an avatar is refused with the
        // upload-avatar toast.
        assertEquals(AppDriver.string(R.string.str_pls_upload_avatar), AppDriver.toast());

        LoginFlow.choosePresetAvatar(info, 1);
        LoginFlow.type(form.aeName, "   ");
        form.bLoginCommit.performClick();
        // A nickname of only spaces is refused with the only_text toast.
        assertEquals(AppDriver.string(R.string.only_text), AppDriver.toast());

        // Another user's nickname: the backend refuses it and the screen stays.
        LoginFlow.type(form.aeName, "Aria");
        form.bLoginCommit.performClick();
        // Waits for the backend's reply before checking that nothing changed.
        LoginFlow.waitForAnswer();
        assertFalse(info.isFinishing());
        // The account still has no userName, so the refused name was not saved.
        assertEquals(null, backend.account(EMAIL).get("userName"));
    }

    /** The avatar screen's first cell (the camera) opens the photo sheet; returns the screen. */
    private UpdateHeadActivity openPhotoSheet() {
        form.inforImg.performClick();
        UpdateHeadActivity head = AppDriver.launch(AppDriver.expectStarted(UpdateHeadActivity.class));
        RecyclerView grid = AppDriver.find(head.getWindow().getDecorView(), RecyclerView.class);
        // The grid fills asynchronously, so the test waits until its first cell exists.
        AppDriver.waitFor("the camera cell", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        // Needs both a dialog and that dialog to be showing.
        AppDriver.waitFor("the photo sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return head;
    }

    /** The crop screen's confirm (the square in the middle), the upload, save; returns the uploaded path. */
    private String cropUploadAndSave(UpdateHeadActivity head) {
        // Picking a photo starts the cropper for a result; the test takes that pending intent and
        // launches the cropper itself.
        ShadowActivity.IntentForResult crop = shadowOf(head).getNextStartedActivityForResult();
        Activity cropper = AppDriver.launch(crop.intent);
        assertEquals(CropImageActivity.class, cropper.getClass());
        // The confirm control is found by its text.
        AppDriver.textView(cropper.getWindow().getDecorView(), AppDriver.string(R.string.confirm)).performClick();
        // Passes the cropper's result code and intent back to the avatar screen, as the system
        // would when the cropper returns.
        shadowOf(head).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Advances the main looper 300 ms so that delayed work following the result can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        ActivityUpdateHeadBinding avatar = AppDriver.binding(head);
        // isheadCustom turns true once the upload has finished.
        AppDriver.waitFor("the upload", () -> avatar.getViewModel().isheadCustom);
        String uploaded = avatar.getViewModel().picPath.getValue();
        // Expected path: /userHead/, then eight digits, a number and .jpg; the path itself is the
        // failure message.
        assertTrue(uploaded, uploaded.matches(".*/userHead/\\d{8}/\\d+\\.jpg"));
        // Saving closes the avatar screen and returns to the profile form.
        avatar.tvSave.performClick();
        AppDriver.waitFor("the avatar screen to close", head::isFinishing);
        return uploaded;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadsAPhotoFromTheGalleryAsAvatar() {
        Gallery.install();
        UpdateHeadActivity head = openPhotoSheet();
        // Chooses the picture item from the photo sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_pic).performClick();
        AppDriver.waitFor("the picker", () -> true);
        LoginFlow.pickFirstPicture(head);
        String uploaded = cropUploadAndSave(head);

        // The secrect choice is stored as gender 3, checked below.
        nameAndGender("Newbie", AppDriver.string(R.string.secrect));
        form.bLoginCommit.performClick();
        AppDriver.waitFor("the profile screen to close", info::isFinishing);
        assertEquals(uploaded, backend.account(EMAIL).get("headUrl"));
        assertEquals(3, backend.account(EMAIL).get("gender"));

        // The Me tab loads the photo back from its https address: the gallery's blue picture (real pixels,
        // hence native graphics).
        LoginFlow.backTo(main);
        FragmentProfileBinding me = AppDriver.meTab(main);
        // Polls until ivHead holds a BitmapDrawable, then reads its middle pixel; for example, a
        // 100×100 bitmap is read at (50, 50) and must have blue above 200 and red and green below
        // 50.
        AppDriver.waitFor("the uploaded avatar on the Me tab", () -> {
            if (!(me.ivHead.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap avatar = ((BitmapDrawable) me.ivHead.getDrawable()).getBitmap();
            int middle = avatar.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2);
            return Color.blue(middle) > 200 && Color.red(middle) < 50 && Color.green(middle) < 50;
        });
    }

    @Test
    public void takesAPhotoWithTheCameraAsAvatar() {
        // After the upload the avatar screen clears its copy from the media store.
        Gallery.installMediaStore();
        Camera.install();
        UpdateHeadActivity head = openPhotoSheet();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        // The permission is granted before the shot is taken.
        AppDriver.allowPermissions();
        Camera.shoot(head);
        String uploaded = cropUploadAndSave(head);

        nameAndGender("Newbie", AppDriver.string(R.string.man));
        form.bLoginCommit.performClick();
        AppDriver.waitFor("the profile screen to close", info::isFinishing);
        assertEquals(uploaded, backend.account(EMAIL).get("headUrl"));
    }
}
