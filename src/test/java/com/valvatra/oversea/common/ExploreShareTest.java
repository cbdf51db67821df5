package com.valvatra.oversea.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.BuildConfig;
import com.valvatra.oversea.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreShareTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void explore() throws Exception {
        MainActivity main = AppFlow.startFirstRun();
        long id = backend.postId("Season 3 patch notes");
        System.out.println("POSTID " + id);
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://oversea.valvatra.com/postDetail?postId=" + id))
                .setClass(RuntimeEnvironment.getApplication(), com.valvatra.oversea.userlogin.ui.activity.EnterActivity.class));
        for (int i = 0; i < 50; i++) { AppDriver.waitFor("x", () -> true); Thread.sleep(20); }
        Intent n;
        while ((n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) System.out.println("STARTED " + n);
        Activity post = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), com.valvatra.oversea.home.ui.activity.PostDetailActivity.class).putExtra("postId", id));
        System.out.println("POST " + post.getClass());
        for (int i = 0; i < 50; i++) { AppDriver.waitFor("x", () -> true); Thread.sleep(20); }
        System.out.println("SCREEN\n" + AppDriver.describe(post.getWindow().getDecorView()));
        ((com.valvatra.oversea.databinding.ActivityPostDetailBinding) AppDriver.binding(post)).ivMore.performClick();
        AppDriver.waitFor("x", () -> true);
        View root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        System.out.println("ROOT " + root + "\n" + AppDriver.describe(root));
        View fb = AppFlow.text(root, "Facebook");
        System.out.println("FB " + fb);
        ((View) fb.getParent()).performClick();
        AppDriver.waitFor("x", () -> true);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + (next == null ? "" : next.getExtras()));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
