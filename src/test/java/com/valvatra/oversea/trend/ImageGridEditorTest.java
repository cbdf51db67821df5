/*
 * Walks a user's path under Robolectric: it logs in, goes from the profile tab through settings to
 * the help screen, adds two pictures with the picker, swaps them by dragging and removes one.
 * After each change it parses the grid's JSON list and compares the "url" fields, so it checks the
 * order the grid reports, not just the tiles on screen. drag feeds the list touch events and
 * starts the ItemTouchHelper drag itself, leaving the reordering to the helper's move handling.
 */
package com.valvatra.oversea.trend;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.misaza.editor.imageeditor.ImageEditor;
import com.valvatra.oversea.AppDriver;
import com.valvatra.oversea.FreshInstall;
import com.valvatra.oversea.Gallery;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityContactServiceBinding;
import com.valvatra.oversea.databinding.FragmentProfileBinding;
import com.valvatra.oversea.profile.ui.activity.ContactServiceActivity;
import com.valvatra.oversea.profile.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J3: the image grid editor (com.misaza.editor.imageeditor.ImageEditor) of the help form. */
@RunWith(RobolectricTestRunner.class)
public class ImageGridEditorTest extends FreshInstall {
    @Test
    public void picksDragsAndRemovesPictures() {
        MainActivity main = TrendFlow.startLoggedIn("aria@example.com");
        AppDriver.find(main, "rl_tab_profile").performClick();
        // The profile fragment is looked up by its tag, so the tab click above must already have
        // attached it; the settings icon is awaited before it is clicked.
        FragmentProfileBinding me = AppDriver.binding(main.getSupportFragmentManager().findFragmentByTag("tab_mine"));
        TrendFlow.await("the settings button", me.ivSet::isShown);
        me.ivSet.performClick();
        SettingActivity settings = TrendFlow.next(SettingActivity.class);
        List<RecyclerView> lists = new ArrayList<>();
        AppDriver.collect(TrendFlow.root(settings), RecyclerView.class, lists);
        // The first list under the settings window holds the menu; the help row is found by its
        // label, waiting until it is bound.
        AppDriver.row(lists.get(0), settings.getString(R.string.str_help_center), TrendFlow::await).performClick();
        ContactServiceActivity help = TrendFlow.next(ContactServiceActivity.class);
        ImageEditor grid = ((ActivityContactServiceBinding) AppDriver.binding(help)).imageEditor;
        RecyclerView tiles = grid.findViewById(R.id.rv_img_edit);

        Gallery.install();
        for (int i = 1; i <= 2; i++) {
            int count = i;
            // The grid's last child is the tile that opens the picker, so each pass taps it. After
            // picture i the grid has i + 1 children, i pictures plus that tile: one picture gives
            // two, two give three.
            tiles.getChildAt(tiles.getChildCount() - 1).performClick();
            TrendFlow.pickFirstPicture();
            TrendFlow.await("picture " + count + " in the grid", () -> tiles.getChildCount() == count + 1);
        }
        // The list's order is the grid's order, so first and second are the urls at positions 0
        // and 1 before the drag.
        JsonArray picked = JsonParser.parseString(grid.getImageListContent()).getAsJsonArray();
        String first = picked.get(0).getAsJsonObject().get("url").getAsString();
        String second = picked.get(1).getAsJsonObject().get("url").getAsString();

        drag(tiles, 1, 0);
        JsonArray dragged = JsonParser.parseString(grid.getImageListContent()).getAsJsonArray();
        assertEquals(second, dragged.get(0).getAsJsonObject().get("url").getAsString());
        assertEquals(first, dragged.get(1).getAsJsonObject().get("url").getAsString());

        // After the swap, position 0 holds the second picture, so removing it must leave only the
        // first; the child count falls from three to two because the add tile stays.
        tiles.getChildAt(0).findViewById(R.id.remove_iv).performClick();
        TrendFlow.await("one picture left", () -> tiles.getChildCount() == 2);
        JsonArray left = JsonParser.parseString(grid.getImageListContent()).getAsJsonArray();
        assertEquals(1, left.size());
        assertEquals(first, left.get(0).getAsJsonObject().get("url").getAsString());
    }

    /** A long press on tile {@code from}, moved onto tile {@code to}, and let go. */
    private static void drag(RecyclerView tiles, int from, int to) {
        // The helper is the ItemTouchHelper attached to the list as an item decoration; the drag
        // below needs one.
        ItemTouchHelper helper = null;
        for (int i = 0; i < tiles.getItemDecorationCount(); i++) {
            if (tiles.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) tiles.getItemDecorationAt(i);
            }
        }
        View start = tiles.getChildAt(from);
        View end = tiles.getChildAt(to);
        float x = start.getLeft() + start.getWidth() / 2f;
        float y = start.getTop() + start.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        tiles.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        helper.startDrag(tiles.getChildViewHolder(start));
        // The dragged tile has to pass the edge of the tile it takes the place of.
        float toX = x + (end.getLeft() - start.getLeft()) * 1.2f;
        float toY = y + (end.getTop() - start.getTop()) * 1.2f;
        // Ten moves, 16 ms apart, each a tenth of the way: step 5 sits at x + (toX - x) / 2. With
        // tiles 100 px apart, the last move lands 120 px from the start.
        for (int step = 1; step <= 10; step++) {
            tiles.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE,
                    x + (toX - x) * step / 10, y + (toY - y) * step / 10, 0));
            AppDriver.passTime(16);
        }
        // Letting go at the target ends the drag; the 500 ms let the dropped tile settle before
        // the list is read.
        tiles.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, toX, toY, 0));
        AppDriver.passTime(500);
    }
}
