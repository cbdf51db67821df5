/*
 * Signs in as a user who is not in the lounge, finds the lounge listed first on the find page, and
 * joins it with a tap.
 */
package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import com.misaza.librarytxim.databinding.CommunityFindLayoutBinding;
import com.misaza.librarytxim.databinding.ServerFindItemBinding;
import com.tencent.imsdk.v2.StandInImServer;
import com.valvatra.oversea.AppDriver;

import org.junit.Test;

/** I2: the Messages tab's find page lists the servers; a tap joins one and it enters the rail. */
public class FindServerTest extends CommunityTestBase {

    @Test
    public void joinsAServerFromTheFindPage() {
        app.startAndLogIn("borin@example.com");
        CommunityFindLayoutBinding find = app.findPage();
        AppDriver.waitFor("the servers", () -> find.rvList.getChildCount() > 0);
        ServerFindItemBinding row = DataBindingUtil.getBinding(find.rvList.getChildAt(0));
        assertEquals("Starfall Lounge", row.serverName.getText().toString());

        row.getRoot().performClick();
        // Borin's rail starts with only the find entry, so a count of 2 means the lounge was
        // added.
        AppDriver.waitForRunningClock("the server in the rail", () -> app.tab().recyclerView.getAdapter().getItemCount() == 2);
        // The stored role of user 100002, the ID the channel tests pair with Borin's account, must
        // be 200 after joining.
        assertEquals(200, StandInImServer.get().getMembers(loungeId()).stream()
                .filter(m -> m.getUserID().equals("100002")).findFirst().get().getRole());
    }
}
