/*
 * Runs as the lounge's owner, opening the server's info sheet and going from it either to the info
 * form or to the channel manager. Edits are checked on the server's page, in the rail and in the
 * IM service. Nested screens are launched by hand, and returnResult hands a finished child's
 * result back to its caller and destroys the child.
 */
package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.ui.activity.CreateServerActivity;
import com.misaza.librarytxim.communityserver.ui.activity.CreateUpdateServerFinishActivity;
import com.misaza.librarytxim.communityserver.ui.activity.EditChannelActivity;
import com.misaza.librarytxim.communityserver.ui.activity.EditSayPermissionsActivity;
import com.misaza.librarytxim.communityserver.ui.view.CommunityServerDetailView;
import com.misaza.librarytxim.databinding.ActivityCreateServerBinding;
import com.misaza.librarytxim.databinding.ActivityCreateUpdateServerFinishBinding;
import com.misaza.librarytxim.databinding.ActivityEditChannelBinding;
import com.misaza.librarytxim.databinding.ActivityEditSayPermissionsBinding;
import com.misaza.librarytxim.databinding.CommunityDetailLayoutBinding;
import com.misaza.librarytxim.databinding.ItemGroupIconListBinding;
import com.tencent.imsdk.v2.StandInImServer;
import com.valvatra.oversea.AppDriver;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** I6 and I7: the owner edits the server's info, and its categories and channels, from the info sheet. */
public class ManageServerTest extends CommunityTestBase {

    /**
     * Waits for the seeded page's four rows, two category headers each followed by one channel,
     * before the more button opens the sheet as a dialog.
     */
    private CommunityDetailLayoutBinding openInfoSheetOfLounge() {
        app.startAndLogIn("team@example.com");
        CommunityDetailLayoutBinding server = CommunityDriver.pageBinding(app.page(CommunityServerDetailView.class));
        AppDriver.waitFor("the channels", () -> server.recyclerview.getChildCount() == 4);
        server.ivMore.performClick();
        return server;
    }

    /** The server in the Messages tab's rail, as the rail shows it. */
    private CommunityServerBean railItem() {
        // The first rail row is the lounge, the only server this owner has; the find entry comes
        // after it.
        ItemGroupIconListBinding row = DataBindingUtil.getBinding(app.tab().recyclerView.getChildAt(0));
        return row.getCommunityItem();
    }

    @Test
    public void editsTheServersInfo() {
        CommunityDetailLayoutBinding server = openInfoSheetOfLounge();
        // The rail's logo URL must point at the local test server, and the URL itself is the
        // failure message.
        assertTrue(railItem().getGroupFaceUrl(), railItem().getGroupFaceUrl().startsWith("http://127.0.0.1:"));
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_servermanager).performClick();
        CreateServerActivity edit = CommunityDriver.next();
        ActivityCreateServerBinding form = AppDriver.binding(edit);
        assertEquals("Starfall Lounge", form.etServerName.getText().toString());
        // Next is disabled until something on the form changes.
        assertFalse(form.btnNext.isEnabled());

        form.etServerName.setText("Starfall Hall");
        assertTrue(form.btnNext.isEnabled());
        form.btnNext.performClick();
        AppDriver.waitFor("the edit", edit::isFinishing);
        AppDriver.waitFor("the new name on the server's page", () -> server.serverName.getText().toString().equals("Starfall Hall"));
        assertEquals("Starfall Hall", StandInImServer.get().getCommunities().get(0).getGroupName());
        // Pausing and resuming the main screen lets the rail reload; the test expects the new name
        // only after that.
        app.main.pause().resume();
        AppDriver.waitFor("the new name in the rail", () -> railItem().getCommunityName().equals("Starfall Hall"));
    }

    @Test
    public void renamesAChannelSetsWhoMaySpeakAndAddsAChannel() {
        CommunityDetailLayoutBinding server = openInfoSheetOfLounge();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_channermanager).performClick();
        CreateUpdateServerFinishActivity manager = CommunityDriver.next();
        ActivityCreateUpdateServerFinishBinding list = AppDriver.binding(manager);
        AppDriver.waitFor("the channels", () -> list.rvList.getChildCount() == 4);

        // Row 1 is welcome, below the General header at row 0.
        list.rvList.getChildAt(1).performClick();
        Intent editIntent = AppDriver.waitForStartedActivity();
        EditChannelActivity edit = CommunityDriver.launch(editIntent);
        ActivityEditChannelBinding channel = AppDriver.binding(edit);
        // The edit row opens a dialog whose input takes the new name.
        channel.rlEdit.performClick();
        CommunityDriver.renameInDialog("hello");
        channel.rlSay.performClick();
        Intent sayIntent = AppDriver.waitForStartedActivity();
        EditSayPermissionsActivity say = CommunityDriver.launch(sayIntent);
        ActivityEditSayPermissionsBinding who = AppDriver.binding(say);
        // The second choice is officials only, which shows back as the official-say label once the
        // result returns.
        who.rb2.setChecked(true);
        who.btnClose.performClick();
        // Hands the permission screen's result to the channel editor, and below the editor's
        // result to the manager, as the system would when each finishes.
        CommunityDriver.returnResult(edit, sayIntent, say);
        assertEquals(edit.getString(R.string.str_official_say), channel.tvSay.getText().toString());
        channel.btnClose.performClick();
        CommunityDriver.returnResult(manager, editIntent, edit);

        // Row 2 is now the Raids header, so the new channel lands under Raids, after
        // raid-planning.
        list.rvList.getChildAt(2).findViewById(R.id.add_channel).performClick();
        AppDriver.waitForRunningClock("the server's page to show the changes", () -> CommunityDriver.texts(server.recyclerview,
                R.id.tv_ex_header, R.id.tv_child).equals("General\nhello\nRaids\nraid-planning\nNew channel"));
        // The officials-only choice is stored as sendPermission 1 in the channel's custom string,
        // the value the chat tests set to close a channel to members.
        assertTrue(channels(loungeId()).get("hello").getCustomString().contains("\"sendPermission\":\"1\""));
    }
}
