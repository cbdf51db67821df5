/*
 * Resolves data-binding layouts and variable ids for this module. Every layout lookup here comes
 * back empty, collectDependencies passes the work to the androidx base adapters mapper and the
 * basiclib mapper, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup.
 */
package com.misaza.oversea;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of the sign-in and share module. The module has no data-binding layouts of its own, so it
 * binds nothing itself and only names the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns null for every layout id, leaving all views to the mappers from collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so no layout tag is recognized here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 42.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, sized for the two mappers it holds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested class, so it is filled the first time convertBrIdToString reads
   * it, not when the mapper is created.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Ids and names match the BR constants of com.valvatra.oversea, in alphabetical order from
      // 0. A variable added there must be added here at the same id, or its id gives the wrong
      // name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adminOrMuteItemClick");
      sKeys.put(3, "chatMessageItem");
      sKeys.put(4, "chatOnErrorClick");
      sKeys.put(5, "commentControlClick");
      sKeys.put(6, "commentItem");
      sKeys.put(7, "commentSortClick");
      sKeys.put(8, "communityItem");
      sKeys.put(9, "contactItemBean");
      sKeys.put(10, "conversationItem");
      sKeys.put(11, "currentView");
      sKeys.put(12, "data");
      sKeys.put(13, "headerClick");
      sKeys.put(14, "headerLongClick");
      sKeys.put(15, "headerSelfClick");
      sKeys.put(16, "invertedClick");
      sKeys.put(17, "isLastItem");
      sKeys.put(18, "isOnlyPublisher");
      sKeys.put(19, "isPositive");
      sKeys.put(20, "isShowLabelIcon");
      sKeys.put(21, "isShowTime");
      sKeys.put(22, "itemClick");
      sKeys.put(23, "itemIndex");
      sKeys.put(24, "itemLongClick");
      sKeys.put(25, "itemViewModel");
      sKeys.put(26, "listItem");
      sKeys.put(27, "manager");
      sKeys.put(28, "memberItemClick");
      sKeys.put(29, "mineData");
      sKeys.put(30, "onDoFollowClick");
      sKeys.put(31, "onFollowersClick");
      sKeys.put(32, "onFollowingClick");
      sKeys.put(33, "onHeadClick");
      sKeys.put(34, "onLevelClick");
      sKeys.put(35, "onMessageClick");
      sKeys.put(36, "positiveClick");
      sKeys.put(37, "shareItemClick");
      sKeys.put(38, "shareListItem");
      sKeys.put(39, "theNewFansStr");
      sKeys.put(40, "toolbarViewModel");
      sKeys.put(41, "userExperienceItem");
      sKeys.put(42, "viewModel");
    }
  }
}
