/*
 * Checks push handling end to end: registering a new device token, subscribing and unsubscribing
 * topics, opening the right page when a notification is tapped, and unbinding on logout. Each test
 * starts from a fresh install with fresh Firebase state and its own backend, which tearDown stops.
 * Tests drive the app through AppDriver and AppFlow. newToken and notification feed intents to the
 * app's MyFirebaseMessagingService the way Firebase Messaging would. waitTopic polls
 * AppFlow.topicRequests, where a subscribe appears as "S!" plus the topic and an unsubscribe as
 * "U!" plus the topic.
 */
package com.valvatra.oversea.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tencent.imsdk.v2.StandInImServer;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.AppFlow;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.databinding.ActivityNotifySetBinding;
import com.valvatra.oversea.databinding.ActivitySettingBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.profile.ui.activity.NotifySetActivity;
import com.valvatra.oversea.profile.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * Push: the device token and topics Firebase Messaging is given, notifications opening their page,
 * the per-type switches and logging out. Firebase Messaging runs as it is; without Google Play
 * services it issues no token and reaches no topic server, so the token comes in as Firebase hands
 * it to the app's service, and topics are read from the requests it keeps pending.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The account most tests log in as; the backend's push token is looked up under this same key.
     */
    private static final String BORIN = "borin@example.com";
    /**
     * A new backend is started for each test in setUp and stopped in tearDown, so no token or post
     * carries over between tests.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        AppFlow.freshFirebase();
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aNewTokenIsRegisteredWithTheBackendAndTheIm() {
        // A login is needed first, because the token check below is made against this account.
        MainActivity main = AppDriver.startFirstRun();
        AppDriver.logIn(main, BORIN);

        newToken("fcm-token-1");

        // Registration is asynchronous, so the test polls the backend rather than asserting at
        // once.
        AppDriver.waitFor("the token at the backend", () -> "fcm-token-1".equals(backend.pushToken(BORIN)));
        // This is checked without waiting, so the test expects the IM registration to be done by
        // the time the backend holds the token.
        assertEquals("fcm-token-1", StandInImServer.get().getPushToken("100002"));
    }

    @Test
    public void loggingInSubscribesTheDeviceTopics() {
        MainActivity main = AppDriver.startFirstRun();
        AppDriver.logIn(main, BORIN);

        // DIALOG_SWITCH is the one subscription waited for; once it is present, every topic in the
        // list below is expected to be already requested.
        waitTopic("S!DIALOG_SWITCH");
        List<String> topics = AppFlow.topicRequests();
        for (String topic : new String[]{"android", "ONLINE", "lang_en", "version_1.0", "FOLLOW_358", "MALE",
                "COMMENT_SWITCH", "FOLLOW_SWITCH", "ASSISTANT_SWITCH", "ACTIVE_SWITCH"}) {
            // Each expected topic is looked for with the "S!" subscribe prefix, and a failure
            // message includes the whole request list.
            assertTrue(topic + " in " + topics, topics.contains("S!" + topic));
        }
    }

    @Test
    public void aFemaleUserGetsTheFemaleTopic() {
        MainActivity main = AppDriver.startFirstRun();
        AppDriver.logIn(main, "aria@example.com");

        // The female account waits for FEMALE and then checks that MALE was never asked for, so
        // the two topics are exclusive.
        waitTopic("S!FEMALE");
        assertFalse(AppFlow.topicRequests().contains("S!MALE"));
    }

    @Test
    public void tappingANotificationOpensItsPost() {
        AppDriver.startFirstRun();
        // The id comes from the backend by title, so the custom data names a post that really
        // exists.
        long postId = backend.postId("Season 3 patch notes");

        // The collapse key is this app's package; customData is JSON naming the page, with the
        // post id given as a string.
        Intent tapped = notification("com.valvatra.oversea",
                "{\"activity\":\"PostDetailActivity\",\"postId\":\"" + postId + "\"}");
        // The tray notification's intent goes through the splash screen, and the intent the splash
        // hands on is launched as the main screen.
        MainActivity main = AppDriver.launch(AppFlow.throughSplash(tapped));

        Intent post = AppDriver.expectStarted(PostDetailActivity.class);
        // The post id arrives as a long extra even though customData carried it as a string; the
        // default 0 would fail the comparison.
        assertEquals(postId, post.getLongExtra("postId", 0));
        // The post page opens on top of the main screen, which stays open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void aWebNotificationOpensTheTokenWebPage() {
        AppDriver.startFirstRun();

        // A "WebActivity" target takes its url and h5Title from customData; the assertions below
        // expect them as the "url" and "title" extras, with isNativeTitle set.
        Intent tapped = notification("com.valvatra.oversea",
                "{\"activity\":\"WebActivity\",\"url\":\"https://events.example/raid\",\"h5Title\":\"Raid week\"}");
        AppDriver.launch(AppFlow.throughSplash(tapped));

        Intent web = AppDriver.expectStarted(InternalTokenWebActivity.class);
        assertEquals("https://events.example/raid", web.getStringExtra("url"));
        assertEquals("Raid week", web.getStringExtra("title"));
        assertTrue(web.getBooleanExtra("isNativeTitle", false));
    }

    @Test
    public void aNotificationNamingAnUnknownPageOpensTheMainScreen() {
        AppDriver.startFirstRun();
        // With activity checking on, Robolectric throws when an activity missing from the manifest
        // is started, so this test can only pass if the app falls back to the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        Intent tapped = notification("com.valvatra.oversea", "{\"activity\":\"com.valvatra.oversea.NoSuchActivity\"}");
        AppDriver.launch(AppFlow.throughSplash(tapped));

        Intent next = AppDriver.expectStarted(MainActivity.class);
        // The fallback main screen gets no customData, so nothing tries to open the unknown page
        // again.
        assertNull(next.getStringExtra("customData"));
    }

    @Test
    public void aNotificationOfAnotherAppOpensOnlyTheMainScreen() {
        AppDriver.startFirstRun();
        long postId = backend.postId("Season 3 patch notes");

        // The collapse key names another package, so the same post data must be ignored.
        Intent tapped = notification("com.example.other",
                "{\"activity\":\"PostDetailActivity\",\"postId\":\"" + postId + "\"}");
        Intent main = AppFlow.throughSplash(tapped);

        // For a foreign notification the splash yields a plain MainActivity intent without
        // customData.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getStringExtra("customData"));
        AppDriver.launch(main);
        // After launching the main screen, no further activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void turningASwitchOffUnsubscribesItsTopic() {
        MainActivity main = AppDriver.startFirstRun();
        AppDriver.logIn(main, BORIN);
        SettingActivity settings = AppFlow.openSettings(main);
        // The notification settings entry is found by its visible label text.
        AppDriver.tap(settings.getWindow().getDecorView(), main.getString(R.string.notify_set));
        NotifySetActivity notify = AppDriver.launch(AppDriver.expectStarted(NotifySetActivity.class));
        ActivityNotifySetBinding binding = AppDriver.binding(notify);
        // The test waits until the reply switch is shown before clicking it.
        AppDriver.waitFor("the switches", () -> binding.ivReplySwitch.isShown());

        // Turning the reply switch off is expected to unsubscribe the COMMENT_SWITCH topic.
        binding.ivReplySwitch.performClick();

        waitTopic("U!COMMENT_SWITCH");
    }

    @Test
    public void loggingOutUnbindsTheDevice() {
        MainActivity main = AppDriver.startFirstRun();
        AppDriver.logIn(main, BORIN);
        // A token is registered first, so that logging out has something to unbind.
        newToken("fcm-token-2");
        // Waiting until the backend holds the token means the null checked after logout can only
        // come from the logout.
        AppDriver.waitFor("the token at the backend", () -> "fcm-token-2".equals(backend.pushToken(BORIN)));
        SettingActivity settings = AppFlow.openSettings(main);

        ((ActivitySettingBinding) AppDriver.binding(settings)).outBtn.performClick();

        // Unbinding shows up as the backend holding no token for the account.
        AppDriver.waitFor("the token to be unbound", () -> backend.pushToken(BORIN) == null);
    }

    /** Waits until the app has asked Firebase Messaging for the topic operation ("S!topic", "U!topic"). */
    private static void waitTopic(String operation) {
        // The pending request list is read again on every poll.
        AppDriver.waitFor(operation, () -> AppFlow.topicRequests().contains(operation));
    }

    /** Firebase Messaging hands the app's service a new registration token. */
    private static void newToken(String token) {
        // The NEW_TOKEN intent with its "token" extra is what the messaging service routes to its
        // new-token callback.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
    }

    /**
     * A notification message reaches Firebase Messaging while the app is in the background; it
     * shows it in the tray. Returns what tapping it starts.
     */
    private static Intent notification(String collapseKey, String customData) {
        // Marking the app's own process as cached makes Firebase Messaging treat the app as in the
        // background, so it shows the notification in the tray itself.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        process.pid = android.os.Process.myPid();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(process));
        // The gcm.n.* extras carry the notification's title and body, and customData travels along
        // to the tray entry's tap intent; each call gets its own message id.
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(
                new Intent("com.google.android.c2dm.intent.RECEIVE")
                        .putExtra("from", "/topics/android")
                        .putExtra("collapse_key", collapseKey)
                        .putExtra("google.message_id", "m-" + System.nanoTime())
                        .putExtra("gcm.n.e", "1")
                        .putExtra("gcm.n.title", "News")
                        .putExtra("gcm.n.body", "Something new")
                        .putExtra("customData", customData));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Exactly one notification is expected, since each test starts from a fresh install and
        // shows one message.
        assertEquals(1, shown.size());
        // The intent saved in the notification's PendingIntent is returned unstarted; the caller
        // decides how to launch it.
        return shadowOf(shown.get(0).contentIntent).getSavedIntent();
    }
}
