/*
 * Checks drafts. In the first test, a half-written post is kept on close and shows up in the
 * backend's draft list. It is then reopened from the drafts screen, given a forum and published,
 * after which the list empties. In the second test, closing with a blank title and an empty body
 * keeps nothing. The editor's web page is played by EditorPage: loaded must come before shows, so
 * that the app's queued scripts have run when content is reported.
 */
package com.valvatra.oversea.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityDraftBinding;
import com.valvatra.oversea.databinding.ActivityPublishPostBinding;
import com.valvatra.oversea.databinding.DialogChoosePublishTypeBinding;
import com.valvatra.oversea.databinding.FragmentOfficialWaterBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.fragment.OffWaterFragment;
import com.valvatra.oversea.home.utils.dialog.ChoosePublishTypeDialog;
import com.valvatra.oversea.profile.ui.activity.DraftActivity;
import com.valvatra.oversea.trend.ui.activity.PublishPostActivity;
import com.valvatra.oversea.trend.ui.view.SelectBlockDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C5: keeping a post as a draft and publishing it later from the drafts list. */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest extends FreshInstall {
    @Test
    public void closingTheEditorKeepsADraftThatIsPublishedLater() throws Exception {
        MainActivity main = TrendFlow.startLoggedIn("aria@example.com");
        PublishPostActivity editor = TrendFlow.openEditor(main, 1, 2, false);
        ActivityPublishPostBinding ui = AppDriver.binding(editor);
        // The page must finish loading before content is reported.
        EditorPage.loaded(ui.postEditor);
        ui.editTitle.setText("Half-written guide");
        // The body reaches the app only through the page's bridge, as if typed.
        EditorPage.shows(ui.postEditor, "<p>Step one: gear.</p>");
        ui.btnClose.performClick();
        // Confirming the close dialog is what keeps the draft.
        TrendFlow.tapInDialog(editor.getString(R.string.confirm));
        TrendFlow.close(editor);
        // The drafts are read with the logged-in user's token; the editor's single draft must be
        // there.
        JsonArray drafts = Backend.call("forum/getDraftList", UserCenter.getInstance().getToken(), "pageNum", 1, "pageSize", 20)
                .getAsJsonObject("data").getAsJsonArray("draftList");
        assertEquals(1, drafts.size());

        // The drafts screen is reached from the game page's publish button, through the
        // publish-type dialog.
        FragmentOfficialWaterBinding game = AppDriver.binding(TrendFlow.shown(AppDriver.homeFragment(main).getChildFragmentManager(), OffWaterFragment.class));
        game.publishImgListVibility.performClick();
        DialogChoosePublishTypeBinding choose = DataBindingUtil.getBinding(TrendFlow.popup(ChoosePublishTypeDialog.class).getPopupImplView());
        choose.draft.performClick();
        DraftActivity draftList = TrendFlow.next(DraftActivity.class);
        ActivityDraftBinding list = AppDriver.binding(draftList);
        // The draft row is found by its title and opened.
        AppDriver.row(list.rvList, "Half-written guide", TrendFlow::await).performClick();

        PublishPostActivity resumed = TrendFlow.next(PublishPostActivity.class);
        ActivityPublishPostBinding again = AppDriver.binding(resumed);
        // The title and the body HTML both come back from the draft.
        assertEquals("Half-written guide", again.editTitle.getText().toString());
        assertTrue(again.postEditor.getHtml(), again.postEditor.getHtml().contains("Step one: gear."));
        EditorPage.loaded(again.postEditor);
        // Publishing stays disabled until a forum is picked.
        assertFalse("a draft keeps no forum", again.btnPost.isEnabled());
        EditorPage.shows(again.postEditor, "<p>Step one: gear.</p><p>Step two: practice.</p>");
        again.ivSelectBtn.performClick();
        SelectBlockDialog where = TrendFlow.popup(SelectBlockDialog.class);
        // The click goes to the Discussion row's cl_item view; bt_save then confirms the choice.
        AppDriver.row(where.findViewById(R.id.rv_block_list), "Discussion", TrendFlow::await).findViewById(R.id.cl_item).performClick();
        where.findViewById(R.id.bt_save).performClick();
        // With a forum chosen, publishing becomes enabled.
        assertTrue(again.btnPost.isEnabled());
        again.btnPost.performClick();

        TrendFlow.next(PostDetailActivity.class);
        // The backend now holds a post under the draft's title.
        assertTrue(backend.postId("Half-written guide") > 0);
        TrendFlow.close(resumed);
        // When the editor closes, the drafts screen underneath reloads and lists nothing, since
        // the draft was consumed by publishing.
        TrendFlow.await("the drafts list to empty", () -> list.rvList.getAdapter().getItemCount() == 0);
    }

    @Test
    public void closingAnEditorWithNothingWrittenKeepsNoDraft() {
        MainActivity main = TrendFlow.startLoggedIn("aria@example.com");
        PublishPostActivity editor = TrendFlow.openEditor(main, 1, 2, false);
        ActivityPublishPostBinding ui = AppDriver.binding(editor);
        EditorPage.loaded(ui.postEditor);
        // A title of only spaces and a body of one empty paragraph count as nothing written.
        ui.editTitle.setText("  ");
        EditorPage.shows(ui.postEditor, "<p><br></p>");
        // No confirm dialog is tapped here; closing goes straight out.
        ui.btnClose.performClick();
        TrendFlow.close(editor);
        JsonArray drafts = Backend.call("forum/getDraftList", UserCenter.getInstance().getToken(), "pageNum", 1, "pageSize", 20)
                .getAsJsonObject("data").getAsJsonArray("draftList");
        // No draft may be stored for an empty post.
        assertEquals(0, drafts.size());
    }
}
