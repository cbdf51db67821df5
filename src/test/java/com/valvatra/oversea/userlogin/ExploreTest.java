package com.valvatra.oversea.userlogin;

import android.content.Intent;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;
import com.misaza.librarycommon.usercenter.UserCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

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
    public void login() {
        MainActivity main = LoginFlow.startApp();
        LoginActivity login = LoginFlow.openLogin(main);
        ActivityLoginBinding b = AppDriver.binding(login);
        System.out.println("LOGIN SCREEN\n" + AppDriver.describe(login.getWindow().getDecorView()));
        LoginFlow.type(b.aeName, "aria@example.com");
        LoginFlow.type(b.aePwd, LoginFlow.PASSWORD);
        System.out.println("enabled " + b.btContinue.isEnabled());
        b.btContinue.performClick();
        AppDriver.waitFor("login", login::isFinishing);
        System.out.println("token " + UserCenter.getInstance().getToken() + " name " + UserCenter.getInstance().getLoginResponse().getUserName());
        System.out.println("toast " + LoginFlow.toast());
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("started " + next);
        }
    }
}
