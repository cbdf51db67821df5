package com.valvatra.oversea.trend;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FollowFeedTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void explore() {
        MainActivity main = TrendFlow.start();
        TrendFlow.logInFromFollowTab(main, "aria@example.com");
        org.robolectric.Robolectric.buildActivity(MainActivity.class); // no-op
        main.getWindow().getDecorView();
        AppDriver.waitFor("x", () -> true);
        System.out.println("=== after login\n" + AppDriver.describe(main.getWindow().getDecorView()));
    }
}
