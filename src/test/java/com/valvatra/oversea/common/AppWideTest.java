/*
 * Robolectric tests that run the app from a fresh install against a local backend stub. Each test
 * sets a remote config value on the backend, starts the main screen through AppDriver, and then
 * checks dialogs, started activities, socket traffic or recorded analytics events. setUp resets
 * the install and Firebase before it starts a new backend, and tearDown stops that backend, so
 * every test gets its own server. The helpers at the end find the popup that is showing. They also
 * use reflection to put Play Core's fake store inside the main screen's update manager, and they
 * find the snackbar action that finishes an update.
 */
package com.valvatra.oversea.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.misaza.librarycommon.ui.dialog.RecommendDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.GooglePlayAppUpdateManager;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.databinding.ActivitySettingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * What the main screen does for the whole app: the new-version popup with the store's update flow
 * (Play Core's FakeAppUpdateManager stands for the Play Store), the open-app reminder, the
 * websocket kept open while logged in, and the analytics reports (recorded by a shadow, as Firebase
 * Analytics keeps nothing without Google Play services).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingAnalyticsShadow.class, instrumentedPackages = "com.google.firebase.analytics")
public class AppWideTest {

    /**
     * The account that logIn signs in; the analytics test later checks the user id reported for
     * it.
     */
    private static final String BORIN = "borin@example.com";
    /**
     * A new server for each test, set in setUp and stopped in tearDown.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        // App storage and Firebase are reset before the backend starts, and every test sets its
        // config before the first screen starts.
        AppDriver.freshInstall();
        AppFlow.freshFirebase();
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        // Stopping the server here lets the next test's setUp start a new one.
        backend.stop();
    }

    @Test
    public void aNewVersionIsOfferedAndInstalledThroughTheStore() throws Exception {
        // isForce 0 takes the optional path: the popup has a close button and the store opens its
        // confirmation dialog.
        backend.setConfig("appVersion", version(0));
        MainActivity main = AppDriver.startFirstRun();
        RecommendDialog popup = popup("Season 4 is here");
        // The fake store goes in before the confirm tap, so the update request from that tap
        // reaches it.
        FakeAppUpdateManager store = fakeStore(main);

        // Confirming starts the store flow; for an optional update the popup is dismissed once the
        // store dialog is up.
        popup.findViewById(R.id.bt_confirm).performClick();
        AppDriver.waitFor("the store's update dialog", store::isConfirmationDialogVisible);
        assertFalse(popup.isShowing());
        // Each fake step reports an install state to the listener that fakeStore registered, which
        // is how the app learns the download has finished.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        // A completed download brings a snackbar; its action button is the restart offer.
        AppDriver.waitFor("the restart offer", () -> restartButton(main) != null);
        restartButton(main).performClick();

        // The fake shows its install splash only after completeUpdate is called, so this proves
        // the restart tap finished the install.
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void aForcedUpdateCannotBeClosedAndTakesTheWholeScreen() throws Exception {
        // isForce 1 is the forced path: the popup has no close button and the store's immediate
        // flow is used instead of the confirmation dialog.
        backend.setConfig("appVersion", version(1));
        MainActivity main = AppDriver.startFirstRun();
        RecommendDialog popup = popup("Season 4 is here");
        assertEquals(View.GONE, popup.findViewById(R.id.bt_close).getVisibility());
        FakeAppUpdateManager store = fakeStore(main);

        popup.findViewById(R.id.bt_confirm).performClick();

        // The immediate flow is checked, not isConfirmationDialogVisible; the two flows are
        // separate in the fake.
        AppDriver.waitFor("the store's update screen", store::isImmediateFlowVisible);
        // Unlike the optional update, the forced popup stays up while the store screen shows.
        assertTrue(popup.isShowing());
    }

    @Test
    public void theOpenAppReminderShowsWhenTheAppOpensLoggedIn() {
        // The reminder config holds the popup text and the button label that are checked below.
        backend.setConfig("openAppRemind", "{\"content\":\"Double XP this weekend\",\"btnDesc\":\"Got it\"}");
        AppDriver.logIn(AppDriver.startFirstRun(), BORIN);
        // Logging in on the first run does not show the reminder; it appears only on the next
        // launch.
        assertNull(showing(RecommendDialog.class));

        // A launch from the launcher through the splash screen, already logged in, is what brings
        // the reminder up.
        AppDriver.launch(AppFlow.throughSplash(AppDriver.launcherIntent()));

        RecommendDialog popup = popup("Double XP this weekend");
        assertEquals("Got it", ((TextView) popup.findViewById(R.id.bt_confirm)).getText().toString());
        popup.findViewById(R.id.bt_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void theOpenScreenAdOpensItsWebPageWhenTapped() {
        // contentType 2 with an h5Url makes the ad a web link; the image address points at the
        // backend so the image can load.
        backend.setConfig("openScreenAds", "[{\"url\":\"" + backend.baseUrl() + "img/ad.png\",\"contentType\":2,"
                + "\"h5Title\":\"Raid week\",\"h5Url\":\"https://events.example/raid\",\"needNav\":1,\"showTime\":3}]");
        AppDriver.startFirstRun();

        AppDriver.launch(AppFlow.throughSplash(AppDriver.launcherIntent()));

        // The most recently created dialog is the ad shown over the splash.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Tapping the ad's image closes the ad and opens its h5Url in the token web page, with
        // h5Title as the title.
        AppDriver.find(ad.getWindow().getDecorView(), ImageView.class).performClick();
        assertFalse(ad.isShowing());
        Intent web = AppDriver.expectStarted(InternalTokenWebActivity.class);
        assertEquals("https://events.example/raid", web.getStringExtra("url"));
        assertEquals("Raid week", web.getStringExtra("title"));
    }

    @Test
    public void theWebsocketBeatsWhileLoggedInAndClosesOnLogout() {
        MainActivity main = AppDriver.startFirstRun();
        AppDriver.logIn(main, BORIN);
        String token = UserCenter.getInstance().getToken();
        // socketMessages is null while no socket is open for this token, so non-null means the
        // socket is connected.
        AppDriver.waitFor("the websocket", () -> backend.socketMessages(token) != null);

        // Thirty seconds of virtual main-looper time lets the app's heartbeat timer fire without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AppDriver.waitFor("a heartbeat", () -> {
            List<String> messages = backend.socketMessages(token);
            return messages != null && messages.contains("ping");
        });

        ((ActivitySettingBinding) AppDriver.binding(AppFlow.openSettings(main))).outBtn.performClick();
        // Logging out from settings must close the socket; the backend then drops its message list
        // for the token.
        AppDriver.waitFor("the websocket to close", () -> backend.socketMessages(token) == null);
    }

    @Test
    public void analyticsHearOfTheLoginAndTheUser() {
        AppDriver.logIn(AppDriver.startFirstRun(), BORIN);
        // last returns the newest login event, or null if none was logged.
        Bundle login = RecordingAnalyticsShadow.last("login");
        assertNotNull(login);
        assertEquals("1", login.getString("method"));

        // The user id is checked after a launch through the splash with the user still logged in.
        AppDriver.launch(AppFlow.throughSplash(AppDriver.launcherIntent()));

        assertEquals("100002", RecordingAnalyticsShadow.userId);
    }

    @Test
    public void analyticsHearWhereAPostWasOpenedFrom() {
        AppDriver.startFirstRun();
        // The post id is looked up by title because the backend stub assigns it.
        long postId = backend.postId("Season 3 patch notes");

        AppFlow.openLink("https://oversea.valvatra.com/postDetail?postId=" + postId);

        Bundle opened = RecordingAnalyticsShadow.last("post_detail_open");
        // A post opened from an outside link reports source 16 together with the post's id.
        assertEquals(16, opened.getInt("source"));
        assertEquals(postId, opened.getLong("postId"));
    }

    /**
     * JSON for the appVersion config. Only isForce varies between tests, and content is the text
     * that popup() expects in tv_content.
     */
    private static String version(int isForce) {
        return "{\"version\":\"9.0.0\",\"downloadUrl\":\"https://play.google.com/store/apps/details?id=com.valvatra.oversea\","
                + "\"content\":\"Season 4 is here\",\"btnDesc\":\"Update\",\"isForce\":" + isForce + "}";
    }

