package com.valvatra.oversea.home;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.FragmentBasePagerBinding;
import com.valvatra.oversea.home.ui.fragment.DiscussAreaFragment;
import com.valvatra.oversea.home.ui.fragment.OffWaterFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/** The user's way to the home tab: the app's start, logging in from the Me tab, a game's tab. */
final class HomeFlow {

    private HomeFlow() {
    }

    /** A first run, then logging in from the Me tab's prompt; back on the main screen. */
    static MainActivity startLoggedIn(String email) {
        MainActivity main = AppDriver.startFirstRun();
        logIn(main, email);
        return main;
    }

    /** Logs in from the Me tab's prompt; back on the home tab. */
    static void logIn(MainActivity main, String email) {
        AppDriver.logIn(main, email);
        backTo(main);
        AppDriver.find(main, "rl_tab_home").performClick();
        AppDriver.waitFor("the home tab", () -> AppDriver.homeFragment(main).isVisible());
    }

    /** The user is back on {@code activity} after the screen over it closed: it pauses and resumes. */
    static void backTo(Activity activity) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        AppDriver.waitFor("the screen back", () -> true);
    }

    /** The tabs of the home tab's row: the follow feed, then one per followed game. */
    static List<View> homeTabs(MainActivity main) {
        List<View> tabs = new ArrayList<>();
        AppDriver.collect(((FragmentBasePagerBinding) AppDriver.binding(AppDriver.homeFragment(main))).parentMagicIndicator,
                CommonPagerTitleView.class, tabs);
        return tabs;
    }

    /** Taps the home tab at {@code index} (0 = follow feed, then one per followed game). */
    static void openHomeTab(MainActivity main, int index) {
        AppDriver.waitFor("home tab " + index, () -> homeTabs(main).size() > index);
        homeTabs(main).get(index).performClick();
        AppDriver.waitFor("home page " + index, () -> AppDriver.homeFragment(main).mViewPager.getCurrentItem() == index);
    }

    /** The game page (OffWaterFragment) the home tab shows now. */
    static OffWaterFragment gamePage(MainActivity main) {
        OffWaterFragment[] found = new OffWaterFragment[1];
        AppDriver.waitFor("the shown game page", () -> {
            for (Fragment f : AppDriver.homeFragment(main).getChildFragmentManager().getFragments()) {
                if (f instanceof OffWaterFragment && f.getUserVisibleHint() && f.isResumed()) {
                    found[0] = (OffWaterFragment) f;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The forum page (DiscussAreaFragment) a game page shows now. */
    static DiscussAreaFragment forumPage(OffWaterFragment game) {
        DiscussAreaFragment[] found = new DiscussAreaFragment[1];
        AppDriver.waitFor("the shown forum page", () -> {
            for (Fragment f : game.getChildFragmentManager().getFragments()) {
                if (f instanceof DiscussAreaFragment && f.getUserVisibleHint() && f.isResumed()) {
                    found[0] = (DiscussAreaFragment) f;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for an item showing {@code text} in any list shown on {@code activity}'s screen. */
    static View shownItem(Activity activity, String text) {
        View[] found = new View[1];
        AppDriver.waitFor("a list item showing \"" + text + "\"", () -> {
            List<View> lists = new ArrayList<>();
            AppDriver.collect(activity.getWindow().getDecorView(), RecyclerView.class, lists);
            for (View list : lists) {
                RecyclerView rv = (RecyclerView) list;
                for (int i = 0; list.isShown() && i < rv.getChildCount(); i++) {
                    if (AppDriver.textViewContaining(rv.getChildAt(i), text) != null) {
                        found[0] = rv.getChildAt(i);
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    /** The adapter position of the list's first item that shows {@code text} (scrolling to find it). */
    static int positionOf(RecyclerView list, String text) {
        return list.getChildAdapterPosition(AppDriver.row(list, text));
    }

    /** A form field's value, encoded. */
    static String enc(String value) {
        return java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Like {@link AppDriver#ask}, as another user, who logs in for it (not the app's own user). */
    static String askAs(String email, String endpoint, String... fields) {
        String login = AppDriver.post(null, "user/login", "loginType=1", "email=" + email,
                "pwd=" + enc(AppDriver.wirePassword(AppDriver.PASSWORD)));
        String token = login.replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        return AppDriver.post(token, endpoint, fields);
    }

    /**
     * Plays the part of a RichEditor's page, which Robolectric's WebView cannot run: the editor page
     * finishes loading (so the editor passes its HTML to the page), then the page's script calls
     * {@code heroweb.<method>(args)} back, as the page does on the device.
     */
    static void editorPage(android.webkit.WebView editor, String method, Object... args) {
        org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf(editor);
        web.getWebViewClient().onPageFinished(editor, web.getLastLoadedUrl());
        Object page = web.getJavascriptInterface("heroweb");
        for (java.lang.reflect.Method m : page.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    m.invoke(page, args);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // The page's callbacks post some of their work with short delays.
        AppDriver.passTime(300);
        AppDriver.waitFor("the page's callback", () -> true);
    }
}
