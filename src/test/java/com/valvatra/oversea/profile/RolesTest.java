/*
 * Drives the game role screens as a signed-in user and checks each change against the backend's
 * own copy of her roles. Roles are seeded with backend calls before any screen opens. The role
 * manager is then reached through the Me tab and the settings ROLES row, and page() picks a game's
 * page by index for the test to act on its rows. Most actions save asynchronously, so each check
 * polls with Nav.waitFor and reads role/list back. The shared Nav is closed after every test.
 */
package com.valvatra.oversea.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.misaza.librarycommon.ui.view.dragListView.DragSortListView;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityBindRoleAcrwarBinding;
import com.valvatra.oversea.databinding.ActivityBindRoleSureBinding;
import com.valvatra.oversea.databinding.ActivityNewRoleManagerBinding;
import com.valvatra.oversea.databinding.ActivityRoleDragBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.databinding.FragmentRoleViewpagerBinding;
import com.valvatra.oversea.databinding.RoleViewpagerItemViewmodelBinding;
import com.valvatra.oversea.profile.ui.activity.NewBindRoleAcewarActivity;
import com.valvatra.oversea.profile.ui.activity.NewBindRoleAcewarSureActivity;
import com.valvatra.oversea.profile.ui.activity.NewRoleDragActivity;
import com.valvatra.oversea.profile.ui.activity.NewRoleManagerActivity;
import com.valvatra.oversea.profile.ui.activity.SettingActivity;
import com.valvatra.oversea.profile.ui.fragment.NewRoleViewPagerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Game roles: the role management screen (default, unbind, order) and binding a role by code. */
@RunWith(RobolectricTestRunner.class)
public class RolesTest extends FreshInstall {
    /**
     * JUnit makes a new instance for each test, so each test gets its own navigator, and tearDown
     * closes the screens it opened.
     */
    private final Nav nav = new Nav();

    @After
    public void tearDown() {
        nav.close();
    }

    /**
     * Binds a role to Aria's account on the backend without the UI, so a test starts with roles in
     * place; gameId picks which game's list the role joins.
     */
    private void bindAsAria(String code, String gameId) {
        backend.callAs("aria@example.com", "role/manualBound", "bindingCode", code, "gameId", gameId, "type", "2");
    }

    /**
     * Reaches the role manager the way a user does: log in on the Me tab, tap the gear, then tap
     * the ROLES row shared with SettingsTest. It returns only once the pager has an adapter,
     * because page() reads fragments that do not exist before then.
     */
    private NewRoleManagerActivity openRoles() {
        FragmentProfileBinding me = AppDriver.binding(nav.loginOnMeTab("aria@example.com"));
        SettingActivity settings = nav.click(me.ivSet, SettingActivity.class);
        NewRoleManagerActivity roles = nav.click(AppDriver.row(SettingsTest.rows(settings), SettingsTest.ROLES), NewRoleManagerActivity.class);
        Nav.waitFor("the game pages", () -> AppDriver.<ActivityNewRoleManagerBinding>binding(roles).viewPager.getAdapter() != null);
        return roles;
    }

