/*
 * Checks the rich editor in both directions. The first test drives the publish screen's style and
 * emoji panels, checks each script the app sends to the page, and shows that an emoji image in the
 * page's HTML is published as its text code and drawn again as an image on the post screen. The
 * second publishes, through the backend, a post with a picture and three cards, opens it from the
 * follow feed, and calls the page bridge's methods as the page's script would on a tap, checking
 * which screen each one starts. preview finds the full-screen picture viewer among the shown
 * dialogs.
 */
package com.valvatra.oversea.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.misaza.time.webeditor.RichEditor;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityPublishPostBinding;
import com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity;
import com.valvatra.oversea.home.ui.activity.LinkTransitActivity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.trend.ui.activity.PublishPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * J1 and C6: the rich editor (com.misaza.time.webeditor.RichEditor) writing and drawing posts,
 * and its emoji panel. The page's script does not run here; EditorPage plays its part.
 */
@RunWith(RobolectricTestRunner.class)
public class RichEditorTest extends FreshInstall {
    @Test
    public void stylesAndEmojiGoToThePageAndEmojiComeBackAsPictures() throws Exception {
        MainActivity main = TrendFlow.startLoggedIn("aria@example.com");
        PublishPostActivity editor = TrendFlow.openEditor(main, 1, 2, false);
        ActivityPublishPostBinding ui = AppDriver.binding(editor);
        RichEditor page = ui.postEditor;
        EditorPage.loaded(page);
        ui.editTitle.setText("Good game");
        ui.ivStyle.performClick();
        assertTrue(ui.rlStyle.isShown());
        ui.rlStyle.findViewById(R.id.bold).performClick();
        assertEquals("RE.setBold();", EditorPage.lastScript(page));
        // A colour swatch sends setTextColor with a hex colour and marks itself by showing its
        // second child.
        ui.rlStyle.findViewById(R.id.red).performClick();
        assertTrue(EditorPage.lastScript(page), EditorPage.lastScript(page).startsWith("RE.setTextColor('#"));
        RelativeLayout red = ui.rlStyle.findViewById(R.id.red);
        assertEquals(View.VISIBLE, red.getChildAt(1).getVisibility());
        // The cursor moves into text of a colour that no swatch has: no swatch stays marked.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "re-state://rgb(51, 51, 51)@p");
        assertEquals(null, red.getBackground());
        assertEquals(View.GONE, red.getChildAt(1).getVisibility());
        // Opening the emoji panel hides the style panel.
        ui.ivEmoji2.performClick();
        assertTrue(ui.rlEmoji2.isShown());
        assertFalse("one panel at a time", ui.rlStyle.isShown());
        RecyclerView emojis = ui.rlEmoji2.findViewById(R.id.rv_emoji);
        // The emoji list fills only after layout, so a child is awaited first.
        TrendFlow.await("the emoji", () -> emojis.getChildCount() > 0);
        emojis.getChildAt(0).performClick();
        // The first emoji is inserted as its code and image file name, and iv_delete sends the
        // page's delete command.
        assertEquals("RE.insertEmoji(false,'[/smile]','smile.png');", EditorPage.lastScript(page));
        ui.rlEmoji2.findViewById(R.id.iv_delete).performClick();
        assertEquals("RE.exec('delete');", EditorPage.lastScript(page));
        emojis.getChildAt(0).performClick();
        // The page's HTML after the emoji is inserted again: the img's alt is "alt-" followed by
        // the code.
        EditorPage.shows(page, "<p>GG <img class=\"w-e-emoji-eleImg-small\" alt=\"alt-[/smile]\" src=\"../img/smile.png\"></p>");
        ui.btnPost.performClick();

        PostDetailActivity detail = TrendFlow.next(PostDetailActivity.class);
        JsonObject post = Backend.post(detail.getIntent().getLongExtra("postId", 0), null);
        // Publishing turns the emoji image into "_" plus its code, so "GG " and the image become
        // "GG _[/smile]". The post screen draws it back as an img whose src has no "../" prefix.
        assertEquals("GG _[/smile]", post.getAsJsonArray("postContent").get(0).getAsJsonObject().get("content").getAsString());
        RichEditor shown = EditorPage.rendered(detail, "GG");
        assertTrue(shown.getHtml(), shown.getHtml().contains("<img class=\"w-e-emoji-eleImg-small\" alt=\"alt-[/smile]\" src=\"img/smile.png\">"));
    }

