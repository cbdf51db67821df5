package com.valvatra.oversea.userlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityInformationBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.ActivitySignUpBinding;
import com.valvatra.oversea.databinding.ActivitySignUpSetPwBinding;
import com.valvatra.oversea.databinding.ActivityUpdateHeadBinding;
import com.valvatra.oversea.databinding.ActivityVerificationCodeBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.InformationActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/** The user's ways through the login screens: app start, the Me tab's log-in, sign-up, pickers. */
final class LoginFlow {

    static final String PASSWORD = "Passw0rd1";

    /** The main screen that startApp opened. */
    private static ActivityController<MainActivity> mainScreen;

    private LoginFlow() {
    }

    /** Launcher → splash → (first run) follow-game screen, entered with what it offers → main screen. */
    static MainActivity startApp() {
        AppDriver.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class));
        FollowGameActivity follow = AppDriver.launch(expectStarted(FollowGameActivity.class));
        ActivityFollowGameBinding binding = AppDriver.binding(follow);
        AppDriver.waitFor("the games to follow", () -> binding.recyclerView.getChildCount() > 0);
        binding.rlBottom.performClick();
        mainScreen = Robolectric.buildActivity(MainActivity.class, expectStarted(MainActivity.class)).setup();
        AppDriver.waitFor("the main screen", () -> true);
        return mainScreen.get();
    }

    /** From the main screen: the Me tab, then its "log in". */
    static LoginActivity openLogin(MainActivity main) {
        FragmentProfileBinding me = meTab(main);
        AppDriver.waitFor("the Me tab's log-in", () -> me.includeNoLogin.msgLogin.isShown());
        me.includeNoLogin.msgLogin.performClick();
        return AppDriver.launch(expectStarted(LoginActivity.class));
    }

    /** Logs in on the Me tab with e-mail and password and waits for the login screen to close. */
    static void logIn(MainActivity main, String email, String password) {
        LoginActivity login = openLogin(main);
        ActivityLoginBinding form = AppDriver.binding(login);
        type(form.aeName, email);
        type(form.aePwd, password);
        AppDriver.waitFor("the continue button", form.btContinue::isEnabled);
        form.btContinue.performClick();
        AppDriver.waitFor("the login screen to close", login::isFinishing);
    }

    /** The screens above it closed: {@code main} comes back to the front (paused, then resumed). */
    static void backTo(MainActivity main) {
        mainScreen.pause().resume();
        AppDriver.waitFor("the screen to come back", () -> true);
    }

    /** Taps the Me tab (again) and returns its binding. */
    static FragmentProfileBinding meTab(MainActivity main) {
        ActivityMainBinding tabs = AppDriver.binding(main);
        tabs.rlTabProfile.performClick();
        AppDriver.waitFor("the Me tab", () -> main.getSupportFragmentManager().findFragmentByTag("tab_mine") != null);
        return AppDriver.binding(main.getSupportFragmentManager().findFragmentByTag("tab_mine"));
    }

    /** Login → "sign up" → e-mail → the code the backend sent → password: the profile screen. */
    static InformationActivity signUp(MainActivity main, BackendServer backend, String email) {
        ActivityLoginBinding login = AppDriver.binding(openLogin(main));
        login.tvSignUp.performClick();
        ActivitySignUpBinding signUp = AppDriver.binding(AppDriver.launch(expectStarted(SignUpActivity.class)));
        type(signUp.aeEmail, email);
        AppDriver.waitFor("continue", signUp.btContinue::isEnabled);
        signUp.btContinue.performClick();
        ActivityVerificationCodeBinding code = AppDriver.binding(AppDriver.launch(expectStarted(VerificationCodeActivity.class)));
        code.edCode.setText(backend.lastVerificationCode(email));
        AppDriver.waitFor("continue", code.btContinue::isEnabled);
        code.btContinue.performClick();
        ActivitySignUpSetPwBinding pw = AppDriver.binding(AppDriver.launch(expectStarted(SignUpSetPwActivity.class)));
        type(pw.aeNewPwd, "Secret123");
        type(pw.aeConfirmPwd, "Secret123");
        AppDriver.waitFor("continue", pw.btContinue::isEnabled);
        pw.btContinue.performClick();
        return AppDriver.launch(expectStarted(InformationActivity.class));
    }

    /** On the profile screen: the avatar, a preset picture of the avatar screen, its save button. */
    static void choosePresetAvatar(InformationActivity info, int preset) {
        ActivityInformationBinding form = AppDriver.binding(info);
        form.inforImg.performClick();
        UpdateHeadActivity head = AppDriver.launch(expectStarted(UpdateHeadActivity.class));
        RecyclerView grid = find(head.getWindow().getDecorView(), RecyclerView.class);
        item(grid, preset).performClick();
        ActivityUpdateHeadBinding avatar = AppDriver.binding(head);
        AppDriver.waitFor("the save button", avatar.tvSave::isEnabled);
        avatar.tvSave.performClick();
        AppDriver.waitFor("the avatar screen to close", head::isFinishing);
    }

    /** The view of the list's item at {@code position}, scrolled into view. */
    static View item(RecyclerView list, int position) {
        View[] found = new View[1];
        AppDriver.waitFor("item " + position, () -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
                return false;
            }
            list.scrollToPosition(position);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            found[0] = holder == null ? null : holder.itemView;
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for the backend's answer to the request just sent: its loading dialog goes away. */
    static void waitForAnswer() {
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        AppDriver.waitFor("the backend's answer", () -> loading == null || !loading.isShowing());
    }

    /** Picks the row showing {@code text} in the dialog shown last. */
    static void chooseInDialog(String text) {
        View row = textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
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
            collect(AppDriver.find(main, "parent_magic_indicator"), CommonPagerTitleView.class, tabs);
            return tabs.size() > 1;
        });
        tabs.get(1).performClick();
        View[] like = new View[1];
        AppDriver.waitFor("a post's like button", () -> {
            List<View> lists = new ArrayList<>();
            collect(main.getWindow().getDecorView(), RecyclerView.class, lists);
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

    static Intent expectStarted(Class<? extends Activity> type) {
        Intent started = AppDriver.waitForStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return started;
    }

    static void type(AnimationEditText field, String text) {
        field.setText(text);
        AppDriver.waitFor("the text to be taken", () -> true);
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + activity);
    }

    /** The first shown TextView under {@code root} whose text is {@code text}, or null. */
    static TextView textView(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (View v : views) {
            if (v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                return (TextView) v;
            }
        }
        return null;
    }

    static <T> T find(View root, Class<T> type) {
        List<View> views = new ArrayList<>();
        collect(root, type, views);
        return views.isEmpty() ? null : type.cast(views.get(0));
    }

    static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Puts one picture in the device's gallery and grants the app the right to read it. */
    static void installGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** In the image picker that {@code caller} opened: the first picture, OK; the answer goes back. */
    static void pickFirstPicture(Activity caller) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), request.intent.getComponent().getClassName());
        MatisseActivity picker = AppDriver.launch(request.intent);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        AppDriver.waitFor("the gallery's pictures", () -> grid.getChildCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.waitFor("the picker's answer", () -> true);
    }

    /** The media store: one PNG picture. */
    public static class Gallery extends ContentProvider {
        private File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        private File picture() {
            if (file == null) {
                file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery_1.png");
                Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.BLUE);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }
            return file;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.Images.Media._ID:
                        row[i] = 1L;
                        break;
                    case MediaStore.Images.Media.MIME_TYPE:
                        row[i] = "image/png";
                        break;
                    case MediaStore.Images.Media.SIZE:
                        row[i] = picture().length();
                        break;
                    case MediaStore.Images.Media.DATA:
                        row[i] = picture().getAbsolutePath();
                        break;
                    default:
                        row[i] = null;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(picture(), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
