package com.valvatra.oversea.profile;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.databinding.ActivityMineAttenBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.databinding.MineFollowItemViewmodelBinding;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.valvatra.oversea.profile.ui.activity.MineFollowActivity;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    private BackendServer backend;
    private final Nav nav = new Nav();

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        nav.close();
        backend.stop();
    }

    @Test
    public void explore() {
        ProfileFragment me = nav.loginOnMeTab("aria@example.com");
        FragmentProfileBinding b = AppDriver.binding(me);
        MineFollowActivity follows = nav.click(b.attenNum, MineFollowActivity.class);
        MineFollowItemViewmodelBinding borin = Nav.rowBinding(AppDriver.<ActivityMineAttenBinding>binding(follows).rvList, 1);
        ContainHeadActivity home = nav.click(borin.rlSearch, ContainHeadActivity.class);
        for (int i = 0; i < 30; i++) { AppDriver.waitFor("x", () -> true); try { Thread.sleep(100); } catch (Exception e) { } }
        System.out.println("=== HOME ===\n" + Nav.screen(home));
    }
}
