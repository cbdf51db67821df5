package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.communityserver.ui.view.CommunityServerFindView;
import com.misaza.librarytxim.databinding.CommunityFindLayoutBinding;
import com.misaza.librarytxim.databinding.ServerFindItemBinding;
import com.tencent.imsdk.v2.StandInImServer;
import com.valvatra.oversea.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.databinding.DataBindingUtil;

import stubs.backend.BackendServer;

/** I2: the Messages tab's find page lists the servers; a tap joins one and it enters the rail. */
@RunWith(RobolectricTestRunner.class)
public class FindServerTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        StandInImServer.get().reset();
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void joinsAServerFromTheFindPage() {
        CommunityDriver app = new CommunityDriver().startAndLogIn("borin@example.com");
        RecyclerView pages = (RecyclerView) app.tab().viewpager.getChildAt(0);
        AppDriver.waitFor("the find page", () -> pages.getChildCount() > 0
                && pages.getChildAt(0) instanceof CommunityServerFindView);
        CommunityFindLayoutBinding find = DataBindingUtil.getBinding(((CommunityServerFindView) pages.getChildAt(0)).getChildAt(0));
        AppDriver.waitFor("the servers", () -> find.rvList.getChildCount() > 0);
        ServerFindItemBinding row = DataBindingUtil.getBinding(find.rvList.getChildAt(0));
        assertEquals("Starfall Lounge", row.serverName.getText().toString());

        row.getRoot().performClick();
        AppDriver.waitFor("the server in the rail", () -> app.tab().recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(1, StandInImServer.get().getMembers(StandInImServer.get().getCommunities().get(0).getGroupID()).stream()
                .filter(m -> m.getUserID().equals("100002")).count());
    }
}