    /** Waits for the popup showing that text. */
    private static RecommendDialog popup(String content) {
        // waitFor returns no value, so the dialog is looked up again once the wait ends.
        AppDriver.waitFor("the popup", () -> showing(RecommendDialog.class) != null);
        RecommendDialog popup = showing(RecommendDialog.class);
        // The text check fails the test if a different popup came up.
        assertEquals(content, ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        return popup;
    }

    private static <T extends Dialog> T showing(Class<T> type) {
        // getShownDialogs also lists dismissed dialogs, so isShowing is checked and the first live
        // one of the type wins; null when none is showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** Puts Play Core's fake store behind the main screen's update manager (made in its onCreate). */
    private static FakeAppUpdateManager fakeStore(MainActivity main) throws Exception {
        // field reads from the runtime class's own declared fields, so mUpdateManager has to be
        // declared on MainActivity itself.
        GooglePlayAppUpdateManager manager = field(main, "mUpdateManager");
        FakeAppUpdateManager store = new FakeAppUpdateManager(main);
        // Reports an update with version code 2 as available, so the app's availability check
        // finds an update.
        store.setUpdateAvailable(2);
        // The manager's own install listener is registered on the fake, so the fake's download and
        // install steps reach the app.
        store.registerListener((InstallStateUpdatedListener) field(manager, "listener"));
        // This reads GooglePlayAppUpdateManager's declared field directly, so the replacement
        // works on that class.
        Field appUpdateManager = GooglePlayAppUpdateManager.class.getDeclaredField("appUpdateManager");
        appUpdateManager.setAccessible(true);
        // The manager's Play Core client is replaced in place; later update calls go to the fake.
        appUpdateManager.set(manager, store);
        return store;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        // The cast is unchecked; a wrong expected type fails with ClassCastException at the
        // caller's assignment.
        return (T) field.get(owner);
    }

    private static View restartButton(MainActivity main) {
        Snackbar.SnackbarLayout bar = AppDriver.find(main.getWindow().getDecorView(), Snackbar.SnackbarLayout.class);
        // Null until a snackbar is attached, which lets waitFor poll this until the restart offer
        // appears.
        return bar == null ? null : bar.findViewById(com.google.android.material.R.id.snackbar_action);
    }
}
