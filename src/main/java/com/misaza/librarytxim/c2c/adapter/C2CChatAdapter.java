/*
 * Adapter for a one-to-one chat list. Each row is a C2CChatEntity whose type id chooses the holder
 * class in onCreateViewHolder. onBindViewHolder pushes the entity, a show-time flag and four
 * shared handlers into the holder's data binding. Each handler reads its entity back from the
 * clicked view's R.id.tag_object tag. Head clicks navigate by user id, while long clicks and error
 * clicks are forwarded to the OnAdapterClickListener given to the constructor. setData replaces
 * the rows, addData appends one, and addDataList inserts a batch at the front.
 */
package com.misaza.librarytxim.c2c.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.c2c.entity.MsgTypeId;
import com.misaza.librarytxim.c2c.hoder.C2CChatItemCustomTextLeftHolder;
import com.misaza.librarytxim.c2c.hoder.C2CChatItemImageLeftHolder;
import com.misaza.librarytxim.c2c.hoder.C2CChatItemImageRightHolder;
import com.misaza.librarytxim.c2c.hoder.C2CChatItemTextLeftHolder;
import com.misaza.librarytxim.c2c.hoder.C2CChatItemTextRightHolder;
import com.misaza.librarytxim.c2c.hoder.C2CChatRecallLeftHolder;
import com.misaza.librarytxim.c2c.hoder.C2CChatRecallRightHolder;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class C2CChatAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    /**
     * getData hands out this same list, so changes made through that reference bypass the
     * adapter's notifications.
     */
    private final List<C2CChatEntity> mDataList = new ArrayList<>();//原始数据集
    /**
     * May be null; the long-click and error handlers check for null before forwarding, so a null
     * listener just drops those events.
     */
    private OnAdapterClickListener mOnAdapterClickListener;

    //点击"他人头像"跳转到"动态个人详情页"
    public final View.OnClickListener onItemOtherHeadClick = view -> {
        // A null result means the view carried no C2CChatEntity tag, and the click is ignored.
        C2CChatEntity c2CChatEntity = getTagObjectData(view);
        if (c2CChatEntity == null) return;

        RouterManager.build("/the_business_page/containhead_activity")
                .withString("userId", c2CChatEntity.getOtherUserId())
                .navigation();
    };
    //点击"自己头像"跳转到"动态个人详情页"
    public final View.OnClickListener onItemSelfHeadClick = view -> {
        C2CChatEntity c2CChatEntity = getTagObjectData(view);
        if (c2CChatEntity == null) return;

        RouterManager.build("/the_business_page/containhead_activity")
                .withString("userId", c2CChatEntity.getSelfUserId())
                .navigation();
    };
    //长按条目,交给外部监听处理
    public final BindingCommand<View> itemCommentLongClick = new BindingCommand<>(view -> {
        // The command gets the long-pressed view itself, so the listener receives both the entity
        // and the view to anchor any UI it shows.
        C2CChatEntity chatEntity = getTagObjectData(view);
        if (chatEntity == null) return;
        if (mOnAdapterClickListener == null) return;
        mOnAdapterClickListener.onItemLongClick(chatEntity, view);
    });
    //点击发送失败的提示,交给外部监听处理
    public final View.OnClickListener onItemErrorClick = view -> {
        C2CChatEntity c2CChatEntity = getTagObjectData(view);
        if (c2CChatEntity == null) return;
        if (mOnAdapterClickListener == null) return;
        mOnAdapterClickListener.onErrorClick(c2CChatEntity);
    };

    public C2CChatAdapter(OnAdapterClickListener onAdapterClickListener) {
        this.mOnAdapterClickListener = onAdapterClickListener;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        // viewType comes from getItemViewType, which is the entity's type id, or 0 for a null or
        // out-of-range entry. 0 and any other unlisted id fall to the left-text holder.
        switch (viewType) {
            case MsgTypeId.TEXT_LEFT:
                holder = new C2CChatItemTextLeftHolder();
                break;
            case MsgTypeId.TEXT_RIGHT:
                holder = new C2CChatItemTextRightHolder();
                break;
            case MsgTypeId.IMAGE_LEFT:
                holder = new C2CChatItemImageLeftHolder();
                break;
            case MsgTypeId.IMAGE_RIGHT:
                holder = new C2CChatItemImageRightHolder();
                break;
            case MsgTypeId.CUSTOM_TEXT_LEFT:
                holder = new C2CChatItemCustomTextLeftHolder();
                break;
            case MsgTypeId.RECALL_RIGHT:
                holder = new C2CChatRecallRightHolder();
                break;
            case MsgTypeId.RECALL_LEFT:
                holder = new C2CChatRecallLeftHolder();
                break;
            default:
                holder = new C2CChatItemTextLeftHolder();
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, final int position) {

        C2CChatEntity entity = mDataList.get(position);
        if (entity == null) return;

        // Send times are divided by 1000 and truncated to whole seconds before subtracting.
        // Example: previous 1,000,000, current 1,180,000 gives 1180 - 1000 = 180, so the time is
        // shown; current 1,179,999 gives 179, so it is hidden. The first row always shows it.
        boolean isShowMsgTime = position == 0 ||
                (entity.getSendTime() / 1000L - mDataList.get(position - 1).getSendTime() / 1000L >= 180);
        holder.getBinding().setVariable(BR.chatMessageItem, entity);
        holder.getBinding().setVariable(BR.isShowTime, isShowMsgTime);
        holder.getBinding().setVariable(BR.headerClick, onItemOtherHeadClick);
        holder.getBinding().setVariable(BR.headerSelfClick, onItemSelfHeadClick);
        holder.getBinding().setVariable(BR.itemLongClick, itemCommentLongClick);
        holder.getBinding().setVariable(BR.chatOnErrorClick, onItemErrorClick);

        holder.setItemPosition(position);
        holder.setData(entity);
        // Applies the variables now rather than on the next frame, so a recycled row never draws
        // with its previous item's data.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes whenever rows are inserted before it.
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
            return 0;
        }
        C2CChatEntity bean = mDataList.get(position);
        if (bean == null) return 0;

        return bean.getTypeId();
    }

    public void setData(List<C2CChatEntity> data) {
        // The rows are replaced in place, so references previously taken through getData see the
        // new contents.
        if (!mDataList.isEmpty()) {
            mDataList.clear();
        }
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(C2CChatEntity c2CChatEntity) {
        if (c2CChatEntity != null) {
            mDataList.add(c2CChatEntity);
        }
        // A full refresh is sent even when a null entity was skipped.
        notifyDataSetChanged();
    }

    public void addDataList(List<C2CChatEntity> c2CChatEntityList) {

        if (ObjectUtils.isEmpty(c2CChatEntityList)) {
            return;
        }

        // Prepends the batch, then rebinds the row that used to be first, now at index n, because
        // its time flag depends on the row before it. Example: 5 rows prepended to 3 means the old
        // row 0 moves to index 5 and is recomputed against the new row 4.
        mDataList.addAll(0, c2CChatEntityList);
        notifyItemRangeInserted(0, c2CChatEntityList.size());
        notifyItemChanged(c2CChatEntityList.size());
    }

    public List<C2CChatEntity> getData() {
        return mDataList;
    }

    //取出来绑定在view当中的数据
    private C2CChatEntity getTagObjectData(View view) {
        // Reads the entity stored under R.id.tag_object; any other tag type yields null.
        Object data = view.getTag(R.id.tag_object);
        if (data instanceof C2CChatEntity) {
            return (C2CChatEntity) data;
        } else {
            return null;
        }
    }

    /**
     * Callbacks for events the adapter does not handle itself; both receive the row's entity.
     */
    public interface OnAdapterClickListener {
        void onItemLongClick(C2CChatEntity chatEntity, View itemView);

        void onErrorClick(C2CChatEntity entity);
    }
}
