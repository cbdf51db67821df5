package com.valvatra.oversea.usergrowing;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityUserExperienceBinding;
import com.valvatra.oversea.databinding.ActivityUserLevelBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.find.Screens;
import com.valvatra.oversea.profile.ui.fragment.ProfileFragment;
import com.valvatra.oversea.usergrowing.ui.activity.UserExperienceActivity;
import com.valvatra.oversea.usergrowing.ui.activity.UserExperienceRecordActivity;
import com.valvatra.oversea.usergrowing.ui.activity.UserLevelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreGrowthTest {
    private BackendServer backend;
    private final Screens s = new Screens();

    @Before
    public void setUp() { backend = AppDriver.startBackend(); }

    @After
    public void tearDown() { s.close(); backend.stop(); }

    @Test
    public void explore() {
        MainActivity main = s.startLoggedIn(Screens.ARIA);
        FragmentProfileBinding me = AppDriver.binding(Screens.tab(main, ProfileFragment.class));
        System.out.println("=== ME ===\n" + AppDriver.describe(me.getRoot()));
        UserLevelActivity level = s.click(me.levelTv, UserLevelActivity.class);
        ActivityUserLevelBinding lb = AppDriver.binding(level);
        AppDriver.waitFor("levels", () -> lb.rvLevel.getChildCount() > 0);
        System.out.println("=== LEVEL ===\n" + AppDriver.describe(level.getWindow().getDecorView()));
        UserExperienceActivity exp = s.click(lb.rvLevel.getChildAt(0), UserExperienceActivity.class);
        ActivityUserExperienceBinding eb = AppDriver.binding(exp);
        AppDriver.waitFor("tasks", () -> eb.rvDailyTask.getChildCount() > 0);
        System.out.println("=== EXP ===\n" + AppDriver.describe(exp.getWindow().getDecorView()));
        UserExperienceRecordActivity rec = s.click(eb.layoutLevelTitle.levelTitleRight2, UserExperienceRecordActivity.class);
        AppDriver.waitFor("x", () -> true);
        System.out.println("=== REC ===\n" + AppDriver.describe(rec.getWindow().getDecorView()));
    }
}
