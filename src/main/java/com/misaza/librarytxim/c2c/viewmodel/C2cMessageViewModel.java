/*
 * Builds the adapter's rows from the IM conversation list. The first page (seq 0) is shown with
 * the fixed comment and likes rows; later pages and listener updates are merged into the current
 * rows by conversation id. nextSeq and isFinished carry the paging state between loads, and each
 * finished load is reported to the view through callBack. The fixed rows' unread counts are
 * refreshed when the "token_red_dot_refresh" message arrives, which
 * CommunityServerDataManager.updateMainTabRedDot also sends.
 */
package com.misaza.librarytxim.c2c.viewmodel;

import android.content.Context;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.c2c.adapter.C2CConversationAdapter;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.misaza.librarytxim.c2c.litener.C2CMessageCallBack;
import com.misaza.librarytxim.c2c.litener.TIMConversationListener;
import com.misaza.librarytxim.c2c.litener.TXConversationService;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The private-message page: the comment and like rows on top, then the one-to-one conversations,
 * newest first, kept up to date by the conversation listener.
 */
public class C2cMessageViewModel {

    public C2CConversationAdapter mConversationAdapter;

    private C2CMessageCallBack callBack;
    /**
     * These two rows stay the same objects for the life of this view model; each first page and
     * each red-dot message only updates their unread counts. Their keys are the two largest long
     * values, with the comment row's above the likes row's.
     */
    private final C2cConversationEntity commentRow = fixedRow(C2cConversationEntity.TYPE_COMMENT, "comment", Long.MAX_VALUE);
    private final C2cConversationEntity likesRow = fixedRow(C2cConversationEntity.TYPE_LIKES, "likes", Long.MAX_VALUE - 1);
    /**
     * Paging cursor returned by the last successful load, used by the next load-more.
     */
    private long nextSeq;
    /**
     * True once the server has reported the last page; load-more then only stops the footer.
     */
    private boolean isFinished;

    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        if (isFinished) {
            // Reports no more data without asking the IM again.
            callBack.finishLoad(true);
        } else {
            loadConversations(nextSeq);
        }
    });

    public C2cMessageViewModel(Context context, C2CMessageCallBack callBack) {
        this.callBack = callBack;
        mConversationAdapter = new C2CConversationAdapter(context);
        TXConversationService.getInstance().setCallBackListener(new TIMConversationListener() {
            @Override
            public void onSyncServerFinish() {
                // After an IM login the whole list is read again.
                loadConversations(0);
            }

            @Override
            public void onNewConversation(List<C2cConversationEntity> conversationList) {
                // New conversations are merged like changed ones, so they are dropped if no first
                // page has been shown yet.
                mergeConversations(conversationList);
            }

            @Override
            public void onConversationChanged(List<C2cConversationEntity> conversationList) {
                mergeConversations(conversationList);
            }
        });
        // The comment and like counts come from the app's notice counts.
        Messenger.getDefault().register(this, "token_red_dot_refresh", Boolean.class, refresh -> {
            commentRow.setUnreadCount(UserCenter.getInstance().getUnreadNoticeCount());
            likesRow.setUnreadCount(UserCenter.getInstance().getUnreadLikeCount());
            // After sorting, the two fixed rows hold the first two positions. Fewer than two items
            // means no first page has been shown, so there is nothing to redraw.
            if (mConversationAdapter.getItemCount() >= 2) {
                mConversationAdapter.onItemRangeChanged(0, 2);
            }
        });
        // The first read happens here; onSyncServerFinish reads again from seq 0 after the IM
        // sync.
        loadConversations(0);
    }

    /**
     * orderKey decides where the row lands when the rows are sorted.
     */
    private static C2cConversationEntity fixedRow(int type, String id, long orderKey) {
        C2cConversationEntity row = new C2cConversationEntity();
        row.setConversationType(type);
        row.setConversationId(id);
        row.setOrderKey(orderKey);
        return row;
    }

    private static C2cConversationEntity emptyRow() {
        C2cConversationEntity row = new C2cConversationEntity();
        row.setConversationType(C2cConversationEntity.TYPE_EMPTY);
        row.setConversationId("empty");
        // Key 9999 places the empty-list hint among the rows through the same sort.
        row.setOrderKey(9999);
        return row;
    }

    /** seq 0 reads the list from the start; later pages are merged in. */
    private void loadConversations(long seq) {
        TxImInterface.getInstance().getConversationList(seq, new IUIKitCallback<List<C2cConversationEntity>>() {
            @Override
            public void OnSuccessPaging(List<C2cConversationEntity> data, boolean finished, long next) {
                // Stored for the next onLoadMoreCommand before the rows are touched.
                nextSeq = next;
                isFinished = finished;
                if (seq == 0) {
                    showFirstPage(data);
                } else {
                    mergeConversations(data);
                }
                callBack.finishLoad(finished);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A failed first read still shows the fixed rows and the empty hint; a failed
                // later page leaves the rows as they are.
                if (seq == 0) {
                    showFirstPage(new ArrayList<>());
                }
                // false keeps load-more enabled, so the same page can be asked for again.
                callBack.finishLoad(false);
            }
        });
    }

    private void showFirstPage(List<C2cConversationEntity> conversations) {
        commentRow.setUnreadCount(UserCenter.getInstance().getUnreadNoticeCount());
        likesRow.setUnreadCount(UserCenter.getInstance().getUnreadLikeCount());
        List<C2cConversationEntity> rows = new ArrayList<>();
        rows.add(commentRow);
        rows.add(likesRow);
        rows.addAll(conversations);
        // Example: no conversations gives the comment row, the likes row and the empty row, three
        // rows in all.
        if (conversations.isEmpty()) {
            rows.add(emptyRow());
        }
        Collections.sort(rows);
        mConversationAdapter.setData(rows);
    }

    /** Replaces rows with the same conversation id, adds the others, and sorts newest first. */
    private void mergeConversations(List<C2cConversationEntity> changed) {
        // Before a first page is shown there are no rows to merge into, and the change is dropped;
        // the next seq-0 read brings it in.
        if (mConversationAdapter.getData().isEmpty()) {
            return;
        }
        // Works on a copy, so the adapter's list is untouched until setDataWithoutNotify hands
        // over the new one.
        List<C2cConversationEntity> rows = new ArrayList<>(mConversationAdapter.getData());
        int oldSize = rows.size();
        // The empty hint is removed before merging and is not added back, even when the merge
        // brings no conversation.
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (rows.get(i).getConversationType() == C2cConversationEntity.TYPE_EMPTY) {
                rows.remove(i);
            }
        }
        for (C2cConversationEntity conversation : changed) {
            int index = -1;
            // Scans every row without stopping early, so if an id occurs twice, the last match is
            // the one replaced.
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getConversationId().equals(conversation.getConversationId())) {
                    index = i;
                }
            }
            if (index == -1) {
                rows.add(conversation);
            } else {
                rows.set(index, conversation);
            }
        }
        Collections.sort(rows);
        mConversationAdapter.setDataWithoutNotify(rows);
        // Same size means redrawing the existing positions is enough. Example: rows are comment,
        // likes and empty (3), and one new conversation arrives. The empty row goes and the
        // conversation is added, so the size stays 3 and rows 0 to 2 are redrawn.
        if (rows.size() == oldSize) {
            mConversationAdapter.onItemRangeChanged(0, rows.size());
        } else {
            // Any other change in size refreshes the whole list.
            mConversationAdapter.notifyDataSetChanged();
        }
    }
}
