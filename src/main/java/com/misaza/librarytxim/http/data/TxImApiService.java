/*
 * Declares the IM backend's HTTP endpoints as a Retrofit interface. TxImInjection obtains an
 * implementation from ImRetrofitClient, and TxImHttpDataSourceImpl calls it one-to-one. Every
 * method is a POST to a path relative to that client's base URL and returns an RxJava Observable
 * of the shared TimeBasicResponse envelope. Methods marked FormUrlEncoded send each Field
 * parameter as a key=value pair in the body. Retrofit leaves a null Field value out of the body
 * rather than sending it empty. With Retrofit's RxJava adapter, nothing is sent until the
 * Observable is subscribed.
 */
package com.misaza.librarytxim.http.data;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.GroupMsgBean;
import com.misaza.librarytxim.c2c.entity.BlockCheckBean;
import com.misaza.librarytxim.communityserver.entity.AllGroupBean;
import com.misaza.librarytxim.communityserver.entity.CreatServerBean;
import com.misaza.librarytxim.communityserver.entity.CreatTopic;
import com.misaza.librarytxim.communityserver.entity.MuteMemberIdBean;
import com.misaza.librarytxim.communityserver.entity.OfficialGroupMemberBean;
import com.misaza.librarytxim.main.entity.IMConfigBean;
import com.misaza.librarytxim.main.entity.UserSigBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TxImApiService {

    /**
     * Takes no parameters and is not form-encoded, so the POST goes out with an empty body; the
     * result is typed to UserSigBean.
     */
    @POST("im/server/getUserSig")
    Observable<TimeBasicResponse<UserSigBean>> getUserSig();

    /**
     * Each of the four strings becomes one form field; any that is null is dropped from the form,
     * so the server sees it as absent rather than empty.
     */
    @FormUrlEncoded
    @POST("im/server/createGroup")
    Observable<TimeBasicResponse<CreatServerBean>> createGroup(@Field("name") String name,
                                                          @Field("introduction") String introduction,
                                                          @Field("headUrl") String headUrl,
                                                          @Field("bgUrl") String bgUrl);


    /**
     * Same fields as createGroup, plus groupId to pick the group and tagCategory; it returns the
     * same CreatServerBean type as creation.
     */
    @FormUrlEncoded
    @POST("im/server/editGroup")
    Observable<TimeBasicResponse<CreatServerBean>> editGroup(@Field("groupId") String groupId,
                                                               @Field("name") String name,
                                                               @Field("introduction") String introduction,
                                                               @Field("headUrl") String headUrl,
                                                               @Field("bgUrl") String bgUrl,
                                                               @Field("tagCategory") String tagCategory);

    /**
     * Paging uses primitive ints, so both fields are always present in the form, zero included.
     */
    @FormUrlEncoded
    @POST("im/server/getAllGroup")
    Observable<TimeBasicResponse<AllGroupBean>>  getAllGroup(@Field("pageIndex") int pageIndex,
                                                          @Field("pageSize") int pageSize);


    @FormUrlEncoded
    @POST("im/server/getGroupInfo")
    Observable<TimeBasicResponse<GroupMsgBean>>  getGroupInfo(@Field("groupId") String groupId);

    /**
     * Like getUserSig, this is an empty POST; every layer above keeps the capitalised method name
     * unchanged.
     */
    @POST("im/server/getImConfig")
    Observable<TimeBasicResponse<IMConfigBean>>  IMGetConfig();

    /**
     * The Java parameter named accounts is sent under the form key toUserId, not accounts. The int
     * role is always present. The envelope has no type argument, so any data it carries is untyped
     * for callers.
     */
    @FormUrlEncoded
    @POST("im/server/setRole")
    Observable<TimeBasicResponse> setCommunityChatRole (@Field("userId") String userId,
                                                      @Field("groupId") String groupId,
                                                      @Field("toUserId") String accounts,
                                                      @Field("role") int role);

    /**
     * Paging values are boxed Integers here, so passing null omits pageIndex or pageSize from the
     * form; a null topicId likewise drops the topic field.
     */
    @FormUrlEncoded
    @POST("im/server/getMutedAccounts")
    Observable<TimeBasicResponse<MuteMemberIdBean>> getMutedAccounts(@Field("groupId") String groupId,
                                                                     @Field("pageIndex") Integer pageIndex,
                                                                     @Field("pageSize") Integer pageSize,
                                                                     @Field("topicId") String topicId);

    /**
     * Boxed paging as in getMutedAccounts: a null value omits that field instead of sending zero.
     */
    @FormUrlEncoded
    @POST("im/server/getMemberList")
    Observable<TimeBasicResponse<OfficialGroupMemberBean>>  getOfficialImMemberList (@Field("groupId") String groupId,
                                                                                  @Field("pageIndex") Integer pageIndex,
                                                                                  @Field("pageSize") Integer pageSize);
    /**
     * Adds keyword to the member-list fields. An empty keyword is still sent as an empty value,
     * while null leaves the field out.
     */
    @FormUrlEncoded
    @POST("im/server/searchMember")
    Observable<TimeBasicResponse<OfficialGroupMemberBean>> getSearchOfficialCommunityMember(@Field("groupId") String groupId,
                                                                                            @Field("keyword") String keyword,
                                                                                            @Field("pageIndex") Integer pageIndex,
                                                                                            @Field("pageSize") Integer pageSize);
    /**
     * All five fields are strings, including both roles, so a numeric role must be turned into
     * text before this call; msgSeqStr goes out as one field.
     */
    @FormUrlEncoded
    @POST("im/server/groupMsgRecall")
    Observable<TimeBasicResponse> communityChatMsgRecall(@Field("groupId") String groupId,
                                                         @Field("msgSeqStr") String msgSeqStr,
                                                         @Field("topicId") String topicId,
                                                         @Field("recallRole") String recallRole,
                                                         @Field("senderRole") String senderRole);
    /**
     * Here accounts keeps its own key, unlike setCommunityChatRole. muteTime is a long written as
     * decimal text, and nothing on this side converts its unit.
     */
    @FormUrlEncoded
    @POST("im/server/muteMember")
    Observable<TimeBasicResponse> communityChatMuteMember(@Field("groupId") String groupId,
                                                          @Field("topicId") String topicId,
                                                          @Field("accounts") String accounts,
                                                          @Field("muteTime") long muteTime);

    /**
     * reason and contentType are ints and always present; a null tencentMid, reportUserId or
     * content is omitted.
     */
    @FormUrlEncoded
    @POST("im/server/reportUser")
    Observable<TimeBasicResponse> reportUser(@Field("tencentMid") String tencentMid,
                                                                @Field("reason") int reason,
                                                                @Field("reportUserId") String reportUserId,
                                                                @Field("contentType") int contentType,
                                                                @Field("content") String content);
    /**
     * Posts to the V2 path; type is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("im/server/blockUserV2")
    Observable<TimeBasicResponse> blockUser(@Field("blockUserId") String blockUserId,
                                                                @Field("type") int type);
    /**
     * Only two fields; reason is an int, so it cannot be left out.
     */
    @FormUrlEncoded
    @POST("im/server/reportGroup")
    Observable<TimeBasicResponse> reportGroup(@Field("groupId") String groupId,
                                                                 @Field("reason") int reason);

    /**
     * Of the report and block endpoints, this is the only one whose response declares typed data,
     * a BlockCheckBean.
     */
    @FormUrlEncoded
    @POST("im/server/blockCheck")
    Observable<TimeBasicResponse<BlockCheckBean>> blockCheck(@Field("toUserId") String toUserId);

    /**
     * The result is typed to CreatTopic; customString is sent as opaque text.
     */
    @FormUrlEncoded
    @POST("im/server/createTopic")
    Observable<TimeBasicResponse<CreatTopic>> createTopic(@Field("groupId") String groupId,
                                                          @Field("topicName") String topicName,
                                                          @Field("customString") String customString);

    /**
     * The response is typed Void, so callers get only the envelope, and its data can only be null.
     */
    @FormUrlEncoded
    @POST("im/server/editTopic")
    Observable<TimeBasicResponse<Void>> editTopic(@Field("groupId") String groupId,
                                               @Field("topicId") String topicId,
                                               @Field("topicName") String topicName,
                                               @Field("customString") String customString);

    /**
     * topicIds is a single string field; nothing on this side joins or splits several ids.
     */
    @FormUrlEncoded
    @POST("im/server/destroyTopic")
    Observable<TimeBasicResponse<Void>> destroyTopic(@Field("groupId") String groupId,
                                                                 @Field("topicIds") String topicIds);
}
