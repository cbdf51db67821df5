/*
 * Holds the integer ids that data binding uses to name layout variables and bindable properties;
 * setVariable and notifyPropertyChanged take one of these ints. The names are sorted, and the ids
 * run 0 to 42 in that order, 43 in all.
 */
package com.valvatra.oversea;

/**
 * A data binding class to access variables simply.
 */
public class BR {
  /**
   * Passed to notifyPropertyChanged, id 0 stands for every property at once.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int adminOrMuteItemClick = 2;

  public static final int chatMessageItem = 3;

  public static final int chatOnErrorClick = 4;

  public static final int commentControlClick = 5;

  public static final int commentItem = 6;

  public static final int commentSortClick = 7;

  public static final int communityItem = 8;

  /**
   * These are compile-time constants, so classes compiled against them inline the numbers. After a
   * renumbering, those classes must be rebuilt too, or they will keep the old ids.
   */
  public static final int contactItemBean = 9;

  public static final int conversationItem = 10;

  public static final int currentView = 11;

  public static final int data = 12;

  public static final int headerClick = 13;

  public static final int headerLongClick = 14;

  public static final int headerSelfClick = 15;

  public static final int invertedClick = 16;

  public static final int isLastItem = 17;

  public static final int isOnlyPublisher = 18;

  public static final int isPositive = 19;

  public static final int isShowLabelIcon = 20;

  public static final int isShowTime = 21;

  public static final int itemClick = 22;

  public static final int itemIndex = 23;

  public static final int itemLongClick = 24;

  public static final int itemViewModel = 25;

  public static final int listItem = 26;

  public static final int manager = 27;

  public static final int memberItemClick = 28;

  public static final int mineData = 29;

  public static final int onDoFollowClick = 30;

  public static final int onFollowersClick = 31;

  public static final int onFollowingClick = 32;

  public static final int onHeadClick = 33;

  public static final int onLevelClick = 34;

  public static final int onMessageClick = 35;

  public static final int positiveClick = 36;

  public static final int shareItemClick = 37;

  public static final int shareListItem = 38;

  public static final int theNewFansStr = 39;

  public static final int toolbarViewModel = 40;

  public static final int userExperienceItem = 41;

  public static final int viewModel = 42;
}
