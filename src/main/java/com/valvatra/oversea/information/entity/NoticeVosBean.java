/*
 * Carries one notice entry through getters and setters: sender, game, post, comment and reply
 * identifiers, titles, content, two time values and read state. Identifiers are kept as Strings,
 * and ReceivedLikeActivity converts them with Long.parseLong before putting them into a Bundle.
 * getItem is the only method with logic. It derives the item list from the notice title by parsing
 * the title text as a JSON array of CommentItemBean, so the title field also serves as the source
 * of that list.
 */
package com.valvatra.oversea.information.entity;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.List;

public class NoticeVosBean implements Serializable {

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public NoticeInfoConBean getNoticeInfoCon() {
        return noticeInfoCon;
    }

    public void setNoticeInfoCon(NoticeInfoConBean noticeInfoCon) {
        this.noticeInfoCon = noticeInfoCon;
    }

    public String getIdentificationUrl() {
        return identificationUrl;
    }

    public void setIdentificationUrl(String identificationUrl) {
        this.identificationUrl = identificationUrl;
    }

    public Integer getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(Integer isOfficial) {
        this.isOfficial = isOfficial;
    }

    private String userName;
    private String identificationUrl;
    private NoticeInfoConBean noticeInfoCon;
    private Integer isOfficial; //是否是官方账号
    public String getNoticeContentStr() {
        return noticeContentStr;
    }

    public void setNoticeContentStr(String noticeContentStr) {
        this.noticeContentStr = noticeContentStr;
    }

    private String noticeContentStr;

    /**
     * Sets the fallback list. Each later getItem call replaces it whenever the title parses to a
     * non-null list, so this value is returned only when parsing yields null or throws.
     */
    public void setItem(List<CommentItemBean> item) {
        this.item = item;
    }

    /**
     * gameId, gameForumId, numCount, noticeStatus, readState, assistantType and detailType are
     * primitives, so they read as 0 when never set, not null. isOfficial is an Integer and can be
     * null.
     */
    private int gameId;
    private int gameForumId;

    private int numCount;
    private int noticeStatus;
    private String postCommentId;
    private String postCommentReplyId;
    private String postId;
    private String sendHeadCode;
    private String sendUserId;
    private String sendUserName;
    private String gameName;
    private String id;
    private String noticeTitle;
    private String noticeContent;
    private String postTitle;
    /**
     * These are two independent long time fields with their own accessors. Neither is derived from
     * the other in this class.
     */
    private long createTime;
    private long createTimeStamp;
    private String sendUserHeadUrl;
    private int readState;
    private String showTime;
    private int assistantType;
    private int detailType;

    /**
     * This is the list that getItem returns. It is written both by setItem and by a successful
     * parse of the title.
     */
    private List<CommentItemBean> item;

    public String getSendUserHeadUrl() {
        return sendUserHeadUrl;
    }

    public void setSendUserHeadUrl(String sendUserHeadUrl) {
        this.sendUserHeadUrl = sendUserHeadUrl;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public int getAssistantType() {
        return assistantType;
    }

    public void setAssistantType(int assistantType) {
        this.assistantType = assistantType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public int getNumCount() {
        return numCount;
    }

    public void setNumCount(int numCount) {
        this.numCount = numCount;
    }

    public String getPostCommentId() {
        return postCommentId;
    }

    public void setPostCommentId(String postCommentId) {
        this.postCommentId = postCommentId;
    }

    public String getPostCommentReplyId() {
        return postCommentReplyId;
    }

    public void setPostCommentReplyId(String postCommentReplyId) {
        this.postCommentReplyId = postCommentReplyId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public String getSendHeadCode() {
        return sendHeadCode;
    }

    public void setSendHeadCode(String sendHeadCode) {
        this.sendHeadCode = sendHeadCode;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    /**
     * The list is recomputed on every call rather than parsed once. Fastjson's
     * JSONArray.parseArray reads getNoticeTitle() as a JSON array and maps each element to
     * CommentItemBean. For example, a title holding a two-object JSON array yields a two-element
     * list that overwrites item. A plain-text title makes the parse throw, and the catch returns
     * item unchanged.
     */
    public List<CommentItemBean> getItem() {
        try{
            List<CommentItemBean> noticeScrollBeans= JSONArray.parseArray(getNoticeTitle(), CommentItemBean.class);
            // A null result keeps the earlier item instead of clearing it, so a caller may get the
            // list from setItem or from an earlier parse.
            if(noticeScrollBeans!=null){
                this.item = noticeScrollBeans;
            }
        }catch (Exception e){

        }
        // This is null when nothing was ever set and no parse has succeeded.
        return item;
    }
}
