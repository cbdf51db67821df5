/*
 * Turns a layout resource id and the root view inflated from it into the generated binding object
 * for one of nine layouts. It also converts between layout tags, layout ids and binding variable
 * names. Each binding lookup first maps the resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building anything. A null or
 * zero result means this mapper does not know the input, and collectDependencies lists the mappers
 * of other packages. The nested tables are built on first use.
 */
package com.misaza.librarycommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.databinding.ActivityLinkPlayBindingImpl;
import com.misaza.librarycommon.databinding.ActivitySheetMusicBindingImpl;
import com.misaza.librarycommon.databinding.ActivityUserLevelDescriptionBindingImpl;
import com.misaza.librarycommon.databinding.DialogBlackBottomManagerBindingImpl;
import com.misaza.librarycommon.databinding.DialogCancleBottomManagerBindingImpl;
import com.misaza.librarycommon.databinding.EmojiItemBigBindingImpl;
import com.misaza.librarycommon.databinding.EmojiItemSmallBindingImpl;
import com.misaza.librarycommon.databinding.FragmentEmojiSoftKeyboardBindingImpl;
import com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean the layout is not from here.
   */
  private static final int LAYOUT_ACTIVITYLINKPLAY = 1;

  private static final int LAYOUT_ACTIVITYSHEETMUSIC = 2;

  private static final int LAYOUT_ACTIVITYUSERLEVELDESCRIPTION = 3;

  private static final int LAYOUT_DIALOGBLACKBOTTOMMANAGER = 4;

  private static final int LAYOUT_DIALOGCANCLEBOTTOMMANAGER = 5;

  private static final int LAYOUT_EMOJIITEMBIG = 6;

  private static final int LAYOUT_EMOJIITEMSMALL = 7;

  private static final int LAYOUT_FRAGMENTEMOJISOFTKEYBOARD = 8;

  private static final int LAYOUT_MULTIPLESTATUSNOLOGINVIEW = 9;

  /**
   * Maps R.layout ids to the local numbers above and is sized for its nine entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_play, LAYOUT_ACTIVITYLINKPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sheet_music, LAYOUT_ACTIVITYSHEETMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_level_description, LAYOUT_ACTIVITYUSERLEVELDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_black_bottom_manager, LAYOUT_DIALOGBLACKBOTTOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancle_bottom_manager, LAYOUT_DIALOGCANCLEBOTTOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_item_big, LAYOUT_EMOJIITEMBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_item_small, LAYOUT_EMOJIITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_soft_keyboard, LAYOUT_FRAGMENTEMOJISOFTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_status_no_login_view, LAYOUT_MULTIPLESTATUSNOLOGINVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.emoji_item_big gives 6, while a layout id not in the table gives 0 and
    // the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLINKPLAY: {
          // Only the exact tag "layout/activity_link_play_0" is accepted, and any other tag on
          // this layout throws IllegalArgumentException. Every case below follows the same pattern
          // with its own tag.
          if ("layout/activity_link_play_0".equals(tag)) {
            return new ActivityLinkPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHEETMUSIC: {
          if ("layout/activity_sheet_music_0".equals(tag)) {
            return new ActivitySheetMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sheet_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLEVELDESCRIPTION: {
          if ("layout/activity_user_level_description_0".equals(tag)) {
            return new ActivityUserLevelDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_level_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLACKBOTTOMMANAGER: {
          if ("layout/dialog_black_bottom_manager_0".equals(tag)) {
            return new DialogBlackBottomManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_black_bottom_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCLEBOTTOMMANAGER: {
          if ("layout/dialog_cancle_bottom_manager_0".equals(tag)) {
            return new DialogCancleBottomManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancle_bottom_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_EMOJIITEMBIG: {
          if ("layout/emoji_item_big_0".equals(tag)) {
            return new EmojiItemBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_item_big is invalid. Received: " + tag);
        }
        case  LAYOUT_EMOJIITEMSMALL: {
          if ("layout/emoji_item_small_0".equals(tag)) {
            return new EmojiItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_item_small is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOJISOFTKEYBOARD: {
          if ("layout/fragment_emoji_soft_keyboard_0".equals(tag)) {
            return new FragmentEmojiSoftKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji_soft_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLESTATUSNOLOGINVIEW: {
          if ("layout/multiple_status_no_login_view_0".equals(tag)) {
            return new MultipleStatusNoLoginViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_status_no_login_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from the table. Null means this mapper has no binding for the
    // layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts with several root views. A null or empty array returns null before any
    // lookup, and only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Turns a tag such as "layout/emoji_item_big_0" back into R.layout.emoji_item_big. A null or
    // unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    // The HashMap holds Integer, so a missing key yields null, which becomes 0 here instead of
    // being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the name of a binding variable id in InnerBrLookup, so 2 gives "toolbarViewModel".
    // An id with no entry gives null, since SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, sized for the nine mappers from other packages added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    result.add(new com.misaza.oversea.DataBinderMapperImpl());
    result.add(new com.misaza.time.webeditor.DataBinderMapperImpl());
    result.add(new com.jalvono.photo.preview.DataBinderMapperImpl());
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only on first access, the first time convertBrIdToString
   * runs, because Java initializes a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "toolbarViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag getDataBinder expects for each layout.
   * It is also built lazily, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_link_play_0", R.layout.activity_link_play);
      sKeys.put("layout/activity_sheet_music_0", R.layout.activity_sheet_music);
      sKeys.put("layout/activity_user_level_description_0", R.layout.activity_user_level_description);
      sKeys.put("layout/dialog_black_bottom_manager_0", R.layout.dialog_black_bottom_manager);
      sKeys.put("layout/dialog_cancle_bottom_manager_0", R.layout.dialog_cancle_bottom_manager);
      sKeys.put("layout/emoji_item_big_0", R.layout.emoji_item_big);
      sKeys.put("layout/emoji_item_small_0", R.layout.emoji_item_small);
      sKeys.put("layout/fragment_emoji_soft_keyboard_0", R.layout.fragment_emoji_soft_keyboard);
      sKeys.put("layout/multiple_status_no_login_view_0", R.layout.multiple_status_no_login_view);
    }
  }
}
