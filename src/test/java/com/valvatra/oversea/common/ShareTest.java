/*
 * Robolectric tests that open the share sheet, either from a post's more button or from a web
 * page's bridge calls, tap one of its entries by label, and check what leaves the app: a send
 * intent, the Reddit submit address, the clipboard, a saved picture or a toast. Each test starts
 * from a fresh install and Firebase, clears FacebookShare's singleton, and runs against its own
 * backend stub that holds the posts and config. SizedWebViewShadow gives web views a real size so
 * that pages can be drawn into a share picture.
 */
package com.valvatra.oversea.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import com.misaza.librarycommon.databinding.ActivitySheetMusicBinding;
import com.misaza.oversea.share.facebook.FacebookShare;
import com.misaza.oversea.share.reddit.RedditShareWebActivity;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.BuildConfig;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.view.PostManagerDialog;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.databinding.ActivityPostDetailBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;

import stubs.backend.BackendServer;

/**
 * The share sheet of a post and of a web page: Facebook (stand-in that hands the content to the
 * device's share targets), Reddit's submit page, copying the link and saving the share picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SizedWebViewShadow.class)
public class ShareTest {

    /**
     * The post title used to look up the post's id on the backend.
     */
    private static final String POST = "Season 3 patch notes";
    /**
     * An app link whose url parameter is the encoded event page, with needNav=1 for the app's
     * title bar.
     */
    private static final String EVENT_LINK = "https://oversea.valvatra.com/web?url=https%3A%2F%2Fevents.example%2Fraid&needNav=1";
    /**
     * Labels are read from resources, so taps and toast checks follow the app's strings and not
     * fixed English text.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        AppDriver.freshInstall();
        AppFlow.freshFirebase();
        // The share helper keeps the first activity it was given; each test is a new process.
        Field singleton = FacebookShare.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // The field is static, so both the owner and the new value passed to set are null.
        singleton.set(null, null);
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void facebookSharesThePostLink() {
        long postId = openPostSheet();

        // The sheet entries are found by their visible label.
        AppDriver.tap(sheet(), app.getString(R.string.str_facebook));
        // Sharing asks for permissions first; granting them lets the share go on.
        AppDriver.allowPermissions();

        Intent send = AppDriver.waitForStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the post's web link with lang=en, built the same way as postLink.
        assertEquals(postLink(postId), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(app.getString(R.string.str_share_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redditOpensItsSubmitPageWithThePostLink() {
        long postId = openPostSheet();

        AppDriver.tap(sheet(), app.getString(R.string.str_reddit));
        AppDriver.allowPermissions();

        RedditShareWebActivity reddit = AppDriver.launch(AppDriver.expectStarted(RedditShareWebActivity.class));
        // For a post, the url parameter is percent-encoded (the ? and = become %3F and %3D) and
        // the title is text from the post with its newline encoded as %0A.
        assertEquals("https://www.reddit.com/submit?url=" + BuildConfig.H5_URL + "detail/" + postId + "%3Flang%3Den"
                + "&title=Season%203%20is%20live.%0ANew%20raid%2C%20two%20new%20classes%20and%20a%20reworked%20crafting%20system.",
                shadowOf(AppFlow.webView(reddit)).getLastLoadedUrl());
    }

    @Test
    public void copyLinkPutsThePostLinkOnTheClipboard() {
        long postId = openPostSheet();

        AppDriver.tap(sheet(), app.getString(R.string.link));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clipboard item carries the unencoded post link.
        assertEquals(postLink(postId), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheFacebookSwitchThePostSheetOffersNoFacebook() {
        // facebookLogin false removes only the Facebook entry; the Reddit entry still shows.
        backend.setConfig("switches", "{\"facebookLogin\":false,\"roleShow\":true}");

        openPostSheet();

        assertNotNull(AppDriver.textViewContaining(sheet(), app.getString(R.string.str_reddit)));
        assertNull(AppDriver.textViewContaining(sheet(), app.getString(R.string.str_facebook)));
    }

    @Test
    public void aWebPageSharesItsLinkToReddit() {
        InternalTokenWebActivity web = openEventPage();
        ActivitySheetMusicBinding binding = AppDriver.binding(web);
        // The page's share button stays hidden until the page sends share data.
        assertEquals(View.GONE, binding.ivShare.getVisibility());

        // contentType 0 with actionType 1 is the link share: a title, a link and a description.
        AppFlow.bridge(web, "updateShareData", "{\"title\":\"Raid week\",\"link\":\"https://events.example/raid\","
                + "\"desc\":\"Join in\",\"contentType\":0,\"actionType\":1}");
        // The button is shown only after the bridge call has been handled.
        AppDriver.waitFor("the share button", () -> binding.ivShare.isShown());
        binding.ivShare.performClick();
        AppDriver.tap(sheet(), app.getString(R.string.str_reddit));
        AppDriver.allowPermissions();

        Intent reddit = AppDriver.expectStarted(RedditShareWebActivity.class);
        // For a web page the link goes into the submit address without encoding, and only the
        // title's space becomes %20, unlike the post share.
        assertEquals("https://www.reddit.com/submit?url=https://events.example/raid&title=Raid%20week", reddit.getStringExtra("url"));
    }

    @Test
    public void aWebPageShareImageIsSavedToTheGallery() {
        InternalTokenWebActivity web = openEventPage();

        // contentType 1 with actionType 2 carries a picture as base64 PNG instead of a link.
        AppFlow.bridge(web, "updateShareData", imageShare());
        // jumpToAppShare opens the sheet directly without the share button being shown.
        AppFlow.bridge(web, "jumpToAppShare");
        AppDriver.tap(sheet(), app.getString(R.string.download));

        // The picture must land in DCIM/Camera as a single non-empty file.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals(app.getString(R.string.save_completed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWebPageShareImageGoesToRedditAsItsUploadedLink() {
        // Unlike openEventPage, this test logs in first.
        AppDriver.logIn(AppDriver.startFirstRun(), "borin@example.com");
        InternalTokenWebActivity web = AppDriver.launch(AppFlow.openLink(EVENT_LINK));

        AppFlow.bridge(web, "updateShareData", imageShare());
        AppFlow.bridge(web, "jumpToAppShare");
        AppDriver.tap(sheet(), app.getString(R.string.str_reddit));
        AppDriver.allowPermissions();

        Intent reddit = AppDriver.expectStarted(RedditShareWebActivity.class);
        String url = reddit.getStringExtra("url");
        // The url parameter is a jpg address under /share/ on some host, so the picture is
        // uploaded and its address shared instead of the picture data.
        assertTrue(url, url.matches("https://www\\.reddit\\.com/submit\\?url=.+/share/.+\\.jpg"));
    }

    /**
     * A first run and a login (the sheet is for logged-in users), then a shared post link opened
     * from outside: the post and its "more" sheet.
     */
    private long openPostSheet() {
        // waitFor below treats a filled-in author name as the sign that the post has loaded.
        AppDriver.logIn(AppDriver.startFirstRun(), "borin@example.com");
        long postId = backend.postId(POST);
        Intent post = AppFlow.openLink("https://oversea.valvatra.com/postDetail?postId=" + postId);
        PostDetailActivity detail = AppDriver.launch(post);
        ActivityPostDetailBinding binding = AppDriver.binding(detail);
        AppDriver.waitFor("the post", () -> binding.tvUserName.getText().length() > 0);
        // The more button opens the sheet that sheet() waits for.
        binding.ivMore.performClick();
        return postId;
    }

    /** An event page opened from a link: the token web page. */
    private InternalTokenWebActivity openEventPage() {
        // No login here; the page is opened logged out.
        AppDriver.startFirstRun();
        return AppDriver.launch(AppFlow.openLink(EVENT_LINK));
    }

    private String imageShare() {
        // A 40 by 30 picture filled with one colour, so the PNG is small and valid.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the base64 on one line so it can sit inside a JSON string.
        return "{\"title\":\"My role\",\"contentType\":1,\"actionType\":2,\"imageDataUrl\":\""
                + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}";
    }

    private static String postLink(long postId) {
        // The unencoded form of the link that the Facebook and copy tests expect.
        return BuildConfig.H5_URL + "detail/" + postId + "?lang=en";
    }

    private static View sheet() {
        // A one-element array lets the lambda keep the popup it found, because waitFor only takes
        // a true or false condition.
        View[] sheet = new View[1];
        AppDriver.waitFor("the share sheet", () -> (sheet[0] = AppFlow.popup(PostManagerDialog.class)) != null);
        return sheet[0];
    }
}
