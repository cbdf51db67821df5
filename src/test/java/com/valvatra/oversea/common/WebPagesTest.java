/*
 * Robolectric tests of the app's web screens and link routing. Each test starts from a fresh
 * install against its own backend stub and opens a screen through the app's own paths: the Me tab,
 * settings, a post body or AppFlow.openLink. It then calls a bridge method by name and checks the
 * address loaded, the script run back in the page, a cookie or the activity started. Link tests
 * only inspect the intent that openLink returns, so they show where an address leads in a given
 * app state: login, the first run, the main screen or the token web page.
 */
package com.valvatra.oversea.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.webeditor.RichEditor;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.webactivity.ExternalWebActivity;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.common.postmanager.webactivity.InternalWebActivity;
import com.valvatra.oversea.databinding.ActivityAboutBinding;
import com.valvatra.oversea.databinding.ActivityLinkTransitBinding;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.ActivityPostDetailBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.home.ui.activity.LinkTransitActivity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.profile.ui.activity.AboutActivity;
import com.valvatra.oversea.profile.ui.activity.SettingActivity;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/**
 * The app's web pages: the token page with its bridge to the app, the plain page, the outside-link
 * page, links opened from outside the app, and the script bridge of a post's body. A WebView runs
 * no script under Robolectric, so the tests call the bridges' methods as the pages' scripts would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static final String POST = "Season 3 patch notes";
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
    public void theCreatorPageGetsTheUserAndItsLoginCallback() {
        InternalTokenWebActivity page = openCreatorCentre();
        String url = "https://creator.example/score?lang=en";
        // The creator centre loads its address with lang=en added.
        assertEquals(url, shadowOf(AppFlow.webView(page)).getLastLoadedUrl());
        String token = UserCenter.getInstance().getToken();
        // The logged-in token goes into the page's cookie for that address.
        assertTrue(CookieManager.getInstance().getCookie(url).contains(token));

        // The JSON names the page functions to call back on success and on failure.
        AppFlow.bridge(page, "jumpToLoginPage", "{\"successCallback\":\"onLogin\",\"errorCallback\":\"onFail\"}");

        // Already logged in, the bridge calls the success function right away with the token and
        // the user's name in a JSON object.
        String script = shadowOf(AppFlow.webView(page)).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("javascript:onLogin({"));
        assertTrue(script, script.contains("\"token\":\"" + token + "\""));
        assertTrue(script, script.contains("\"userName\":\"Borin\""));
    }

    @Test
    public void aPageAskingALoggedOutUserToLogInGetsTheUserOnceLoggedIn() {
        AppDriver.startFirstRun();
        InternalTokenWebActivity page = AppDriver.launch(AppFlow.openLink(
                "https://oversea.valvatra.com/web?url=https%3A%2F%2Fevents.example%2Fraid"));
        // Logged out this time, so the same call has to go through the login screen first.
        AppFlow.bridge(page, "jumpToLoginPage", "{\"successCallback\":\"onLogin\",\"errorCallback\":\"onFail\"}");

        // The page's login call passes the login gate, which opens the login screen.
        LoginActivity login = AppDriver.launch(AppDriver.expectStarted(LoginActivity.class));
        AppDriver.submitLogin(login, "borin@example.com", AppDriver.PASSWORD);
        // The callback is checked only after the login screen finishes.
        AppDriver.waitFor("the login screen to close", login::isFinishing);

        String script = shadowOf(AppFlow.webView(page)).getLastEvaluatedJavascript();
        // String.valueOf keeps the failure message readable when no script ran at all.
        assertTrue(String.valueOf(script), script != null && script.startsWith("javascript:onLogin({"));
        // The token sent to the page is the one created by this login.
        assertTrue(script, script.contains("\"token\":\"" + UserCenter.getInstance().getToken() + "\""));
    }

    @Test
    public void aPageOpensAPostAndAMainTab() {
        InternalTokenWebActivity page = openCreatorCentre();
        long postId = backend.postId(POST);

        // The page sends the post id as a JSON string; the started screen gets it as a long extra.
        AppFlow.bridge(page, "jumpToPostDetail", "{\"postId\":\"" + postId + "\"}");
        assertEquals(postId, AppDriver.expectStarted(PostDetailActivity.class).getLongExtra("postId", 0));

        // bottomPosition 1 is the Find tab; the main screen starts with that tab selected.
        AppFlow.bridge(page, "jumpInner", "{\"page\":\"com.valvatra.oversea.MainActivity\",\"bottomPosition\":1}");
        MainActivity main = AppDriver.launch(AppDriver.expectStarted(MainActivity.class));
        assertTrue(((ActivityMainBinding) AppDriver.binding(main)).tvTabFind.isSelected());
    }

    @Test
    public void aPageOpensNoScreenOffItsList() {
        InternalTokenWebActivity page = openCreatorCentre();

        // The settings screen is not a page jumpInner will open, so nothing is started.
        AppFlow.bridge(page, "jumpInner", "{\"page\":\"" + SettingActivity.class.getName() + "\"}");

        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void thePageClosesItself() {
        InternalTokenWebActivity page = openCreatorCentre();

        // appBack with history 1 closes the web screen.
        AppFlow.bridge(page, "appBack", "{\"history\":1}");

        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutOpensTheUserAgreement() {
        MainActivity main = AppDriver.startFirstRun();
        SettingActivity settings = AppFlow.openSettings(main);
        // Settings rows are tapped by their label text.
        AppDriver.tap(settings.getWindow().getDecorView(), main.getString(R.string.about_us));
        AboutActivity about = AppDriver.launch(AppDriver.expectStarted(AboutActivity.class));

        ((ActivityAboutBinding) AppDriver.binding(about)).userProtocolFl.performClick();

        InternalWebActivity page = AppDriver.launch(AppDriver.expectStarted(InternalWebActivity.class));
        // The user agreement address ends with type=1.
        assertTrue(shadowOf(AppFlow.webView(page)).getLastLoadedUrl().endsWith("/agreement/userAgreement.html?type=1"));
        // The page shows its title text in a view of its own.
        assertTrue(AppDriver.textViewContaining(page.getWindow().getDecorView(), main.getString(R.string.about_user_protocol)) != null);
    }

    @Test
    public void aLinkCardInAPostOpensTheOutsidePageOnceConfirmed() {
        PostDetailActivity post = openPost(POST);

        // The post body's script interface is named heroweb; the argument holds the link and its
        // title separated by ",&,".
        AppFlow.bridge(body(post), "heroweb", "cardNetClick", "https://guide.example/raid,&,Raid guide,&,");
        // Link cards first open a screen that asks for confirmation before leaving the app.
        LinkTransitActivity transit = AppDriver.launch(AppDriver.expectStarted(LinkTransitActivity.class));
        ((ActivityLinkTransitBinding) AppDriver.binding(transit)).tvAccess.performClick();

        ExternalWebActivity outside = AppDriver.launch(AppDriver.expectStarted(ExternalWebActivity.class));
        assertEquals("https://guide.example/raid", shadowOf(AppFlow.webView(outside)).getLastLoadedUrl());
        // Confirming opens the outside page and closes the confirmation screen.
        assertTrue(transit.isFinishing());
    }

    @Test
    public void aPostCardInAPostOpensThatPost() {
        PostDetailActivity post = openPost(POST);
        long other = backend.postId("Sunset over Aurora");

        // cardPostClick receives the other post's id as plain text.
        AppFlow.bridge(body(post), "heroweb", "cardPostClick", String.valueOf(other));

        assertEquals(other, AppDriver.expectStarted(PostDetailActivity.class).getLongExtra("postId", 0));
    }

    @Test
    public void aPostLinkOpensThePost() {
        PostDetailActivity post = openPost(POST);

        ActivityPostDetailBinding binding = AppDriver.binding(post);
        // The author name the backend gives the post shows once it has loaded.
        assertEquals("Community Team", binding.tvUserName.getText().toString());
    }

    @Test
    public void aWebLinkNeedingALoginOpensTheLoginForALoggedOutUser() {
        AppDriver.startFirstRun();

        // isNeedToken=1 with nobody logged in routes to the login screen instead of the page.
        Intent next = AppFlow.openLink("https://oversea.valvatra.com/web?url=https%3A%2F%2Fevents.example%2Fraid&isNeedToken=1");

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWebLinkAsksForItsOwnTitleBar() {
        AppDriver.startFirstRun();

        // The link asks for the app's bar with needNav=1, but the inner address carries needNav=0.
        Intent next = AppFlow.openLink("https://oversea.valvatra.com/web?title=Raid&needNav=1"
                + "&url=https%3A%2F%2Fevents.example%2Fraid%3FneedNav%3D0");

        assertEquals(InternalTokenWebActivity.class.getName(), next.getComponent().getClassName());
        // The inner address arrives decoded, with needNav=0 still in it.
        assertEquals("https://events.example/raid?needNav=0", next.getStringExtra("url"));
        assertEquals("Raid", next.getStringExtra("title"));
        // The default here is true, so false proves the extra was set and the inner needNav=0 won.
        assertFalse(next.getBooleanExtra("isNativeTitle", true));
    }

    @Test
    public void aLinkOpenedBeforeTheFirstRunStartsTheFirstRun() {
        // No startFirstRun, so the link is opened before the first run has happened.
        long postId = backend.postId(POST);

        Intent next = AppFlow.openLink("https://oversea.valvatra.com/postDetail?postId=" + postId);

        assertEquals(FollowGameActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aBrokenPostLinkOpensTheMainScreen() {
        AppDriver.startFirstRun();

        // A postId that is not a number falls back to the main screen.
        Intent next = AppFlow.openLink("https://oversea.valvatra.com/postDetail?postId=latest");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Logged in, the Me tab's creator centre. */
    private static InternalTokenWebActivity openCreatorCentre() {
        MainActivity main = AppDriver.startFirstRun();
        AppDriver.logIn(main, "borin@example.com");
        FragmentProfileBinding profile = AppDriver.binding(AppFlow.profile(main));
        // The creator centre entry shows only once the logged-in profile has loaded.
        AppDriver.waitFor("the creator centre", () -> profile.creatorCenter.isShown());
        profile.creatorCenter.performClick();
        return AppDriver.launch(AppDriver.expectStarted(InternalTokenWebActivity.class));
    }

    /** After a first run, a shared link to the post. */
    private PostDetailActivity openPost(String title) {
        AppDriver.startFirstRun();
        PostDetailActivity post = AppDriver.launch(
                AppFlow.openLink("https://oversea.valvatra.com/postDetail?postId=" + backend.postId(title)));
        ActivityPostDetailBinding binding = AppDriver.binding(post);
        // The author name is filled in when the post has loaded.
        AppDriver.waitFor("the post", () -> binding.tvUserName.getText().length() > 0);
        return post;
    }

    /** The page that shows a post's body. */
    private static WebView body(Activity post) {
        // The post body is the RichEditor web view inside the post screen.
        return AppDriver.find(post.getWindow().getDecorView(), RichEditor.class);
    }
}
