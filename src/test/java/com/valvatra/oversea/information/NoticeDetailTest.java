package com.valvatra.oversea.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.common.postmanager.webactivity.InternalWebActivity;
import com.valvatra.oversea.databinding.ActivityNoticeDetailBinding;
import com.valvatra.oversea.find.Screens;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.information.ui.activity.NoticeDetailActivity;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A system notice's screen: opened by a push that names it, and the links in its text. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDetailTest extends FreshInstall {
    private final Screens screens = new Screens();

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void aPushNamingTheNoticeScreenOpensIt() {
        screens.startApp();
        Screens.forgetStarted();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), EnterActivity.class)
                .putExtra("collapse_key", "com.valvatra.oversea")
                .putExtra("customData", "{\"activity\":\"" + NoticeDetailActivity.class.getName() + "\"}");
        screens.openThroughSplash(push, MainActivity.class);
        NoticeDetailActivity notice = screens.next(NoticeDetailActivity.class);
        assertTrue(notice.getWindow().getDecorView().isShown());
    }

    @Test
    public void aNoticeShowsItsTextWithPostAndWebLinks() {
        String text = "Read https://posts.example/?id=100006 and https://help.example/faq";
        NoticeDetailActivity notice = screens.open(new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class)
                .putExtra(NoticeDetailActivity.NOTICE_TITLE, "Season 3")
                .putExtra(NoticeDetailActivity.NOTICE_CONTENT, text)
                .putExtra(NoticeDetailActivity.NOTICE_TIME, 1_700_000_000_000L));
        ActivityNoticeDetailBinding binding = AppDriver.binding(notice);
        assertEquals("Season 3", binding.msgTitle.getText().toString());
        assertEquals(text, binding.tvContent.getText().toString());
        assertEquals(View.VISIBLE, binding.tvTime.getVisibility());

        Spanned content = (Spanned) binding.tvContent.getText();
        int post = text.indexOf("https://posts");
        List<String> opened = new ArrayList<>();
        for (ClickableSpan span : content.getSpans(post, post + 1, ClickableSpan.class)) {
            span.onClick(binding.tvContent);
            Intent started = AppDriver.waitForStartedActivity(Screens::waitFor);
            opened.add(started.getComponent().getShortClassName() + " " + started.getExtras());
        }
        assertTrue(opened.toString(), opened.toString().contains(PostDetailActivity.class.getSimpleName() + " Bundle[{postId=100006}]"));

        int help = text.indexOf("https://help");
        ClickableSpan[] web = content.getSpans(help, help + 1, ClickableSpan.class);
        assertEquals(1, web.length);
        web[0].onClick(binding.tvContent);
        Intent page = AppDriver.waitForStartedActivity(Screens::waitFor);
        assertEquals(InternalWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://help.example/faq", page.getStringExtra("url"));
    }
}
