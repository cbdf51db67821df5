/*
 * These tests start the app through ChatDriver and read the Messages tab through its data binding.
 * They check the rail of joined servers, the view pager beside it, and the page that page()
 * reports as current. The team account sees its server and a find entry on the rail, and rail taps
 * and the message button switch the pager. Logged out, the tab shows only the login prompt and has
 * no pages.
 */
package com.misaza.librarytxim.c2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.c2c.view.C2cMessageView;
import com.misaza.librarytxim.communityserver.ui.view.CommunityServerDetailView;
import com.misaza.librarytxim.communityserver.ui.view.CommunityServerFindView;
import com.misaza.librarytxim.databinding.FragmentInformationTxBinding;
import com.misaza.librarytxim.databinding.ItemFindGroupBinding;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I1: the Messages tab of the main screen, its rail of joined servers and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest extends FreshInstall {

    /**
     * Runs before each test and resets the open chat through ChatDriver.
     */
    @Before
    public void setUp() throws Exception {
        ChatDriver.forgetOpenChat();
    }

    @Test
    public void railShowsTheJoinedServerAndSwitchesPages() {
        // The team account owns the seeded server.
        ChatDriver d = ChatDriver.startLoggedIn("team@example.com");
        FragmentInformationTxBinding tab = d.tab();
        RecyclerView rail = tab.recyclerView;
        // Two rail children: the seeded server at position 0 and the find entry at position 1.
        AppDriver.waitForRunningClock("the server and the find entry on the rail", () -> rail.getChildCount() == 2);
        // Three pages, and the test visits three page kinds: server detail, find and private
        // messages.
        assertEquals(3, tab.viewpager.getAdapter().getItemCount());
        AppDriver.waitForRunningClock("the server's page", () -> page(tab, CommunityServerDetailView.class)
                && ChatDriver.texts(tab.viewpager).contains("Starfall Lounge"));

        // The find entry is the second rail child, read through its data binding.
        ItemFindGroupBinding find = DataBindingUtil.getBinding(rail.getChildAt(1));
        find.ivFindGroup.performClick();
        AppDriver.waitForRunningClock("the find page", () -> page(tab, CommunityServerFindView.class));

        // The message button on the tab switches the pager to the private-message page.
        tab.rlMessage.performClick();
        AppDriver.waitForRunningClock("the private messages", () -> page(tab, C2cMessageView.class));

        // Tapping the server on the rail brings back its detail page.
        rail.getChildAt(0).performClick();
        AppDriver.waitForRunningClock("the server's page again", () -> page(tab, CommunityServerDetailView.class));
    }

    @Test
    public void loggedOutTabShowsTheLoginPromptOnly() {
        // The app starts with no login, and the tab is opened by hand.
        ChatDriver d = ChatDriver.startApp();
        d.openTab();
        FragmentInformationTxBinding tab = d.tab();
        assertTrue(tab.includeNoLogin.getRoot().isShown());
        // With no login the pager has no pages at all.
        assertEquals(0, tab.viewpager.getAdapter().getItemCount());
    }

    /** The pager shows a page of this kind now. */
    private static boolean page(FragmentInformationTxBinding tab, Class<? extends View> type) {
        // The pager's first child is cast to RecyclerView. The cast throws if that child is
        // anything else.
        RecyclerView pages = (RecyclerView) tab.viewpager.getChildAt(0);
        // The holder is null while the current position has no bound view.
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(tab.viewpager.getCurrentItem());
        // The page must also be shown, not only bound and of the right class.
        return holder != null && type.isInstance(holder.itemView) && holder.itemView.isShown();
    }
}
