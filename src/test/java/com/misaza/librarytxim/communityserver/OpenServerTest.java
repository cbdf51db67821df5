/*
 * Checks the owner's view of the lounge's page: its name, its channel rows grouped under their
 * categories, the info sheet, and the chat screen that a channel row opens, with the channel it
 * was handed.
 */
package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.ChildEntity;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChatActivity;
import com.misaza.librarytxim.communityserver.ui.view.CommunityServerDetailView;
import com.misaza.librarytxim.databinding.CommunityDetailLayoutBinding;
import com.valvatra.oversea.AppDriver;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** I5: a joined server's page lists its channels by category, opens a channel and its info sheet. */
public class OpenServerTest extends CommunityTestBase {

    @Test
    public void showsChannelsByCategoryAndTheInfoSheet() {
        app.startAndLogIn("team@example.com");
        CommunityDetailLayoutBinding server = CommunityDriver.pageBinding(app.page(CommunityServerDetailView.class));
        AppDriver.waitFor("the channels", () -> server.recyclerview.getChildCount() == 4);
        assertEquals("Starfall Lounge", server.serverName.getText().toString());
        // Rows in order, headers and channels alike, one text per row: two categories of one
        // channel each give the four rows waited for.
        assertEquals("General\nwelcome\nRaids\nraid-planning", CommunityDriver.texts(server.recyclerview, R.id.tv_ex_header, R.id.tv_child));

        server.ivMore.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Starfall Lounge", ((TextView) sheet.findViewById(R.id.server_name)).getText().toString());
        // The owner sees the channel management row that a plain member's sheet hides.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.rl_channermanager).getVisibility());
        sheet.findViewById(R.id.rl_outside).performClick();

        // Child 1 is the welcome row, child 0 being the General header.
        server.recyclerview.getChildAt(1).performClick();
        Intent chat = AppDriver.waitForStartedActivity();
        assertEquals(CommunityChatActivity.class.getName(), chat.getComponent().getClassName());
        ChildEntity channel = (ChildEntity) chat.getSerializableExtra("serverCategoryTopic");
        assertEquals("welcome", channel.getTopicName());
        // The topic id is prefixed with the lounge's group id.
        assertTrue(channel.getTopicId().startsWith(loungeId()));
    }
}
