/*
 * Shows a community chat message list in a RecyclerView. It picks a holder layout from each
 * message's type id and binds the message and a shared set of click handlers into that holder's
 * data binding. getItemViewType feeds onCreateViewHolder; onBindViewHolder then sets the binding
 * variables, applies them, and for some types caps the nickname width once layout is done. The
 * shared handlers read the bound message back from the view tag and pass it to the
 * OnCommunityAdapterClickListener given at construction. mDataList is the one backing list:
 * history is added at the front and newer messages at the end.
 */
package com.misaza.librarytxim.communityserver.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.communityserver.holder.CommunityItemCustomPostHolder;
import com.misaza.librarytxim.communityserver.holder.CommunityItemCustomShareGameDataHolder;
import com.misaza.librarytxim.communityserver.holder.CommunityItemCustomShareGameWPDataHolder;
import com.misaza.librarytxim.communityserver.holder.CommunityItemImageLeftHolder;
import com.misaza.librarytxim.communityserver.holder.CommunityItemReCallManageHolder;
import com.misaza.librarytxim.communityserver.holder.CommunityItemReCallSelfHolder;
import com.misaza.librarytxim.communityserver.holder.CommunityItemSelfImageLeftHolder;
import com.misaza.librarytxim.communityserver.holder.CommunityItemSelfTextLeftHolder;
import com.misaza.librarytxim.communityserver.holder.CommunityItemTextLeftHolder;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommunityChatAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    /**
     * Backing list in display order. getData returns this same instance, so edits made outside
     * change what is shown, but without any notify call.
     */
    private List<CommunityChatEntity> mDataList = new ArrayList<>();
    /**
     * Receives all four click callbacks. Every handler checks it for null before calling it.
     */
    private OnCommunityAdapterClickListener mOnCommunityAdapterClickListener;
    /*消息发送错误*/
    public final View.OnClickListener onItemErrorClick = (v) -> {
        // Null when the view holds no CommunityChatEntity under R.id.tag_object; no callback fires
        // in that case.
        CommunityChatEntity data = getTagObjectData(v);
        if (data != null && mOnCommunityAdapterClickListener != null) {
            mOnCommunityAdapterClickListener.onErrorClick(data);
        }
    };
    /*头像点击*/
    public final View.OnClickListener onHeaderClick = (v) -> {
        CommunityChatEntity data = getTagObjectData(v);
        if (data != null && mOnCommunityAdapterClickListener != null)
            mOnCommunityAdapterClickListener.onHeaderClick(data);
    };

    /*头像长按*/
    public BindingCommand<View> headerLongClick = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            CommunityChatEntity data = getTagObjectData(view);
            if (data != null && mOnCommunityAdapterClickListener != null) {
                mOnCommunityAdapterClickListener.onHeaderLongClick(data);
            }
        }
    });
    /**
     * 消息长按
     */
    public BindingCommand<View> itemCommentLongClick = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // Unlike the other handlers, this one also passes the pressed view to the listener.
            CommunityChatEntity data = getTagObjectData(view);
            if (data != null && mOnCommunityAdapterClickListener != null)
                 mOnCommunityAdapterClickListener.onItemLongClick(data,view);
        }
    });
    /**
     * The listener may be null, because each handler checks it before use.
     */
    public CommunityChatAdapter(OnCommunityAdapterClickListener mOnCommunityAdapterClickListener) {
        this.mOnCommunityAdapterClickListener = mOnCommunityAdapterClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder chatItemHolder = null;
        // Types 1 to 7 map to message holders and 20 and 21 to the ReCall holders. Type 0, which
        // getItemViewType returns for missing items, and any unknown id fall back to the left text
        // holder.
        switch (viewType) {
            case 1:
                chatItemHolder = new CommunityItemTextLeftHolder();
                break;
            case 2:
                chatItemHolder = new CommunityItemSelfTextLeftHolder();
                break;
            case 3:
                chatItemHolder = new CommunityItemImageLeftHolder();
                break;
            case 4:
                chatItemHolder = new CommunityItemSelfImageLeftHolder();
                break;
            case 5:
                chatItemHolder = new CommunityItemCustomShareGameDataHolder();
                break;
            case 6:
                chatItemHolder = new CommunityItemCustomPostHolder();
                break;
            case 7:
                chatItemHolder = new CommunityItemCustomShareGameWPDataHolder();
                break;
            case 20:
                chatItemHolder = new CommunityItemReCallSelfHolder();
                break;
            case 21:
                chatItemHolder = new CommunityItemReCallManageHolder();
                break;
            default:
                chatItemHolder = new CommunityItemTextLeftHolder();
        }
        return chatItemHolder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // A null entry returns early, so a recycled holder keeps whatever it showed before.
        CommunityChatEntity item = mDataList.get(position);
        if (item == null) return;

        // Every row gets the same adapter-level handler instances, so one listener serves all
        // rows.
        holder.getBinding().setVariable(BR.chatMessageItem, item);
        holder.getBinding().setVariable(BR.chatOnErrorClick, onItemErrorClick);
        holder.getBinding().setVariable(BR.headerClick, onHeaderClick);
        holder.getBinding().setVariable(BR.itemLongClick, itemCommentLongClick);
        holder.getBinding().setVariable(BR.headerLongClick, headerLongClick);

      // Any role other than exactly "Member", null included, shows the badge.
      final boolean isShowLabel=!"Member".equals(item.getChatRole());
        /*设置左侧用户名旁的徽章是否展示*/
        holder.getBinding().setVariable(BR.isShowLabelIcon, isShowLabel);
        holder.setItemPosition(position);
        holder.setData(item);
        // Flushing applies the bound values at once, so the nickname text read below belongs to
        // this item and not to a recycled one.
        holder.getBinding().executePendingBindings();

        /*昵称过长时限制其最大宽度，为发送时间留出空间*/
        switch (holder.getItemViewType()){
            case 1:
            case 3:
            case 6:
            case 5:
            case 7:
                // These types read tv_send_chat_time and tv_nick_name inside cl_msg. Types 2 and 4
                // below read the tv_self_ ids instead.
                TextView tvSendChatTime = holder.itemView.findViewById(R.id.tv_send_chat_time);
                TextView tvNickName = holder.itemView.findViewById(R.id.tv_nick_name);
                ConstraintLayout clMsg =holder.itemView.findViewById(R.id.cl_msg);
                // Only a visible message block with a nickname over 10 characters gets a width
                // cap; shorter names keep the layout's width.
                if (clMsg.getVisibility() == View.VISIBLE) {
                    if (tvNickName.getText().length() > 10) {
                        // Widths are zero until layout, so the cap is worked out in a pre-draw
                        // pass on the time view.
                        tvSendChatTime.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                int width = clMsg.getWidth();
                                // Example: cl_msg is 800px wide at density 2, so the two fixed
                                // margins are 88px and 56px. With a 100px time label the nickname
                                // max width is 800-88-56-100 = 556px.
                                tvNickName.setMaxWidth(width - SizeUtils.dp2px(44) - SizeUtils.dp2px(28) - tvSendChatTime.getWidth());
                                // The listener removes itself, so it runs once per bind; a later
                                // rebind registers a new one.
                                tvSendChatTime.getViewTreeObserver().removeOnPreDrawListener(this);
                                return true;
                            }
                        });
                    }
                }

                break;
            case 2:
            case 4:
                TextView tvSelfSendChatTime = holder.itemView.findViewById(R.id.tv_self_send_chat_time);
                TextView tvSelfNickName = holder.itemView.findViewById(R.id.tv_self_nick_name);
                ConstraintLayout clMsgSelf =holder.itemView.findViewById(R.id.cl_msg);
                if (clMsgSelf.getVisibility() == View.VISIBLE) {
                    if (tvSelfNickName.getText().length() > 10) {
                        tvSelfSendChatTime.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                int width = clMsgSelf.getWidth();
                                // Same formula as above, using the self time view's width.
                                tvSelfNickName.setMaxWidth(width - SizeUtils.dp2px(44) - SizeUtils.dp2px(28) - tvSelfSendChatTime.getWidth());
                                tvSelfSendChatTime.getViewTreeObserver().removeOnPreDrawListener(this);
                                return true;
                            }
                        });
                    }
                }
                break;
        }
    }

    private CommunityChatEntity getTagObjectData(View v) {
        Object tag = v.getTag(R.id.tag_object);
        if (tag instanceof CommunityChatEntity) {
            return (CommunityChatEntity) tag;
        }
        return null;
    }

    /*
     获取消息类型
    */
    @Override
    public int getItemViewType(int position) {

        // An empty list, a position out of range or a null entry all give type 0, which
        // onCreateViewHolder treats as text.
        if (mDataList.size() <= 0) return 0;
        if (position > mDataList.size() - 1) return 0;
        CommunityChatEntity item = mDataList.get(position);
        if (item == null) return 0;
        return item.getTypeId();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is the hash of the message id string, so equal msgIds give equal ids.
        return mDataList.get(position).getMsgId().hashCode();
    }

    /**
     * 清空数据并设置新数据
     */
    public void setData(List<CommunityChatEntity> data) {
        // Clears and refills the same list instance instead of replacing it, so the reference from
        // getData stays current. A full notify then redraws every row.
        if (ObjectUtils.isNotEmpty(mDataList)) {
            mDataList.clear();
        }
        mDataList.addAll(data);
        notifyDataSetChanged();

    }

    public void addData(CommunityChatEntity data) {
        // A null message is not added, but the full refresh still runs.
        if (data != null)
            mDataList.add(data);
        notifyDataSetChanged();
    }
    /**
     * 添加历史数据
     */
    public void addDataList(List<CommunityChatEntity> data) {
        if (!ObjectUtils.isEmpty(data)) {
            // Older items go to the front. The row that was first before now sits at index
            // data.size() and is rebound: prepending 3 items moves it to index 3 and refreshes it
            // there.
            mDataList.addAll(0, data);
            notifyItemRangeInserted(0, data.size());
            notifyItemChanged(data.size());
        }

    }
    /**
     * 加载最新数据至底部
     */
    public void addNewDataList(List<CommunityChatEntity> data) {
        if (!ObjectUtils.isEmpty(data)) {
            // Newer messages go to the end with a full refresh; a null or empty list does nothing.
            mDataList.addAll(data);
            notifyDataSetChanged();
       }

    }


    public List<CommunityChatEntity> getData() {
        return mDataList;
    }


    /**
     * Each callback gets the entity read from the view tag, and that entity is never null because
     * every handler checks it first.
     */
    public interface OnCommunityAdapterClickListener {

    /*消息长按*/
        void onItemLongClick(CommunityChatEntity data,View view);

    /*消息错误重新发送*/
        void onErrorClick(CommunityChatEntity data);

    /**
         * 头像单击
         */
        void onHeaderClick(CommunityChatEntity data);

        /*头像长按*/
        void onHeaderLongClick(CommunityChatEntity data);

    }

}
