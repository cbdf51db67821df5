/*
 * Robolectric tests that open a forum post and check its detail screen against a test backend. The
 * shared helper openPost starts the app, opens the first game's forum, taps a post by title,
 * launches the recorded detail intent and waits until the body's web editor has reported loading.
 * Tests that need a state another user created first send that request under that account through
 * askAs, then open the post. They then act on the screen, and read the result back through backend
 * requests or the screens the app starts. Helpers editor and screenOf work only after openPost, on
 * its returned activity.
 */
package com.valvatra.oversea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.BuildConfig;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.Gallery;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityPostDetailBinding;
import com.valvatra.oversea.databinding.FragmentDiscussAreaBinding;
import com.valvatra.oversea.databinding.ActivityReplyListBinding;
import com.valvatra.oversea.databinding.ActivityImageBrowBinding;
import com.valvatra.oversea.databinding.CommentDetailRecyclerviewBinding;
import com.valvatra.oversea.databinding.CommentItemBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.ui.activity.ImageBrowsActivity;
import com.valvatra.oversea.home.ui.activity.LinkTransitActivity;
import com.valvatra.oversea.common.postmanager.webactivity.ExternalWebActivity;
import com.valvatra.oversea.databinding.ActivityLinkTransitBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.activity.ReplyListActivity;
import com.valvatra.oversea.home.ui.fragment.OffWaterFragment;
import com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerViewModel;
import com.valvatra.oversea.home.ui.view.postview.PostView;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A post opened from its forum: reading, liking, collecting, following, translating, commenting. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest extends FreshInstall {

    /** Starts the app (logged in as {@code email}, or not when null) and opens a post of the first game. */
    static PostDetailActivity openPost(String email, String title) {
        // A null email skips login, which tests of the logged-out behaviour rely on.
        MainActivity main = email == null ? AppDriver.startFirstRun() : HomeFlow.startLoggedIn(email);
        // Tab 1 is the first game, as tab 0 is the follow feed.
        HomeFlow.openHomeTab(main, 1);
        OffWaterFragment game = HomeFlow.gamePage(main);
        RecyclerView posts = ((FragmentDiscussAreaBinding) AppDriver.binding(HomeFlow.forumPage(game))).rvList;
        AppDriver.row(posts, title).performClick();
        // Robolectric does not start the next activity on its own, so the tap is checked through
        // its recorded intent and the screen is launched from that intent.
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), intent.getComponent().getClassName());
        PostDetailActivity post = AppDriver.launch(intent);
        ActivityPostDetailBinding binding = AppDriver.binding(post);
        // Position 0 of the list is the post body; waiting for a first child makes editor() below
        // able to find it.
        AppDriver.waitFor("the post body", () -> binding.rvList.getChildCount() > 0);
        // The body's editor page has loaded and rendered the post.
        HomeFlow.editorPage(editor(post), "loadFinish");
        return post;
    }

    static WebView editor(PostDetailActivity post) {
        ActivityPostDetailBinding binding = AppDriver.binding(post);
        // Assumes the body row is child 0, which holds only while the list is scrolled to the top
        // as openPost leaves it.
        return binding.rvList.getChildAt(0).findViewById(R.id.rich_editor);
    }

    static View screenOf(PostDetailActivity post) {
        // The decor view covers the whole window, so text searches also reach views outside the
        // data binding, such as the title bar.
        return post.getWindow().getDecorView();
    }

    @Test
    public void postShowsItsAuthorTitleBodyTopicAndComments() {
        PostDetailActivity post = openPost(null, "Season 3 patch notes");
        ActivityPostDetailBinding binding = AppDriver.binding(post);
        assertEquals("Community Team", binding.tvUserName.getText().toString());
        // The author moderates this game: the moderator badge shows beside the name.
        assertEquals(View.VISIBLE, binding.ivOfficial.getVisibility());
        assertNotNull(AppDriver.textViewContaining(screenOf(post), "Season 3 patch notes"));
        // Matches part of the view-count label rather than the count itself, so the check does not
        // depend on the number.
        assertNotNull(AppDriver.textViewContaining(screenOf(post), "views"));
        assertNotNull(AppDriver.textViewContaining(screenOf(post), "Patch notes"));
        // The body that went to the editor page.
        List<View> bodies = new ArrayList<>();
        // Gathers every PostView under the list; the first is the body row's.
        AppDriver.collect(binding.rvList, PostView.class, bodies);
        String html = ((PostView) bodies.get(0)).getHtml();
        // Passing the html as the message prints the actual body when the check fails.
        assertTrue(html, html.contains("Season 3 is live") && html.contains("post_patch.png"));
        // The row lookup serves as the check that an existing comment is listed under the post.
        AppDriver.row(binding.rvList, "Finally, crafting changes!");
    }

    @Test
    public void anOrdinaryAuthorHasNoModeratorBadge() {
        PostDetailActivity post = openPost(null, "Sunset over Aurora");
        ActivityPostDetailBinding binding = AppDriver.binding(post);
        assertEquals("Borin", binding.tvUserName.getText().toString());
        assertEquals(View.GONE, binding.ivOfficial.getVisibility());
    }

    @Test
    public void likeCollectAndFollowAreKeptByTheBackend() {
        PostDetailActivity post = openPost("borin@example.com", "Season 3 patch notes");
        ActivityPostDetailBinding binding = AppDriver.binding(post);
        long id = backend.postId("Season 3 patch notes");
        binding.ivLike.performClick();
        // Each action is confirmed through the backend before the next click, so the three
        // requests never overlap and a failure points at one action.
        AppDriver.waitFor("the like", () -> AppDriver.ask("forum/getPostDetail", "postId=" + id).contains("\"isLike\":1"));
        binding.ivCollect.performClick();
        AppDriver.waitFor("the collection", () -> AppDriver.ask("forum/getPostDetail", "postId=" + id).contains("\"isCollect\":1"));
        binding.titleAtten.performClick();
        AppDriver.waitFor("the follow", () -> AppDriver.ask("forum/getPostDetail", "postId=" + id).contains("\"isFollow\":1"));
    }

    @Test
    public void likingWhileLoggedOutOpensTheLoginScreen() {
        PostDetailActivity post = openPost(null, "Season 3 patch notes");
        ((ActivityPostDetailBinding) AppDriver.binding(post)).ivLike.performClick();
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void translateShowsTheTranslatedTitleThenTheOriginal() {
        PostDetailActivity post = openPost("borin@example.com", "Season 3 patch notes");
        AppDriver.tap(screenOf(post), "Translate");
        // The translation is expected as the original title with an "[en] " prefix; switching back
        // must leave no text containing that prefix.
        AppDriver.waitFor("the translated title", () -> AppDriver.textViewContaining(screenOf(post), "[en] Season 3 patch notes") != null);
        AppDriver.tap(screenOf(post), post.getString(R.string.str_look_original));
        AppDriver.waitFor("the original title", () -> AppDriver.textViewContaining(screenOf(post), "[en]") == null);
    }

    @Test
    public void aRefreshShowsTheEditTimeOfAPostEditedMeanwhile() {
        PostDetailActivity post = openPost("borin@example.com", "Season 3 patch notes");
        ActivityPostDetailBinding binding = AppDriver.binding(post);
        // The view is looked up once, before the refresh, so the later check passes only if the
        // refreshed body is bound into this same view.
        View editTime = binding.rvList.getChildAt(0).findViewById(R.id.tv_lastEditorTime);
        assertEquals(View.GONE, editTime.getVisibility());
        // Another account edits the post behind the screen's back; only the pull-to-refresh shows
        // the edit time.
        HomeFlow.askAs("team@example.com", "forum/postEdit", "postId=" + backend.postId("Season 3 patch notes"),
                "postTitle=Season+3+patch+notes", "h5Content=" + HomeFlow.enc("<p>Season 3 is live.</p>"));
        binding.smartRefreshLayout.autoRefresh();
        AppDriver.waitFor("the edit time", () -> editTime.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCommentIsSentAndShownUnderThePost() {
        PostDetailActivity post = openPost("borin@example.com", "Season 3 patch notes");
        ActivityPostDetailBinding binding = AppDriver.binding(post);
        // The comment editor starts hidden and must be hidden again after sending, so both states
        // are checked.
        assertTrue(!binding.llEditPage.isShown());
        binding.btnEdit.performClick();
        AppDriver.waitFor("the comment editor", () -> binding.llEditPage.isShown());
        EditText text = binding.postContent.findViewById(R.id.id_item_text_component);
        text.setText("Loving the new raid");
        binding.dialogCommentBt.performClick();
        AppDriver.waitFor("the new comment", () -> AppDriver.textViewContaining(binding.rvList, "Loving the new raid") != null);
        assertTrue(!binding.llEditPage.isShown());
        // Reads the first page of comments back from the backend, so the comment is proved stored,
        // not just shown locally.
        assertTrue(AppDriver.ask("forum/comment/getPostCommentListV2", "postId=" + backend.postId("Season 3 patch notes"),
                "pageIndex=1", "pageSize=20", "showOrderType=2", "isOnlyPublisher=0").contains("Loving the new raid"));
    }

    @Test
    public void aLockedPostAnswersACommentWithTheLockToast() {
        long id = backend.postId("My Nightblade build for the new raid");
        // The lock is set through the moderator request before the post is opened, so the detail
        // screen loads already locked.
        HomeFlow.askAs("aria@example.com", "forum/moderator/postLock", "postId=" + id, "operateType=1");
        PostDetailActivity post = openPost("borin@example.com", "My Nightblade build for the new raid");
        ActivityPostDetailBinding binding = AppDriver.binding(post);
        binding.btnEdit.performClick();
        AppDriver.waitFor("the lock toast", () -> "This post is locked and can't be replied to".equals(AppDriver.toast()));
        // Tapping reply on a locked post shows only the toast; the editor never opens.
        assertTrue(!binding.llEditPage.isShown());
    }

    @Test
    public void aCommentsThreadListsItsRepliesAndTakesANewOne() {
        long postId = backend.postId("Season 3 patch notes");
        String comments = HomeFlow.askAs("aria@example.com", "forum/comment/getPostCommentListV2", "postId=" + postId,
                "pageIndex=1", "pageSize=20", "showOrderType=2", "isOnlyPublisher=0");
        // Pulls the first commentId out of the JSON, quoted or not: a list starting
        // {"commentId":"42",... yields "42". With no match, replaceAll returns the whole answer
        // unchanged.
        String commentId = comments.replaceAll("(?s).*?\"commentId\":\"?(\\d+).*", "$1");
        // Three replies are added so the comment row shows its more-replies link, which the thread
        // screen is opened from.
        for (String text : new String[]{"Agreed", "Same here", "Can't wait"}) {
            HomeFlow.askAs("aria@example.com", "forum/comment/createReply", "postId=" + postId, "postCommentId=" + commentId,
                    "content=" + HomeFlow.enc("[{\"contentType\":1,\"content\":\"" + text + "\"}]"));
        }
        PostDetailActivity post = openPost("borin@example.com", "Season 3 patch notes");
        ActivityPostDetailBinding binding = AppDriver.binding(post);
        View comment = AppDriver.row(binding.rvList, "Finally, crafting changes!");
        CommentItemBinding row = DataBindingUtil.getBinding(comment);
        assertTrue(row.moreReplayNumber.isShown());
        row.moreReplayNumber.performClick();
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(ReplyListActivity.class.getName(), intent.getComponent().getClassName());
        ReplyListActivity thread = AppDriver.launch(intent);
        ActivityReplyListBinding replies = AppDriver.binding(thread);
        // The thread lists its parent comment as well as the replies; the last reply sent is
        // checked by its text.
        AppDriver.row(replies.postRecyclerview, "Finally, crafting changes!");
        AppDriver.row(replies.postRecyclerview, "Can't wait");
        assertTrue(!replies.llEditPage.isShown());
        replies.btnEdit.performClick();
        AppDriver.waitFor("the reply editor", () -> replies.llEditPage.isShown());
        ((EditText) replies.postContent.findViewById(R.id.id_item_text_component)).setText("See you in the raid");
        replies.dialogCommentBt.performClick();
        // The row lookup confirms the new reply appears on screen; the backend read below confirms
        // it was stored.
        AppDriver.row(replies.postRecyclerview, "See you in the raid");
        assertTrue(AppDriver.ask("forum/comment/getReplyList", "postId=" + postId, "postCommentId=" + commentId,
                "pageIndex=1", "pageSize=20").contains("See you in the raid"));
    }

    @Test
    public void commentPicturesOpenFullScreenAndSaveToTheGallery() {
        long postId = backend.postId("Season 3 patch notes");
        String base = BuildConfig.Base_Url;
        // A picture, then a GIF the server flagged as abnormal.
        HomeFlow.askAs("aria@example.com", "forum/comment/createComment", "postId=" + postId, "content="
                + HomeFlow.enc("[{\"contentType\":1,\"content\":\"Look at these\"},"
                + "{\"contentType\":2,\"url\":\"" + base + "img/raid_shot.png\",\"imgWidth\":96,\"imgHeight\":96},"
                + "{\"contentType\":2,\"url\":\"" + base + "img/raid_clip.gif\",\"imgWidth\":96,\"imgHeight\":96,\"isAbnormal\":true}]"));
        PostDetailActivity post = openPost("borin@example.com", "Season 3 patch notes");
        View comment = AppDriver.row(((ActivityPostDetailBinding) AppDriver.binding(post)).rvList, "Look at these");
        List<View> parts = new ArrayList<>();
        // Comment content parts are laid out in LinearLayouts; only those bound as
        // CommentDetailRecyclerviewBinding with a visible picture area hold pictures, and the
        // first child of that area is the tappable image.
        AppDriver.collect(comment, android.widget.LinearLayout.class, parts);
        List<View> pictures = new ArrayList<>();
        for (View part : parts) {
            Object row = DataBindingUtil.getBinding(part);
            if (row instanceof CommentDetailRecyclerviewBinding && ((CommentDetailRecyclerviewBinding) row).postItem.isShown()) {
                pictures.add(((CommentDetailRecyclerviewBinding) row).postItem.getChildAt(0));
            }
        }
        // Two pictures: the plain one and the flagged GIF; the text part has no visible picture
        // area and is skipped.
        assertEquals(2, pictures.size());

        // The picture grows into the full-screen preview; a tap closes it.
        pictures.get(0).performClick();
        android.app.Dialog preview = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(preview != null && preview.isShowing());
        // A one-element array, because the waitFor lambda cannot assign a captured local; it keeps
        // the last ImageView whose parent is a RecyclerView, the preview's page.
        View[] page = new View[1];
        AppDriver.waitFor("the preview's page", () -> {
            List<View> shown = new ArrayList<>();
            AppDriver.collect(preview.getWindow().getDecorView(), android.widget.ImageView.class, shown);
            for (View v : shown) {
                if (v.getParent() instanceof RecyclerView) {
                    page[0] = v;
                }
            }
            return page[0] != null;
        });
        // The preview counts pictures within the comment, so the first of two reads "1/2".
        assertNotNull(AppDriver.textViewContaining(preview.getWindow().getDecorView(), "1/2"));
        page[0].performClick();
        assertTrue(!preview.isShowing());

        // The flagged GIF opens the image browser on its page, second of two.
        pictures.get(1).performClick();
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(ImageBrowsActivity.class.getName(), intent.getComponent().getClassName());
        ImageBrowsActivity browser = AppDriver.launch(intent);
        ActivityImageBrowBinding pages = AppDriver.binding(browser);
        // Lets the browser's pager settle on the start page before its counters are read.
        AppDriver.passTime(200);
        // The browser opens on the flagged picture, page 2 of 2.
        assertEquals("2", pages.tvImgCurrentIndex.getText().toString());
        assertEquals("2", pages.tvImgSumcount.getText().toString());
        // A long press on a loaded picture (the first; the flagged one shows the error image)
        // offers to save it to the gallery.
        List<View> photos = new ArrayList<>();
        AppDriver.collect(pages.getRoot(), uk.co.senab.photoview.PhotoView.class, photos);
        // A long press is simulated by a down event, one second of main-looper time (past
        // Android's default long-press timeout) and an up event; it sits inside waitFor so it is
        // retried until the save sheet appears.
        AppDriver.waitFor("the save sheet", () -> {
            View photo = photos.get(0);
            long now = android.os.SystemClock.uptimeMillis();
            photo.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            photo.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1000, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return sheet != null && sheet.isShowing() && AppDriver.textViewContaining(sheet.getWindow().getDecorView(),
                    browser.getString(R.string.download)) != null;
        });
        AppDriver.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                browser.getString(R.string.download));
        AppDriver.waitFor("the saved toast", () -> browser.getString(R.string.save_completed).equals(AppDriver.toast()));
        // Tapping the title bar finishes the browser.
        pages.rlTitle.performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void aPictureIsSavedOnceStorageIsAllowed() {
        // Started without an intent from a comment; the picture URL is pushed straight into the
        // view model below.
        ImageBrowsActivity browser = AppDriver.launch(ImageBrowsActivity.class);
        // Storage is denied first, so setting downloadImg can only ask for the permission, not
        // save.
        org.robolectric.Shadows.shadowOf(browser.getApplication()).denyPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // ViewModelProvider with the same owner returns the activity's existing instance, so this
        // value reaches the observer the browser registered.
        new androidx.lifecycle.ViewModelProvider(browser, HomeViewModelFactory.getInstance(browser.getApplication()))
                .get(ImageViewPagerViewModel.class).uc.downloadImg.setValue(BuildConfig.Base_Url + "img/raid_shot.png");

        AppDriver.allowPermissions();

        // The toast is read at once, with no wait: granting the permission must complete the save.
        assertEquals(browser.getString(R.string.save_completed), AppDriver.toast());
    }

    @Test
    public void likedCommentsLeadAsTopCommentsAndTheSortTurnsNewestFirst() {
        long postId = backend.postId("Season 3 patch notes");
        String comments = HomeFlow.askAs("aria@example.com", "forum/comment/getPostCommentListV2", "postId=" + postId,
                "pageIndex=1", "pageSize=20", "showOrderType=2", "isOnlyPublisher=0");
        String commentId = comments.replaceAll("(?s).*?\"commentId\":\"?(\\d+).*", "$1");
        HomeFlow.askAs("aria@example.com", "forum/like", "postId=" + postId, "likeType=2", "operateType=1", "postCommentId=" + commentId);
        // The form value decodes with "+" as a space, so the comment text on screen is "Second
        // thought".
        HomeFlow.askAs("aria@example.com", "forum/comment/createComment", "postId=" + postId, "content=Second+thought");
        PostDetailActivity post = openPost("borin@example.com", "Season 3 patch notes");
        RecyclerView list = ((ActivityPostDetailBinding) AppDriver.binding(post)).rvList;
        // Body, the comment bar, "Top comments" with Borin's liked comment, then all comments
        // oldest first: Borin's, then Aria's.
        int top = HomeFlow.positionOf(list, "Top comments");
        // Rows: 0 body, 1 comment bar, 2 the "Top comments" header, 3 the liked comment, and the
        // last row the newest comment when sorting oldest first.
        assertEquals(2, top);
        assertEquals(top + 1, HomeFlow.positionOf(list, "Finally, crafting changes!"));
        assertEquals(list.getAdapter().getItemCount() - 1, HomeFlow.positionOf(list, "Second thought"));

        ((ActivityPostDetailBinding) AppDriver.binding(post)).tvSort.performClick();
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The sort menu is a PopupWindow, so it is found through the application shadow rather
        // than a dialog.
        AppDriver.tap(menu.getContentView(), post.getString(R.string.str_descending));
        AppDriver.waitFor("the newest comment first", () -> {
            // Scrolls to the top on each check so rows near position 2 are bound and found by
            // text; newest first shows no "Top comments" section, putting the new comment at
            // position 2.
            list.scrollToPosition(0);
            return AppDriver.textViewContaining(list, "Top comments") == null && HomeFlow.positionOf(list, "Second thought") == 2;
        });
    }

    @Test
    public void aCommentCarriesAnEmojiAndAPictureFromTheGallery() {
        Gallery.install();
        PostDetailActivity post = openPost("borin@example.com", "Season 3 patch notes");
        ActivityPostDetailBinding binding = AppDriver.binding(post);
        binding.btnEdit.performClick();
        AppDriver.waitFor("the comment editor", () -> binding.postContent.findViewById(R.id.id_item_text_component) != null);
        EditText text = binding.postContent.findViewById(R.id.id_item_text_component);
        text.setText("Nice ");
        binding.ivEmoji.performClick();
        AppDriver.waitFor("the emoji keyboard", () -> binding.clEmojiKeyboard.isShown());
        RecyclerView emojis = binding.rlEmoji.findViewById(R.id.rv_emoji);
        AppDriver.waitFor("the emojis", () -> emojis.getChildCount() > 0);
        emojis.getChildAt(0).performClick();
        // An emoji only lengthens the text; its exact characters are not checked here.
        AppDriver.waitFor("the emoji in the text", () -> text.getText().length() > "Nice ".length());
        // Clicking the view with id activity_post_detail_view_23 comes before the gallery pick,
        // which then supplies the first picture.
        post.findViewById(R.id.activity_post_detail_view_23).performClick();
        Gallery.pickFirst(post);
        AppDriver.passTime(300);
        // The editor's content lists a contentType 2 item only once the picked picture has been
        // uploaded.
        AppDriver.waitFor("the uploaded picture in the editor", () -> binding.postContent.getEditorContent().contains("\"contentType\":2"));
        binding.dialogCommentBt.performClick();
        // Sent as one comment: the emoji, the uploaded picture and the text.
        AppDriver.waitFor("the comment with its picture", () -> AppDriver.ask("forum/comment/getPostCommentListV2",
                "postId=" + backend.postId("Season 3 patch notes"), "pageIndex=1", "pageSize=20", "showOrderType=2",
                "isOnlyPublisher=0").matches("(?s).*\"commentContent\":\\[\\{\"contentType\":1,\"content\":\"_\\[/[a-z]+\\]\"\\},"
                + "\\{\"contentType\":2,[^]]*\\},\\{\"contentType\":1,\"content\":\"Nice \"\\}\\].*"));
        AppDriver.row(binding.rvList, "Nice");
    }

    @Test
    public void anOutsideLinkInAPostPassesTheLeavingScreen() {
        PostDetailActivity post = openPost(null, "Season 3 patch notes");
        // The reader taps a link card in the body; the page reports it.
        HomeFlow.editorPage(editor(post), "cardNetClick", "https://example.org/raid-guide,&,Raid guide");
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(LinkTransitActivity.class.getName(), intent.getComponent().getClassName());
        LinkTransitActivity transit = AppDriver.launch(intent);
        ((ActivityLinkTransitBinding) AppDriver.binding(transit)).tvAccess.performClick();
        Intent web = AppDriver.waitForStartedActivity();
        assertEquals(ExternalWebActivity.class.getName(), web.getComponent().getClassName());
        // Continuing from the transit screen opens the web page and finishes the transit screen,
        // so Back does not return to it.
        assertTrue(transit.isFinishing());
        ExternalWebActivity page = AppDriver.launch(web);
        // The web view's last loaded URL must be the link tapped in the body.
        assertEquals("https://example.org/raid-guide", org.robolectric.Shadows.shadowOf(
                ((com.misaza.librarycommon.databinding.ActivityLinkPlayBinding) AppDriver.binding(page)).webView).getLastLoadedUrl());
    }

    @Test
    public void aPostDeletedMeanwhileShowsThatItIsGone() {
        MainActivity main = HomeFlow.startLoggedIn("borin@example.com");
        HomeFlow.openHomeTab(main, 1);
        RecyclerView posts = ((FragmentDiscussAreaBinding) AppDriver.binding(HomeFlow.forumPage(HomeFlow.gamePage(main)))).rvList;
        // The row is fetched before the deletion, so the tap opens a post that the list still
        // shows but the backend no longer has.
        View item = AppDriver.row(posts, "My Nightblade build for the new raid");
        // The author deletes it while it is still listed here.
        HomeFlow.askAs("aria@example.com", "forum/more/delete", "deleteType=1", "id=" + backend.postId("My Nightblade build for the new raid"));
        item.performClick();
        PostDetailActivity post = AppDriver.launch(AppDriver.waitForStartedActivity());
        ActivityPostDetailBinding binding = AppDriver.binding(post);
        AppDriver.waitFor("the deleted post's notice", () -> binding.emptyImgNore.isShown());
        AppDriver.waitFor("the reason", () -> post.getString(R.string.empty_text9).contentEquals(binding.tvContent.getText()));
        // Besides the empty notice, the post list and the bottom bar are hidden.
        assertTrue(!binding.rvList.isShown());
        assertTrue(!binding.bottomDialog.isShown());
    }

    @Test
    public void aVoteInAPostTakesTheReadersChoice() {
        // A post with a single-choice vote is published under another account before this user
        // opens it.
        HomeFlow.askAs("aria@example.com", "forum/postPublish", "postTitle=Which+raid+first%3F", "gameForumId=13", "content="
                + HomeFlow.enc("[{\"contentType\":1,\"content\":\"Vote below.\"}]"),
                "voteContent=" + HomeFlow.enc("{\"voteTitle\":\"Which raid first?\",\"voteCanOptionNum\":\"1\","
                        + "\"optionContentList\":[\"Sky Vault\",\"Deep Mines\"]}"));
        PostDetailActivity post = openPost("borin@example.com", "Which raid first?");
        String detail = AppDriver.ask("forum/getPostDetail", "postId=" + backend.postId("Which raid first?"));
        // The leading greedy ".*" makes this pick the last voteId in the detail answer.
        String voteId = detail.replaceAll("(?s).*\"voteId\":\"([^\"]+)\".*", "$1");
        String options = AppDriver.ask("forum/voteDetail", "voteId=" + voteId);
        // Takes the optionId written directly before the "Sky Vault" option content.
        String skyVault = options.replaceAll("(?s).*\"optionId\":\"([^\"]+)\",\"optionContent\":\"Sky Vault\".*", "$1");
        // The reader picks Sky Vault in the vote the body shows; the page reports the choice.
        HomeFlow.editorPage(editor(post), "toVote", "[\"" + skyVault + "\"]");
        // The backend records the vote as this user's choice, an array holding the single picked
        // id.
        AppDriver.waitFor("the vote counted", () -> AppDriver.ask("forum/voteDetail", "voteId=" + voteId)
                .contains("\"userVote\":[\"" + skyVault + "\"]"));
    }
}
