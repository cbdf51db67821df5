package com.valvatra.oversea.home;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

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
        MainActivity main = HomeFlow.startFirstRun();
        HomeFlow.openHomeTab(main, 1);
        for (int i = 0; i < 50; i++) {
            AppDriver.waitFor("x", () -> true);
            try { Thread.sleep(50); } catch (InterruptedException e) { }
        }
        System.out.println("=== EXPLORE ===\n" + AppDriver.describe(main.getWindow().getDecorView()));
    }
}
