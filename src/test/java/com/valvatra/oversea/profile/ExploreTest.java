package com.valvatra.oversea.profile;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreTest {
    private BackendServer backend;
    private final Nav nav = new Nav();

    @Before
    public void setUp() {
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
        System.out.println("=== ME ===\n" + AppDriver.describe(me.getView()));
    }
}
