/*
 * Drives the post editor screen end to end: each test logs in, opens the editor from a game's
 * forum tab, works its toolbar and popups, and then reads what was published back from the test
 * backend. The editor page's own script does not run, so the tests check the last script the app
 * sent to the page (EditorPage.lastScript) and set the page's HTML with EditorPage.shows before
 * posting. Besides an article with a picture, a link card and a topic, they cover a video post, a
 * post with a vote, the title and picture rules that block publishing, and a link dialog that
 * stays open when the server refuses the link.
 */
package com.valvatra.oversea.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.misaza.time.webeditor.RichEditor;
import com.valvatra.oversea.Gallery;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityCreateVoteBinding;
import com.valvatra.oversea.trend.ui.activity.CreateVoteActivity;
import com.valvatra.oversea.trend.ui.view.InsertLinkDialog;
import com.valvatra.oversea.trend.ui.view.SelectBlockDialog;
import com.valvatra.oversea.trend.ui.view.SelectLinkTypeDialog;
import com.valvatra.oversea.trend.ui.view.SelectTopicDialog;
import com.valvatra.oversea.trend.ui.view.UploadVideoDialog;

import com.google.gson.JsonObject;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.databinding.ActivityPublishPostBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.trend.ui.activity.PublishPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

/** C2-C4, C7: publishing a post, a video post, a vote; editing a post. */
@RunWith(RobolectricTestRunner.class)
public class PublishPostTest extends FreshInstall {
    @Test
    public void publishesAnArticleWithPictureLinkAndTopic() throws Exception {
        MainActivity main = TrendFlow.startLoggedIn("aria@example.com");
        // The first followed game's page, forum tab 2, article rather than video; the post made
        // here is asserted below to land in forum 13.
        PublishPostActivity editor = TrendFlow.openEditor(main, 1, 2, false);
        ActivityPublishPostBinding ui = AppDriver.binding(editor);
        RichEditor page = ui.postEditor;
        EditorPage.loaded(page);
        ui.editTitle.setText("My Nightblade opener");
        // This body is replaced by the later shows call, so the HTML given there is what gets
        // published.
        EditorPage.shows(page, "<p>Open with shadow step.</p>");

        Gallery.install();
        ui.uploadImg.performClick();
        TrendFlow.pickFirstPicture();
        TrendFlow.await("the picture in the editor", () -> EditorPage.lastScript(page).startsWith("RE.insertImg("));
        // The insert script carries its arguments in single quotes, so element 1 after splitting
        // on ' is the first quoted argument, the picture's url. The "64,48" pair shows up again in
        // img-des and as imgWidth 64 in the published content.
        String picture = EditorPage.lastScript(page).split("'")[1];
        assertTrue(EditorPage.lastScript(page), EditorPage.lastScript(page).contains("'64,48'"));

        ui.ivLink.performClick();
        // iv_card asks for a link card, inserted with insertLinkHasTitle; the last test picks
        // iv_font and gets a plain insertLink.
        TrendFlow.popup(SelectLinkTypeDialog.class).findViewById(R.id.iv_card).performClick();
        InsertLinkDialog link = TrendFlow.popup(InsertLinkDialog.class);
        ((EditText) link.findViewById(R.id.et_link)).setText("https://guides.example/nightblade");
        ((EditText) link.findViewById(R.id.et_link_title)).setText("Full guide");
        link.findViewById(R.id.tv_add).performClick();
        TrendFlow.await("the link card in the editor", () -> EditorPage.lastScript(page).startsWith("RE.insertLinkHasTitle("));
        assertFalse(link.isShown());

        // The HTML as the page would hold it: the picture card's img-des joins the size and the
        // url, and the link card's card-des joins url and title with ",&,". Publishing turns it
        // into four content entries in this order: text, picture, link, text.
        EditorPage.shows(page, "<p>Open with shadow step.</p>"
                + "<div class=\"w-e_img-card\"><img class=\"w_e_network_image\" img-des=\"64,48," + picture + "\" src=\"" + picture + "\"></div>"
                + "<div class=\"w-e_link-card\" card-des=\"https://guides.example/nightblade,&,Full guide\"><img class=\"w-e_link-card_img\" src=\"\">"
                + "<span class=\"w-e_link-card_title\" custom-title=\"true\">Full guide</span></div><p>Then burst.</p>");

        // The topic is picked in a popup opened from the block popup; confirming the topic list
        // and then saving the block popup both come before posting.
        ui.ivSelectBtn.performClick();
        SelectBlockDialog where = TrendFlow.popup(SelectBlockDialog.class);
        where.findViewById(R.id.tv_select_topic).performClick();
        SelectTopicDialog topics = TrendFlow.popup(SelectTopicDialog.class);
        RecyclerView offered = topics.findViewById(R.id.rv_topics_recommend);
        AppDriver.row(offered, "Builds", TrendFlow::await).findViewById(R.id.cl_select_topic).performClick();
        topics.findViewById(R.id.bt_confirm).performClick();
        where.findViewById(R.id.bt_save).performClick();

        ui.btnPost.performClick();
        PostDetailActivity detail = TrendFlow.next(PostDetailActivity.class);
        // The post is read back by the id the detail screen was opened with.
        JsonObject post = Backend.post(detail.getIntent().getLongExtra("postId", 0), null);
        assertEquals("My Nightblade opener", post.get("postTitle").getAsString());
        assertEquals(13, post.get("gameForumId").getAsInt());
        JsonArray content = post.getAsJsonArray("postContent");
        assertEquals("Open with shadow step.", content.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(picture, content.get(1).getAsJsonObject().get("url").getAsString());
        assertEquals(64, content.get(1).getAsJsonObject().get("imgWidth").getAsInt());
        assertEquals("https://guides.example/nightblade", content.get(2).getAsJsonObject().getAsJsonObject("contentLink").get("url").getAsString());
        assertEquals("Then burst.", content.get(3).getAsJsonObject().get("content").getAsString());
        assertEquals("Builds", post.getAsJsonArray("topics").get(0).getAsJsonObject().get("topicName").getAsString());
    }

    @Test
    public void publishesAVideoPostOnlyWithALinkTheServerCanRead() throws Exception {
        MainActivity main = TrendFlow.startLoggedIn("aria@example.com");
        // Passing true picks video in the publish-type popup, so the video box shows and Post
        // stays disabled until a video is set.
        PublishPostActivity editor = TrendFlow.openEditor(main, 1, 2, true);
        ActivityPublishPostBinding ui = AppDriver.binding(editor);
        EditorPage.loaded(ui.postEditor);
        ui.editTitle.setText("Raid clear in 4 minutes");
        assertTrue(ui.conVideo.isShown());
        assertFalse("a video post waits for its video", ui.btnPost.isEnabled());

        ui.conVideo.performClick();
        UploadVideoDialog video = TrendFlow.popup(UploadVideoDialog.class);
        EditText link = video.findViewById(R.id.et_link);
        TextView error = video.findViewById(R.id.tv_error);
        // A link from another host is refused inside the dialog, which stays open and shows the
        // error text.
        link.setText("https://videos.example/raid");
        video.findViewById(R.id.iv_sure).performClick();
        TrendFlow.await("the refusal", error::isShown);
        assertEquals("Only YouTube links can be added", error.getText().toString());

        // The accepted link's v parameter becomes the content's videoId. Once it is accepted, the
        // dialog closes, the cover shows and Post is enabled.
        link.setText("https://www.youtube.com/watch?v=rAid4Min01");
        video.findViewById(R.id.iv_sure).performClick();
        TrendFlow.await("the video's cover", ui.ivVideoFace::isShown);
        assertFalse(video.isShown());
        assertTrue(ui.btnPost.isEnabled());
        ui.btnPost.performClick();

        PostDetailActivity detail = TrendFlow.next(PostDetailActivity.class);
        JsonObject post = Backend.post(detail.getIntent().getLongExtra("postId", 0), null);
        assertEquals(4, post.get("postType").getAsInt());
        JsonObject first = post.getAsJsonArray("postContent").get(0).getAsJsonObject();
        assertEquals(5, first.get("contentType").getAsInt());
        assertEquals("rAid4Min01", first.getAsJsonObject("contentVideo").get("videoId").getAsString());
    }

    @Test
    public void publishesAPostWithAVote() throws Exception {
        MainActivity main = TrendFlow.startLoggedIn("aria@example.com");
        PublishPostActivity editor = TrendFlow.openEditor(main, 1, 2, false);
        ActivityPublishPostBinding ui = AppDriver.binding(editor);
        EditorPage.loaded(ui.postEditor);
        ui.editTitle.setText("Which boss next?");
        ui.ivMore.performClick();
        // The vote entry sits in the "more" panel, which ivMore opens.
        ui.rlMore.findViewById(R.id.tv_vote).performClick();

        CreateVoteActivity create = TrendFlow.next(CreateVoteActivity.class);
        ActivityCreateVoteBinding vote = AppDriver.binding(create);
        vote.etTitle.setText("Next raid boss");
        // Finish stays disabled until both option rows the list shows first have text.
        assertFalse("options are still empty", vote.ivFinish.isEnabled());
        ((EditText) vote.rvList.getChildAt(0).findViewById(R.id.et_option)).setText("Hydra");
        ((EditText) vote.rvList.getChildAt(1).findViewById(R.id.et_option)).setText("Golem");
        assertTrue(vote.ivFinish.isEnabled());
        vote.ivFinish.performClick();
        // Finish asks for confirmation. Once the create screen finishes, close hands its result to
        // the editor only if the editor started it for a result, and that result makes the editor
        // send insertVoteCreate with the title.
        TrendFlow.tapInDialog(create.getString(R.string.confirm));
        TrendFlow.close(create);

        TrendFlow.await("the vote card in the editor", () -> EditorPage.lastScript(ui.postEditor).startsWith("RE.insertVoteCreate('Next raid boss'"));
        // A second vote is refused: opening the vote entry again only shows a toast.
        ui.ivMore.performClick();
        ui.rlMore.findViewById(R.id.tv_vote).performClick();
        assertEquals("one vote a post", create.getString(R.string.str_most_one_vote), ShadowToast.getTextOfLatestToast());

        EditorPage.shows(ui.postEditor, "<p>Vote below.</p>");
        ui.btnPost.performClick();
        PostDetailActivity detail = TrendFlow.next(PostDetailActivity.class);
        JsonObject post = Backend.post(detail.getIntent().getLongExtra("postId", 0), null);
        // The post only carries voteId; the title and options are read back through
        // forum/voteDetail, and the option order is kept, with Golem second.
        JsonObject held = Backend.call("forum/voteDetail", null, "voteId", post.get("voteId").getAsString())
                .getAsJsonObject("data").getAsJsonObject("voteDetail");
        assertEquals("Next raid boss", held.get("voteTitle").getAsString());
        assertEquals("Golem", held.getAsJsonArray("optionList").get(1).getAsJsonObject().get("optionContent").getAsString());
    }

    @Test
    public void publishScreenChecksTheTitleAndThePictureAForumNeeds() {
        MainActivity main = TrendFlow.startLoggedIn("aria@example.com");
        // Forum tab 3 this time, where a post needs at least one picture.
        PublishPostActivity editor = TrendFlow.openEditor(main, 1, 3, false);
        ActivityPublishPostBinding ui = AppDriver.binding(editor);
        EditorPage.loaded(ui.postEditor);
        // A title of spaces only counts as blank and keeps Post disabled.
        ui.editTitle.setText("   ");
        assertFalse("a blank title", ui.btnPost.isEnabled());
        // 201 NUL characters turned into 'a's: the field keeps 200 and shows the max-length toast,
        // so input past 200 is cut rather than refused.
        ui.editTitle.setText(new String(new char[201]).replace('\0', 'a'));
        assertEquals(200, ui.editTitle.length());
        assertEquals(editor.getString(R.string.str_max_len_for_title), ShadowToast.getTextOfLatestToast());

        ui.editTitle.setText("Sunset from the tower");
        EditorPage.shows(ui.postEditor, "<p>No picture yet.</p>");
        // Without a picture, tapping Post only shows a toast. The button stays enabled, the
        // backend's postId for the title is still 0 after 500 ms, and the screen stays open.
        ui.btnPost.performClick();
        assertEquals("Posts in Screenshots need at least one image", ShadowToast.getTextOfLatestToast());
        assertTrue(ui.btnPost.isEnabled());
        AppDriver.passTime(500);
        assertEquals(0, backend.postId("Sunset from the tower"));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aLinkTheServerRefusesKeepsTheLinkDialogOpen() {
        MainActivity main = TrendFlow.startLoggedIn("aria@example.com");
        PublishPostActivity editor = TrendFlow.openEditor(main, 1, 2, false);
        ActivityPublishPostBinding ui = AppDriver.binding(editor);
        EditorPage.loaded(ui.postEditor);
        // Recorded so the test can show that the refused link sends nothing to the page.
        String before = EditorPage.lastScript(ui.postEditor);
        ui.ivLink.performClick();
        // iv_font picks a link in the text, which is inserted with RE.insertLink.
        TrendFlow.popup(SelectLinkTypeDialog.class).findViewById(R.id.iv_font).performClick();
        InsertLinkDialog link = TrendFlow.popup(InsertLinkDialog.class);
        // With the link field empty, Add only shows the first hint toast.
        link.findViewById(R.id.tv_add).performClick();
        assertEquals(editor.getString(R.string.str_link_hint1), ShadowToast.getTextOfLatestToast());
        ((EditText) link.findViewById(R.id.et_link)).setText("guides nightblade");
        link.findViewById(R.id.tv_add).performClick();
        AppDriver.waitForLoaded(editor, TrendFlow::await);
        assertTrue(link.isShown());
        assertEquals(before, EditorPage.lastScript(ui.postEditor));

        ((EditText) link.findViewById(R.id.et_link)).setText("https://guides.example/nightblade");
        link.findViewById(R.id.tv_add).performClick();
        // An accepted link is inserted with '0' first and the url second, and the dialog closes.
        TrendFlow.await("the link in the text", () -> EditorPage.lastScript(ui.postEditor).startsWith("RE.insertLink('0','https://guides.example/nightblade'"));
        assertFalse(link.isShown());
    }
}