    @Test
    public void postPageDrawsThePostAndOpensWhatItsPictureAndCardsPointTo() throws Exception {
        // The first %s is the card-des, the second the shown title.
        String card = "<div class=\"w-e_link-card\" card-des=\"%s\"><img class=\"w-e_link-card_img\" src=\"\">"
                + "<span class=\"w-e_link-card_title\">%s</span></div>";
        // Published under a second account straight through the backend, then opened from the
        // logged-in account's follow feed. The three cards use different card-des forms: a link
        // joined to its title with ",&,", a post id, and a third value.
        Backend.call("forum/postPublish", Backend.logIn("borin@example.com"), "postTitle", "Useful links",
                "gameForumId", 13, "gameId", 358, "postType", 1, "h5Content", "<p>Read these.</p>"
                        + "<div class=\"w-e_img-card\"><img class=\"w_e_network_image\" img-des=\"96,96," + backend.baseUrl()
                        + "img/map.png\" src=\"" + backend.baseUrl() + "img/map.png\"></div>"
                        + String.format(card, "https://guides.example/raid,&,Raid guide", "Raid guide")
                        + String.format(card, backend.postId("Season 3 patch notes"), "Season 3 patch notes")
                        + String.format(card, "000000101", "Builds"));
        PostDetailActivity detail = TrendFlow.openFollowedPost("Useful links");
        RichEditor page = EditorPage.rendered(detail, "Read these.");
        String picture = backend.baseUrl() + "img/map.png";
        // The post screen loads the picture through the same url with a resize query appended.
        assertTrue(page.getHtml(), page.getHtml().contains("src=\"" + picture + "?x-oss-process=image/resize,w_750"));
        TrendFlow.waitForText(TrendFlow.root(detail), "Useful links");

        // Bridge calls are made directly, as the page would on a tap; the viewer opens at index 0,
        // the post's only picture.
        EditorPage.bridge(page).imgClick(picture);
        TrendFlow.await("the picture full screen", () -> preview() != null);
        assertEquals(0, preview().getCurrentItem());

        // cardNetClick gets the whole card-des, and the link screen receives only the part before
        // ",&,".
        EditorPage.bridge(page).cardNetClick("https://guides.example/raid,&,Raid guide");
        Intent link = AppDriver.waitForStartedActivity(TrendFlow::await);
        assertEquals(LinkTransitActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://guides.example/raid", link.getStringExtra("linkUrl"));

        // The post id goes in as text and arrives on the detail screen as a long extra.
        EditorPage.bridge(page).cardPostClick(String.valueOf(backend.postId("Season 3 patch notes")));
        Intent linked = AppDriver.waitForStartedActivity(TrendFlow::await);
        assertEquals(PostDetailActivity.class.getName(), linked.getComponent().getClassName());
        assertEquals(backend.postId("Season 3 patch notes"), linked.getLongExtra("postId", 0));

        EditorPage.bridge(page).cardTopicClick("101");
        Intent topic = AppDriver.waitForStartedActivity(TrendFlow::await);
        assertEquals(HomeDiscuAreaActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(101, topic.getIntExtra("topicId", 0));
    }

    /**
     * Scans every dialog Robolectric recorded as shown and returns the first pager in one still
     * showing. It returns null otherwise, which is why the caller waits for a non-null result.
     */
    private static ViewPager2 preview() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            List<ViewPager2> pagers = new ArrayList<>();
            AppDriver.collect(dialog.getWindow().getDecorView(), ViewPager2.class, pagers);
            if (dialog.isShowing() && !pagers.isEmpty()) {
                return pagers.get(0);
            }
        }
        return null;
    }
}
