package com.misaza.librarytxim.c2c;

import com.valvatra.oversea.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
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
        ChatDriver d = ChatDriver.startLoggedIn("aria@example.com");
        AppDriver.waitFor("x", () -> { try { Thread.sleep(200);} catch (Exception e) {} return true; });
        System.out.println("=== TAB ===\n" + AppDriver.describe(d.messagesTab().getView()));
    }
}
