/*
 * Walks through the settings screen and the screens its rows open, checking both what the UI shows
 * and what the backend or device holds afterwards. Each test signs in on the Me tab, opens
 * settings from the gear icon and picks a row by fixed position, so the row constants must match
 * the adapter order of the seed data. RolesTest reuses rows() and ROLES. Backend state is seeded
 * with callAs before a screen opens and polled with callAs after an action, while notifications,
 * the clipboard, toasts and started intents are read through Robolectric shadows.
 */
package com.valvatra.oversea.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.misaza.librarytxim.databinding.ActivityC2cChatBinding;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityAboutBinding;
import com.valvatra.oversea.databinding.ActivityContactServiceBinding;
import com.valvatra.oversea.databinding.ActivityLanguageBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.ActivityNotifySetBinding;
import com.valvatra.oversea.databinding.ActivityPrivacySetBinding;
import com.valvatra.oversea.databinding.ActivitySettingBinding;
import com.valvatra.oversea.databinding.ActivitySettingBlackShiledBinding;
import com.valvatra.oversea.databinding.ActivitySettingMsgShiledBinding;
import com.valvatra.oversea.databinding.ActivitySettingPostShiledBinding;
import com.valvatra.oversea.databinding.FragmentHomepageProfileBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.databinding.LayoutSettingItemBinding;
import com.valvatra.oversea.databinding.PostshiledTextItemBinding;
import com.valvatra.oversea.databinding.SettingBlackShiledItemViewmodelBinding;
import com.valvatra.oversea.databinding.SettingMsgShiledItemViewmodelBinding;
import com.valvatra.oversea.profile.ui.activity.AboutActivity;
import com.valvatra.oversea.profile.ui.activity.ContactServiceActivity;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.valvatra.oversea.profile.ui.activity.LanguageActivity;
import com.valvatra.oversea.profile.ui.activity.NotifySetActivity;
import com.valvatra.oversea.profile.ui.activity.PrivacyPermissionSetActivity;
import com.valvatra.oversea.profile.ui.activity.PrivacySetActivity;
import com.valvatra.oversea.profile.ui.activity.SettingActivity;
import com.valvatra.oversea.profile.ui.activity.SettingBlackShiledActivity;
import com.valvatra.oversea.profile.ui.activity.SettingMsgShiledActivity;
import com.valvatra.oversea.profile.ui.activity.SettingPostShiledActivity;
import com.valvatra.oversea.profile.ui.activity.SettingShiledActivity;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The settings screen and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends FreshInstall {
    // rows of a signed-in user while the role switch is on (seed config)
    static final int ACCOUNT = 0;
    /**
     * Each constant is a position in the settings list; if a row is added, removed or moved,
     * openRow opens the wrong screen.
     */
    static final int ROLES = 1;
    static final int NOTIFY = 2;
    static final int PRIVACY = 3;
    static final int SHIELD = 4;
    static final int LANGUAGE = 5;
    static final int ABOUT = 6;
    static final int HELP = 7;
    /**
     * The last of nine rows, matching the count asserted in settingsListTheRowsAndLogOut.
     */
    static final int CLEAR_CACHE = 8;

    private final Nav nav = new Nav();
    /**
     * Set by openSettings so a test can return to the profile fragment after settings closes; null
     * before that call.
     */
    private ProfileFragment me;

    @After
    public void tearDown() {
        nav.close();
    }

    private SettingActivity openSettings(String email) {
        me = nav.loginOnMeTab(email);
        return nav.click(AppDriver.<FragmentProfileBinding>binding(me).ivSet, SettingActivity.class);
    }

    /**
     * Package-visible and static so RolesTest can reach the same rows without a SettingsTest
     * instance.
     */
    static RecyclerView rows(SettingActivity settings) {
        return AppDriver.find(settings.getWindow().getDecorView(), RecyclerView.class);
    }

    /**
     * Taps the row at that position and returns the screen it opens as the given type.
     */
    private <T extends Activity> T openRow(SettingActivity settings, int row, Class<T> type) {
        return nav.click(AppDriver.row(rows(settings), row), type);
    }

    @Test
    public void settingsListTheRowsAndLogOut() {
        SettingActivity settings = openSettings("aria@example.com");
        RecyclerView rows = rows(settings);
        // Reaching the CLEAR_CACHE row first checks that this position exists before the count is
        // compared.
        AppDriver.row(rows, CLEAR_CACHE);
        assertEquals(9, rows.getAdapter().getItemCount());
        AppDriver.<ActivitySettingBinding>binding(settings).outBtn.performClick();
        nav.waitBack(settings);
        FragmentProfileBinding meBinding = AppDriver.binding(me);
        Nav.waitFor("the login prompt", () -> meBinding.includeNoLogin.clNoLogin.getVisibility() == View.VISIBLE);
        // After logout the token may be either null or empty; both count as signed out.
        assertTrue(UserCenter.getInstance().getToken() == null || UserCenter.getInstance().getToken().isEmpty());
        // the Messages tab shown after the logout asks the IM service nothing
        AppDriver.<ActivityMainBinding>binding(me.getActivity()).rlTabInformation.performClick();
        // Runs pending work so that any toast the tab would post after a request is already shown
        // before the check.
        AppDriver.idle();
        assertFalse(ShadowToast.showedToast("not logged in"));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        // A 4096-byte file in the cache folder; the clear row shows 4096 / 1024 = 4.0 as 4.0KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = openSettings("aria@example.com");
        LayoutSettingItemBinding clear = Nav.rowBinding(rows(settings), CLEAR_CACHE);
        assertEquals("4.0KB", clear.settingItemTv.getText().toString());
        clear.getRoot().performClick();
        // The size label hides once clearing ends, and by then the file must be gone.
        Nav.waitFor("the size to go", () -> clear.settingItemTv.getVisibility() != View.VISIBLE);
        assertFalse(cached.exists());
    }

    @Test
    public void notificationSwitchesShowAndChangeTheServersState() {
        // Seeds one push switch off on the server, so before any tap the screen shows the reply
        // switch on and the follow switch off.
        backend.callAs("aria@example.com", "user/push/updateSwitchStatus", "switchType", "2", "operateType", "0");
        NotifySetActivity notify = openRow(openSettings("aria@example.com"), NOTIFY, NotifySetActivity.class);
        ActivityNotifySetBinding screen = AppDriver.binding(notify);
        Nav.waitFor("the switches", () -> screen.ivReplySwitch.getVisibility() == View.VISIBLE);
        assertTrue(Nav.on(screen.ivReplySwitch));
        assertFalse(Nav.on(screen.ivFollowSwitch));
        // Tapping the reply switch turns it off; the wait polls until the server's comment value
        // reads 0.
        screen.ivReplySwitch.performClick();
        Nav.waitFor("the change", () -> backend.callAs("aria@example.com", "user/push/getSwitchStatus")
                .getAsJsonObject().get("comment").getAsInt() == 0);
    }

    @Test
    public void notificationsOffForTheAppOfferTheSystemSettings() {
        // The shadow reports app notifications as disabled, which is what makes the screen show
        // the ll banner.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        NotifySetActivity notify = openRow(openSettings("aria@example.com"), NOTIFY, NotifySetActivity.class);
        ActivityNotifySetBinding screen = AppDriver.binding(notify);
        assertEquals(View.VISIBLE, screen.ll.getVisibility());
        screen.ll.performClick();
        // The banner's tap starts the app details page in system settings; getNextStartedActivity
        // returns that intent.
        Intent system = shadowOf(notify).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
    }

    @Test
    public void privacyHidesTheFollowListFromOthersOnly() {
        PrivacySetActivity privacy = openRow(openSettings("aria@example.com"), PRIVACY, PrivacySetActivity.class);
        ActivityPrivacySetBinding screen = AppDriver.binding(privacy);
        Nav.waitFor("the switches", () -> screen.ivFlowSwitch.getVisibility() == View.VISIBLE);
        // The follow list starts visible to others; the tap sets hiddenFollow to 1 on the server.
        assertTrue(Nav.on(screen.ivFlowSwitch));
        screen.ivFlowSwitch.performClick();
        Nav.waitFor("the change", () -> backend.callAs("aria@example.com", "user/getPrivateSet")
                .getAsJsonObject().get("hiddenFollow").getAsInt() == 1);
        // Closes Aria's screens so Borin signs in on a fresh main screen.
        nav.close();

        // Borin opens Aria's homepage from his follow list: her follow list is not shown to him
        FragmentProfileBinding borin = AppDriver.binding(nav.loginOnMeTab("borin@example.com"));
        Activity follows = nav.click(borin.attenNum, com.valvatra.oversea.profile.ui.activity.MineFollowActivity.class);
        // Aria is the first row of Borin's follow list in the seed data.
        com.valvatra.oversea.databinding.MineFollowItemViewmodelBinding aria = Nav.rowBinding(
                AppDriver.<com.valvatra.oversea.databinding.ActivityMineAttenBinding>binding(follows).rvList, 0);
        ContainHeadActivity home = nav.click(aria.rlSearch, ContainHeadActivity.class);
        FragmentHomepageProfileBinding page = AppDriver.binding(home.getSupportFragmentManager().findFragmentById(R.id.fragment_contain));
        // Waits until her name has loaded, so the info card holds her data before the tap.
        Nav.waitFor("her homepage", () -> page.includeInfoCard.tvName.getText().length() > 0);
        page.includeInfoCard.tvFollowing.performClick();
        // The tap only shows the privacy toast; no follow list screen is started.
        assertEquals(AppDriver.string(R.string.str_privacy_protect), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void privacyPermissionsOpenTheAppsSystemSettings() {
        PrivacySetActivity privacy = openRow(openSettings("aria@example.com"), PRIVACY, PrivacySetActivity.class);
        PrivacyPermissionSetActivity permissions = nav.click(AppDriver.<ActivityPrivacySetBinding>binding(privacy).tvPermissionSet,
                PrivacyPermissionSetActivity.class);
        // The first argument is the failure message, the screen's text, so a failed check shows
        // what was there.
        assertTrue(Nav.screen(permissions), Nav.screen(permissions).contains(AppDriver.string(R.string.str_turned_off)));
        Nav.clickText(permissions.getWindow().getDecorView(), AppDriver.string(R.string.str_turned_off));
        Intent system = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
    }

    @Test
    public void shieldListsShowBlockedUsersChatsAndPosts() {
        // Seeds one blocked user, one blocked chat and one shielded post for Aria, one entry for
        // each list opened below.
        backend.callAs("aria@example.com", "user/blackUser", "toUserId", "100002", "type", "1");
        backend.callAs("aria@example.com", "im/server/blockUserV2", "blockUserId", "100002", "type", "1");
        backend.callAs("aria@example.com", "user/block/other", "blockPostId", String.valueOf(backend.postId("Sunset over Aurora")), "type", "1");
        SettingShiledActivity shield = openRow(openSettings("aria@example.com"), SHIELD, SettingShiledActivity.class);
        // rows of the shield screen: 2 shielded posts, 3 blocked chats, 4 blocked users
        Object rows = AppDriver.binding(shield);

        SettingBlackShiledActivity blocked = nav.click(Nav.bound(rows, "mboundView4"), SettingBlackShiledActivity.class);
        SettingBlackShiledItemViewmodelBinding borin = Nav.rowBinding(AppDriver.<ActivitySettingBlackShiledBinding>binding(blocked).rvList, 0);
        assertEquals("Borin", borin.userName.getText().toString());
        // Opening the blocked user's homepage and going back twice returns to the shield screen
        // for the next list.
        nav.click(borin.rlSearch, ContainHeadActivity.class);
        nav.back();
        nav.back();

        SettingMsgShiledActivity chats = nav.click(Nav.bound(rows, "mboundView3"), SettingMsgShiledActivity.class);
        SettingMsgShiledItemViewmodelBinding blockedChat = Nav.rowBinding(AppDriver.<ActivitySettingMsgShiledBinding>binding(chats).rvList, 0);
        assertEquals("Borin", blockedChat.userName.getText().toString());
        // unblocked in the chat that the row opens, the user leaves the list
        ActivityC2cChatBinding chat = AppDriver.binding(nav.click(blockedChat.rlSearch, C2CChatActivity.class));
        // The editor of a chat with a blocked user is disabled; the wait lets the clock run so the
        // chat screen's timed work can happen.
        AppDriver.waitForRunningClock("the locked editor", () -> !chat.postContent.isEnabled());
        chat.ivMore.performClick();
        Nav.clickText(Nav.dialog(), AppDriver.string(R.string.str_remove_black));
        Nav.waitFor("the row to go", () -> AppDriver.<ActivitySettingMsgShiledBinding>binding(chats).rvList.getAdapter().getItemCount() == 0);
        // Unblocking also removes the id from the imBlockList kept on the device.
        assertFalse(SPUtils.getDataList(RuntimeEnvironment.getApplication(), "imBlockList", Long.class).contains(100002L));
        nav.back();
        nav.back();

        SettingPostShiledActivity posts = nav.click(Nav.bound(rows, "mboundView2"), SettingPostShiledActivity.class);
        PostshiledTextItemBinding post = Nav.rowBinding(AppDriver.<ActivitySettingPostShiledBinding>binding(posts).rvList, 0);
        assertEquals("Sunset over Aurora", post.title.getText().toString());
        // A shielded post's row still opens its detail screen.
        nav.click(post.getRoot(), PostDetailActivity.class);
    }

    @Test
    public void changingTheLanguageRestartsTheMainScreenOnTheMeTab() {
        LanguageActivity language = openRow(openSettings("aria@example.com"), LANGUAGE, LanguageActivity.class);
        ActivityLanguageBinding screen = AppDriver.binding(language);
        assertEquals(View.GONE, screen.save.getVisibility());
        // Picking a language other than the current one shows the save button.
        screen.rb4.performClick();
        assertEquals(View.VISIBLE, screen.save.getVisibility());
        screen.save.performClick();
        Nav.clickText(Nav.dialog(), AppDriver.string(R.string.confirm));
        // Confirming starts a new MainActivity with fromLanguage true, and the app's locale
        // becomes es.
        MainActivity main = nav.next(MainActivity.class);
        assertTrue(main.getIntent().getBooleanExtra("fromLanguage", false));
        assertEquals("es", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void leavingTheLanguageScreenWithAChangeAsksFirst() {
        LanguageActivity language = openRow(openSettings("aria@example.com"), LANGUAGE, LanguageActivity.class);
        ActivityLanguageBinding screen = AppDriver.binding(language);
        // The language in use is kept before the pick so the test can check later that the pick
        // did not replace it.
        String saved = Constants.language;
        screen.rb4.performClick();
        // With an unsaved pick, close shows a dialog instead of finishing; cancel in that dialog
        // then leaves the screen.
        screen.btnClose.performClick();
        assertFalse(language.isFinishing());
        Nav.clickText(Nav.dialog(), AppDriver.string(R.string.cancel));
        assertTrue(language.isFinishing());
        // the unsaved pick does not stay as the language the requests carry
        assertEquals(saved, Constants.language);
    }

    @Test
    public void aboutShowsTheVersionAndCopiesTheContactAddress() {
        AboutActivity about = openRow(openSettings("aria@example.com"), ABOUT, AboutActivity.class);
        ActivityAboutBinding screen = AppDriver.binding(about);
        // The version label always begins with V.
        assertTrue(screen.tvVersion.getText().toString().startsWith("V"));
        screen.userContactFl.performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the contact row copies the shown email to the clipboard and shows the copy
        // toast.
        assertEquals(screen.emailTv.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(AppDriver.string(R.string.copy_success), ShadowToast.getTextOfLatestToast());
        // The agreement opens in the in-app web screen, with its title passed as the title extra.
        Activity agreement = nav.click(screen.userProtocolFl, com.valvatra.oversea.common.postmanager.webactivity.InternalWebActivity.class);
        assertEquals(AppDriver.string(R.string.about_user_protocol), agreement.getIntent().getStringExtra("title"));
    }

    /**
     * Fills the help form up to the point where commit is enabled. A title alone leaves the button
     * disabled, and a choice confirmed in the dialog plus any contact text enables it. The address
     * format is not checked here, so a malformed address still enables commit and is refused only
     * when commit is tapped.
     */
    private static ActivityContactServiceBinding fillFeedback(ContactServiceActivity help, String email) {
        ActivityContactServiceBinding screen = AppDriver.binding(help);
        AppDriver.passTime(100); // the form clears its title 100 ms after it opens
        screen.editTitle.setText("The feed does not refresh.");
        assertFalse(screen.btnCommit.isEnabled());
        screen.helpCenterTitleTwoTv.performClick();
        Nav.clickText(Nav.dialog(), AppDriver.string(R.string.confirm));
        screen.helpCenterTitleFourEt.setText(email);
        assertTrue(screen.btnCommit.isEnabled());
        return screen;
    }

    @Test
    public void helpCentreSendsFeedback() {
        ContactServiceActivity help = openRow(openSettings("aria@example.com"), HELP, ContactServiceActivity.class);
        ActivityContactServiceBinding screen = fillFeedback(help, "aria@example.com");
        screen.btnCommit.performClick();
        // A sent form is replaced by the thank-you view.
        Nav.waitFor("the thank-you view", () -> screen.commonEmpty.getRoot().getVisibility() == View.VISIBLE);
    }

    @Test
    public void helpCentreRefusesAWrongContactAddress() {
        ContactServiceActivity help = openRow(openSettings("aria@example.com"), HELP, ContactServiceActivity.class);
        ActivityContactServiceBinding screen = fillFeedback(help, "aria.example.com");
        screen.btnCommit.performClick();
        // A contact address without an at sign only shows the email toast, and the thank-you view
        // stays hidden.
        assertEquals(AppDriver.string(R.string.input_correct_email), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.commonEmpty.getRoot().getVisibility() != View.VISIBLE);
    }
}
