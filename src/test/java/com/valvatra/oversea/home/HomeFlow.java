package com.valvatra.oversea.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivityFollowGameBinding;
import com.valvatra.oversea.databinding.ActivityLoginBinding;
import com.valvatra.oversea.databinding.FragmentBasePagerBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.home.ui.fragment.DiscussAreaFragment;
import com.valvatra.oversea.home.ui.fragment.HomeFragment;
import com.valvatra.oversea.home.ui.fragment.OffWaterFragment;
import com.valvatra.oversea.userlogin.ui.activity.EnterActivity;
import com.valvatra.oversea.userlogin.ui.activity.FollowGameActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The user's way to the home tab: the app's start, logging in from the Me tab, a game's tab. */
final class HomeFlow {

    private HomeFlow() {
    }

    /** A first run: the splash, following the first game offered, then the main screen. */
    static MainActivity startFirstRun() {
        AppDriver.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), EnterActivity.class));
        Intent followGame = AppDriver.waitForStartedActivity();
        assertEquals(FollowGameActivity.class.getName(), followGame.getComponent().getClassName());
        FollowGameActivity follow = AppDriver.launch(followGame);
        ActivityFollowGameBinding binding = AppDriver.binding(follow);
        RecyclerView games = binding.recyclerView;
        AppDriver.waitFor("the games to follow", () -> games.getChildCount() > 0);
        games.getChildAt(0).performClick();
        AppDriver.waitFor("the enter button", binding.rlBottom::isEnabled);
        binding.rlBottom.performClick();
        Intent main = AppDriver.waitForStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return AppDriver.launch(main);
    }

    /** A first run, then logging in from the Me tab's prompt; back on the main screen. */
    static MainActivity startLoggedIn(String email) {
        MainActivity main = startFirstRun();
        logIn(main, email);
        return main;
    }

    /** Logs in from the Me tab's prompt; back on the home tab. */
    static void logIn(MainActivity main, String email) {
        AppDriver.find(main, "rl_tab_profile").performClick();
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("tab_mine");
        FragmentProfileBinding profile = AppDriver.binding(me);
        AppDriver.waitFor("the Me tab's log-in prompt", () -> profile.includeNoLogin.msgLogin.isShown());
        profile.includeNoLogin.msgLogin.performClick();
        Intent login = AppDriver.waitForStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity loginActivity = AppDriver.launch(login);
        ActivityLoginBinding binding = AppDriver.binding(loginActivity);
        binding.aeName.setText(email);
        binding.aePwd.setText("Passw0rd1");
        AppDriver.waitFor("the login button", binding.btContinue::isEnabled);
        binding.btContinue.performClick();
        AppDriver.waitFor("the login to finish", loginActivity::isFinishing);
        backTo(main);
        AppDriver.find(main, "rl_tab_home").performClick();
        AppDriver.waitFor("the home tab", () -> home(main).isVisible());
    }

    /** The user is back on {@code activity} after the screen over it closed: it pauses and resumes. */
    static void backTo(Activity activity) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        AppDriver.waitFor("the screen back", () -> true);
    }

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_home");
    }

    /** The tabs of the home tab's row: the follow feed, then one per followed game. */
    static List<View> homeTabs(MainActivity main) {
        List<View> tabs = new ArrayList<>();
        collect(((FragmentBasePagerBinding) AppDriver.binding(home(main))).parentMagicIndicator, CommonPagerTitleView.class, tabs);
        return tabs;
    }

    /** Taps the home tab at {@code index} (0 = follow feed, then one per followed game). */
    static void openHomeTab(MainActivity main, int index) {
        AppDriver.waitFor("home tab " + index, () -> homeTabs(main).size() > index);
        homeTabs(main).get(index).performClick();
        AppDriver.waitFor("home page " + index, () -> home(main).mViewPager.getCurrentItem() == index);
    }

    /** The game page (OffWaterFragment) the home tab shows now. */
    static OffWaterFragment gamePage(MainActivity main) {
        OffWaterFragment[] found = new OffWaterFragment[1];
        AppDriver.waitFor("the shown game page", () -> {
            for (Fragment f : home(main).getChildFragmentManager().getFragments()) {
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

    /** Waits for the list's item that shows {@code text}, scrolling to it, and returns its view. */
    static View item(RecyclerView list, String text) {
        View[] found = new View[1];
        int[] next = {0};
        AppDriver.waitFor("an item showing \"" + text + "\"", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (textView(list.getChildAt(i), text) != null) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (count > 0) {
                list.scrollToPosition(next[0]++ % count);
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
            collect(activity.getWindow().getDecorView(), RecyclerView.class, lists);
            for (View list : lists) {
                RecyclerView rv = (RecyclerView) list;
                for (int i = 0; list.isShown() && i < rv.getChildCount(); i++) {
                    if (textView(rv.getChildAt(i), text) != null) {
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
        return list.getChildAdapterPosition(item(list, text));
    }

    /** The first shown TextView under {@code root} whose text contains {@code text}, or null. */
    static TextView textView(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (View v : views) {
            if (v.isShown() && ((TextView) v).getText().toString().contains(text)) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** Taps what shows {@code text} under {@code root}: its nearest clickable view. */
    static void tap(View root, String text) {
        AppDriver.waitFor("\"" + text + "\" on screen", () -> textView(root, text) != null);
        View v = textView(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Asks the backend stand-in, as the signed-in user of the app, what it now holds: POSTs the
     * form fields ("name=value") to the endpoint and returns the answer's JSON.
     */
    static String ask(String endpoint, String... fields) {
        return post(com.misaza.librarycommon.usercenter.UserCenter.getInstance().getToken(), endpoint, fields);
    }

    /** A form field's value, encoded. */
    static String enc(String value) {
        return java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Like {@link #ask}, as another user, who logs in for it (not the app's own user). */
    static String askAs(String email, String endpoint, String... fields) {
        String login = post(null, "user/login", "loginType=1", "email=" + email, "pwd=" + wirePassword("Passw0rd1"));
        String token = login.replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        return post(token, endpoint, fields);
    }

    /** The password as the app sends it: Base64 of its MD5 in hex, form-encoded. */
    private static String wirePassword(String plain) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(plain.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte x : d) {
                hex.append(String.format("%02x", x));
            }
            return java.net.URLEncoder.encode(java.util.Base64.getEncoder().encodeToString(hex.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)), "UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String post(String token, String endpoint, String... fields) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                    new java.net.URL(com.valvatra.oversea.BuildConfig.Base_Url + endpoint).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            c.getOutputStream().write(String.join("&", fields).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static String toast() {
        CharSequence text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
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
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        AppDriver.waitFor("the page's callback", () -> true);
    }

    /** Lets the main looper's clock run on, for work the app posts with a delay. */
    static void later(long millis) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }
}
