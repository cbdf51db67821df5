/*
 * Plays a plain member through the server's info sheet: the member logs in on the server page,
 * opens the sheet, files a report, flips the server's notices switch and leaves. Each step reopens
 * the sheet with ivMore and reads the newest dialog, since every tap opens a new one. Results are
 * checked on the backend's report list, the community data manager's record of the server and
 * StandInImServer's member list.
 */
package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.communityserver.ui.view.CommunityServerDetailView;
import com.misaza.librarytxim.databinding.CommunityDetailLayoutBinding;
import com.tencent.imsdk.v2.StandInImServer;
import com.valvatra.oversea.AppDriver;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** A plain member's info sheet of a server: no management, but report, the server's notices switch and leave. */
public class MemberSheetTest extends CommunityTestBase {

    @Test
    public void aMemberReportsTheServerAndLeavesIt() {
        memberJoinsAndSays("100002", "Borin", "welcome", null);
        app.startAndLogIn("borin@example.com");
        CommunityDetailLayoutBinding server = CommunityDriver.pageBinding(app.page(CommunityServerDetailView.class));
        AppDriver.waitFor("the channels", () -> server.recyclerview.getChildCount() == 4);
        server.ivMore.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Management rows stay hidden for a member, where the owner's sheet shows the channel row.
        assertEquals(View.GONE, sheet.findViewById(R.id.rl_servermanager).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.rl_channermanager).getVisibility());

        sheet.findViewById(R.id.rl_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((RadioButton) report.findViewById(R.id.rb2)).setChecked(true);
        report.findViewById(R.id.bt_submit).performClick();
        AppDriver.waitFor("the report", () -> !backend.reports().isEmpty());
        Map<String, Object> filed = backend.reports().get(0);
        assertEquals("server", filed.get("kind"));
        assertEquals(loungeId(), filed.get("groupId"));
        // Radio button rb2 was checked, so the filed reason must read 2; it is read through Number
        // so that an Integer or a Long both compare.
        assertEquals(2, ((Number) filed.get("reason")).intValue());

        server.ivMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sw_newbtn).performClick();
        AppDriver.waitFor("the server's notices switched", () -> CommunityServerDataManager.getInstance().getCommunityData(loungeId()).getRecvOpt() == 2);

        server.ivMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_leaveserver).performClick();
        // Uses the running-clock wait so that work the app posts with a delay comes due; the tab's
        // list must then shrink to one item.
        AppDriver.waitForRunningClock("the rail without the server", () -> app.tab().recyclerView.getAdapter().getItemCount() == 1);
        assertTrue(StandInImServer.get().getMembers(loungeId()).stream().noneMatch(m -> m.getUserID().equals("100002")));
    }
}
