package com.valvatra.oversea.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.databinding.ItemCommentListBinding;
import com.misaza.librarytxim.databinding.ItemLikesListBinding;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.databinding.ActivityReceivedLikeBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.find.OtherUser;
import com.valvatra.oversea.find.Screens;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.information.ui.activity.CommentActivity;
import com.valvatra.oversea.information.ui.activity.ReceivedLikeActivity;
import com.valvatra.oversea.profile.ui.activity.SettingActivity;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Received likes, the unread counts and red dots, and how opening a list reads its notices. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest extends FreshInstall {
    private static final String TEAM = "team@example.com";
    private static final String TEAMS_POST = "Season 3 patch notes";

    private final Screens screens = new Screens();

    @After
    public void tearDown() {
        screens.close();
    }

    /** Borin comments on and likes the team's patch notes. */
    private void borinCommentsAndLikesTheTeamsPost() {
        OtherUser borin = OtherUser.logIn(Screens.BORIN);
        String post = borin.postId("100003", TEAMS_POST);
        borin.call("forum/comment/createComment", "postId", post, "content", "Great patch");
        borin.call("forum/like", "postId", post, "operateType", "1", "likeType", "1");
    }

    /** The unread counts the backend holds for the app's user. */
    private JsonObject unread() {
        return OtherUser.withToken(UserCenter.getInstance().getToken())
                .call("user/notice/unReadCountV2").getAsJsonObject();
    }

    /** The app started again from the launcher, the user still logged in. */
    private MainActivity restart() {
        screens.open(AppDriver.launcherIntent());
        return screens.next(MainActivity.class);
    }

    @Test
    public void receivedLikesListWhoLikedWhatAndOpenIt() {
        OtherUser borin = OtherUser.logIn(Screens.BORIN);
        String post = borin.postId("100001", CommentsTest.ARIAS_POST);
        borin.call("forum/like", "postId", post, "operateType", "1", "likeType", "1");

        MainActivity main = screens.startLoggedIn(Screens.ARIA);
        RecyclerView rows = Screens.conversations(main);
        ReceivedLikeActivity likes = screens.click(rows.getChildAt(1), ReceivedLikeActivity.class);
        ActivityReceivedLikeBinding binding = AppDriver.binding(likes);
        RecyclerView list = binding.postRecyclerview;
        Screens.waitFor("the like", () -> list.getChildCount() == 1);
        String row = AppDriver.describe(list.getChildAt(0));
        assertTrue(row, row.contains("\"Borin\"") && row.contains(CommentsTest.ARIAS_POST));

        list.getChildAt(0).performClick();
        Intent detail = AppDriver.waitForStartedActivity(Screens::waitFor);
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Long.parseLong(post), detail.getLongExtra("postId", 0));
    }

    @Test
    public void openingTheCommentsReadsOnlyTheCommentNotices() {
        borinCommentsAndLikesTheTeamsPost();
        MainActivity main = screens.startLoggedIn(TEAM);
        assertEquals(1, unread().get("unreadNoticeCount").getAsInt());

        CommentActivity comments = screens.click(Screens.conversations(main).getChildAt(0), CommentActivity.class);
        Screens.waitFor("the comment notices to be read", () -> unread().get("unreadNoticeCount").getAsInt() == 0);
        assertEquals(1, unread().get("unreadLikeCount").getAsInt());
        comments.finish();
        screens.waitBack(comments);
    }

    @Test
    public void unreadNoticesShowARedDotUntilBothListsAreRead() {
        borinCommentsAndLikesTheTeamsPost();
        screens.startLoggedIn(TEAM);
        MainActivity main = restart();
        View dot = ((ActivityMainBinding) AppDriver.binding(main)).dotInformation;
        Screens.waitFor("the Messages tab's red dot", () -> dot.getVisibility() == View.VISIBLE);
        RecyclerView rows = Screens.conversations(main);
        String counts = AppDriver.describe(rows);
        assertEquals(1, UserCenter.getInstance().getUnreadNoticeCount());
        assertEquals(1, UserCenter.getInstance().getUnreadLikeCount());

        CommentActivity comments = screens.click(rows.getChildAt(0), CommentActivity.class);
        Screens.waitFor("the comments to be read", () -> UserCenter.getInstance().getUnreadNoticeCount() == 0);
        comments.finish();
        screens.waitBack(comments);
        assertEquals(counts, View.VISIBLE, dot.getVisibility());

        ReceivedLikeActivity likes = screens.click(rows.getChildAt(1), ReceivedLikeActivity.class);
        Screens.waitFor("the likes to be read", () -> UserCenter.getInstance().getUnreadLikeCount() == 0);
        likes.finish();
        screens.waitBack(likes);
        assertEquals(View.GONE, dot.getVisibility());
        assertEquals(0, unread().get("unreadLikeCount").getAsInt());
    }

    @Test
    public void noticesThatArriveWhileTheMainScreenIsOpenShowOnComingBack() {
        MainActivity main = screens.startLoggedIn(TEAM);
        ActivityMainBinding mb = AppDriver.binding(main);
        Screens.conversations(main);
        borinCommentsAndLikesTheTeamsPost();

        mb.rlTabProfile.performClick();
        FragmentProfileBinding me = AppDriver.binding(AppDriver.fragment(main, ProfileFragment.class));
        SettingActivity settings = screens.click(me.ivSet, SettingActivity.class);
        settings.finish();
        screens.waitBack(settings);
        Screens.waitFor("the Messages tab's red dot", () -> mb.dotInformation.getVisibility() == View.VISIBLE);
        RecyclerView rows = Screens.conversations(main);
        // The changed rows are bound to new views.
        Screens.waitFor("the new counts", () ->
                "1".contentEquals(DataBindingUtil.<ItemCommentListBinding>getBinding(rows.getChildAt(0)).tvUnread.getText())
                        && "1".contentEquals(DataBindingUtil.<ItemLikesListBinding>getBinding(rows.getChildAt(1)).tvUnread.getText()));
    }
}
