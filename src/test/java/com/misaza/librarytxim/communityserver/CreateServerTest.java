/*
 * Drives an official account through creating a server: the find page's add button, a form for
 * pictures, name and description, then a setup screen for categories and channels. The checks then
 * read the new group back from the IM service and wait for it to reach the Messages tab's rail.
 */
package com.misaza.librarytxim.communityserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.ui.activity.CreateServerActivity;
import com.misaza.librarytxim.communityserver.ui.activity.CreateServerFinishActivity;
import com.misaza.librarytxim.databinding.ActivityCreateServerBinding;
import com.misaza.librarytxim.databinding.ActivityCreateServerFinishBinding;
import com.misaza.librarytxim.databinding.CommunityFindLayoutBinding;
import com.tencent.imsdk.v2.StandInImServer;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMTopicInfo;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.Gallery;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * I3 and I4: an official account creates a server from the find page: logo, cover, name and
 * description, then its categories and channels.
 */
public class CreateServerTest extends CommunityTestBase {


    /**
     * Picks the gallery's one picture for a logo or cover card: the card opens a sheet, its
     * select-picture entry opens the picker, and the gallery hands its first image back to the
     * form.
     */
    private static void pickPicture(CreateServerActivity create, View card) {
        card.performClick();
        AppDriver.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_select_pic).performClick();
        AppDriver.idle();
        Gallery.pickFirst(create);
    }

    @Test
    public void createsAServerWithCategoriesAndChannels() {
        app.startAndLogIn("team@example.com");
        CommunityFindLayoutBinding find = app.findPage();
        AppDriver.waitFor("the create button", () -> find.ivAdd.getVisibility() == View.VISIBLE);
        find.ivAdd.performClick();
        CreateServerActivity create = CommunityDriver.next();
        ActivityCreateServerBinding form = AppDriver.binding(create);
        // Next stays disabled until both pictures have uploaded and the name and description are
        // filled.
        assertEquals(false, form.btnNext.isEnabled());

        pickPicture(create, form.cardviewLogo);
        AppDriver.waitForRunningClock("the logo upload", () -> create.mLogoUrl != null);
        pickPicture(create, form.cardviewBg);
        AppDriver.waitForRunningClock("the cover upload", () -> create.mBgUrl != null);
        form.etServerName.setText("Night Owls");
        form.etServerDesc.setText("Late raids");
        AppDriver.idle();
        assertTrue(form.btnNext.isEnabled());
        form.btnNext.performClick();

        CreateServerFinishActivity finish = CommunityDriver.next();
        ActivityCreateServerFinishBinding setup = AppDriver.binding(finish);
        AppDriver.waitFor("the three categories", () -> setup.rvList.getChildCount() == 3);
        // Adding a channel under the first of the three default categories gives the server a
        // single channel, New channel, in Category 1.
        setup.rvList.getChildAt(0).findViewById(R.id.add_channel).performClick();
        AppDriver.idle();
        setup.btnFinish.performClick();
        AppDriver.waitForRunningClock("the creation", finish::isFinishing);

        // Index 1 is the new server, because the seed's lounge is index 0.
        V2TIMGroupInfo created = StandInImServer.get().getCommunities().get(1);
        assertEquals("Night Owls", created.getGroupName());
        assertEquals("Late raids", created.getIntroduction());
        assertEquals(create.mLogoUrl, created.getFaceUrl());
        // The categories are stored as a JSON array in the group's tag_category custom info, while
        // each channel keeps its category title in its own custom string.
        assertEquals("[\"Category 1\",\"Category 2\",\"Category 3\"]", new String(created.getCustomInfo().get("tag_category")));
        Map<String, V2TIMTopicInfo> topics = channels(created.getGroupID());
        assertEquals("[New channel]", topics.keySet().toString());
        assertTrue(topics.get("New channel").getCustomString().contains("\"categoryTitle\":\"Category 1\""));
        // The rail counts the find entry as well: the lounge and find make 2, and the new server
        // makes 3.
        AppDriver.waitForRunningClock("the new server in the rail", () -> app.tab().recyclerView.getAdapter().getItemCount() == 3);
    }
}
