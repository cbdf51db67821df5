/*
 * Adapter for the conversation list, whose rows are chat, comment, likes or an empty placeholder,
 * chosen by each entity's conversationType. Binding passes the entity and the rootView command to
 * the row layout. When that command runs for a view, it reads the row's entity from the view tag
 * and installs a long-press that opens a one-item delete popup. Choosing delete calls
 * TxImInterface.deleteConversation; on success, the row is found again by conversation id and
 * removed, and a placeholder row is appended if exactly two rows remain. setData copies rows into
 * the current list, whereas setDataWithoutNotify swaps in the caller's list by reference.
 */
package com.misaza.librarytxim.c2c.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.misaza.librarytxim.c2c.hoder.C2CConverChatHolder;
import com.misaza.librarytxim.c2c.hoder.C2CConverCommentHolder;
import com.misaza.librarytxim.c2c.hoder.C2CConverEmptyHolder;
import com.misaza.librarytxim.c2c.hoder.C2CConverLikeHolder;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.ArrayList;
import java.util.List;

public class C2CConversationAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    /**
     * Reassigned by setDataWithoutNotify. After that swap, setData, addData, addDataList and the
     * delete callback all modify the caller's list object.
     */
    private volatile List<C2cConversationEntity> mDataList = new ArrayList<>();//原始数据集

    /**
     * Used to build the delete popup; rootView does nothing when it is empty.
     */
    private final Context mContext;

    public C2CConversationAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        // The four C2cConversationEntity type constants map one-to-one onto holder classes.
        switch (viewType) {
            case C2cConversationEntity.TYPE_CHAT:
                holder = new C2CConverChatHolder();
                break;
            case C2cConversationEntity.TYPE_COMMENT:
                holder = new C2CConverCommentHolder();
                break;
            case C2cConversationEntity.TYPE_LIKES:
                holder = new C2CConverLikeHolder();
                break;
            case C2cConversationEntity.TYPE_EMPTY:
                holder = new C2CConverEmptyHolder();
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, final int position) {
        C2cConversationEntity entity = mDataList.get(position);
        if (entity == null) return;

        holder.getBinding().setVariable(BR.conversationItem, entity);
        // The layout receives the long-press command so it can run it with its own row view.
        holder.getBinding().setVariable(BR.currentView, rootView);
        holder.setItemPosition(position);
        holder.setData(entity);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        //越界判断
        if (mDataList.size() <= 0 || position > mDataList.size() - 1) {
            // Returns 0, which equals TYPE_CHAT, so these cases get a chat holder.
            return 0;
        }
        C2cConversationEntity bean = mDataList.get(position);
        if (bean == null) return 0;

        return bean.getConversationType();
    }

    /**
     * The caller must issue a RecyclerView notification itself, for example through
     * onItemRangeChanged, before the changed rows are displayed.
     */
    public void setDataWithoutNotify(List<C2cConversationEntity> data) {
        // After the swap, the adapter shares the caller's list, and no notification is sent.
        mDataList = data;
    }

    public void setData(List<C2cConversationEntity> data) {
        if (!mDataList.isEmpty()) {
            mDataList.clear();
        }
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addDataList(List<C2cConversationEntity> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(C2cConversationEntity data) {
        mDataList.add(data);
        notifyDataSetChanged();
    }

    /**
     * Lets callers that edited rows through getData or setDataWithoutNotify refresh just those
     * rows.
     */
    public void onItemRangeChanged(int start, int count) {
        notifyItemRangeChanged(start, count);
    }

    public List<C2cConversationEntity> getData() {
        return mDataList;
    }

    //取出来绑定在view当中的数据
    private C2cConversationEntity getTagObjectData(View view) {
        Object data = view.getTag(R.id.tag_object);
        if (data instanceof C2cConversationEntity) {
            return (C2cConversationEntity) data;
        } else {
            return null;
        }
    }

    /**
     * Linear scan comparing conversation ids. It returns the first match, or -1 when the list is
     * empty or has no match.
     */
    private int fromMsgIdToPosition(String conversationId) {
        if (ObjectUtils.isEmpty(mDataList)) {
            return -1;
        }
        for (int index = 0; index < mDataList.size(); index++) {
            C2cConversationEntity c2cConversationEntity = mDataList.get(index);
            if (c2cConversationEntity.getConversationId().equals(conversationId)) {
                return index;
            }
        }
        return -1;
    }

    //在行上长按,长按删除
    public BindingCommand<View> rootView = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // This entity is captured when the command runs, so a later long-press deletes that
            // conversation even if the view has since been rebound.
            C2cConversationEntity tagObjectData = getTagObjectData(view);
            if (ObjectUtils.isEmpty(tagObjectData) || ObjectUtils.isEmpty(mContext)) {
                return;
            }
            // watchView ties the popup to this row view as its anchor.
            XPopup.Builder builder = new XPopup.Builder(mContext)
                    .watchView(view);

            // Each run of the command replaces the view's previous long-click listener.
            view.setOnLongClickListener(view1 -> {

                // A single "delete" entry with no icons, so the select callback ignores which item
                // was picked.
                builder
                        .asAttachList(new String[]{Utils.getContext().getString(R.string.delete)}, null,
                                (position, text) -> TxImInterface.getInstance().deleteConversation(tagObjectData.getConversationId(), new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // The row is looked up by id when the callback arrives, so
                                        // a list that changed during the request still loses the
                                        // right row. If the row is already gone (-1), nothing
                                        // happens.
                                        int position = fromMsgIdToPosition(tagObjectData.getConversationId());
                                        if (position == -1) {
                                            return;
                                        }
                                        notifyItemRemoved(position);
                                        mDataList.remove(position);
                                        // When exactly two rows remain, an empty-type placeholder
                                        // with order key 9999 is appended.
                                        if (mDataList.size() == 2) {
                                            C2cConversationEntity entity = new C2cConversationEntity();
                                            entity.setConversationType(C2cConversationEntity.TYPE_EMPTY);
                                            entity.setConversationId("empty");
                                            // compareTo orders by descending key, so if the list
                                            // is sorted, this placeholder goes ahead of any row
                                            // whose key is below 9999.
                                            entity.setOrderKey(9999);
                                            addData(entity);
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String desc) {

                                    }
                                })
                        ).show();

                // Returning true consumes the long-press, so no click is delivered after it.
                return true;

            });


        }
    });
}
