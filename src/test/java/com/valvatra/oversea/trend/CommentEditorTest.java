/*
 * Checks the comment editor on a post page. Each test opens a followed post through TrendFlow,
 * opens the editor with btnEdit, and types into the EditText boxes that NoteEditor builds for its
 * blocks. The tests then check either the comment the backend stores or the blocks the editor
 * keeps in mDataList. addPicture expects three blocks afterwards (text, picture, text), and the
 * tests read the block count from that shape.
 */
package com.valvatra.oversea.trend;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.misaza.editor.editor.NoteEditor;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.Gallery;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityPostDetailBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J2: the comment editor (com.misaza.editor.editor.NoteEditor) on a post's page. */
@RunWith(RobolectricTestRunner.class)
public class CommentEditorTest extends FreshInstall {
    @Test
    public void writesACommentOfTextEmojiAndPicture() throws Exception {
        PostDetailActivity detail = TrendFlow.openFollowedPost("Season 3 patch notes");
        ActivityPostDetailBinding ui = AppDriver.binding(detail);
        // The post body must be rendered before editing starts; the returned editor is not needed
        // here.
        EditorPage.rendered(detail, "Season 3 is live");

        ui.btnEdit.performClick();
        TrendFlow.await("the comment editor", ui.llEditPage::isShown);
        NoteEditor note = ui.postContent;
        // Block 0 is the editor's first text block.
        type(text(note, 0), "Crafting at last ");
        ui.ivEmoji.performClick();
        RecyclerView emojis = ui.rlEmoji.findViewById(R.id.rv_emoji);
        TrendFlow.await("the emoji", () -> emojis.getChildCount() > 0);
        // Tapping the first emoji adds the code "_[/smile]" to the text, as the stored content
        // below shows.
        emojis.getChildAt(0).performClick();
        addPicture(detail, note);
        ui.dialogCommentBt.performClick();

        // Before sending there are three blocks (text, picture, text). A single block left
        // afterwards means the editor was cleared by the send.
        TrendFlow.await("the comment sent", () -> note.mDataList.size() == 1);
        // The comment list is read without a token: page 1, up to 20 comments, showOrderType 2.
        // The new comment is taken to be the last entry.
        JsonArray comments = Backend.call("forum/comment/getPostCommentListV2", null, "postId", backend.postId("Season 3 patch notes"),
                "pageNum", 1, "pageSize", 20, "showOrderType", 2).getAsJsonObject("data").getAsJsonArray("postCommentList");
        JsonArray mine = comments.get(comments.size() - 1).getAsJsonObject().getAsJsonArray("commentContent");
        // The first content block holds the typed text followed by the emoji code; the second is
        // the picture, with width 64.
        assertEquals("Crafting at last _[/smile]", mine.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(64, mine.get(1).getAsJsonObject().get("imgWidth").getAsInt());
    }

    /** Past 500 characters, where an emoji counts as one, the editor cuts what was typed last. */
    @Test
    public void cutsACommentBackToFiveHundredCharacters() throws Exception {
        PostDetailActivity detail = TrendFlow.openFollowedPost("Season 3 patch notes");
        ActivityPostDetailBinding ui = openEditor(detail);
        EditText box = text(ui.postContent, 0);
        // Trace: 490 letters plus 11 emojis gives 501 counted characters, one over the limit.
        String letters = String.join("", Collections.nCopies(490, "a"));
        type(box, letters + String.join("", Collections.nCopies(11, "_[/smile]")));
        // Only the last emoji is cut, leaving 490 letters and 10 emojis, exactly 500 characters.
        TrendFlow.await("the cut", () -> box.getText().toString().equals(letters + String.join("", Collections.nCopies(10, "_[/smile]"))));
    }

    /** A draft of a picture alone, kept when the editor is closed, opens again with the picture. */
    @Test
    public void reopensADraftOfAPictureAlone() throws Exception {
        PostDetailActivity detail = TrendFlow.openFollowedPost("Season 3 patch notes");
        ActivityPostDetailBinding ui = openEditor(detail);
        NoteEditor note = ui.postContent;
        addPicture(detail, note);

        // Tapping the dimmed area closes the editor; the picture typed in is kept as a draft.
        ui.viewAlpha.performClick();
        TrendFlow.await("the editor closed", () -> !ui.llEditPage.isShown());
        ui.btnEdit.performClick();
        // Reopening shows the three blocks again. The block at index 1, between the two text
        // blocks, has type 2, the picture.
        TrendFlow.await("the draft again", () -> note.mDataList.size() == 3);
        assertEquals(2, note.mDataList.get(1).getType());
    }

    /** Opens the comment editor of the post's page. */
    private static ActivityPostDetailBinding openEditor(PostDetailActivity detail) {
        ActivityPostDetailBinding ui = AppDriver.binding(detail);
        ui.btnEdit.performClick();
        TrendFlow.await("the comment editor", ui.llEditPage::isShown);
        return ui;
    }

    /** Picks the gallery's first picture into the comment: text, picture, text. */
    private static void addPicture(PostDetailActivity detail, NoteEditor note) {
        // The gallery is installed before the picker opens, so that there is a first picture to
        // pick.
        Gallery.install();
        AppDriver.find(detail, "activity_post_detail_view_23").performClick();
        TrendFlow.pickFirstPicture();
        // Inserting a picture splits the text, giving three blocks: text, picture, text.
        TrendFlow.await("the picture in the comment", () -> note.mDataList.size() == 3);
    }

    /** Typing: the box has the focus and the cursor stays after what was typed. */
    private static void type(EditText box, String text) {
        // Focusing first makes the box behave as if typed into; append leaves the cursor after the
        // new text.
        box.requestFocus();
        box.append(text);
    }

    /** The text box of the editor's block {@code index}. */
    private static EditText text(NoteEditor note, int index) {
        List<EditText> boxes = new ArrayList<>();
        // The block's views may not exist yet, so the search is retried. The list is cleared on
        // each try so that earlier results don't pile up.
        TrendFlow.await("the editor's text box", () -> {
            boxes.clear();
            AppDriver.collect(note.getChildAt(index), EditText.class, boxes);
            return !boxes.isEmpty();
        });
        // Only the first EditText inside the block is used.
        return boxes.get(0);
    }
}
