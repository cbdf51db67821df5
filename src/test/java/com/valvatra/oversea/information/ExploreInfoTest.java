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
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreInfoTest {
    private BackendServer backend;
    private final Screens s = new Screens();

    @Before
    public void setUp() { AppDriver.freshInstall(); com.tencent.imsdk.v2.StandInImServer.get().reset(); backend = AppDriver.startBackend(); }

    @After
    public void tearDown() { s.close(); backend.stop(); }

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
        try { Screens.waitFor("x", () -> false); } catch (AssertionError e) { }
        System.out.println("=== MSG ===\n" + AppDriver.describe(((ViewPageFragmentAdapter) tab.viewpager.getAdapter()).getMessageView()));
        System.out.println("=== MAIN ===\n" + AppDriver.describe(mb.llTab));
    }
}
