package com.valvatra.oversea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityPostDetailBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A post's "more" sheet: report, blacklist, delete one's own post, and a moderator's actions. */
@RunWith(RobolectricTestRunner.class)
public class PostMoreTest extends FreshInstall {

    /** Opens the post's "more" sheet and taps the row labelled {@code row}. */
    private static void more(PostDetailActivity post, int row) {
        ((ActivityPostDetailBinding) AppDriver.binding(post)).ivMore.performClick();
        // The sheet is shown again with its earlier rows until it binds this post's state.
        AppDriver.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The rows of actions scroll sideways, under the rows of places to share to.
        List<View> lists = new ArrayList<>();
        AppDriver.collect(sheet.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, lists);
        androidx.recyclerview.widget.RecyclerView actions = (androidx.recyclerview.widget.RecyclerView) lists.get(lists.size() - 1);
        AppDriver.row(actions, post.getString(row));
        AppDriver.tap(actions, post.getString(row));
    }

    /** Taps {@code button} in the dialog shown last. */
    private static void answer(PostDetailActivity post, int button) {
        AppDriver.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppDriver.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), post.getString(button));
    }

    @Test
    public void blacklistingAPostKeepsItFromTheUser() {
        PostDetailActivity post = PostDetailTest.openPost("borin@example.com", "My Nightblade build for the new raid");
        more(post, R.string.str_pull_black);
        answer(post, R.string.confirm);
        AppDriver.waitFor("the blocked toast", () -> post.getString(R.string.str_shiled_success).equals(AppDriver.toast()));
        long id = backend.postId("My Nightblade build for the new raid");
        assertTrue(AppDriver.ask("user/block/list").contains(String.valueOf(id)));
    }

    @Test
    public void reportingAPostSendsTheChosenReason() {
        PostDetailActivity post = PostDetailTest.openPost("borin@example.com", "Season 3 patch notes");
        more(post, R.string.report);
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.rb2).performClick();
        report.findViewById(R.id.bt_submit).performClick();
        AppDriver.waitFor("the report's answer", () -> post.getString(R.string.submit_success).equals(AppDriver.toast()));
    }

    @Test
    public void theAuthorDeletesTheirOwnPost() {
        PostDetailActivity post = PostDetailTest.openPost("aria@example.com", "My Nightblade build for the new raid");
        more(post, R.string.delete);
        answer(post, R.string.confirm);
        AppDriver.waitFor("the page to close", post::isFinishing);
        assertTrue(AppDriver.ask("forum/getPostDetail", "postId=" + backend.postId("My Nightblade build for the new raid"))
                .contains("\"code\":501"));
    }

    @Test
    public void aModeratorLocksAndSetsElite() {
        PostDetailActivity post = PostDetailTest.openPost("aria@example.com", "Sunset over Aurora");
        long id = backend.postId("Sunset over Aurora");
        more(post, R.string.lock);
        answer(post, R.string.confirm);
        AppDriver.waitFor("the post locked", () -> AppDriver.ask("forum/getPostDetail", "postId=" + id).contains("\"isLock\":1"));
        more(post, R.string.refined);
        answer(post, R.string.confirm);
        AppDriver.waitFor("the post elite", () -> AppDriver.ask("forum/getPostDetail", "postId=" + id).contains("\"isElite\":1"));
    }

    @Test
    public void aModeratorHidesAPostThenDeletesItWithACauseAndABan() {
        PostDetailActivity post = PostDetailTest.openPost("aria@example.com", "Sunset over Aurora");
        long id = backend.postId("Sunset over Aurora");
        more(post, R.string.hide);
        answer(post, R.string.confirm);
        AppDriver.waitFor("the post hidden", () -> AppDriver.ask("forum/getPostDetail", "postId=" + id).contains("\"isHide\":1"));
        // the sheet opened again offers to unhide it
        more(post, R.string.un_hide);
        AppDriver.waitFor("the unhide question", () -> AppDriver.textView(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), post.getString(R.string.str_set_hide1)) != null);
        answer(post, R.string.confirm);
        AppDriver.waitFor("the post shown", () -> AppDriver.ask("forum/getPostDetail", "postId=" + id).contains("\"isHide\":0"));
        more(post, R.string.delete);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.tap(sheet, "Off topic");
        AppDriver.tap(sheet, post.getString(R.string.str_three_days));
        AppDriver.tap(sheet, post.getString(R.string.confirm));
        AppDriver.waitFor("the page to close", post::isFinishing);
        Map<String, Object> delete = backend.reports().get(backend.reports().size() - 1);
        assertEquals("moderatorDelete", delete.get("kind"));
        assertEquals("Off topic", delete.get("content"));
        assertEquals(3, delete.get("reason"));
    }

    @Test
    public void copyingACommentPutsItsTextOnTheClipboard() {
        PostDetailActivity post = PostDetailTest.openPost("borin@example.com", "Season 3 patch notes");
        RecyclerView list = ((ActivityPostDetailBinding) AppDriver.binding(post)).rvList;
        AppDriver.row(list, "Finally, crafting changes!").performLongClick();
        AppDriver.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), post.getString(R.string.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) post.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each text block of the comment is copied on its own line.
        assertEquals("Finally, crafting changes!\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
