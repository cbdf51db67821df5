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

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreGrowthTest {
    private BackendServer backend;
    private final Screens s = new Screens();

    @Before
    public void setUp() { AppDriver.freshInstall(); backend = AppDriver.startBackend(); }

    @After
    public void tearDown() { s.close(); backend.stop(); }

    @Test
    public void explore() {
        MainActivity main = s.startLoggedIn(Screens.ARIA);
        FragmentProfileBinding me = AppDriver.binding(Screens.tab(main, ProfileFragment.class));
        System.out.println("=== ME ===\n" + AppDriver.describe(me.getRoot()));
        UserLevelActivity level = s.click(me.levelTv, UserLevelActivity.class);
        ActivityUserLevelBinding lb = AppDriver.binding(level);
        try { AppDriver.waitFor("levels", () -> lb.rvLevel.getChildCount() > 0); } catch (AssertionError e) {
            System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            System.out.println("VM " + level.getClass() + " adapter=" + lb.rvLevel.getAdapter() + " lm=" + lb.rvLevel.getLayoutManager());
            System.out.println(AppDriver.describe(level.getWindow().getDecorView()));
            try {
                okhttp3.Response resp = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.baseUrl() + "encourage/level/getUserGameLevelDetail")
                    .header("token", com.misaza.librarycommon.usercenter.UserCenter.getInstance().getToken()).post(new okhttp3.FormBody.Builder().add("ifProcess", "1").build()).build()).execute();
                System.out.println("RESP " + resp.body().string());
            } catch (Exception x) { x.printStackTrace(); }
            System.out.println("ITEMS " + ((com.valvatra.oversea.usergrowing.ui.viewmodel.UserLevelViewModel) lb.getViewModel()).observableList.size() + " adapterCount=" + lb.rvLevel.getAdapter().getItemCount() + " h=" + lb.rvLevel.getHeight());
            for (int i = 0; i < ((android.view.ViewGroup) lb.rvLevel.getParent()).getChildCount(); i++) { android.view.View c = ((android.view.ViewGroup) lb.rvLevel.getParent()).getChildAt(i); System.out.println("CHILD " + c + " h=" + c.getHeight() + " w=" + c.getWidth()); }
            throw e; }
        System.out.println("=== LEVEL ===\n" + AppDriver.describe(level.getWindow().getDecorView()));
        UserExperienceActivity exp = s.click(lb.rvLevel.getChildAt(0), UserExperienceActivity.class);
        ActivityUserExperienceBinding eb = AppDriver.binding(exp);
        try { AppDriver.waitFor("tasks", () -> eb.rvDailyTask.getChildCount() > 0); } catch (AssertionError e) {
            System.out.println(AppDriver.describe(exp.getWindow().getDecorView()));
            System.out.println("ITEMS " + eb.getViewModel().topTaskObservableList.size() + " adapter=" + eb.rvDailyTask.getAdapter());
            for (int i = 0; i < ((android.view.ViewGroup) eb.rvDailyTask.getParent()).getChildCount(); i++) { android.view.View c = ((android.view.ViewGroup) eb.rvDailyTask.getParent()).getChildAt(i); System.out.println("CHILD " + c + " h=" + c.getHeight() + " w=" + c.getWidth()); }
            throw e; }
        System.out.println("=== EXP ===\n" + AppDriver.describe(exp.getWindow().getDecorView()));
        UserExperienceRecordActivity rec = s.click(eb.layoutLevelTitle.levelTitleRight2, UserExperienceRecordActivity.class);
        AppDriver.waitFor("x", () -> true);
        System.out.println("=== REC ===\n" + AppDriver.describe(rec.getWindow().getDecorView()));
    }
}
