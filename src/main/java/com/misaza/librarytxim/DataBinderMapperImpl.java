/*
 * Builds data-binding objects for the 47 layouts listed here. A layout resource id is first turned
 * into a small local number, then the root view's tag is checked against the one string expected
 * for that layout, and only then is the matching binding class built around the view.
 * INTERNAL_LAYOUT_ID_LOOKUP feeds the switch in getDataBinder, and InnerLayoutIdLookup maps the
 * same tag strings back to resource ids for getLayoutId, so both tables and the switch must list
 * the same layouts with the same tags. InnerBrLookup names the binding variable ids, and
 * collectDependencies lists the mappers of the other modules and libraries this one depends on.
 * All tables are filled once in static initializers and only read afterwards.
 */
package com.misaza.librarytxim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.databinding.ActivityC2cChatBindingImpl;
import com.misaza.librarytxim.databinding.ActivityChatShareBindRoleBindingImpl;
import com.misaza.librarytxim.databinding.ActivityCommunityAdminMemberBindingImpl;
import com.misaza.librarytxim.databinding.ActivityCommunityChatBindingImpl;
import com.misaza.librarytxim.databinding.ActivityCommunityChooseAtMemberBindingImpl;
import com.misaza.librarytxim.databinding.ActivityCommunityMemberBindingImpl;
import com.misaza.librarytxim.databinding.ActivityCommunitySettingAdminOrMuteBindingImpl;
import com.misaza.librarytxim.databinding.ActivityCreateServerBindingImpl;
import com.misaza.librarytxim.databinding.ActivityCreateServerFinishBindingImpl;
import com.misaza.librarytxim.databinding.ActivityCreateUpdateServerFinishBindingImpl;
import com.misaza.librarytxim.databinding.ActivityEditChannelBindingImpl;
import com.misaza.librarytxim.databinding.ActivityEditSayPermissionsBindingImpl;
import com.misaza.librarytxim.databinding.CommunityDetailLayoutBindingImpl;
import com.misaza.librarytxim.databinding.CommunityFindLayoutBindingImpl;
import com.misaza.librarytxim.databinding.CommunityMessageLayoutBindingImpl;
import com.misaza.librarytxim.databinding.DialogCommunityAdminUserBindingImpl;
import com.misaza.librarytxim.databinding.DialogCommunityChooseTopicBindingImpl;
import com.misaza.librarytxim.databinding.DialogCommunityShareGameDataBindingImpl;
import com.misaza.librarytxim.databinding.DialogReSendMsgBindingImpl;
import com.misaza.librarytxim.databinding.FragmentInformationTxBindingImpl;
import com.misaza.librarytxim.databinding.ItemC2cChatCustomLeftTxtBindingImpl;
import com.misaza.librarytxim.databinding.ItemC2cChatLeftImageBindingImpl;
import com.misaza.librarytxim.databinding.ItemC2cChatLeftTextBindingImpl;
import com.misaza.librarytxim.databinding.ItemC2cChatRightImageBindingImpl;
import com.misaza.librarytxim.databinding.ItemC2cChatRightTextBindingImpl;
import com.misaza.librarytxim.databinding.ItemChatConversationListBindingImpl;
import com.misaza.librarytxim.databinding.ItemChatRecallLeftBindingImpl;
import com.misaza.librarytxim.databinding.ItemChatRecallRightBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommentListBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityAllMemberBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityChatCustomPostBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityChatCustomShareGameDataBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityChatCustomShareGameDataWpBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityChatLeftImageBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityChatLeftSelfImageBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityChatLeftSelfTextBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityChatLeftTextBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityChatRecallManageBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityChatRecallSelfBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityMemberAdminUserBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityMemberCommonUserBindingImpl;
import com.misaza.librarytxim.databinding.ItemCommunityMemberRemoveAdminOrMuteBindingImpl;
import com.misaza.librarytxim.databinding.ItemEmptyViewBindingImpl;
import com.misaza.librarytxim.databinding.ItemFindGroupBindingImpl;
import com.misaza.librarytxim.databinding.ItemGroupIconListBindingImpl;
import com.misaza.librarytxim.databinding.ItemLikesListBindingImpl;
import com.misaza.librarytxim.databinding.ServerFindItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables and behaves
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts, 1 through 47, assigned in alphabetical order of layout name.
   * They must stay distinct and above zero, because getDataBinder treats 0 from the lookup as
   * meaning the layout id is not one listed here.
   */
  private static final int LAYOUT_ACTIVITYC2CCHAT = 1;

  private static final int LAYOUT_ACTIVITYCHATSHAREBINDROLE = 2;

  private static final int LAYOUT_ACTIVITYCOMMUNITYADMINMEMBER = 3;

  private static final int LAYOUT_ACTIVITYCOMMUNITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCOMMUNITYCHOOSEATMEMBER = 5;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMEMBER = 6;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSETTINGADMINORMUTE = 7;

  private static final int LAYOUT_ACTIVITYCREATESERVER = 8;

  private static final int LAYOUT_ACTIVITYCREATESERVERFINISH = 9;

  private static final int LAYOUT_ACTIVITYCREATEUPDATESERVERFINISH = 10;

  private static final int LAYOUT_ACTIVITYEDITCHANNEL = 11;

  private static final int LAYOUT_ACTIVITYEDITSAYPERMISSIONS = 12;

  private static final int LAYOUT_COMMUNITYDETAILLAYOUT = 13;

  private static final int LAYOUT_COMMUNITYFINDLAYOUT = 14;

  private static final int LAYOUT_COMMUNITYMESSAGELAYOUT = 15;

  private static final int LAYOUT_DIALOGCOMMUNITYADMINUSER = 16;

  private static final int LAYOUT_DIALOGCOMMUNITYCHOOSETOPIC = 17;

  private static final int LAYOUT_DIALOGCOMMUNITYSHAREGAMEDATA = 18;

  private static final int LAYOUT_DIALOGRESENDMSG = 19;

  private static final int LAYOUT_FRAGMENTINFORMATIONTX = 20;

  private static final int LAYOUT_ITEMC2CCHATCUSTOMLEFTTXT = 21;

  private static final int LAYOUT_ITEMC2CCHATLEFTIMAGE = 22;

  private static final int LAYOUT_ITEMC2CCHATLEFTTEXT = 23;

  private static final int LAYOUT_ITEMC2CCHATRIGHTIMAGE = 24;

  private static final int LAYOUT_ITEMC2CCHATRIGHTTEXT = 25;

  private static final int LAYOUT_ITEMCHATCONVERSATIONLIST = 26;

  private static final int LAYOUT_ITEMCHATRECALLLEFT = 27;

  private static final int LAYOUT_ITEMCHATRECALLRIGHT = 28;

  private static final int LAYOUT_ITEMCOMMENTLIST = 29;

  private static final int LAYOUT_ITEMCOMMUNITYALLMEMBER = 30;

  private static final int LAYOUT_ITEMCOMMUNITYCHATCUSTOMPOST = 31;

  private static final int LAYOUT_ITEMCOMMUNITYCHATCUSTOMSHAREGAMEDATA = 32;

  private static final int LAYOUT_ITEMCOMMUNITYCHATCUSTOMSHAREGAMEDATAWP = 33;

  private static final int LAYOUT_ITEMCOMMUNITYCHATLEFTIMAGE = 34;

  private static final int LAYOUT_ITEMCOMMUNITYCHATLEFTSELFIMAGE = 35;

  private static final int LAYOUT_ITEMCOMMUNITYCHATLEFTSELFTEXT = 36;

  private static final int LAYOUT_ITEMCOMMUNITYCHATLEFTTEXT = 37;

  private static final int LAYOUT_ITEMCOMMUNITYCHATRECALLMANAGE = 38;

  private static final int LAYOUT_ITEMCOMMUNITYCHATRECALLSELF = 39;

  private static final int LAYOUT_ITEMCOMMUNITYMEMBERADMINUSER = 40;

  private static final int LAYOUT_ITEMCOMMUNITYMEMBERCOMMONUSER = 41;

  private static final int LAYOUT_ITEMCOMMUNITYMEMBERREMOVEADMINORMUTE = 42;

  private static final int LAYOUT_ITEMEMPTYVIEW = 43;

  private static final int LAYOUT_ITEMFINDGROUP = 44;

  private static final int LAYOUT_ITEMGROUPICONLIST = 45;

  private static final int LAYOUT_ITEMLIKESLIST = 46;

  private static final int LAYOUT_SERVERFINDITEM = 47;

  /**
   * Maps R.layout ids to the LAYOUT_* numbers, with an initial capacity of 47 to match the entries
   * put below. SparseIntArray.get returns 0 for a missing key, which is why no LAYOUT_* constant
   * may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each layout needs one entry here, one case in the switch of getDataBinder and one tag in
    // InnerLayoutIdLookup. An entry here with no matching case falls through the switch, and the
    // method then returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2c_chat, LAYOUT_ACTIVITYC2CCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_share_bind_role, LAYOUT_ACTIVITYCHATSHAREBINDROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_admin_member, LAYOUT_ACTIVITYCOMMUNITYADMINMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_chat, LAYOUT_ACTIVITYCOMMUNITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_choose_at_member, LAYOUT_ACTIVITYCOMMUNITYCHOOSEATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_member, LAYOUT_ACTIVITYCOMMUNITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_setting_admin_or_mute, LAYOUT_ACTIVITYCOMMUNITYSETTINGADMINORMUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_server, LAYOUT_ACTIVITYCREATESERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_server_finish, LAYOUT_ACTIVITYCREATESERVERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_update_server_finish, LAYOUT_ACTIVITYCREATEUPDATESERVERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_channel, LAYOUT_ACTIVITYEDITCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_say_permissions, LAYOUT_ACTIVITYEDITSAYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_detail_layout, LAYOUT_COMMUNITYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_find_layout, LAYOUT_COMMUNITYFINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_message_layout, LAYOUT_COMMUNITYMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_community_admin_user, LAYOUT_DIALOGCOMMUNITYADMINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_community_choose_topic, LAYOUT_DIALOGCOMMUNITYCHOOSETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_community_share_game_data, LAYOUT_DIALOGCOMMUNITYSHAREGAMEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_re_send_msg, LAYOUT_DIALOGRESENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_tx, LAYOUT_FRAGMENTINFORMATIONTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c2c_chat_custom_left_txt, LAYOUT_ITEMC2CCHATCUSTOMLEFTTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c2c_chat_left_image, LAYOUT_ITEMC2CCHATLEFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c2c_chat_left_text, LAYOUT_ITEMC2CCHATLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c2c_chat_right_image, LAYOUT_ITEMC2CCHATRIGHTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c2c_chat_right_text, LAYOUT_ITEMC2CCHATRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_list, LAYOUT_ITEMCHATCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_recall_left, LAYOUT_ITEMCHATRECALLLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_recall_right, LAYOUT_ITEMCHATRECALLRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_all_member, LAYOUT_ITEMCOMMUNITYALLMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_chat_custom_post, LAYOUT_ITEMCOMMUNITYCHATCUSTOMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_chat_custom_share_game_data, LAYOUT_ITEMCOMMUNITYCHATCUSTOMSHAREGAMEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_chat_custom_share_game_data_wp, LAYOUT_ITEMCOMMUNITYCHATCUSTOMSHAREGAMEDATAWP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_chat_left_image, LAYOUT_ITEMCOMMUNITYCHATLEFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_chat_left_self_image, LAYOUT_ITEMCOMMUNITYCHATLEFTSELFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_chat_left_self_text, LAYOUT_ITEMCOMMUNITYCHATLEFTSELFTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_chat_left_text, LAYOUT_ITEMCOMMUNITYCHATLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_chat_recall_manage, LAYOUT_ITEMCOMMUNITYCHATRECALLMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_chat_recall_self, LAYOUT_ITEMCOMMUNITYCHATRECALLSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_member_admin_user, LAYOUT_ITEMCOMMUNITYMEMBERADMINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_member_common_user, LAYOUT_ITEMCOMMUNITYMEMBERCOMMONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_member_remove_admin_or_mute, LAYOUT_ITEMCOMMUNITYMEMBERREMOVEADMINORMUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view, LAYOUT_ITEMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_group, LAYOUT_ITEMFINDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_icon_list, LAYOUT_ITEMGROUPICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_likes_list, LAYOUT_ITEMLIKESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_find_item, LAYOUT_SERVERFINDITEM);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not
   * listed here. It throws RuntimeException when the view has no tag, and IllegalArgumentException
   * when the tag is not exactly the string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into its local number: for example, R.layout.item_empty_view gives 43,
    // while an id that is not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known layouts, so an unknown layoutId returns null even when the
    // view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class, so
      // this ends in an exception rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string, formed as 'layout/' plus the layout name
      // plus '_0'. These are the same strings used as keys in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_c2c_chat maps to 1 and lands here. A tag of
        // 'layout/activity_c2c_chat_0' builds ActivityC2cChatBindingImpl around the view, and any
        // other tag value reaches the throw below.
        case  LAYOUT_ACTIVITYC2CCHAT: {
          // equals is called on the string literal, not on the tag, so a tag that is not a String
          // simply compares false and leads to the IllegalArgumentException.
          if ("layout/activity_c2c_chat_0".equals(tag)) {
            return new ActivityC2cChatBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, so the tag's toString appears in the exception text.
          throw new IllegalArgumentException("The tag for activity_c2c_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSHAREBINDROLE: {
          if ("layout/activity_chat_share_bind_role_0".equals(tag)) {
            return new ActivityChatShareBindRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_share_bind_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYADMINMEMBER: {
          if ("layout/activity_community_admin_member_0".equals(tag)) {
            return new ActivityCommunityAdminMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_admin_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYCHAT: {
          if ("layout/activity_community_chat_0".equals(tag)) {
            return new ActivityCommunityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYCHOOSEATMEMBER: {
          if ("layout/activity_community_choose_at_member_0".equals(tag)) {
            return new ActivityCommunityChooseAtMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_choose_at_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYMEMBER: {
          if ("layout/activity_community_member_0".equals(tag)) {
            return new ActivityCommunityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYSETTINGADMINORMUTE: {
          if ("layout/activity_community_setting_admin_or_mute_0".equals(tag)) {
            return new ActivityCommunitySettingAdminOrMuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_setting_admin_or_mute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESERVER: {
          if ("layout/activity_create_server_0".equals(tag)) {
            return new ActivityCreateServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESERVERFINISH: {
          if ("layout/activity_create_server_finish_0".equals(tag)) {
            return new ActivityCreateServerFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_server_finish is invalid. Received: " + tag);
        }
        // Tags are matched as whole strings. A view tagged
        // 'layout/activity_create_server_finish_0' but passed with this layout id throws here,
        // even though that tag is valid for case 9.
        case  LAYOUT_ACTIVITYCREATEUPDATESERVERFINISH: {
          if ("layout/activity_create_update_server_finish_0".equals(tag)) {
            return new ActivityCreateUpdateServerFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_update_server_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCHANNEL: {
          if ("layout/activity_edit_channel_0".equals(tag)) {
            return new ActivityEditChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSAYPERMISSIONS: {
          if ("layout/activity_edit_say_permissions_0".equals(tag)) {
            return new ActivityEditSayPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_say_permissions is invalid. Received: " + tag);
        }
        // The three community_*_layout entries, numbers 13 to 15, have names that already end in
        // 'layout'. The 'layout/' prefix and '_0' suffix are still added around the full name,
        // giving 'layout/community_detail_layout_0'.
        case  LAYOUT_COMMUNITYDETAILLAYOUT: {
          if ("layout/community_detail_layout_0".equals(tag)) {
            return new CommunityDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFINDLAYOUT: {
          if ("layout/community_find_layout_0".equals(tag)) {
            return new CommunityFindLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_find_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYMESSAGELAYOUT: {
          if ("layout/community_message_layout_0".equals(tag)) {
            return new CommunityMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMUNITYADMINUSER: {
          if ("layout/dialog_community_admin_user_0".equals(tag)) {
            return new DialogCommunityAdminUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_admin_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMUNITYCHOOSETOPIC: {
          if ("layout/dialog_community_choose_topic_0".equals(tag)) {
            return new DialogCommunityChooseTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_choose_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMUNITYSHAREGAMEDATA: {
          if ("layout/dialog_community_share_game_data_0".equals(tag)) {
            return new DialogCommunityShareGameDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_share_game_data is invalid. Received: " + tag);
        }
        // The tag follows the resource name dialog_re_send_msg, underscores included, not the
        // binding class name DialogReSendMsgBindingImpl.
        case  LAYOUT_DIALOGRESENDMSG: {
          if ("layout/dialog_re_send_msg_0".equals(tag)) {
            return new DialogReSendMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_re_send_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONTX: {
          if ("layout/fragment_information_tx_0".equals(tag)) {
            return new FragmentInformationTxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_tx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMC2CCHATCUSTOMLEFTTXT: {
          if ("layout/item_c2c_chat_custom_left_txt_0".equals(tag)) {
            return new ItemC2cChatCustomLeftTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_c2c_chat_custom_left_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMC2CCHATLEFTIMAGE: {
          if ("layout/item_c2c_chat_left_image_0".equals(tag)) {
            return new ItemC2cChatLeftImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_c2c_chat_left_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMC2CCHATLEFTTEXT: {
          if ("layout/item_c2c_chat_left_text_0".equals(tag)) {
            return new ItemC2cChatLeftTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_c2c_chat_left_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMC2CCHATRIGHTIMAGE: {
          if ("layout/item_c2c_chat_right_image_0".equals(tag)) {
            return new ItemC2cChatRightImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_c2c_chat_right_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMC2CCHATRIGHTTEXT: {
          if ("layout/item_c2c_chat_right_text_0".equals(tag)) {
            return new ItemC2cChatRightTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_c2c_chat_right_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCONVERSATIONLIST: {
          if ("layout/item_chat_conversation_list_0".equals(tag)) {
            return new ItemChatConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATRECALLLEFT: {
          if ("layout/item_chat_recall_left_0".equals(tag)) {
            return new ItemChatRecallLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_recall_left is invalid. Received: " + tag);
        }
        // The left and right recall items are separate layouts with separate tags and binding
        // classes. A left-item view passed with the right-item id fails the comparison here.
        case  LAYOUT_ITEMCHATRECALLRIGHT: {
          if ("layout/item_chat_recall_right_0".equals(tag)) {
            return new ItemChatRecallRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_recall_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLIST: {
          if ("layout/item_comment_list_0".equals(tag)) {
            return new ItemCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYALLMEMBER: {
          if ("layout/item_community_all_member_0".equals(tag)) {
            return new ItemCommunityAllMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_all_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCHATCUSTOMPOST: {
          if ("layout/item_community_chat_custom_post_0".equals(tag)) {
            return new ItemCommunityChatCustomPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_chat_custom_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCHATCUSTOMSHAREGAMEDATA: {
          if ("layout/item_community_chat_custom_share_game_data_0".equals(tag)) {
            return new ItemCommunityChatCustomShareGameDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_chat_custom_share_game_data is invalid. Received: " + tag);
        }
        // The '_wp' layout has its own tag and binding class. Its tag never equals the one in case
        // 32, so each of the two layout ids accepts only views carrying its own tag.
        case  LAYOUT_ITEMCOMMUNITYCHATCUSTOMSHAREGAMEDATAWP: {
          if ("layout/item_community_chat_custom_share_game_data_wp_0".equals(tag)) {
            return new ItemCommunityChatCustomShareGameDataWpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_chat_custom_share_game_data_wp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCHATLEFTIMAGE: {
          if ("layout/item_community_chat_left_image_0".equals(tag)) {
            return new ItemCommunityChatLeftImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_chat_left_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCHATLEFTSELFIMAGE: {
          if ("layout/item_community_chat_left_self_image_0".equals(tag)) {
            return new ItemCommunityChatLeftSelfImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_chat_left_self_image is invalid. Received: " + tag);
        }
        // The self and non-self variants (36 and 37 for text, 35 and 34 for images) are distinct
        // layouts. Pairing a view of one with the id of the other throws instead of building the
        // wrong binding.
        case  LAYOUT_ITEMCOMMUNITYCHATLEFTSELFTEXT: {
          if ("layout/item_community_chat_left_self_text_0".equals(tag)) {
            return new ItemCommunityChatLeftSelfTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_chat_left_self_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCHATLEFTTEXT: {
          if ("layout/item_community_chat_left_text_0".equals(tag)) {
            return new ItemCommunityChatLeftTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_chat_left_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCHATRECALLMANAGE: {
          if ("layout/item_community_chat_recall_manage_0".equals(tag)) {
            return new ItemCommunityChatRecallManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_chat_recall_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYCHATRECALLSELF: {
          if ("layout/item_community_chat_recall_self_0".equals(tag)) {
            return new ItemCommunityChatRecallSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_chat_recall_self is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYMEMBERADMINUSER: {
          if ("layout/item_community_member_admin_user_0".equals(tag)) {
            return new ItemCommunityMemberAdminUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_member_admin_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYMEMBERCOMMONUSER: {
          if ("layout/item_community_member_common_user_0".equals(tag)) {
            return new ItemCommunityMemberCommonUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_member_common_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYMEMBERREMOVEADMINORMUTE: {
          if ("layout/item_community_member_remove_admin_or_mute_0".equals(tag)) {
            return new ItemCommunityMemberRemoveAdminOrMuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_member_remove_admin_or_mute is invalid. Received: " + tag);
        }
        // item_empty_view is handled like every other layout: without a tag it fails with the
        // RuntimeException before reaching this case.
        case  LAYOUT_ITEMEMPTYVIEW: {
          if ("layout/item_empty_view_0".equals(tag)) {
            return new ItemEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDGROUP: {
          if ("layout/item_find_group_0".equals(tag)) {
            return new ItemFindGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPICONLIST: {
          if ("layout/item_group_icon_list_0".equals(tag)) {
            return new ItemGroupIconListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_icon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKESLIST: {
          if ("layout/item_likes_list_0".equals(tag)) {
            return new ItemLikesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_likes_list is invalid. Received: " + tag);
        }
        // This is the last case, local number 47, the highest value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_SERVERFINDITEM: {
          if ("layout/server_find_item_0".equals(tag)) {
            return new ServerFindItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for server_find_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, where the lookup gave 0, and for any local number that has
    // no case. Every matched case returns or throws before this point.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. No layout has a case here, so for every
   * input the result is null, except that a RuntimeException is thrown when the first view of a
   * known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id translation as the single-view method; 0 means the layout is not
    // listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag checks in getDataBinder: it turns a tag string into its R.layout
   * id, or 0 when the tag is null or not listed. For example, 'layout/item_likes_list_0' gives
   * R.layout.item_likes_list, while 'layout/item_likes_list' without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block. The map is therefore built on
    // the first call here, not when this outer class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is not null. The null branch supplies 0, so a missing
    // key cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 19 gives
   * 'viewModel', and any id outside 0 to 19, such as 20 or -1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that is not present, and that null is passed straight
    // to the caller with no default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper instance per dependency, ten in the
   * order added. The initial capacity of 10 matches that count, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Every dependency class shares the simple name DataBinderMapperImpl with this class, so each
    // one is written with its fully qualified name to avoid the clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    result.add(new com.misaza.librarycommon.DataBinderMapperImpl());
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
   * Holder for the binding variable names, indexed by the ids passed to convertBrIdToString. The
   * JVM initializes it on the first read of sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Holds 20 entries with keys 0 through 19 and no gaps, which matches the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 maps to '_all', and ids 1 to 19 map to the variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adminOrMuteItemClick");
      sKeys.put(3, "chatMessageItem");
      sKeys.put(4, "chatOnErrorClick");
      sKeys.put(5, "communityItem");
      sKeys.put(6, "contactItemBean");
      sKeys.put(7, "conversationItem");
      sKeys.put(8, "currentView");
      sKeys.put(9, "data");
      sKeys.put(10, "headerClick");
      sKeys.put(11, "headerLongClick");
      sKeys.put(12, "headerSelfClick");
      sKeys.put(13, "isShowLabelIcon");
      sKeys.put(14, "isShowTime");
      sKeys.put(15, "itemClick");
      sKeys.put(16, "itemLongClick");
      sKeys.put(17, "memberItemClick");
      sKeys.put(18, "toolbarViewModel");
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId, initialized only when getLayoutId
   * first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(47) rounds its table up to 64 slots, with a resize threshold of 48 at the
     * default 0.75 load factor. The 47 entries below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key has the form 'layout/<name>_0' and must stay equal, character for character, to
      // the string in the matching switch case. Otherwise getLayoutId and getDataBinder disagree
      // about that layout.
      sKeys.put("layout/activity_c2c_chat_0", R.layout.activity_c2c_chat);
      sKeys.put("layout/activity_chat_share_bind_role_0", R.layout.activity_chat_share_bind_role);
      sKeys.put("layout/activity_community_admin_member_0", R.layout.activity_community_admin_member);
      sKeys.put("layout/activity_community_chat_0", R.layout.activity_community_chat);
      sKeys.put("layout/activity_community_choose_at_member_0", R.layout.activity_community_choose_at_member);
      sKeys.put("layout/activity_community_member_0", R.layout.activity_community_member);
      sKeys.put("layout/activity_community_setting_admin_or_mute_0", R.layout.activity_community_setting_admin_or_mute);
      sKeys.put("layout/activity_create_server_0", R.layout.activity_create_server);
      sKeys.put("layout/activity_create_server_finish_0", R.layout.activity_create_server_finish);
      sKeys.put("layout/activity_create_update_server_finish_0", R.layout.activity_create_update_server_finish);
      sKeys.put("layout/activity_edit_channel_0", R.layout.activity_edit_channel);
      sKeys.put("layout/activity_edit_say_permissions_0", R.layout.activity_edit_say_permissions);
      sKeys.put("layout/community_detail_layout_0", R.layout.community_detail_layout);
      sKeys.put("layout/community_find_layout_0", R.layout.community_find_layout);
      sKeys.put("layout/community_message_layout_0", R.layout.community_message_layout);
      sKeys.put("layout/dialog_community_admin_user_0", R.layout.dialog_community_admin_user);
      sKeys.put("layout/dialog_community_choose_topic_0", R.layout.dialog_community_choose_topic);
      sKeys.put("layout/dialog_community_share_game_data_0", R.layout.dialog_community_share_game_data);
      sKeys.put("layout/dialog_re_send_msg_0", R.layout.dialog_re_send_msg);
      sKeys.put("layout/fragment_information_tx_0", R.layout.fragment_information_tx);
      sKeys.put("layout/item_c2c_chat_custom_left_txt_0", R.layout.item_c2c_chat_custom_left_txt);
      sKeys.put("layout/item_c2c_chat_left_image_0", R.layout.item_c2c_chat_left_image);
      sKeys.put("layout/item_c2c_chat_left_text_0", R.layout.item_c2c_chat_left_text);
      sKeys.put("layout/item_c2c_chat_right_image_0", R.layout.item_c2c_chat_right_image);
      sKeys.put("layout/item_c2c_chat_right_text_0", R.layout.item_c2c_chat_right_text);
      sKeys.put("layout/item_chat_conversation_list_0", R.layout.item_chat_conversation_list);
      sKeys.put("layout/item_chat_recall_left_0", R.layout.item_chat_recall_left);
      sKeys.put("layout/item_chat_recall_right_0", R.layout.item_chat_recall_right);
      sKeys.put("layout/item_comment_list_0", R.layout.item_comment_list);
      sKeys.put("layout/item_community_all_member_0", R.layout.item_community_all_member);
      sKeys.put("layout/item_community_chat_custom_post_0", R.layout.item_community_chat_custom_post);
      sKeys.put("layout/item_community_chat_custom_share_game_data_0", R.layout.item_community_chat_custom_share_game_data);
      sKeys.put("layout/item_community_chat_custom_share_game_data_wp_0", R.layout.item_community_chat_custom_share_game_data_wp);
      sKeys.put("layout/item_community_chat_left_image_0", R.layout.item_community_chat_left_image);
      sKeys.put("layout/item_community_chat_left_self_image_0", R.layout.item_community_chat_left_self_image);
      sKeys.put("layout/item_community_chat_left_self_text_0", R.layout.item_community_chat_left_self_text);
      sKeys.put("layout/item_community_chat_left_text_0", R.layout.item_community_chat_left_text);
      sKeys.put("layout/item_community_chat_recall_manage_0", R.layout.item_community_chat_recall_manage);
      sKeys.put("layout/item_community_chat_recall_self_0", R.layout.item_community_chat_recall_self);
      sKeys.put("layout/item_community_member_admin_user_0", R.layout.item_community_member_admin_user);
      sKeys.put("layout/item_community_member_common_user_0", R.layout.item_community_member_common_user);
      sKeys.put("layout/item_community_member_remove_admin_or_mute_0", R.layout.item_community_member_remove_admin_or_mute);
      sKeys.put("layout/item_empty_view_0", R.layout.item_empty_view);
      sKeys.put("layout/item_find_group_0", R.layout.item_find_group);
      sKeys.put("layout/item_group_icon_list_0", R.layout.item_group_icon_list);
      sKeys.put("layout/item_likes_list_0", R.layout.item_likes_list);
      sKeys.put("layout/server_find_item_0", R.layout.server_find_item);
    }
  }
}
