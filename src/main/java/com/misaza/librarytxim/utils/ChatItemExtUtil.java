package com.misaza.librarytxim.utils;

import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.main.entity.BaseMessageEntity;
import com.misaza.librarytxim.main.entity.ItemBubbleTypeId;

import java.util.List;

/**
 * Bubble types of chat rows. Consecutive messages of one sender form a run: a lone message is
 * BUBBLE_ALL, a run is BUBBLE_HEAD, BUBBLE_CENTER..., BUBBLE_END; only ALL and HEAD rows show
 * the avatar (and in a community the nickname and time). A run breaks where the sender changes,
 * where 180 s or more pass (the gap after which the chat shows a time header), and at a message
 * removed by a manager (community type 21), which is a plain notice. Each method also fixes the
 * neighbours it is given.
 */
public class ChatItemExtUtil {

    private static final long RUN_GAP_SECONDS = 180;
    private static final int TYPE_REMOVED_BY_MANAGER = 21;

    /**
     * olderPage is in display order (oldest first) and goes above anchor, the oldest row shown so
     * far (null when nothing is shown yet).
     */
    public static <T extends BaseMessageEntity> void handlerChatBubbleType(List<T> olderPage, T anchor) {
        if (olderPage == null || olderPage.isEmpty()) {
            return;
        }
        for (int i = 0; i < olderPage.size(); i++) {
            T prev = i == 0 ? null : olderPage.get(i - 1);
            T next = i == olderPage.size() - 1 ? anchor : olderPage.get(i + 1);
            setType(olderPage.get(i), joins(prev, olderPage.get(i)), joins(olderPage.get(i), next));
        }
        if (anchor != null) {
            setType(anchor, joins(olderPage.get(olderPage.size() - 1), anchor), joinsNext(anchor));
        }
    }

    /** added goes below last (null when the list is empty). */
    public static void sendOrReceiveMsg(BaseMessageEntity last, BaseMessageEntity added) {
        if (added == null) {
            return;
        }
        setType(added, joins(last, added), false);
        if (last != null) {
            setType(last, joinsPrev(last), joins(last, added));
        }
    }

    /** removed was between prev and next (either may be null). */
    public static void handleReSend(BaseMessageEntity prev, BaseMessageEntity next, BaseMessageEntity removed) {
        boolean joined = joins(prev, next);
        if (prev != null) {
            setType(prev, joinsPrev(prev), joined);
        }
        if (next != null) {
            setType(next, joined, joinsNext(next));
        }
    }

    /**
     * recalled has just become a notice; above is the row before it and below the row after it
     * (either may be null).
     */
    public static void handlerRecall(CommunityChatEntity above, CommunityChatEntity below, CommunityChatEntity recalled) {
        if (recalled == null) {
            return;
        }
        boolean joinsAbove = joins(above, recalled);
        boolean joinsBelow = joins(recalled, below);
        setType(recalled, joinsAbove, joinsBelow);
        if (above != null) {
            setType(above, joinsPrev(above), joinsAbove);
        }
        if (below != null) {
            setType(below, joinsBelow, joinsNext(below));
        }
    }

    /** True when b continues a's run (b directly below a). */
    private static boolean joins(BaseMessageEntity a, BaseMessageEntity b) {
        if (a == null || b == null || !inRuns(a) || !inRuns(b)) {
            return false;
        }
        String senderA = sender(a);
        return senderA != null && senderA.equals(sender(b))
                && Math.abs(b.getSendTime() / 1000L - a.getSendTime() / 1000L) < RUN_GAP_SECONDS;
    }

    private static boolean inRuns(BaseMessageEntity entity) {
        return !(entity instanceof CommunityChatEntity && entity.getTypeId() == TYPE_REMOVED_BY_MANAGER);
    }

    /** Rows built locally for sending carry only the self id. */
    private static String sender(BaseMessageEntity entity) {
        if (entity.getSendUserId() != null) {
            return entity.getSendUserId();
        }
        return entity.getSelfUserId() == null || entity.getSelfUserId().isEmpty() ? null : entity.getSelfUserId();
    }

    private static boolean joinsPrev(BaseMessageEntity entity) {
        return entity.getBubbleType() == ItemBubbleTypeId.BUBBLE_CENTER || entity.getBubbleType() == ItemBubbleTypeId.BUBBLE_END;
    }

    private static boolean joinsNext(BaseMessageEntity entity) {
        return entity.getBubbleType() == ItemBubbleTypeId.BUBBLE_HEAD || entity.getBubbleType() == ItemBubbleTypeId.BUBBLE_CENTER;
    }

    private static void setType(BaseMessageEntity entity, boolean joinsPrev, boolean joinsNext) {
        if (!inRuns(entity)) {
            entity.setBubbleType(ItemBubbleTypeId.BUBBLE_ALL);
        } else if (joinsPrev) {
            entity.setBubbleType(joinsNext ? ItemBubbleTypeId.BUBBLE_CENTER : ItemBubbleTypeId.BUBBLE_END);
        } else {
            entity.setBubbleType(joinsNext ? ItemBubbleTypeId.BUBBLE_HEAD : ItemBubbleTypeId.BUBBLE_ALL);
        }
    }
}
