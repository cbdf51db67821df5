/*
 * Turns this app's data-binding layouts into their typed binding objects. A layout resource id
 * becomes a dense internal number from 1 to 156 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * sends that number to one of four helpers by its block of 50, and the helper checks the root
 * view's tag against one expected string before it builds the matching BindingImpl. getLayoutId
 * maps a tag string back to its resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a bindable-property number into its name through InnerBrLookup. Each table is static,
 * filled once when its class initializes and never changed afterwards, so all instances share it.
 */
package com.valvatra.oversea;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.databinding.ActivityAboutBindingImpl;
import com.valvatra.oversea.databinding.ActivityAccountCancleBindingImpl;
import com.valvatra.oversea.databinding.ActivityAccountCancleNextBindingImpl;
import com.valvatra.oversea.databinding.ActivityAccountCancleReasonBindingImpl;
import com.valvatra.oversea.databinding.ActivityAccountInfoManagerBindingImpl;
import com.valvatra.oversea.databinding.ActivityAccountManagerBindingImpl;
import com.valvatra.oversea.databinding.ActivityAgreementBindingImpl;
import com.valvatra.oversea.databinding.ActivityBindInfoBindingImpl;
import com.valvatra.oversea.databinding.ActivityBindRoleAcrwarBindingImpl;
import com.valvatra.oversea.databinding.ActivityBindRoleSureBindingImpl;
import com.valvatra.oversea.databinding.ActivityBrowseBindingImpl;
import com.valvatra.oversea.databinding.ActivityChannelBindingImpl;
import com.valvatra.oversea.databinding.ActivityCommentBindingImpl;
import com.valvatra.oversea.databinding.ActivityContactServiceBindingImpl;
import com.valvatra.oversea.databinding.ActivityContainHeadBindingImpl;
import com.valvatra.oversea.databinding.ActivityCreateVoteBindingImpl;
import com.valvatra.oversea.databinding.ActivityDraftBindingImpl;
import com.valvatra.oversea.databinding.ActivityEnterBindingImpl;
import com.valvatra.oversea.databinding.ActivityFollowGameBindingImpl;
import com.valvatra.oversea.databinding.ActivityForgetPwdBindingImpl;
import com.valvatra.oversea.databinding.ActivityForgetPwdResetBindingImpl;
import com.valvatra.oversea.databinding.ActivityHomeDiscuAreaBindingImpl;
import com.valvatra.oversea.databinding.ActivityImageBrowBindingImpl;
import com.valvatra.oversea.databinding.ActivityInformationBindingImpl;
import com.valvatra.oversea.databinding.ActivityLanguageBindingImpl;
import com.valvatra.oversea.databinding.ActivityLinkTransitBindingImpl;
import com.valvatra.oversea.databinding.ActivityLoginBindingImpl;
import com.valvatra.oversea.databinding.ActivityMainBindingImpl;
import com.valvatra.oversea.databinding.ActivityMineAttenBindingImpl;
import com.valvatra.oversea.databinding.ActivityMineFansBindingImpl;
import com.valvatra.oversea.databinding.ActivityModeratorsBindingImpl;
import com.valvatra.oversea.databinding.ActivityMoreTopicBindingImpl;
import com.valvatra.oversea.databinding.ActivityNewRoleManagerBindingImpl;
import com.valvatra.oversea.databinding.ActivityNoticeDetailBindingImpl;
import com.valvatra.oversea.databinding.ActivityNotifySetBindingImpl;
import com.valvatra.oversea.databinding.ActivityPostDetailBindingImpl;
import com.valvatra.oversea.databinding.ActivityPrivacyPermissionSetBindingImpl;
import com.valvatra.oversea.databinding.ActivityPrivacySetBindingImpl;
import com.valvatra.oversea.databinding.ActivityProfileChildBindingImpl;
import com.valvatra.oversea.databinding.ActivityPublishPostBindingImpl;
import com.valvatra.oversea.databinding.ActivityReceivedLikeBindingImpl;
import com.valvatra.oversea.databinding.ActivityReplyListBindingImpl;
import com.valvatra.oversea.databinding.ActivityRoleDragBindingImpl;
import com.valvatra.oversea.databinding.ActivitySearchMainBindingImpl;
import com.valvatra.oversea.databinding.ActivitySelectCountryCodeBindingImpl;
import com.valvatra.oversea.databinding.ActivitySettingBindingImpl;
import com.valvatra.oversea.databinding.ActivitySettingBlackShiledBindingImpl;
import com.valvatra.oversea.databinding.ActivitySettingMsgShiledBindingImpl;
import com.valvatra.oversea.databinding.ActivitySettingPostShiledBindingImpl;
import com.valvatra.oversea.databinding.ActivitySettingShiledBindingImpl;
import com.valvatra.oversea.databinding.ActivitySignUpBindingImpl;
import com.valvatra.oversea.databinding.ActivitySignUpSetPwBindingImpl;
import com.valvatra.oversea.databinding.ActivityUpdateHeadBindingImpl;
import com.valvatra.oversea.databinding.ActivityUpdateInformationBindingImpl;
import com.valvatra.oversea.databinding.ActivityUserExperienceBindingImpl;
import com.valvatra.oversea.databinding.ActivityUserExperienceRecordBindingImpl;
import com.valvatra.oversea.databinding.ActivityUserLevelBindingImpl;
import com.valvatra.oversea.databinding.ActivityVerificationCodeBindingImpl;
import com.valvatra.oversea.databinding.ActivityVideoPlayBindingImpl;
import com.valvatra.oversea.databinding.AttenItemBindingImpl;
import com.valvatra.oversea.databinding.AttenItemHorBindingImpl;
import com.valvatra.oversea.databinding.AttenItemVerticalBindingImpl;
import com.valvatra.oversea.databinding.BrowseTextItemBindingImpl;
import com.valvatra.oversea.databinding.CommentDetailRecyclerviewBindingImpl;
import com.valvatra.oversea.databinding.CommentHeadBindingImpl;
import com.valvatra.oversea.databinding.CommentHotBindingImpl;
import com.valvatra.oversea.databinding.CommentItemBindingImpl;
import com.valvatra.oversea.databinding.CommonEmptyPageBindingImpl;
import com.valvatra.oversea.databinding.CommonProfileMaterialCardBindingImpl;
import com.valvatra.oversea.databinding.DialogChoosePublishTypeBindingImpl;
import com.valvatra.oversea.databinding.DiscussAreaStaggeredItemBindingImpl;
import com.valvatra.oversea.databinding.DraftImgItemBindingImpl;
import com.valvatra.oversea.databinding.DraftTextItemBindingImpl;
import com.valvatra.oversea.databinding.FindInternalFragmentBindingImpl;
import com.valvatra.oversea.databinding.FollowGameItemBindingImpl;
import com.valvatra.oversea.databinding.FragmentBasePagerBindingImpl;
import com.valvatra.oversea.databinding.FragmentBasePagerTopicBindingImpl;
import com.valvatra.oversea.databinding.FragmentCommentReceivedListBindingImpl;
import com.valvatra.oversea.databinding.FragmentCommentSendListBindingImpl;
import com.valvatra.oversea.databinding.FragmentDiscussAreaBindingImpl;
import com.valvatra.oversea.databinding.FragmentFindBindingImpl;
import com.valvatra.oversea.databinding.FragmentHomepageModeratorItemBindingImpl;
import com.valvatra.oversea.databinding.FragmentHomepageProfileBindingImpl;
import com.valvatra.oversea.databinding.FragmentOfficialWaterBindingImpl;
import com.valvatra.oversea.databinding.FragmentPostProfileBindingImpl;
import com.valvatra.oversea.databinding.FragmentProfileBindingImpl;
import com.valvatra.oversea.databinding.FragmentRoleViewpagerBindingImpl;
import com.valvatra.oversea.databinding.FragmentSearchPostBindingImpl;
import com.valvatra.oversea.databinding.FragmentSearchPreBindingImpl;
import com.valvatra.oversea.databinding.FragmentSearchResultBindingImpl;
import com.valvatra.oversea.databinding.FragmentSearchTopicBindingImpl;
import com.valvatra.oversea.databinding.FragmentSearchUserBindingImpl;
import com.valvatra.oversea.databinding.FragmentTopicListBindingImpl;
import com.valvatra.oversea.databinding.FragmentTrendBindingImpl;
import com.valvatra.oversea.databinding.ItemCommentItemImgBindingImpl;
import com.valvatra.oversea.databinding.ItemCommentItemTextBindingImpl;
import com.valvatra.oversea.databinding.ItemCommentReceivedListBindingImpl;
import com.valvatra.oversea.databinding.ItemCommentSendListBindingImpl;
import com.valvatra.oversea.databinding.ItemDailyTaskBindingImpl;
import com.valvatra.oversea.databinding.ItemFilterBindingImpl;
import com.valvatra.oversea.databinding.ItemFilterListBindingImpl;
import com.valvatra.oversea.databinding.ItemFindActivityBindingImpl;
import com.valvatra.oversea.databinding.ItemFindHotTopicBindingImpl;
import com.valvatra.oversea.databinding.ItemFindToolsBindingImpl;
import com.valvatra.oversea.databinding.ItemLikeReceivedBindingImpl;
import com.valvatra.oversea.databinding.ItemManagerListBindingImpl;
import com.valvatra.oversea.databinding.ItemPostEmptyBindingImpl;
import com.valvatra.oversea.databinding.ItemPostShareLayoutBindingImpl;
import com.valvatra.oversea.databinding.ItemSearchCardBindingImpl;
import com.valvatra.oversea.databinding.ItemSearchDescBindingImpl;
import com.valvatra.oversea.databinding.ItemSearchHistoryBindingImpl;
import com.valvatra.oversea.databinding.ItemToolsListBindingImpl;
import com.valvatra.oversea.databinding.ItemUserLevelBindingImpl;
import com.valvatra.oversea.databinding.ItemViewpagerBindingImpl;
import com.valvatra.oversea.databinding.LayoutLevelTitleBindingImpl;
import com.valvatra.oversea.databinding.LayoutSettingItemBindingImpl;
import com.valvatra.oversea.databinding.MineFansItemViewmodelBindingImpl;
import com.valvatra.oversea.databinding.MineFollowItemViewmodelBindingImpl;
import com.valvatra.oversea.databinding.MineItemViewmodelBindingImpl;
import com.valvatra.oversea.databinding.ModeratorContentItemBindingImpl;
import com.valvatra.oversea.databinding.ModeratorItemDutyInnerBindingImpl;
import com.valvatra.oversea.databinding.ModeratorItemType1BindingImpl;
import com.valvatra.oversea.databinding.ModeratorItemType2BindingImpl;
import com.valvatra.oversea.databinding.ModeratorItemType3BindingImpl;
import com.valvatra.oversea.databinding.ModeratorItemTypeInnerBindingImpl;
import com.valvatra.oversea.databinding.ModeratorItemTypeInnerDutyBindingImpl;
import com.valvatra.oversea.databinding.ModeratorLogoBindingImpl;
import com.valvatra.oversea.databinding.ModeratorNameItemBindingImpl;
import com.valvatra.oversea.databinding.MultipleStatusViewBindingImpl;
import com.valvatra.oversea.databinding.OffItemCleanCollectBindingImpl;
import com.valvatra.oversea.databinding.OffItemOnehorImgBindingImpl;
import com.valvatra.oversea.databinding.OffItemTextBindingImpl;
import com.valvatra.oversea.databinding.OffItemThreeImgBindingImpl;
import com.valvatra.oversea.databinding.OffItemTwoImgBindingImpl;
import com.valvatra.oversea.databinding.OffItemVideoBindingImpl;
import com.valvatra.oversea.databinding.PostBodyBindingImpl;
import com.valvatra.oversea.databinding.PostEmptyBindingImpl;
import com.valvatra.oversea.databinding.PostManagerBindingImpl;
import com.valvatra.oversea.databinding.PostManagerLayoutBindingImpl;
import com.valvatra.oversea.databinding.PostToContentItemBindingImpl;
import com.valvatra.oversea.databinding.PostToHeadItemBindingImpl;
import com.valvatra.oversea.databinding.PostshiledImgItemBindingImpl;
import com.valvatra.oversea.databinding.PostshiledTextItemBindingImpl;
import com.valvatra.oversea.databinding.ReplyContentEmojiRecyclerviewBindingImpl;
import com.valvatra.oversea.databinding.ReplyHeadEmojiRecyclerviewBindingImpl;
import com.valvatra.oversea.databinding.ReplyHeadItemBindingImpl;
import com.valvatra.oversea.databinding.ReplyItemBindingImpl;
import com.valvatra.oversea.databinding.ReplyMsgEmptyBindingImpl;
import com.valvatra.oversea.databinding.RoleViewpagerItemViewmodelBindingImpl;
import com.valvatra.oversea.databinding.SearchTopicItemViewmodelBindingImpl;
import com.valvatra.oversea.databinding.SearchUserItemViewmodelBindingImpl;
import com.valvatra.oversea.databinding.SettingBlackShiledItemViewmodelBindingImpl;
import com.valvatra.oversea.databinding.SettingMsgShiledItemViewmodelBindingImpl;
import com.valvatra.oversea.databinding.TvSignBindingImpl;
import com.valvatra.oversea.databinding.UpdateHeadItemBindingImpl;
import com.valvatra.oversea.databinding.UserExperienceRecordItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper with no instance fields, so every
 * instance behaves the same and reads only the static tables. Its five overrides fall into two
 * groups: the two getDataBinder methods build bindings from views, and getLayoutId,
 * convertBrIdToString and collectDependencies answer lookups. Each layout appears under the same
 * name as a constant, as a pair in INTERNAL_LAYOUT_ID_LOOKUP, as a case in one helper switch and
 * as a key in InnerLayoutIdLookup. A change must keep all four in step, or that layout becomes
 * unreachable or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 156 without gaps, in declaration order, and the static
   * table, the four helper switches and InnerLayoutIdLookup list the layouts in the same order.
   * Numbering starts at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats only values above 0 as a hit. A constant of 0 would make its layout
   * look exactly like a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCLE = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCLENEXT = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCLEREASON = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTINFOMANAGER = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 6;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 7;

  private static final int LAYOUT_ACTIVITYBINDINFO = 8;

  private static final int LAYOUT_ACTIVITYBINDROLEACRWAR = 9;

  private static final int LAYOUT_ACTIVITYBINDROLESURE = 10;

  private static final int LAYOUT_ACTIVITYBROWSE = 11;

  private static final int LAYOUT_ACTIVITYCHANNEL = 12;

  private static final int LAYOUT_ACTIVITYCOMMENT = 13;

  private static final int LAYOUT_ACTIVITYCONTACTSERVICE = 14;

  private static final int LAYOUT_ACTIVITYCONTAINHEAD = 15;

  private static final int LAYOUT_ACTIVITYCREATEVOTE = 16;

  private static final int LAYOUT_ACTIVITYDRAFT = 17;

  private static final int LAYOUT_ACTIVITYENTER = 18;

  private static final int LAYOUT_ACTIVITYFOLLOWGAME = 19;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 20;

  private static final int LAYOUT_ACTIVITYFORGETPWDRESET = 21;

  private static final int LAYOUT_ACTIVITYHOMEDISCUAREA = 22;

  private static final int LAYOUT_ACTIVITYIMAGEBROW = 23;

  private static final int LAYOUT_ACTIVITYINFORMATION = 24;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 25;

  private static final int LAYOUT_ACTIVITYLINKTRANSIT = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYMAIN = 28;

  private static final int LAYOUT_ACTIVITYMINEATTEN = 29;

  private static final int LAYOUT_ACTIVITYMINEFANS = 30;

  private static final int LAYOUT_ACTIVITYMODERATORS = 31;

  private static final int LAYOUT_ACTIVITYMORETOPIC = 32;

  private static final int LAYOUT_ACTIVITYNEWROLEMANAGER = 33;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 34;

  private static final int LAYOUT_ACTIVITYNOTIFYSET = 35;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 36;

  private static final int LAYOUT_ACTIVITYPRIVACYPERMISSIONSET = 37;

  private static final int LAYOUT_ACTIVITYPRIVACYSET = 38;

  private static final int LAYOUT_ACTIVITYPROFILECHILD = 39;

  private static final int LAYOUT_ACTIVITYPUBLISHPOST = 40;

  private static final int LAYOUT_ACTIVITYRECEIVEDLIKE = 41;

  private static final int LAYOUT_ACTIVITYREPLYLIST = 42;

  private static final int LAYOUT_ACTIVITYROLEDRAG = 43;

  private static final int LAYOUT_ACTIVITYSEARCHMAIN = 44;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRYCODE = 45;

  private static final int LAYOUT_ACTIVITYSETTING = 46;

  private static final int LAYOUT_ACTIVITYSETTINGBLACKSHILED = 47;

  private static final int LAYOUT_ACTIVITYSETTINGMSGSHILED = 48;

  private static final int LAYOUT_ACTIVITYSETTINGPOSTSHILED = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0, so this layout is the final case of
   * internalGetViewDataBinding0. Inserting a new constant anywhere above would push this one to
   * 51, and its case would then have to move to internalGetViewDataBinding1 along with its number.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSHILED = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1 sends LAYOUT_ACTIVITYSIGNUP to
   * internalGetViewDataBinding1, which is why that helper's switch opens with this case rather
   * than the first helper's switch ending with it.
   */
  private static final int LAYOUT_ACTIVITYSIGNUP = 51;

  private static final int LAYOUT_ACTIVITYSIGNUPSETPW = 52;

  private static final int LAYOUT_ACTIVITYUPDATEHEAD = 53;

  private static final int LAYOUT_ACTIVITYUPDATEINFORMATION = 54;

  private static final int LAYOUT_ACTIVITYUSEREXPERIENCE = 55;

  private static final int LAYOUT_ACTIVITYUSEREXPERIENCERECORD = 56;

  private static final int LAYOUT_ACTIVITYUSERLEVEL = 57;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 58;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 59;

  private static final int LAYOUT_ATTENITEM = 60;

  private static final int LAYOUT_ATTENITEMHOR = 61;

  private static final int LAYOUT_ATTENITEMVERTICAL = 62;

  private static final int LAYOUT_BROWSETEXTITEM = 63;

  private static final int LAYOUT_COMMENTDETAILRECYCLERVIEW = 64;

  private static final int LAYOUT_COMMENTHEAD = 65;

  private static final int LAYOUT_COMMENTHOT = 66;

  private static final int LAYOUT_COMMENTITEM = 67;

  private static final int LAYOUT_COMMONEMPTYPAGE = 68;

  private static final int LAYOUT_COMMONPROFILEMATERIALCARD = 69;

  private static final int LAYOUT_DIALOGCHOOSEPUBLISHTYPE = 70;

  private static final int LAYOUT_DISCUSSAREASTAGGEREDITEM = 71;

  private static final int LAYOUT_DRAFTIMGITEM = 72;

  private static final int LAYOUT_DRAFTTEXTITEM = 73;

  private static final int LAYOUT_FINDINTERNALFRAGMENT = 74;

  private static final int LAYOUT_FOLLOWGAMEITEM = 75;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 76;

  private static final int LAYOUT_FRAGMENTBASEPAGERTOPIC = 77;

  private static final int LAYOUT_FRAGMENTCOMMENTRECEIVEDLIST = 78;

  private static final int LAYOUT_FRAGMENTCOMMENTSENDLIST = 79;

  private static final int LAYOUT_FRAGMENTDISCUSSAREA = 80;

  private static final int LAYOUT_FRAGMENTFIND = 81;

  private static final int LAYOUT_FRAGMENTHOMEPAGEMODERATORITEM = 82;

  private static final int LAYOUT_FRAGMENTHOMEPAGEPROFILE = 83;

  private static final int LAYOUT_FRAGMENTOFFICIALWATER = 84;

  private static final int LAYOUT_FRAGMENTPOSTPROFILE = 85;

  private static final int LAYOUT_FRAGMENTPROFILE = 86;

  private static final int LAYOUT_FRAGMENTROLEVIEWPAGER = 87;

  private static final int LAYOUT_FRAGMENTSEARCHPOST = 88;

  private static final int LAYOUT_FRAGMENTSEARCHPRE = 89;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 90;

  private static final int LAYOUT_FRAGMENTSEARCHTOPIC = 91;

  private static final int LAYOUT_FRAGMENTSEARCHUSER = 92;

  private static final int LAYOUT_FRAGMENTTOPICLIST = 93;

  private static final int LAYOUT_FRAGMENTTREND = 94;

  private static final int LAYOUT_ITEMCOMMENTITEMIMG = 95;

  private static final int LAYOUT_ITEMCOMMENTITEMTEXT = 96;

  private static final int LAYOUT_ITEMCOMMENTRECEIVEDLIST = 97;

  private static final int LAYOUT_ITEMCOMMENTSENDLIST = 98;

  private static final int LAYOUT_ITEMDAILYTASK = 99;

  /**
   * Last number of the second block: (100 - 1) / 50 = 1, so item_filter is still dispatched to
   * internalGetViewDataBinding1. The very next constant, 101, gives (101 - 1) / 50 = 2 and moves
   * to the third helper, even though its layout name, item_filter_list, begins with the same
   * words.
   */
  private static final int LAYOUT_ITEMFILTER = 100;

  /**
   * Opens the third block handled by internalGetViewDataBinding2: (101 - 1) / 50 = 2. Every number
   * from here through 150 must have its case in that helper, not in the second one.
   */
  private static final int LAYOUT_ITEMFILTERLIST = 101;

  private static final int LAYOUT_ITEMFINDACTIVITY = 102;

  private static final int LAYOUT_ITEMFINDHOTTOPIC = 103;

  private static final int LAYOUT_ITEMFINDTOOLS = 104;

  private static final int LAYOUT_ITEMLIKERECEIVED = 105;

  private static final int LAYOUT_ITEMMANAGERLIST = 106;

  private static final int LAYOUT_ITEMPOSTEMPTY = 107;

  private static final int LAYOUT_ITEMPOSTSHARELAYOUT = 108;

  private static final int LAYOUT_ITEMSEARCHCARD = 109;

  private static final int LAYOUT_ITEMSEARCHDESC = 110;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 111;

  private static final int LAYOUT_ITEMTOOLSLIST = 112;

  private static final int LAYOUT_ITEMUSERLEVEL = 113;

  private static final int LAYOUT_ITEMVIEWPAGER = 114;

  private static final int LAYOUT_LAYOUTLEVELTITLE = 115;

  private static final int LAYOUT_LAYOUTSETTINGITEM = 116;

  private static final int LAYOUT_MINEFANSITEMVIEWMODEL = 117;

  private static final int LAYOUT_MINEFOLLOWITEMVIEWMODEL = 118;

  private static final int LAYOUT_MINEITEMVIEWMODEL = 119;

  private static final int LAYOUT_MODERATORCONTENTITEM = 120;

  private static final int LAYOUT_MODERATORITEMDUTYINNER = 121;

  private static final int LAYOUT_MODERATORITEMTYPE1 = 122;

  private static final int LAYOUT_MODERATORITEMTYPE2 = 123;

  private static final int LAYOUT_MODERATORITEMTYPE3 = 124;

  private static final int LAYOUT_MODERATORITEMTYPEINNER = 125;

  private static final int LAYOUT_MODERATORITEMTYPEINNERDUTY = 126;

  private static final int LAYOUT_MODERATORLOGO = 127;

  private static final int LAYOUT_MODERATORNAMEITEM = 128;

  private static final int LAYOUT_MULTIPLESTATUSVIEW = 129;

  private static final int LAYOUT_OFFITEMCLEANCOLLECT = 130;

  private static final int LAYOUT_OFFITEMONEHORIMG = 131;

  private static final int LAYOUT_OFFITEMTEXT = 132;

  private static final int LAYOUT_OFFITEMTHREEIMG = 133;

  private static final int LAYOUT_OFFITEMTWOIMG = 134;

  private static final int LAYOUT_OFFITEMVIDEO = 135;

  private static final int LAYOUT_POSTBODY = 136;

  private static final int LAYOUT_POSTEMPTY = 137;

  private static final int LAYOUT_POSTMANAGER = 138;

  private static final int LAYOUT_POSTMANAGERLAYOUT = 139;

  private static final int LAYOUT_POSTTOCONTENTITEM = 140;

  private static final int LAYOUT_POSTTOHEADITEM = 141;

  private static final int LAYOUT_POSTSHILEDIMGITEM = 142;

  private static final int LAYOUT_POSTSHILEDTEXTITEM = 143;

  private static final int LAYOUT_REPLYCONTENTEMOJIRECYCLERVIEW = 144;

  private static final int LAYOUT_REPLYHEADEMOJIRECYCLERVIEW = 145;

  private static final int LAYOUT_REPLYHEADITEM = 146;

  private static final int LAYOUT_REPLYITEM = 147;

  private static final int LAYOUT_REPLYMSGEMPTY = 148;

  private static final int LAYOUT_ROLEVIEWPAGERITEMVIEWMODEL = 149;

  /**
   * Final number of the third block: (150 - 1) / 50 = 149 / 50, which integer division truncates
   * to 2. So search_topic_item_viewmodel is the last case in internalGetViewDataBinding2, and the
   * next number starts a new block.
   */
  private static final int LAYOUT_SEARCHTOPICITEMVIEWMODEL = 150;

  /**
   * Starts the fourth and last block: (151 - 1) / 50 = 3 routes this constant and the five after
   * it to internalGetViewDataBinding3, the smallest of the helpers.
   */
  private static final int LAYOUT_SEARCHUSERITEMVIEWMODEL = 151;

  private static final int LAYOUT_SETTINGBLACKSHILEDITEMVIEWMODEL = 152;

  private static final int LAYOUT_SETTINGMSGSHILEDITEMVIEWMODEL = 153;

  private static final int LAYOUT_TVSIGN = 154;

  private static final int LAYOUT_UPDATEHEADITEM = 155;

  /**
   * Highest number in use. It equals the initial capacities given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys, which are sized to this count and would simply grow if more entries
   * were added. Numbers 157 to 200 would still land in block 3, while 201 and above give a block
   * of 4, which has no case in getDataBinder and would return null.
   */
  private static final int LAYOUT_USEREXPERIENCERECORDITEM = 156;

  /**
   * Maps each layout id from the app's R class to the dense internal number declared above.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the put
   * calls below does not affect lookups. A capacity of 156 holds every entry without growing.
   * Looking up an absent key yields 0, which getDataBinder reads as a layout that does not belong
   * to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(156);

  static {
    // Each put pairs one layout resource with its internal number. A layout that has a constant
    // and a switch case but no entry here can never be reached, because the lookup would return 0
    // and getDataBinder would return null. Putting the same resource id twice would keep only the
    // later value and silently send that layout to another case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_account_cancle, LAYOUT_ACTIVITYACCOUNTCANCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_account_cancle_next, LAYOUT_ACTIVITYACCOUNTCANCLENEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_account_cancle_reason, LAYOUT_ACTIVITYACCOUNTCANCLEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_account_info_manager, LAYOUT_ACTIVITYACCOUNTINFOMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_bind_info, LAYOUT_ACTIVITYBINDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_bind_role_acrwar, LAYOUT_ACTIVITYBINDROLEACRWAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_bind_role_sure, LAYOUT_ACTIVITYBINDROLESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_channel, LAYOUT_ACTIVITYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_contact_service, LAYOUT_ACTIVITYCONTACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_contain_head, LAYOUT_ACTIVITYCONTAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_create_vote, LAYOUT_ACTIVITYCREATEVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_draft, LAYOUT_ACTIVITYDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_enter, LAYOUT_ACTIVITYENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_follow_game, LAYOUT_ACTIVITYFOLLOWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_forget_pwd_reset, LAYOUT_ACTIVITYFORGETPWDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_home_discu_area, LAYOUT_ACTIVITYHOMEDISCUAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_image_brow, LAYOUT_ACTIVITYIMAGEBROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_link_transit, LAYOUT_ACTIVITYLINKTRANSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_mine_atten, LAYOUT_ACTIVITYMINEATTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_mine_fans, LAYOUT_ACTIVITYMINEFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_moderators, LAYOUT_ACTIVITYMODERATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_more_topic, LAYOUT_ACTIVITYMORETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_new_role_manager, LAYOUT_ACTIVITYNEWROLEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_notify_set, LAYOUT_ACTIVITYNOTIFYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_privacy_permission_set, LAYOUT_ACTIVITYPRIVACYPERMISSIONSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_privacy_set, LAYOUT_ACTIVITYPRIVACYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_profile_child, LAYOUT_ACTIVITYPROFILECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_publish_post, LAYOUT_ACTIVITYPUBLISHPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_received_like, LAYOUT_ACTIVITYRECEIVEDLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_reply_list, LAYOUT_ACTIVITYREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_role_drag, LAYOUT_ACTIVITYROLEDRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_search_main, LAYOUT_ACTIVITYSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_select_country_code, LAYOUT_ACTIVITYSELECTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    // activity_setting (46) and the activity_setting_*_shiled layouts (47 to 50) have similar
    // names but separate resource ids. They are separate keys here and can never overwrite each
    // other, however alike their names are.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_setting_black_shiled, LAYOUT_ACTIVITYSETTINGBLACKSHILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_setting_msg_shiled, LAYOUT_ACTIVITYSETTINGMSGSHILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_setting_post_shiled, LAYOUT_ACTIVITYSETTINGPOSTSHILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_setting_shiled, LAYOUT_ACTIVITYSETTINGSHILED);
    // From this entry on the internal numbers exceed 50, so these layouts are built by
    // internalGetViewDataBinding1. The table itself is flat and marks no block boundaries; the
    // split exists only in the arithmetic in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_sign_up_set_pw, LAYOUT_ACTIVITYSIGNUPSETPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_update_head, LAYOUT_ACTIVITYUPDATEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_update_information, LAYOUT_ACTIVITYUPDATEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_user_experience, LAYOUT_ACTIVITYUSEREXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_user_experience_record, LAYOUT_ACTIVITYUSEREXPERIENCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_user_level, LAYOUT_ACTIVITYUSERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.atten_item, LAYOUT_ATTENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.atten_item_hor, LAYOUT_ATTENITEMHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.atten_item_vertical, LAYOUT_ATTENITEMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.browse_text_item, LAYOUT_BROWSETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.comment_detail_recyclerview, LAYOUT_COMMENTDETAILRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.comment_head, LAYOUT_COMMENTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.comment_hot, LAYOUT_COMMENTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.common_empty_page, LAYOUT_COMMONEMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.common_profile_material_card, LAYOUT_COMMONPROFILEMATERIALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.dialog_choose_publish_type, LAYOUT_DIALOGCHOOSEPUBLISHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.discuss_area_staggered_item, LAYOUT_DISCUSSAREASTAGGEREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.draft_img_item, LAYOUT_DRAFTIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.draft_text_item, LAYOUT_DRAFTTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.find_internal_fragment, LAYOUT_FINDINTERNALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.follow_game_item, LAYOUT_FOLLOWGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_base_pager_topic, LAYOUT_FRAGMENTBASEPAGERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_comment_received_list, LAYOUT_FRAGMENTCOMMENTRECEIVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_comment_send_list, LAYOUT_FRAGMENTCOMMENTSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_discuss_area, LAYOUT_FRAGMENTDISCUSSAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_homepage_moderator_item, LAYOUT_FRAGMENTHOMEPAGEMODERATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_homepage_profile, LAYOUT_FRAGMENTHOMEPAGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_official_water, LAYOUT_FRAGMENTOFFICIALWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_post_profile, LAYOUT_FRAGMENTPOSTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_role_viewpager, LAYOUT_FRAGMENTROLEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_search_post, LAYOUT_FRAGMENTSEARCHPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_search_pre, LAYOUT_FRAGMENTSEARCHPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_search_topic, LAYOUT_FRAGMENTSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.fragment_trend, LAYOUT_FRAGMENTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_comment_item_img, LAYOUT_ITEMCOMMENTITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_comment_item_text, LAYOUT_ITEMCOMMENTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_comment_received_list, LAYOUT_ITEMCOMMENTRECEIVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_comment_send_list, LAYOUT_ITEMCOMMENTSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_daily_task, LAYOUT_ITEMDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_filter, LAYOUT_ITEMFILTER);
    // Entries from item_filter_list onward carry numbers 101 and up and so belong to the third
    // helper. The previous entry, item_filter at 100, is the last one for the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_filter_list, LAYOUT_ITEMFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_find_activity, LAYOUT_ITEMFINDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_find_hot_topic, LAYOUT_ITEMFINDHOTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_find_tools, LAYOUT_ITEMFINDTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_like_received, LAYOUT_ITEMLIKERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_manager_list, LAYOUT_ITEMMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_post_empty, LAYOUT_ITEMPOSTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_post_share_layout, LAYOUT_ITEMPOSTSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_search_card, LAYOUT_ITEMSEARCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_search_desc, LAYOUT_ITEMSEARCHDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_tools_list, LAYOUT_ITEMTOOLSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_user_level, LAYOUT_ITEMUSERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.layout_level_title, LAYOUT_LAYOUTLEVELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.layout_setting_item, LAYOUT_LAYOUTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.mine_fans_item_viewmodel, LAYOUT_MINEFANSITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.mine_follow_item_viewmodel, LAYOUT_MINEFOLLOWITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.mine_item_viewmodel, LAYOUT_MINEITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.moderator_content_item, LAYOUT_MODERATORCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.moderator_item_duty_inner, LAYOUT_MODERATORITEMDUTYINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.moderator_item_type1, LAYOUT_MODERATORITEMTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.moderator_item_type2, LAYOUT_MODERATORITEMTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.moderator_item_type3, LAYOUT_MODERATORITEMTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.moderator_item_type_inner, LAYOUT_MODERATORITEMTYPEINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.moderator_item_type_inner_duty, LAYOUT_MODERATORITEMTYPEINNERDUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.moderator_logo, LAYOUT_MODERATORLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.moderator_name_item, LAYOUT_MODERATORNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.multiple_status_view, LAYOUT_MULTIPLESTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.off_item_clean_collect, LAYOUT_OFFITEMCLEANCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.off_item_onehor_img, LAYOUT_OFFITEMONEHORIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.off_item_text, LAYOUT_OFFITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.off_item_three_img, LAYOUT_OFFITEMTHREEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.off_item_two_img, LAYOUT_OFFITEMTWOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.off_item_video, LAYOUT_OFFITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.post_body, LAYOUT_POSTBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.post_empty, LAYOUT_POSTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.post_manager, LAYOUT_POSTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.post_manager_layout, LAYOUT_POSTMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.post_to_content_item, LAYOUT_POSTTOCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.post_to_head_item, LAYOUT_POSTTOHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.postshiled_img_item, LAYOUT_POSTSHILEDIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.postshiled_text_item, LAYOUT_POSTSHILEDTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.reply_content_emoji_recyclerview, LAYOUT_REPLYCONTENTEMOJIRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.reply_head_emoji_recyclerview, LAYOUT_REPLYHEADEMOJIRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.reply_head_item, LAYOUT_REPLYHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.reply_item, LAYOUT_REPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.reply_msg_empty, LAYOUT_REPLYMSGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.role_viewpager_item_viewmodel, LAYOUT_ROLEVIEWPAGERITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.search_topic_item_viewmodel, LAYOUT_SEARCHTOPICITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.search_user_item_viewmodel, LAYOUT_SEARCHUSERITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.setting_black_shiled_item_viewmodel, LAYOUT_SETTINGBLACKSHILEDITEMVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.setting_msg_shiled_item_viewmodel, LAYOUT_SETTINGMSGSHILEDITEMVIEWMODEL);
    // tv_sign maps to 154, and (154 - 1) / 50 = 3, so it is one of the six layouts built in
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.tv_sign, LAYOUT_TVSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.update_head_item, LAYOUT_UPDATEHEADITEM);
    // The last entry brings the table to 156 pairs, the capacity passed to the SparseIntArray
    // constructor, with one pair for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvatra.oversea.R.layout.user_experience_record_item, LAYOUT_USEREXPERIENCERECORDITEM);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts exactly one tag string, the
   * layout name with a "layout/" prefix and a "_0" suffix, and builds that layout's BindingImpl
   * from the component and the root view. Any other tag throws IllegalArgumentException, with a
   * message that names the layout and the tag it received. getDataBinder returns the result
   * unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every number from 1 to 50 has a case, and each case either returns or throws. The return
    // null after the switch is reached only if a number in this block has no case.
    switch(internalId) {
      // Worked path: R.layout.activity_about looks up to 1, (1 - 1) / 50 = 0 selects this helper,
      // and a root view tagged "layout/activity_about_0" yields an ActivityAboutBindingImpl built
      // from the given component and view.
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the literal rather than on tag keeps the test valid for a tag of any
        // type. A non-String tag just compares false and falls through to the exception, which
        // then prints the tag's toString in its message.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Throwing instead of returning null separates a known layout with an unexpected root tag
        // from a layout this mapper does not own. getDataBinder returns null only in the second
        // case, so a wrong tag on a known layout always surfaces as an exception.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Three layouts sharing the activity_account_cancle prefix take numbers 2, 3 and 4. equals
      // compares the whole string, so a root tagged "layout/activity_account_cancle_next_0" that
      // reaches this case because layoutId named the shorter layout is rejected here, not accepted
      // by prefix.
      case  LAYOUT_ACTIVITYACCOUNTCANCLE: {
        if ("layout/activity_account_cancle_0".equals(tag)) {
          return new ActivityAccountCancleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_cancle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTCANCLENEXT: {
        if ("layout/activity_account_cancle_next_0".equals(tag)) {
          return new ActivityAccountCancleNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_cancle_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTCANCLEREASON: {
        if ("layout/activity_account_cancle_reason_0".equals(tag)) {
          return new ActivityAccountCancleReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_cancle_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTINFOMANAGER: {
        if ("layout/activity_account_info_manager_0".equals(tag)) {
          return new ActivityAccountInfoManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_info_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
        if ("layout/activity_account_manager_0".equals(tag)) {
          return new ActivityAccountManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINFO: {
        if ("layout/activity_bind_info_0".equals(tag)) {
          return new ActivityBindInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDROLEACRWAR: {
        if ("layout/activity_bind_role_acrwar_0".equals(tag)) {
          return new ActivityBindRoleAcrwarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_role_acrwar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDROLESURE: {
        if ("layout/activity_bind_role_sure_0".equals(tag)) {
          return new ActivityBindRoleSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_role_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSE: {
        if ("layout/activity_browse_0".equals(tag)) {
          return new ActivityBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNEL: {
        if ("layout/activity_channel_0".equals(tag)) {
          return new ActivityChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSERVICE: {
        if ("layout/activity_contact_service_0".equals(tag)) {
          return new ActivityContactServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTAINHEAD: {
        if ("layout/activity_contain_head_0".equals(tag)) {
          return new ActivityContainHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contain_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEVOTE: {
        if ("layout/activity_create_vote_0".equals(tag)) {
          return new ActivityCreateVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAFT: {
        if ("layout/activity_draft_0".equals(tag)) {
          return new ActivityDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTER: {
        if ("layout/activity_enter_0".equals(tag)) {
          return new ActivityEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWGAME: {
        if ("layout/activity_follow_game_0".equals(tag)) {
          return new ActivityFollowGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWDRESET: {
        if ("layout/activity_forget_pwd_reset_0".equals(tag)) {
          return new ActivityForgetPwdResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEDISCUAREA: {
        if ("layout/activity_home_discu_area_0".equals(tag)) {
          return new ActivityHomeDiscuAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_discu_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEBROW: {
        if ("layout/activity_image_brow_0".equals(tag)) {
          return new ActivityImageBrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_brow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKTRANSIT: {
        if ("layout/activity_link_transit_0".equals(tag)) {
          return new ActivityLinkTransitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_transit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main is number 28, well inside the first block. Each case follows the same three
      // steps: compare the tag, build the binding, or throw. Adding a layout therefore means
      // copying one such block and changing the tag literal, the BindingImpl class and the message
      // together.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEATTEN: {
        if ("layout/activity_mine_atten_0".equals(tag)) {
          return new ActivityMineAttenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_atten is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEFANS: {
        if ("layout/activity_mine_fans_0".equals(tag)) {
          return new ActivityMineFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODERATORS: {
        if ("layout/activity_moderators_0".equals(tag)) {
          return new ActivityModeratorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moderators is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORETOPIC: {
        if ("layout/activity_more_topic_0".equals(tag)) {
          return new ActivityMoreTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWROLEMANAGER: {
        if ("layout/activity_new_role_manager_0".equals(tag)) {
          return new ActivityNewRoleManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_role_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAIL: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFYSET: {
        if ("layout/activity_notify_set_0".equals(tag)) {
          return new ActivityNotifySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTDETAIL: {
        if ("layout/activity_post_detail_0".equals(tag)) {
          return new ActivityPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPERMISSIONSET: {
        if ("layout/activity_privacy_permission_set_0".equals(tag)) {
          return new ActivityPrivacyPermissionSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_permission_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSET: {
        if ("layout/activity_privacy_set_0".equals(tag)) {
          return new ActivityPrivacySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECHILD: {
        if ("layout/activity_profile_child_0".equals(tag)) {
          return new ActivityProfileChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHPOST: {
        if ("layout/activity_publish_post_0".equals(tag)) {
          return new ActivityPublishPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEDLIKE: {
        if ("layout/activity_received_like_0".equals(tag)) {
          return new ActivityReceivedLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_received_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLYLIST: {
        if ("layout/activity_reply_list_0".equals(tag)) {
          return new ActivityReplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLEDRAG: {
        if ("layout/activity_role_drag_0".equals(tag)) {
          return new ActivityRoleDragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_drag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHMAIN: {
        if ("layout/activity_search_main_0".equals(tag)) {
          return new ActivitySearchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUNTRYCODE: {
        if ("layout/activity_select_country_code_0".equals(tag)) {
          return new ActivitySelectCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country_code is invalid. Received: " + tag);
      }
      // activity_setting is 46. Its tag "layout/activity_setting_0" is not a prefix match for the
      // four longer activity_setting_* tags that follow, because every comparison is an exact
      // string match.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGBLACKSHILED: {
        if ("layout/activity_setting_black_shiled_0".equals(tag)) {
          return new ActivitySettingBlackShiledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_black_shiled is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGMSGSHILED: {
        if ("layout/activity_setting_msg_shiled_0".equals(tag)) {
          return new ActivitySettingMsgShiledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_msg_shiled is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPOSTSHILED: {
        if ("layout/activity_setting_post_shiled_0".equals(tag)) {
          return new ActivitySettingPostShiledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_post_shiled is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSHILED: {
        if ("layout/activity_setting_shiled_0".equals(tag)) {
          return new ActivitySettingShiledBindingImpl(component, view);
        }
        // Case 50, the last one in this helper. A case for 51 placed here could never run, because
        // getDataBinder's division sends 51 to internalGetViewDataBinding1 before any helper sees
        // it.
        throw new IllegalArgumentException("The tag for activity_setting_shiled is invalid. Received: " + tag);
      }
    }
    // Reachable only for a number from 1 to 50 that has no case. With the current cases that is
    // none, so in practice this helper either returns a binding or throws.
    return null;
  }

  /**
   * Uses the same tag-check-then-build pattern for internal numbers 51 to 100, selected when (id -
   * 1) / 50 equals 1. Like the first helper, it throws IllegalArgumentException for a tag that
   * does not match its layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 51 is the first layout of this block. A tag of "layout/activity_sign_up_0" builds
      // ActivitySignUpBindingImpl, while a view tagged for any other layout throws, even though
      // the dispatch reached the correct helper.
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPSETPW: {
        if ("layout/activity_sign_up_set_pw_0".equals(tag)) {
          return new ActivitySignUpSetPwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_set_pw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEHEAD: {
        if ("layout/activity_update_head_0".equals(tag)) {
          return new ActivityUpdateHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEINFORMATION: {
        if ("layout/activity_update_information_0".equals(tag)) {
          return new ActivityUpdateInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREXPERIENCE: {
        if ("layout/activity_user_experience_0".equals(tag)) {
          return new ActivityUserExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREXPERIENCERECORD: {
        if ("layout/activity_user_experience_record_0".equals(tag)) {
          return new ActivityUserExperienceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_experience_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLEVEL: {
        if ("layout/activity_user_level_0".equals(tag)) {
          return new ActivityUserLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
        if ("layout/activity_verification_code_0".equals(tag)) {
          return new ActivityVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      // atten_item is 60: (60 - 1) / 50 = 1. Its siblings atten_item_hor (61) and
      // atten_item_vertical (62) have their own numbers and tags, so each one needs its own exact
      // match and its own BindingImpl.
      case  LAYOUT_ATTENITEM: {
        if ("layout/atten_item_0".equals(tag)) {
          return new AttenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atten_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENITEMHOR: {
        if ("layout/atten_item_hor_0".equals(tag)) {
          return new AttenItemHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atten_item_hor is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENITEMVERTICAL: {
        if ("layout/atten_item_vertical_0".equals(tag)) {
          return new AttenItemVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atten_item_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWSETEXTITEM: {
        if ("layout/browse_text_item_0".equals(tag)) {
          return new BrowseTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browse_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTDETAILRECYCLERVIEW: {
        if ("layout/comment_detail_recyclerview_0".equals(tag)) {
          return new CommentDetailRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_detail_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTHEAD: {
        if ("layout/comment_head_0".equals(tag)) {
          return new CommentHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_head is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTHOT: {
        if ("layout/comment_hot_0".equals(tag)) {
          return new CommentHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTITEM: {
        if ("layout/comment_item_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
      }
      // common_empty_page is 68. A view inflated for this layout must carry
      // "layout/common_empty_page_0" as its root tag. Any other tag, including one for a similarly
      // named empty layout elsewhere in the table, ends in the exception below.
      case  LAYOUT_COMMONEMPTYPAGE: {
        if ("layout/common_empty_page_0".equals(tag)) {
          return new CommonEmptyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_empty_page is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPROFILEMATERIALCARD: {
        if ("layout/common_profile_material_card_0".equals(tag)) {
          return new CommonProfileMaterialCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_profile_material_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPUBLISHTYPE: {
        if ("layout/dialog_choose_publish_type_0".equals(tag)) {
          return new DialogChoosePublishTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_publish_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCUSSAREASTAGGEREDITEM: {
        if ("layout/discuss_area_staggered_item_0".equals(tag)) {
          return new DiscussAreaStaggeredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discuss_area_staggered_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAFTIMGITEM: {
        if ("layout/draft_img_item_0".equals(tag)) {
          return new DraftImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAFTTEXTITEM: {
        if ("layout/draft_text_item_0".equals(tag)) {
          return new DraftTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDINTERNALFRAGMENT: {
        if ("layout/find_internal_fragment_0".equals(tag)) {
          return new FindInternalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_internal_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWGAMEITEM: {
        if ("layout/follow_game_item_0".equals(tag)) {
          return new FollowGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_game_item is invalid. Received: " + tag);
      }
      // fragment_base_pager (76) and fragment_base_pager_topic (77) share a prefix, but equals
      // compares the full string. So "layout/fragment_base_pager_topic_0" never satisfies case 76
      // and only builds a binding through case 77.
      case  LAYOUT_FRAGMENTBASEPAGER: {
        if ("layout/fragment_base_pager_0".equals(tag)) {
          return new FragmentBasePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEPAGERTOPIC: {
        if ("layout/fragment_base_pager_topic_0".equals(tag)) {
          return new FragmentBasePagerTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTRECEIVEDLIST: {
        if ("layout/fragment_comment_received_list_0".equals(tag)) {
          return new FragmentCommentReceivedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_received_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTSENDLIST: {
        if ("layout/fragment_comment_send_list_0".equals(tag)) {
          return new FragmentCommentSendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_send_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCUSSAREA: {
        if ("layout/fragment_discuss_area_0".equals(tag)) {
          return new FragmentDiscussAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discuss_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGEMODERATORITEM: {
        if ("layout/fragment_homepage_moderator_item_0".equals(tag)) {
          return new FragmentHomepageModeratorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_moderator_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGEPROFILE: {
        if ("layout/fragment_homepage_profile_0".equals(tag)) {
          return new FragmentHomepageProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFICIALWATER: {
        if ("layout/fragment_official_water_0".equals(tag)) {
          return new FragmentOfficialWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_official_water is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTPROFILE: {
        if ("layout/fragment_post_profile_0".equals(tag)) {
          return new FragmentPostProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_profile is invalid. Received: " + tag);
      }
      // fragment_profile (86) sits right after fragment_post_profile (85). Their tags differ in
      // the middle, not just at the end, so a root tagged for one of them fails the other's check.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROLEVIEWPAGER: {
        if ("layout/fragment_role_viewpager_0".equals(tag)) {
          return new FragmentRoleViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPOST: {
        if ("layout/fragment_search_post_0".equals(tag)) {
          return new FragmentSearchPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPRE: {
        if ("layout/fragment_search_pre_0".equals(tag)) {
          return new FragmentSearchPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHTOPIC: {
        if ("layout/fragment_search_topic_0".equals(tag)) {
          return new FragmentSearchTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHUSER: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICLIST: {
        if ("layout/fragment_topic_list_0".equals(tag)) {
          return new FragmentTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREND: {
        if ("layout/fragment_trend_0".equals(tag)) {
          return new FragmentTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTITEMIMG: {
        if ("layout/item_comment_item_img_0".equals(tag)) {
          return new ItemCommentItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_item_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTITEMTEXT: {
        if ("layout/item_comment_item_text_0".equals(tag)) {
          return new ItemCommentItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTRECEIVEDLIST: {
        if ("layout/item_comment_received_list_0".equals(tag)) {
          return new ItemCommentReceivedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_received_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTSENDLIST: {
        if ("layout/item_comment_send_list_0".equals(tag)) {
          return new ItemCommentSendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_send_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYTASK: {
        if ("layout/item_daily_task_0".equals(tag)) {
          return new ItemDailyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        // item_filter is number 100, the final case of this block. The longer-named
        // item_filter_list is 101 and is handled by internalGetViewDataBinding2.
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
    }
    // As in the first helper, every number from 51 to 100 has a case, so this fallback runs only
    // if the block gains a number without one.
    return null;
  }

  /**
   * Handles internal numbers 101 to 150, chosen when (id - 1) / 50 equals 2. It applies the same
   * rule of one accepted tag per layout and throws IllegalArgumentException on any other tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 101 is the first number of this block: (101 - 1) / 50 = 2. item_filter_list therefore
      // opens this switch, even though item_filter closes the previous one.
      case  LAYOUT_ITEMFILTERLIST: {
        if ("layout/item_filter_list_0".equals(tag)) {
          return new ItemFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDACTIVITY: {
        if ("layout/item_find_activity_0".equals(tag)) {
          return new ItemFindActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDHOTTOPIC: {
        if ("layout/item_find_hot_topic_0".equals(tag)) {
          return new ItemFindHotTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_hot_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDTOOLS: {
        if ("layout/item_find_tools_0".equals(tag)) {
          return new ItemFindToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKERECEIVED: {
        if ("layout/item_like_received_0".equals(tag)) {
          return new ItemLikeReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGERLIST: {
        if ("layout/item_manager_list_0".equals(tag)) {
          return new ItemManagerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTEMPTY: {
        if ("layout/item_post_empty_0".equals(tag)) {
          return new ItemPostEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTSHARELAYOUT: {
        if ("layout/item_post_share_layout_0".equals(tag)) {
          return new ItemPostShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCARD: {
        if ("layout/item_search_card_0".equals(tag)) {
          return new ItemSearchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHDESC: {
        if ("layout/item_search_desc_0".equals(tag)) {
          return new ItemSearchDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLSLIST: {
        if ("layout/item_tools_list_0".equals(tag)) {
          return new ItemToolsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLEVEL: {
        if ("layout/item_user_level_0".equals(tag)) {
          return new ItemUserLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGER: {
        if ("layout/item_viewpager_0".equals(tag)) {
          return new ItemViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEVELTITLE: {
        if ("layout/layout_level_title_0".equals(tag)) {
          return new LayoutLevelTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGITEM: {
        if ("layout/layout_setting_item_0".equals(tag)) {
          return new LayoutSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFANSITEMVIEWMODEL: {
        if ("layout/mine_fans_item_viewmodel_0".equals(tag)) {
          return new MineFansItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fans_item_viewmodel is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFOLLOWITEMVIEWMODEL: {
        if ("layout/mine_follow_item_viewmodel_0".equals(tag)) {
          return new MineFollowItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_follow_item_viewmodel is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMVIEWMODEL: {
        if ("layout/mine_item_viewmodel_0".equals(tag)) {
          return new MineItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_viewmodel is invalid. Received: " + tag);
      }
      case  LAYOUT_MODERATORCONTENTITEM: {
        if ("layout/moderator_content_item_0".equals(tag)) {
          return new ModeratorContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MODERATORITEMDUTYINNER: {
        if ("layout/moderator_item_duty_inner_0".equals(tag)) {
          return new ModeratorItemDutyInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_duty_inner is invalid. Received: " + tag);
      }
      // moderator_item_type1 to moderator_item_type3 are numbers 122 to 124. The digit is part of
      // the layout name, so the tag carries it before the "_0" suffix, as in
      // "layout/moderator_item_type1_0".
      case  LAYOUT_MODERATORITEMTYPE1: {
        if ("layout/moderator_item_type1_0".equals(tag)) {
          return new ModeratorItemType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_MODERATORITEMTYPE2: {
        if ("layout/moderator_item_type2_0".equals(tag)) {
          return new ModeratorItemType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_type2 is invalid. Received: " + tag);
      }
      case  LAYOUT_MODERATORITEMTYPE3: {
        if ("layout/moderator_item_type3_0".equals(tag)) {
          return new ModeratorItemType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_type3 is invalid. Received: " + tag);
      }
      case  LAYOUT_MODERATORITEMTYPEINNER: {
        if ("layout/moderator_item_type_inner_0".equals(tag)) {
          return new ModeratorItemTypeInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_type_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_MODERATORITEMTYPEINNERDUTY: {
        if ("layout/moderator_item_type_inner_duty_0".equals(tag)) {
          return new ModeratorItemTypeInnerDutyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_type_inner_duty is invalid. Received: " + tag);
      }
      case  LAYOUT_MODERATORLOGO: {
        if ("layout/moderator_logo_0".equals(tag)) {
          return new ModeratorLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_MODERATORNAMEITEM: {
        if ("layout/moderator_name_item_0".equals(tag)) {
          return new ModeratorNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_name_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIPLESTATUSVIEW: {
        if ("layout/multiple_status_view_0".equals(tag)) {
          return new MultipleStatusViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_status_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFITEMCLEANCOLLECT: {
        if ("layout/off_item_clean_collect_0".equals(tag)) {
          return new OffItemCleanCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_clean_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFITEMONEHORIMG: {
        if ("layout/off_item_onehor_img_0".equals(tag)) {
          return new OffItemOnehorImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_onehor_img is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFITEMTEXT: {
        if ("layout/off_item_text_0".equals(tag)) {
          return new OffItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFITEMTHREEIMG: {
        if ("layout/off_item_three_img_0".equals(tag)) {
          return new OffItemThreeImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_three_img is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFITEMTWOIMG: {
        if ("layout/off_item_two_img_0".equals(tag)) {
          return new OffItemTwoImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_two_img is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFITEMVIDEO: {
        if ("layout/off_item_video_0".equals(tag)) {
          return new OffItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_video is invalid. Received: " + tag);
      }
      // post_body is 136. Its tag, "layout/post_body_0", is compared exactly, so roots inflated
      // for the other post_* layouts in this block never match it.
      case  LAYOUT_POSTBODY: {
        if ("layout/post_body_0".equals(tag)) {
          return new PostBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_body is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTEMPTY: {
        if ("layout/post_empty_0".equals(tag)) {
          return new PostEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_empty is invalid. Received: " + tag);
      }
      // post_manager (138) and post_manager_layout (139) are separate layouts with separate
      // BindingImpl classes. The tag decides which one a root view belongs to, and an exact match
      // is required for either.
      case  LAYOUT_POSTMANAGER: {
        if ("layout/post_manager_0".equals(tag)) {
          return new PostManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTMANAGERLAYOUT: {
        if ("layout/post_manager_layout_0".equals(tag)) {
          return new PostManagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_manager_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTTOCONTENTITEM: {
        if ("layout/post_to_content_item_0".equals(tag)) {
          return new PostToContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_to_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTTOHEADITEM: {
        if ("layout/post_to_head_item_0".equals(tag)) {
          return new PostToHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_to_head_item is invalid. Received: " + tag);
      }
      // postshiled_img_item (142) follows post_to_head_item (141) because the numbering follows
      // the character order of layout names, and '_' comes before 's'.
      case  LAYOUT_POSTSHILEDIMGITEM: {
        if ("layout/postshiled_img_item_0".equals(tag)) {
          return new PostshiledImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for postshiled_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTSHILEDTEXTITEM: {
        if ("layout/postshiled_text_item_0".equals(tag)) {
          return new PostshiledTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for postshiled_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYCONTENTEMOJIRECYCLERVIEW: {
        if ("layout/reply_content_emoji_recyclerview_0".equals(tag)) {
          return new ReplyContentEmojiRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_content_emoji_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYHEADEMOJIRECYCLERVIEW: {
        if ("layout/reply_head_emoji_recyclerview_0".equals(tag)) {
          return new ReplyHeadEmojiRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_head_emoji_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYHEADITEM: {
        if ("layout/reply_head_item_0".equals(tag)) {
          return new ReplyHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYITEM: {
        if ("layout/reply_item_0".equals(tag)) {
          return new ReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYMSGEMPTY: {
        if ("layout/reply_msg_empty_0".equals(tag)) {
          return new ReplyMsgEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_msg_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ROLEVIEWPAGERITEMVIEWMODEL: {
        if ("layout/role_viewpager_item_viewmodel_0".equals(tag)) {
          return new RoleViewpagerItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_viewpager_item_viewmodel is invalid. Received: " + tag);
      }
      // 150 is the last case of this helper: (150 - 1) / 50 = 2. The following constant, 151,
      // belongs to internalGetViewDataBinding3.
      case  LAYOUT_SEARCHTOPICITEMVIEWMODEL: {
        if ("layout/search_topic_item_viewmodel_0".equals(tag)) {
          return new SearchTopicItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_topic_item_viewmodel is invalid. Received: " + tag);
      }
    }
    // Like the other fallbacks, this is reached only for a number in 101 to 150 that has no case.
    // All fifty such numbers currently have one.
    return null;
  }

  /**
   * Handles the final block, internal numbers 151 to 156, reached when (id - 1) / 50 equals 3. The
   * block has room for numbers up to 200 before getDataBinder's division would produce a block
   * with no helper.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 151 gives (151 - 1) / 50 = 3, so search_user_item_viewmodel opens the last helper.
      case  LAYOUT_SEARCHUSERITEMVIEWMODEL: {
        if ("layout/search_user_item_viewmodel_0".equals(tag)) {
          return new SearchUserItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_user_item_viewmodel is invalid. Received: " + tag);
      }
      // setting_black_shiled_item_viewmodel is 152. Its tag must match this literal exactly, as in
      // every other case.
      case  LAYOUT_SETTINGBLACKSHILEDITEMVIEWMODEL: {
        if ("layout/setting_black_shiled_item_viewmodel_0".equals(tag)) {
          return new SettingBlackShiledItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_black_shiled_item_viewmodel is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGMSGSHILEDITEMVIEWMODEL: {
        if ("layout/setting_msg_shiled_item_viewmodel_0".equals(tag)) {
          return new SettingMsgShiledItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_msg_shiled_item_viewmodel is invalid. Received: " + tag);
      }
      case  LAYOUT_TVSIGN: {
        if ("layout/tv_sign_0".equals(tag)) {
          return new TvSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEHEADITEM: {
        if ("layout/update_head_item_0".equals(tag)) {
          return new UpdateHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_head_item is invalid. Received: " + tag);
      }
      // 156 is the highest number assigned. A root tagged "layout/user_experience_record_item_0"
      // yields UserExperienceRecordItemBindingImpl; any other tag throws.
      case  LAYOUT_USEREXPERIENCERECORDITEM: {
        if ("layout/user_experience_record_item_0".equals(tag)) {
          return new UserExperienceRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_experience_record_item is invalid. Received: " + tag);
      }
    }
    // getDataBinder would also send numbers 157 to 200 here, and with no case they would end at
    // this null rather than at an exception.
    return null;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The resource id is turned
   * into an internal number, the root's tag must be non-null, and the number's block picks the
   * helper that checks the tag and builds the binding. It returns null for layouts outside this
   * mapper and throws for a known layout whose root has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, for example a layout that belongs to
    // some other module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are stored, so this test alone separates this mapper's layouts from
    // all others. For a layout that fails it, the view's tag is never read and the method returns
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen helper compares the same object
      // without calling getTag again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout must come with a tagged root. A null tag is reported here as a plain
        // RuntimeException before any helper is chosen, while a non-null but wrong tag is reported
        // later by the helper as IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1, each helper covers a block of 50
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers numbers 1 to 50. Example: LAYOUT_ACTIVITYSETTINGSHILED = 50 gives 49 / 50
        // = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers numbers 51 to 100. Example: LAYOUT_ATTENITEM = 60 gives 59 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers numbers 101 to 150. Example: LAYOUT_POSTBODY = 136 gives 135 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers numbers 151 to 200, of which only 151 to 156 exist. Example:
        // LAYOUT_TVSIGN = 154 gives 153 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout this mapper does not know, or for a number whose block has no case. A
    // null result carries no error information, so the caller has to check for it.
    return null;
  }

  /**
   * Variant that takes several root views for one layout. It guards against a null or empty array,
   * looks up the layout the same way as the single-view variant and requires the first view to
   * carry a tag. Because its switch handles no block, it returns null for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail. An empty array returns null even for a
    // layout this mapper knows.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view variant: 0 for an unknown layout, which skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a first view without a tag still throws here, even though the method
        // would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so whatever block number it computes, control falls through to
      // the null return below.
      switch(localizedLayoutId / 50) {
      }
    }
    return null;
  }

  /**
   * Turns a view tag string into the layout resource id it was registered under, or 0 when the tag
   * is null or is not one of this mapper's 156 tags. Example: "layout/tv_sign_0" returns
   * R.layout.tv_sign, while "layout/tv_sign_1" returns 0 because only the "_0" form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map or starting its initialization.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys initializes that nested class and fills all 156
    // entries. After that, HashMap.get returns the boxed id for a known tag and null for an
    // unknown one.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer would throw
    // NullPointerException. Here 0 means "no layout", the same value SparseIntArray gives for an
    // absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a bindable-property number. For example, 42 gives "viewModel"
   * and 0 gives "_all". Numbers outside 0 to 42 give null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys here initializes that holder class, so its 43 put calls run on
    // the first call to this method rather than when this mapper is loaded.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list of new mapper instances from twelve other packages. Nothing is
   * cached, so repeated calls allocate again, and the list order is the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 12 equals the number of add calls below, so the list's backing array never
    // grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The androidx base-adapters mapper is added first and so takes position 0 in the returned
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    result.add(new com.misaza.editor.DataBinderMapperImpl());
    result.add(new com.misaza.librarycommon.DataBinderMapperImpl());
    result.add(new com.misaza.librarytxim.DataBinderMapperImpl());
    // This is com.misaza.oversea, a different package from this class's com.valvatra.oversea. It
    // names another class, not this mapper listing itself.
    result.add(new com.misaza.oversea.DataBinderMapperImpl());
    result.add(new com.misaza.time.webeditor.DataBinderMapperImpl());
    result.add(new com.jalvono.photo.preview.DataBinderMapperImpl());
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    // The last three add calls take mappers from one library package and its recyclerview and
    // viewpager2 subpackages. Each is a separate class with its own tables, so all three are
    // listed.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList that this class keeps no reference to, so changes to
    // it affect only that caller's copy.
    return result;
  }

  /**
   * Holds the bindable-property names for convertBrIdToString. As a nested static class it is
   * initialized on first access to sKeys, so the names load only when a caller asks for one.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 42 with no gaps, 43 entries in all, which matches the capacity.
     * SparseArray keeps keys sorted, so each lookup is a binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 is "_all", the name the data-binding library uses for the property id that stands for
      // every property at once.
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
      // itemViewModel (25) and viewModel (42) are separate names with separate ids.
      // convertBrIdToString reports only the name for an id and says nothing about which layouts
      // use it.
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
      // 42 is the highest id. A name added after it would take 43, one more than the capacity of
      // 43, which would cost the array a single resize but still work.
      sKeys.put(42, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource map read by getLayoutId. Like InnerBrLookup, it is filled lazily the
   * first time its sKeys field is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 156 up to 256 buckets, with a resize threshold of
     * 0.75 × 256 = 192, so all 156 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(156);

    static {
      // Keys must be exactly the strings tested in the helper switches, and values are the same
      // R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. That lets the two tables chain:
      // "layout/activity_about_0" gives R.layout.activity_about here, and that id gives internal
      // number 1 there.
      sKeys.put("layout/activity_about_0", com.valvatra.oversea.R.layout.activity_about);
      sKeys.put("layout/activity_account_cancle_0", com.valvatra.oversea.R.layout.activity_account_cancle);
      sKeys.put("layout/activity_account_cancle_next_0", com.valvatra.oversea.R.layout.activity_account_cancle_next);
      sKeys.put("layout/activity_account_cancle_reason_0", com.valvatra.oversea.R.layout.activity_account_cancle_reason);
      sKeys.put("layout/activity_account_info_manager_0", com.valvatra.oversea.R.layout.activity_account_info_manager);
      sKeys.put("layout/activity_account_manager_0", com.valvatra.oversea.R.layout.activity_account_manager);
      sKeys.put("layout/activity_agreement_0", com.valvatra.oversea.R.layout.activity_agreement);
      sKeys.put("layout/activity_bind_info_0", com.valvatra.oversea.R.layout.activity_bind_info);
      sKeys.put("layout/activity_bind_role_acrwar_0", com.valvatra.oversea.R.layout.activity_bind_role_acrwar);
      sKeys.put("layout/activity_bind_role_sure_0", com.valvatra.oversea.R.layout.activity_bind_role_sure);
      sKeys.put("layout/activity_browse_0", com.valvatra.oversea.R.layout.activity_browse);
      sKeys.put("layout/activity_channel_0", com.valvatra.oversea.R.layout.activity_channel);
      sKeys.put("layout/activity_comment_0", com.valvatra.oversea.R.layout.activity_comment);
      sKeys.put("layout/activity_contact_service_0", com.valvatra.oversea.R.layout.activity_contact_service);
      sKeys.put("layout/activity_contain_head_0", com.valvatra.oversea.R.layout.activity_contain_head);
      sKeys.put("layout/activity_create_vote_0", com.valvatra.oversea.R.layout.activity_create_vote);
      sKeys.put("layout/activity_draft_0", com.valvatra.oversea.R.layout.activity_draft);
      sKeys.put("layout/activity_enter_0", com.valvatra.oversea.R.layout.activity_enter);
      sKeys.put("layout/activity_follow_game_0", com.valvatra.oversea.R.layout.activity_follow_game);
      sKeys.put("layout/activity_forget_pwd_0", com.valvatra.oversea.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_forget_pwd_reset_0", com.valvatra.oversea.R.layout.activity_forget_pwd_reset);
      sKeys.put("layout/activity_home_discu_area_0", com.valvatra.oversea.R.layout.activity_home_discu_area);
      sKeys.put("layout/activity_image_brow_0", com.valvatra.oversea.R.layout.activity_image_brow);
      sKeys.put("layout/activity_information_0", com.valvatra.oversea.R.layout.activity_information);
      sKeys.put("layout/activity_language_0", com.valvatra.oversea.R.layout.activity_language);
      sKeys.put("layout/activity_link_transit_0", com.valvatra.oversea.R.layout.activity_link_transit);
      sKeys.put("layout/activity_login_0", com.valvatra.oversea.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.valvatra.oversea.R.layout.activity_main);
      sKeys.put("layout/activity_mine_atten_0", com.valvatra.oversea.R.layout.activity_mine_atten);
      sKeys.put("layout/activity_mine_fans_0", com.valvatra.oversea.R.layout.activity_mine_fans);
      sKeys.put("layout/activity_moderators_0", com.valvatra.oversea.R.layout.activity_moderators);
      sKeys.put("layout/activity_more_topic_0", com.valvatra.oversea.R.layout.activity_more_topic);
      sKeys.put("layout/activity_new_role_manager_0", com.valvatra.oversea.R.layout.activity_new_role_manager);
      sKeys.put("layout/activity_notice_detail_0", com.valvatra.oversea.R.layout.activity_notice_detail);
      sKeys.put("layout/activity_notify_set_0", com.valvatra.oversea.R.layout.activity_notify_set);
      sKeys.put("layout/activity_post_detail_0", com.valvatra.oversea.R.layout.activity_post_detail);
      sKeys.put("layout/activity_privacy_permission_set_0", com.valvatra.oversea.R.layout.activity_privacy_permission_set);
      sKeys.put("layout/activity_privacy_set_0", com.valvatra.oversea.R.layout.activity_privacy_set);
      sKeys.put("layout/activity_profile_child_0", com.valvatra.oversea.R.layout.activity_profile_child);
      sKeys.put("layout/activity_publish_post_0", com.valvatra.oversea.R.layout.activity_publish_post);
      sKeys.put("layout/activity_received_like_0", com.valvatra.oversea.R.layout.activity_received_like);
      sKeys.put("layout/activity_reply_list_0", com.valvatra.oversea.R.layout.activity_reply_list);
      sKeys.put("layout/activity_role_drag_0", com.valvatra.oversea.R.layout.activity_role_drag);
      sKeys.put("layout/activity_search_main_0", com.valvatra.oversea.R.layout.activity_search_main);
      sKeys.put("layout/activity_select_country_code_0", com.valvatra.oversea.R.layout.activity_select_country_code);
      sKeys.put("layout/activity_setting_0", com.valvatra.oversea.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_black_shiled_0", com.valvatra.oversea.R.layout.activity_setting_black_shiled);
      sKeys.put("layout/activity_setting_msg_shiled_0", com.valvatra.oversea.R.layout.activity_setting_msg_shiled);
      sKeys.put("layout/activity_setting_post_shiled_0", com.valvatra.oversea.R.layout.activity_setting_post_shiled);
      sKeys.put("layout/activity_setting_shiled_0", com.valvatra.oversea.R.layout.activity_setting_shiled);
      // Entry for internal number 51. HashMap lookups do not depend on insertion order, so the
      // block boundaries matter only for the values in INTERNAL_LAYOUT_ID_LOOKUP, not for this
      // map.
      sKeys.put("layout/activity_sign_up_0", com.valvatra.oversea.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_set_pw_0", com.valvatra.oversea.R.layout.activity_sign_up_set_pw);
      sKeys.put("layout/activity_update_head_0", com.valvatra.oversea.R.layout.activity_update_head);
      sKeys.put("layout/activity_update_information_0", com.valvatra.oversea.R.layout.activity_update_information);
      sKeys.put("layout/activity_user_experience_0", com.valvatra.oversea.R.layout.activity_user_experience);
      sKeys.put("layout/activity_user_experience_record_0", com.valvatra.oversea.R.layout.activity_user_experience_record);
      sKeys.put("layout/activity_user_level_0", com.valvatra.oversea.R.layout.activity_user_level);
      sKeys.put("layout/activity_verification_code_0", com.valvatra.oversea.R.layout.activity_verification_code);
      sKeys.put("layout/activity_video_play_0", com.valvatra.oversea.R.layout.activity_video_play);
      sKeys.put("layout/atten_item_0", com.valvatra.oversea.R.layout.atten_item);
      sKeys.put("layout/atten_item_hor_0", com.valvatra.oversea.R.layout.atten_item_hor);
      sKeys.put("layout/atten_item_vertical_0", com.valvatra.oversea.R.layout.atten_item_vertical);
      sKeys.put("layout/browse_text_item_0", com.valvatra.oversea.R.layout.browse_text_item);
      sKeys.put("layout/comment_detail_recyclerview_0", com.valvatra.oversea.R.layout.comment_detail_recyclerview);
      sKeys.put("layout/comment_head_0", com.valvatra.oversea.R.layout.comment_head);
      sKeys.put("layout/comment_hot_0", com.valvatra.oversea.R.layout.comment_hot);
      sKeys.put("layout/comment_item_0", com.valvatra.oversea.R.layout.comment_item);
      sKeys.put("layout/common_empty_page_0", com.valvatra.oversea.R.layout.common_empty_page);
      sKeys.put("layout/common_profile_material_card_0", com.valvatra.oversea.R.layout.common_profile_material_card);
      sKeys.put("layout/dialog_choose_publish_type_0", com.valvatra.oversea.R.layout.dialog_choose_publish_type);
      sKeys.put("layout/discuss_area_staggered_item_0", com.valvatra.oversea.R.layout.discuss_area_staggered_item);
      sKeys.put("layout/draft_img_item_0", com.valvatra.oversea.R.layout.draft_img_item);
      sKeys.put("layout/draft_text_item_0", com.valvatra.oversea.R.layout.draft_text_item);
      sKeys.put("layout/find_internal_fragment_0", com.valvatra.oversea.R.layout.find_internal_fragment);
      sKeys.put("layout/follow_game_item_0", com.valvatra.oversea.R.layout.follow_game_item);
      sKeys.put("layout/fragment_base_pager_0", com.valvatra.oversea.R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_base_pager_topic_0", com.valvatra.oversea.R.layout.fragment_base_pager_topic);
      sKeys.put("layout/fragment_comment_received_list_0", com.valvatra.oversea.R.layout.fragment_comment_received_list);
      sKeys.put("layout/fragment_comment_send_list_0", com.valvatra.oversea.R.layout.fragment_comment_send_list);
      sKeys.put("layout/fragment_discuss_area_0", com.valvatra.oversea.R.layout.fragment_discuss_area);
      sKeys.put("layout/fragment_find_0", com.valvatra.oversea.R.layout.fragment_find);
      sKeys.put("layout/fragment_homepage_moderator_item_0", com.valvatra.oversea.R.layout.fragment_homepage_moderator_item);
      sKeys.put("layout/fragment_homepage_profile_0", com.valvatra.oversea.R.layout.fragment_homepage_profile);
      sKeys.put("layout/fragment_official_water_0", com.valvatra.oversea.R.layout.fragment_official_water);
      sKeys.put("layout/fragment_post_profile_0", com.valvatra.oversea.R.layout.fragment_post_profile);
      sKeys.put("layout/fragment_profile_0", com.valvatra.oversea.R.layout.fragment_profile);
      sKeys.put("layout/fragment_role_viewpager_0", com.valvatra.oversea.R.layout.fragment_role_viewpager);
      sKeys.put("layout/fragment_search_post_0", com.valvatra.oversea.R.layout.fragment_search_post);
      sKeys.put("layout/fragment_search_pre_0", com.valvatra.oversea.R.layout.fragment_search_pre);
      sKeys.put("layout/fragment_search_result_0", com.valvatra.oversea.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_topic_0", com.valvatra.oversea.R.layout.fragment_search_topic);
      sKeys.put("layout/fragment_search_user_0", com.valvatra.oversea.R.layout.fragment_search_user);
      sKeys.put("layout/fragment_topic_list_0", com.valvatra.oversea.R.layout.fragment_topic_list);
      sKeys.put("layout/fragment_trend_0", com.valvatra.oversea.R.layout.fragment_trend);
      sKeys.put("layout/item_comment_item_img_0", com.valvatra.oversea.R.layout.item_comment_item_img);
      sKeys.put("layout/item_comment_item_text_0", com.valvatra.oversea.R.layout.item_comment_item_text);
      sKeys.put("layout/item_comment_received_list_0", com.valvatra.oversea.R.layout.item_comment_received_list);
      sKeys.put("layout/item_comment_send_list_0", com.valvatra.oversea.R.layout.item_comment_send_list);
      sKeys.put("layout/item_daily_task_0", com.valvatra.oversea.R.layout.item_daily_task);
      sKeys.put("layout/item_filter_0", com.valvatra.oversea.R.layout.item_filter);
      sKeys.put("layout/item_filter_list_0", com.valvatra.oversea.R.layout.item_filter_list);
      sKeys.put("layout/item_find_activity_0", com.valvatra.oversea.R.layout.item_find_activity);
      sKeys.put("layout/item_find_hot_topic_0", com.valvatra.oversea.R.layout.item_find_hot_topic);
      sKeys.put("layout/item_find_tools_0", com.valvatra.oversea.R.layout.item_find_tools);
      sKeys.put("layout/item_like_received_0", com.valvatra.oversea.R.layout.item_like_received);
      sKeys.put("layout/item_manager_list_0", com.valvatra.oversea.R.layout.item_manager_list);
      sKeys.put("layout/item_post_empty_0", com.valvatra.oversea.R.layout.item_post_empty);
      sKeys.put("layout/item_post_share_layout_0", com.valvatra.oversea.R.layout.item_post_share_layout);
      sKeys.put("layout/item_search_card_0", com.valvatra.oversea.R.layout.item_search_card);
      sKeys.put("layout/item_search_desc_0", com.valvatra.oversea.R.layout.item_search_desc);
      sKeys.put("layout/item_search_history_0", com.valvatra.oversea.R.layout.item_search_history);
      sKeys.put("layout/item_tools_list_0", com.valvatra.oversea.R.layout.item_tools_list);
      sKeys.put("layout/item_user_level_0", com.valvatra.oversea.R.layout.item_user_level);
      sKeys.put("layout/item_viewpager_0", com.valvatra.oversea.R.layout.item_viewpager);
      sKeys.put("layout/layout_level_title_0", com.valvatra.oversea.R.layout.layout_level_title);
      sKeys.put("layout/layout_setting_item_0", com.valvatra.oversea.R.layout.layout_setting_item);
      sKeys.put("layout/mine_fans_item_viewmodel_0", com.valvatra.oversea.R.layout.mine_fans_item_viewmodel);
      sKeys.put("layout/mine_follow_item_viewmodel_0", com.valvatra.oversea.R.layout.mine_follow_item_viewmodel);
      sKeys.put("layout/mine_item_viewmodel_0", com.valvatra.oversea.R.layout.mine_item_viewmodel);
      sKeys.put("layout/moderator_content_item_0", com.valvatra.oversea.R.layout.moderator_content_item);
      sKeys.put("layout/moderator_item_duty_inner_0", com.valvatra.oversea.R.layout.moderator_item_duty_inner);
      sKeys.put("layout/moderator_item_type1_0", com.valvatra.oversea.R.layout.moderator_item_type1);
      sKeys.put("layout/moderator_item_type2_0", com.valvatra.oversea.R.layout.moderator_item_type2);
      sKeys.put("layout/moderator_item_type3_0", com.valvatra.oversea.R.layout.moderator_item_type3);
      sKeys.put("layout/moderator_item_type_inner_0", com.valvatra.oversea.R.layout.moderator_item_type_inner);
      sKeys.put("layout/moderator_item_type_inner_duty_0", com.valvatra.oversea.R.layout.moderator_item_type_inner_duty);
      sKeys.put("layout/moderator_logo_0", com.valvatra.oversea.R.layout.moderator_logo);
      sKeys.put("layout/moderator_name_item_0", com.valvatra.oversea.R.layout.moderator_name_item);
      sKeys.put("layout/multiple_status_view_0", com.valvatra.oversea.R.layout.multiple_status_view);
      sKeys.put("layout/off_item_clean_collect_0", com.valvatra.oversea.R.layout.off_item_clean_collect);
      sKeys.put("layout/off_item_onehor_img_0", com.valvatra.oversea.R.layout.off_item_onehor_img);
      sKeys.put("layout/off_item_text_0", com.valvatra.oversea.R.layout.off_item_text);
      sKeys.put("layout/off_item_three_img_0", com.valvatra.oversea.R.layout.off_item_three_img);
      sKeys.put("layout/off_item_two_img_0", com.valvatra.oversea.R.layout.off_item_two_img);
      sKeys.put("layout/off_item_video_0", com.valvatra.oversea.R.layout.off_item_video);
      sKeys.put("layout/post_body_0", com.valvatra.oversea.R.layout.post_body);
      sKeys.put("layout/post_empty_0", com.valvatra.oversea.R.layout.post_empty);
      sKeys.put("layout/post_manager_0", com.valvatra.oversea.R.layout.post_manager);
      sKeys.put("layout/post_manager_layout_0", com.valvatra.oversea.R.layout.post_manager_layout);
      sKeys.put("layout/post_to_content_item_0", com.valvatra.oversea.R.layout.post_to_content_item);
      sKeys.put("layout/post_to_head_item_0", com.valvatra.oversea.R.layout.post_to_head_item);
      sKeys.put("layout/postshiled_img_item_0", com.valvatra.oversea.R.layout.postshiled_img_item);
      sKeys.put("layout/postshiled_text_item_0", com.valvatra.oversea.R.layout.postshiled_text_item);
      sKeys.put("layout/reply_content_emoji_recyclerview_0", com.valvatra.oversea.R.layout.reply_content_emoji_recyclerview);
      sKeys.put("layout/reply_head_emoji_recyclerview_0", com.valvatra.oversea.R.layout.reply_head_emoji_recyclerview);
      sKeys.put("layout/reply_head_item_0", com.valvatra.oversea.R.layout.reply_head_item);
      sKeys.put("layout/reply_item_0", com.valvatra.oversea.R.layout.reply_item);
      sKeys.put("layout/reply_msg_empty_0", com.valvatra.oversea.R.layout.reply_msg_empty);
      sKeys.put("layout/role_viewpager_item_viewmodel_0", com.valvatra.oversea.R.layout.role_viewpager_item_viewmodel);
      sKeys.put("layout/search_topic_item_viewmodel_0", com.valvatra.oversea.R.layout.search_topic_item_viewmodel);
      sKeys.put("layout/search_user_item_viewmodel_0", com.valvatra.oversea.R.layout.search_user_item_viewmodel);
      sKeys.put("layout/setting_black_shiled_item_viewmodel_0", com.valvatra.oversea.R.layout.setting_black_shiled_item_viewmodel);
      sKeys.put("layout/setting_msg_shiled_item_viewmodel_0", com.valvatra.oversea.R.layout.setting_msg_shiled_item_viewmodel);
      sKeys.put("layout/tv_sign_0", com.valvatra.oversea.R.layout.tv_sign);
      sKeys.put("layout/update_head_item_0", com.valvatra.oversea.R.layout.update_head_item);
      // The 156th and last entry. If a key here were spelled differently from its helper's
      // literal, getLayoutId and getDataBinder would disagree about the same layout: one would
      // return 0 while the other built a binding, or the reverse.
      sKeys.put("layout/user_experience_record_item_0", com.valvatra.oversea.R.layout.user_experience_record_item);
    }
  }
}
