package com.valvatra.oversea.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.databinding.ActivitySearchMainBinding;
import com.valvatra.oversea.databinding.FragmentBasePagerBinding;
import com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.activity.SearchMainActivity;
import com.valvatra.oversea.home.ui.fragment.SearchTopicFragment;
import com.valvatra.oversea.home.ui.fragment.SearchUserFragment;
import com.valvatra.oversea.databinding.FragmentSearchTopicBinding;
import com.valvatra.oversea.databinding.FragmentSearchUserBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Searching from the home tab: posts, users and topics, and the search history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends FreshInstall {

    static SearchMainActivity openSearch(MainActivity main) {
        FragmentBasePagerBinding home = AppDriver.binding(AppDriver.homeFragment(main));
        home.ivSearch.performClick();
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(SearchMainActivity.class.getName(), intent.getComponent().getClassName());
        return AppDriver.launch(intent);
    }

    /** The search field has the focus, as on the device (Robolectric does not track it by itself). */
    static void focusField(SearchMainActivity search) {
        ActivitySearchMainBinding binding = AppDriver.binding(search);
        binding.etSearchContent.requestFocus();
        org.robolectric.Shadows.shadowOf(search).setCurrentFocus(binding.etSearchContent);
    }

    /** Types the words into the search field and presses the keyboard's search key. */
    static void search(SearchMainActivity search, String words) {
        ActivitySearchMainBinding binding = AppDriver.binding(search);
        focusField(search);
        binding.etSearchContent.setText(words);
        binding.etSearchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The binding of the results' page of this type (posts, users, topics). */
    static <B> B page(SearchMainActivity search, Class<?> type) {
        Object[] found = new Object[1];
        AppDriver.waitFor(type.getSimpleName(), () -> {
            for (androidx.fragment.app.Fragment f : search.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment page : f.isAdded() ? f.getChildFragmentManager().getFragments()
                        : new ArrayList<androidx.fragment.app.Fragment>()) {
                    if (type.isInstance(page) && page.isResumed()) {
                        found[0] = page;
                    }
                }
            }
            return found[0] != null;
        });
        return AppDriver.binding(found[0]);
    }

    @Test
    public void foundPostsOpen() {
        SearchMainActivity search = openSearch(AppDriver.startFirstRun());
        search(search, "raid");
        HomeFlow.shownItem(search, "My Nightblade build for the new raid").performClick();
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(backend.postId("My Nightblade build for the new raid"), intent.getLongExtra("postId", 0));
    }

    @Test
    public void foundUsersCanBeFollowed() {
        SearchMainActivity search = openSearch(HomeFlow.startLoggedIn("borin@example.com"));
        search(search, "Community");
        AppDriver.tap(search.getWindow().getDecorView(), "Users");
        View row = AppDriver.row(((FragmentSearchUserBinding) page(search, SearchUserFragment.class)).rvList, "Community Team");
        List<View> images = new ArrayList<>();
        AppDriver.collect(row, android.widget.ImageView.class, images);
        for (View image : images) {
            if (image.hasOnClickListeners()) {
                image.performClick();
            }
        }
        AppDriver.waitFor("the follow", () -> AppDriver.ask("user/follow", "pageIndex=1", "pageSize=20").contains("Community Team"));
    }

    @Test
    public void foundTopicsOpenTheirPage() {
        SearchMainActivity search = openSearch(AppDriver.startFirstRun());
        search(search, "Patch");
        AppDriver.tap(search.getWindow().getDecorView(), "Topics");
        AppDriver.tap(AppDriver.row(((FragmentSearchTopicBinding) page(search, SearchTopicFragment.class)).rvList, "Patch notes"), "Patch notes");
        Intent intent = AppDriver.waitForStartedActivity();
        assertEquals(HomeDiscuAreaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(102, intent.getIntExtra("topicId", 0));
    }

    @Test
    public void pastSearchesAreOfferedAgain() {
        MainActivity main = AppDriver.startFirstRun();
        SearchMainActivity search = openSearch(main);
        search(search, "raid");
        HomeFlow.shownItem(search, "My Nightblade build for the new raid");
        ((ActivitySearchMainBinding) AppDriver.binding(search)).tvCancel.performClick();
        assertTrue(search.isFinishing());

        SearchMainActivity again = openSearch(main);
        focusField(again);
        AppDriver.tap(again.getWindow().getDecorView(), "raid");
        HomeFlow.shownItem(again, "My Nightblade build for the new raid");
        assertEquals("raid", ((ActivitySearchMainBinding) AppDriver.binding(again)).etSearchContent.getText().toString());
    }
}
