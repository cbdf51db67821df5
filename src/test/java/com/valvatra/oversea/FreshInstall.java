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
    public void stopBackend() {
        backend.stop();
    }
}
