package com.valvatra.oversea.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityCommentBinding;
import com.valvatra.oversea.databinding.FragmentCommentReceivedListBinding;
import com.valvatra.oversea.databinding.FragmentCommentSendListBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.databinding.ItemCommentReceivedListBinding;
import com.valvatra.oversea.find.OtherUser;
import com.valvatra.oversea.find.Screens;
import com.valvatra.oversea.information.ui.activity.CommentActivity;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.databinding.DataBindingUtil;

/** Received and sent comments, and replying to a received one. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends FreshInstall {
    static final String ARIAS_POST = "My Nightblade build for the new raid";

    private final Screens screens = new Screens();

    @After
    public void tearDown() {
        screens.close();
    }

    static FragmentCommentReceivedListBinding received(ActivityCommentBinding comments) {
        return AppDriver.binding(comments.getViewModel().items.get(0));
    }

    static FragmentCommentSendListBinding sent(ActivityCommentBinding comments) {
        return AppDriver.binding(comments.getViewModel().items.get(1));
    }

    @Test
    public void aReceivedCommentIsListedAndAReplyToItReachesItsWriter() {
        OtherUser borin = OtherUser.logIn(Screens.BORIN);
        String post = borin.postId("100001", ARIAS_POST);
        borin.call("forum/comment/createComment", "postId", post, "content", "Tried it again, still great");

        MainActivity main = screens.startLoggedIn(Screens.ARIA);
        RecyclerView rows = Screens.conversations(main);
        CommentActivity activity = screens.click(rows.getChildAt(0), CommentActivity.class);
        ActivityCommentBinding comments = AppDriver.binding(activity);
        RecyclerView list = received(comments).postRecyclerview;
        Screens.waitFor("the received comment", () -> list.getChildCount() == 1);
        String row = AppDriver.describe(list.getChildAt(0));
        assertTrue(row, row.contains("\"Borin\"") && row.contains("Tried it again, still great") && row.contains(ARIAS_POST));

        ItemCommentReceivedListBinding item = DataBindingUtil.getBinding(list.getChildAt(0));
        item.rtReply.performClick();
        View root = activity.getWindow().getDecorView();
        Screens.waitFor("the reply box", () -> root.findViewById(R.id.post_content) != null
                && AppDriver.find(root.findViewById(R.id.post_content), EditText.class) != null);
        EditText editor = AppDriver.find(root.findViewById(R.id.post_content), EditText.class);
        editor.setText("Glad it still works");
        View send = root.findViewById(R.id.dialog_comment_bt);
        Screens.waitFor("the send button", send::isEnabled);
        send.performClick();
        Screens.waitFor("the reply to be posted", () -> "Reply posted".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        JsonObject reply = borin.call("user/notice/subList", "pageIndex", "1", "pageSize", "20", "type", "2")
                .getAsJsonObject().getAsJsonArray("noticeVos").get(0).getAsJsonObject();
        assertEquals("Aria", reply.get("sendUserName").getAsString());
        assertTrue(reply.toString(), reply.toString().contains("Glad it still works"));
    }

    @Test
    public void myCommentsFromTheMeTabOpenOnTheSentTab() {
        MainActivity main = screens.startLoggedIn(Screens.BORIN);
        FragmentProfileBinding me = AppDriver.binding(AppDriver.fragment(main, ProfileFragment.class));
        View comments = null;
        for (int i = 0; i < me.rvList.getChildCount(); i++) {
            if (AppDriver.describe(me.rvList.getChildAt(i)).contains("\"Comments\"")) {
                comments = me.rvList.getChildAt(i);
            }
        }
        CommentActivity activity = screens.click(comments, CommentActivity.class);
        ActivityCommentBinding binding = AppDriver.binding(activity);
        assertEquals(1, binding.viewPager.getCurrentItem());
        RecyclerView list = sent(binding).postRecyclerview;
        Screens.waitFor("my comments", () -> list.getChildCount() == 2);
        String mine = AppDriver.describe(list);
        assertTrue(mine, mine.contains("Finally, crafting changes!") && mine.contains("Tried it, works great."));

        // Nobody has commented on Borin's post: the received tab shows its empty page.
        FragmentCommentReceivedListBinding none = received(binding);
        Screens.waitFor("the empty page", () -> none.commonEmpty.getRoot().isShown());
    }
}
