/*
 * Checks editing a post from the "more" sheet on its page. In the first test the author edits
 * their own post, reached through the game page's forum list. In the second a moderator edits a
 * followed post written by another user. Both go through chooseEdit, which finds and taps the Edit
 * entry, then change the title and body in PublishPostActivity and publish. The saved post is then
 * read back from the backend by its new title.
 */
package com.valvatra.oversea.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvatra.oversea.common.postmanager.view.PostManagerDialog;

import java.util.ArrayList;
import java.util.List;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityPostDetailBinding;
import com.valvatra.oversea.databinding.ActivityPublishPostBinding;
import com.valvatra.oversea.databinding.FragmentDiscussAreaBinding;
import com.valvatra.oversea.databinding.FragmentOfficialWaterBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.fragment.DiscussAreaFragment;
import com.valvatra.oversea.home.ui.fragment.OffWaterFragment;
import com.valvatra.oversea.trend.ui.activity.PublishPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C7: editing a post from the post's "more" sheet: one's own, or as the forum's moderator. */
@RunWith(RobolectricTestRunner.class)
public class EditPostTest extends FreshInstall {
    /** "Edit" in the post's "more" sheet. */
    private static void chooseEdit(PostDetailActivity detail, ActivityPostDetailBinding post) {
        // All lists in the sheet are collected, because the Edit entry may be in any of them.
        post.ivMore.performClick();
        List<RecyclerView> lists = new ArrayList<>();
        AppDriver.collect(TrendFlow.popup(PostManagerDialog.class), RecyclerView.class, lists);
        View edit = null;
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getAdapter().getItemCount() && edit == null; i++) {
                // Scrolling each row into view and letting 20 ms pass gives the row time to be
                // laid out before its text is searched. The inner loop stops at the first match.
                list.scrollToPosition(i);
                AppDriver.passTime(20);
                edit = AppDriver.textViewContaining(list, detail.getString(R.string.edit));
            }
        }
        // The matching view may be a plain label, so the search climbs the parents to the first
        // view with a click listener. If no Edit entry was found, edit is null and the test fails
        // with a NullPointerException.
        while (!edit.hasOnClickListeners()) {
            edit = (View) edit.getParent();
        }
        edit.performClick();
    }

    @Test
    public void editsOwnPost() throws Exception {
        MainActivity main = TrendFlow.startLoggedIn("aria@example.com");
        // Page 1 of the home pager is a game page; item 2 of that page's own pager shows the forum
        // list.
        TrendFlow.pager(main).viewPager.setCurrentItem(1, false);
        OffWaterFragment game = TrendFlow.shown(AppDriver.homeFragment(main).getChildFragmentManager(), OffWaterFragment.class);
        FragmentOfficialWaterBinding gameUi = AppDriver.binding(game);
        gameUi.viewPager.setCurrentItem(2, false);
        FragmentDiscussAreaBinding forum = AppDriver.binding(TrendFlow.shown(game.getChildFragmentManager(), DiscussAreaFragment.class));
        // The own post is opened from the forum list by its title.
        AppDriver.row(forum.rvList, "My Nightblade build", TrendFlow::await).performClick();

        PostDetailActivity detail = TrendFlow.next(PostDetailActivity.class);
        ActivityPostDetailBinding post = AppDriver.binding(detail);
        // The body must be rendered, and the title shown, before the sheet is used.
        EditorPage.rendered(detail, "Crit over haste");
        TrendFlow.waitForText(TrendFlow.root(detail), "My Nightblade build");
        chooseEdit(detail, post);

        PublishPostActivity editor = TrendFlow.next(PublishPostActivity.class);
        ActivityPublishPostBinding ui = AppDriver.binding(editor);
        // The editor shows the post's full title, which is longer than the text the row and the
        // page were matched on.
        assertEquals("My Nightblade build for the new raid", ui.editTitle.getText().toString());
        assertTrue(ui.postEditor.getHtml(), ui.postEditor.getHtml().contains("Crit over haste"));
        EditorPage.loaded(ui.postEditor);
        ui.editTitle.setText("My Nightblade build (updated)");
        // The new body is reported through the page bridge, as if typed.
        EditorPage.shows(ui.postEditor, "<p>Haste over crit since the patch.</p>");
        ui.btnPost.performClick();

        TrendFlow.next(PostDetailActivity.class);
        // The post is read back without a token, by its new title.
        JsonObject held = Backend.post(backend.postId("My Nightblade build (updated)"), null);
        assertEquals("Haste over crit since the patch.", held.getAsJsonArray("postContent").get(0).getAsJsonObject().get("content").getAsString());
        TrendFlow.close(editor);
        // Once the edit is published and a new post page is open, the old post page is finishing.
        assertTrue("the old post page closes", detail.isFinishing());
    }

    @Test
    public void aModeratorEditsSomeoneElsesPost() throws Exception {
        PostDetailActivity detail = TrendFlow.openFollowedPost("Sunset over Aurora");
        EditorPage.rendered(detail, "Took this on the cliffs.");
        chooseEdit(detail, AppDriver.binding(detail));

        PublishPostActivity editor = TrendFlow.next(PublishPostActivity.class);
        ActivityPublishPostBinding ui = AppDriver.binding(editor);
        EditorPage.loaded(ui.postEditor);
        ui.editTitle.setText("Sunset over Aurora [moved from chat]");
        // The body is reported unchanged, so that only the title is edited.
        EditorPage.shows(ui.postEditor, ui.postEditor.getHtml());
        ui.btnPost.performClick();

        TrendFlow.next(PostDetailActivity.class);
        JsonObject held = Backend.post(backend.postId("Sunset over Aurora [moved from chat]"), null);
        // The post still belongs to its author; lastEditor records the moderator who changed it.
        assertEquals("100002", held.get("postUserId").getAsString());
        assertEquals("Aria", held.get("lastEditor").getAsString());
        // The first content block still has contentType 2 after the moderator's edit.
        assertEquals(2, held.getAsJsonArray("postContent").get(0).getAsJsonObject().get("contentType").getAsInt());
    }
}
