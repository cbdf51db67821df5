package com.valvatra.oversea;

import com.tencent.imsdk.v2.StandInImServer;

import org.junit.After;
import org.junit.Before;

import stubs.backend.BackendServer;

/**
 * A test on a freshly installed app against fresh backend and IM stand-ins, the backend stopped
 * after the test.
 */
public abstract class FreshInstall {

    protected BackendServer backend;

    @Before
    public void installAndStartBackend() {
        AppDriver.freshInstall();
        StandInImServer.get().reset();
        backend = AppDriver.startBackend();
    }

    @After
    public void stopBackend() throws InterruptedException {
        // Answers and pictures still on their way land while this test's app is installed, not in
        // the next test's start, where a layout of an old screen finds no application.
        for (int i = 0; i < 25; i++) {
            AppDriver.idle();
            Thread.sleep(20);
        }
        backend.stop();
    }
}
