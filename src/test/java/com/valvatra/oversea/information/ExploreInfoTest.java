package com.valvatra.oversea.information;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.databinding.FragmentInformationTxBinding;
import com.misaza.librarytxim.main.adapter.ViewPageFragmentAdapter;
import com.misaza.librarytxim.main.fragment.InformationTxFragment;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityMainBinding;
import com.valvatra.oversea.find.OtherUser;
import com.valvatra.oversea.find.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreInfoTest {
    private BackendServer backend;
    private final Screens s = new Screens();

    @Before
    public void setUp() { AppDriver.freshInstall(); com.tencent.imsdk.v2.StandInImServer.get().reset(); backend = AppDriver.startBackend(); }

    @After
    public void tearDown() { s.close(); backend.stop(); }

    static void dump(android.view.View v, int d) {
        if (v.getVisibility() != 0) return;
        String n = ""; try { n = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        if (v instanceof android.widget.ProgressBar || (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() instanceof android.graphics.drawable.Animatable)) { System.out.println("ANIMV " + v + " " + n + " " + (v instanceof android.widget.ImageView ? ((android.widget.ImageView) v).getDrawable() : ""));
            for (android.view.ViewParent p = v.getParent(); p instanceof android.view.View; p = p.getParent()) { String pn = ""; try { pn = ((android.view.View) p).getResources().getResourceEntryName(((android.view.View) p).getId()); } catch (Exception e) { } System.out.println("   in " + p.getClass().getName() + " " + pn); } }
        if (v.isLayoutRequested()) System.out.println("LR " + "  ".repeat(d) + v.getClass().getName() + " " + n + " h=" + v.getHeight());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), d + 1);
    }

    static RecyclerView find(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) { RecyclerView r = find(((android.view.ViewGroup) v).getChildAt(i)); if (r != null) return r; }
        return null;
    }

    @Test
    public void explore() {
        OtherUser borin = OtherUser.logIn(backend, Screens.BORIN);
        String post = borin.postId("100001", "My Nightblade build for the new raid");
        borin.call("forum/comment/createComment", "postId", post, "content", "Tried it again, still great");
        borin.call("forum/like", "postId", post, "operateType", "1", "likeType", "1");
        MainActivity main = s.startLoggedIn(Screens.ARIA);
        ActivityMainBinding mb = AppDriver.binding(main);
        mb.rlTabInformation.performClick();
        FragmentInformationTxBinding tab = AppDriver.binding(Screens.tab(main, InformationTxFragment.class));
        Screens.waitFor("pages", () -> tab.viewpager.getAdapter() != null && tab.viewpager.getAdapter().getItemCount() > 0);
        tab.rlMessage.performClick();
        Screens.waitFor("msg view", () -> ((ViewPageFragmentAdapter) tab.viewpager.getAdapter()).getMessageView() != null);
        android.view.View mv = ((ViewPageFragmentAdapter) tab.viewpager.getAdapter()).getMessageView();
        RecyclerView list = find(mv);
        Screens.waitFor("rows", () -> list.getChildCount() >= 2);
        com.valvatra.oversea.information.ui.activity.CommentActivity ca = s.click(list.getChildAt(0), com.valvatra.oversea.information.ui.activity.CommentActivity.class);
        try { Screens.waitFor("x", () -> false); } catch (AssertionError e) { }
        System.out.println("=== COMMENTS ===\n" + AppDriver.describe(ca.getWindow().getDecorView()));
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ca.finish(); s.waitBack(ca);
        com.valvatra.oversea.information.ui.activity.ReceivedLikeActivity la = s.click(list.getChildAt(1), com.valvatra.oversea.information.ui.activity.ReceivedLikeActivity.class);
        try { Screens.waitFor("x", () -> false); } catch (AssertionError e) { }
        System.out.println("=== LIKES ===\n" + AppDriver.describe(la.getWindow().getDecorView()));
    }
}