    /** The page of the game at {@code index}, shown as a tap on its tab does. */
    private static FragmentRoleViewpagerBinding page(NewRoleManagerActivity roles, int index) {
        ActivityNewRoleManagerBinding screen = AppDriver.binding(roles);
        // smoothScroll false switches pages without an animation, so the chosen page is current
        // before its fragment is looked up.
        screen.viewPager.setCurrentItem(index, false);
        // Takes the index-th page fragment in the manager's list, so this relies on that list
        // following tab order; get() throws when fewer than index + 1 pages exist.
        Fragment page = roles.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewRoleViewPagerFragment).skip(index).findFirst().get();
        FragmentRoleViewpagerBinding binding = AppDriver.binding(page);
        Nav.waitFor("the page's roles", () -> binding.recyclerview.getAdapter() != null);
        return binding;
    }

    /**
     * Aria's roles grouped by game, in the order the backend holds the groups;
     * gamesWithRolesAreReordered reads this order.
     */
    private JsonArray groups() {
        return backend.callAs("aria@example.com", "role/list").getAsJsonObject().getAsJsonArray("roles");
    }

    /** Aria's roles in the game, as the backend holds them. */
    private JsonArray roles(String gameId) {
        for (com.google.gson.JsonElement group : groups()) {
            if (gameId.equals(group.getAsJsonObject().get("gameId").getAsString())) {
                return group.getAsJsonObject().getAsJsonArray("showVoList");
            }
        }
        // A game id that the backend does not list fails the test with that id, rather than
        // returning null.
        throw new AssertionError("no game " + gameId);
    }

    @Test
    public void roleManagementSetsTheDefaultRoleAndUnbindsOne() {
        // Two roles in one game give its page, page 0, two rows; the second row is then made
        // default and unbound.
        bindAsAria("STARFALL-1001", "358");
        bindAsAria("STARFALL-1002", "358");
        FragmentRoleViewpagerBinding starfall = page(openRoles(), 0);
        RoleViewpagerItemViewmodelBinding second = Nav.rowBinding(starfall.recyclerview, 1);
        assertEquals(2, starfall.recyclerview.getAdapter().getItemCount());

        // The wait polls the backend until the second role of game 358 carries isDefault 1.
        Nav.bound(second, "mboundView4").performClick();
        Nav.waitFor("the new default", () -> roles("358").get(1).getAsJsonObject().get("isDefault").getAsInt() == 1);

        second.llUnbind.performClick();
        // Unbinding asks first; the dialog button with the unbind text confirms.
        Nav.clickText(Nav.dialog(), AppDriver.string(R.string.str_new_unbind));
        Nav.waitFor("the unbinding", () -> roles("358").size() == 1);
        // The page is looked up afresh through the activity instead of reusing starfall's list, so
        // the count comes from whatever page the screen shows now.
        Nav.waitFor("the page to follow", () -> page((NewRoleManagerActivity) starfall.getRoot().getContext(), 0)
                .recyclerview.getAdapter().getItemCount() == 1);
    }

    @Test
    public void gamesWithRolesAreReordered() {
        // One role in each of two games, so there are two games to reorder and the move icon
        // shows.
        bindAsAria("STARFALL-1001", "358");
        bindAsAria("TIDE-2001", "827");
        NewRoleManagerActivity roles = openRoles();
        ActivityNewRoleManagerBinding screen = AppDriver.binding(roles);
        assertEquals(View.VISIBLE, screen.ivMove.getVisibility());
        NewRoleDragActivity drag = nav.click(screen.ivMove, NewRoleDragActivity.class);
        DragSortListView list = AppDriver.<ActivityRoleDragBinding>binding(drag).followList;
        Nav.waitFor("the games", () -> list.getChildCount() == 2);
        // long-press the first game, drop it on the second
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        // The vertical middle of the second row, e.g. top 100 and height 80 give 140, so the drop
        // lands inside that row.
        float y = list.getChildAt(1).getTop() + list.getChildAt(1).getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, list.getWidth() / 2f, y, 0));
        // Saving the new order closes the drag screen, and the backend then lists game 827 first.
        Nav.bound(AppDriver.binding(drag), "mboundView3").performClick();
        nav.waitBack(drag);
        Nav.waitFor("the new order", () -> "827".equals(groups().get(0).getAsJsonObject().get("gameId").getAsString()));
    }

    @Test
    public void aRoleIsBoundWithItsCode() {
        // Nothing is bound, so page 1, game 827, shows its empty view with the bind button.
        NewRoleManagerActivity roles = openRoles();
        FragmentRoleViewpagerBinding tidebound = page(roles, 1);
        assertEquals(View.VISIBLE, tidebound.rlEmpty.getVisibility());
        NewBindRoleAcewarActivity bind = nav.click(tidebound.goBindBtn, NewBindRoleAcewarActivity.class);
        ActivityBindRoleAcrwarBinding code = AppDriver.binding(bind);
        // The next button stays disabled until a code is typed.
        assertFalse(code.btnRequestcancle.isEnabled());
        code.editTitle.setText("TIDE-2001");
        assertTrue(code.btnRequestcancle.isEnabled());
        NewBindRoleAcewarSureActivity sure = nav.click(code.btnRequestcancle, NewBindRoleAcewarSureActivity.class);
        ActivityBindRoleSureBinding confirm = AppDriver.binding(sure);
        // The confirm screen shows the role name the backend finds for the code before anything is
        // bound.
        assertEquals("Harbor Queen", confirm.userName.getText().toString());
        confirm.confirm.performClick();
        nav.waitBack(sure);
        Nav.waitFor("the bound role", () -> roles("827").size() == 1);
        // games with roles come first
        Nav.waitFor("the role on the page", () -> page(roles, 0).recyclerview.getAdapter().getItemCount() == 1);
        // a role of game 358 shows its own name, not its server's
        ActivityBindRoleAcrwarBinding starfall = AppDriver.binding(nav.click(page(roles, 1).goBindBtn, NewBindRoleAcewarActivity.class));
        // Game 827 now has a role and sits on page 0, so page 1 is game 358 and this code is
        // entered there.
        starfall.editTitle.setText("STARFALL-1002");
        NewBindRoleAcewarSureActivity runesmith = nav.click(starfall.btnRequestcancle, NewBindRoleAcewarSureActivity.class);
        assertEquals("Runesmith", AppDriver.<ActivityBindRoleSureBinding>binding(runesmith).userName.getText().toString());
    }

    @Test
    public void aWrongCodeIsRefusedAndOtherGamesCannotBindHere() {
        // A third game makes page 2 exist; its bind button shows a toast instead of opening the
        // bind screen.
        backend.addGame(5, "Emberfall");
        NewRoleManagerActivity roles = openRoles();
        page(roles, 2).goBindBtn.performClick();
        assertEquals(AppDriver.string(R.string.str_new_install), ShadowToast.getTextOfLatestToast());

        NewBindRoleAcewarActivity bind = nav.click(page(roles, 1).goBindBtn, NewBindRoleAcewarActivity.class);
        ActivityBindRoleAcrwarBinding code = AppDriver.binding(bind);
        // A code the backend does not know.
        code.editTitle.setText("WP-0000");
        code.btnRequestcancle.performClick();
        AppDriver.waitForLoaded(bind, Nav::waitFor);
        // Once loading ends, no confirm screen was started and game 827 still has no roles.
        assertEquals(null, org.robolectric.Shadows.shadowOf(bind).getNextStartedActivity());
        assertEquals(0, roles("827").size());
    }
}
