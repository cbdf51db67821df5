/*
 * Holds two block lists: blockList holds shielded posts and users as string ids, and imBlockList
 * holds chat-blocked users as numeric ids. All fields are plain, with getters and setters.
 */
package com.valvatra.oversea.profile.entity;

import java.util.List;

/**
 * The user's shielded posts and users (user/block/list) and the users blocked in chat.
 */
public class BlockBean {
    /**
     * Either list may be null when the answer leaves it out.
     */
    private List<BlockListBean> blockList;
    /**
     * The ids here are Long, unlike the String ids in blockList, so compare like with like.
     */
    private List<Long> imBlockList;

    public List<BlockListBean> getBlockList() {
        return blockList;
    }

    public void setBlockList(List<BlockListBean> blockList) {
        this.blockList = blockList;
    }

    public List<Long> getImBlockList() {
        return imBlockList;
    }

    public void setImBlockList(List<Long> imBlockList) {
        this.imBlockList = imBlockList;
    }

    /**
     * One shielded entry, holding a post id and a user id as Strings.
     */
    public static class BlockListBean {
        private String blockPostId;
        private String blockUserId;

        public String getBlockPostId() {
            return blockPostId;
        }

        public void setBlockPostId(String blockPostId) {
            this.blockPostId = blockPostId;
        }

        public String getBlockUserId() {
            return blockUserId;
        }

        public void setBlockUserId(String blockUserId) {
            this.blockUserId = blockUserId;
        }
    }
}
