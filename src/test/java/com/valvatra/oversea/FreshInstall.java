package com.valvatra.oversea;

import org.junit.After;
import org.junit.Before;

import stubs.backend.BackendServer;

/** A test on a freshly installed app against a fresh backend stand-in, stopped after the test. */
public abstract class FreshInstall {

    protected BackendServer backend;

    @Before
    public void setUp() {
        AppDriver.freshInstall();
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }
}
