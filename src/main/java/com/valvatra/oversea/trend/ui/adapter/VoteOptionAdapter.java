/*
 * Backs a RecyclerView of editable vote options stored in the list the caller passes in, and
 * changes that list directly when options are added, deleted or typed into, so getList returns the
 * live data. Each row's delete icon follows its option's canDelete flag. addData turns the flag on
 * for the first two options once the list reaches three, and a delete turns it off for both once
 * two remain. Text edits are written back into the option at the row's position, and the
 * OnEventListener is told about every edit and every removal.
 */
package com.valvatra.oversea.trend.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.trend.entity.VoteOptionBean;

import java.util.List;

public class VoteOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<VoteOptionBean> mList;
    private final LayoutInflater mLayoutInflater;
    private OnEventListener mOnEventListener;

    public VoteOptionAdapter(Context context, List<VoteOptionBean> list) {
        this.mLayoutInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_add_options, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Marks the holder as not recyclable, so RecyclerView does not hand it to another
        // position.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Data that ObjectUtils treats as empty is not added, but the flag check and refresh still
     * run. For example, with two options, adding one gives size 3 and makes options 0 and 1
     * deletable.
     */
    public void addData(VoteOptionBean data) {
        if (!ObjectUtils.isEmpty(data)) {
            mList.add(data);
        }
        // Only an exact size of 3 triggers this, so adding to a longer list leaves the flags
        // unchanged.
        if (mList.size() == 3) {
            mList.get(0).setCanDelete(true);
            mList.get(1).setCanDelete(true);
        }
        notifyDataSetChanged();
    }

    public List<VoteOptionBean> getList() {
        return mList;
    }

    public void setOnEditTextChangeListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final EditText editText;
        private final ImageView ivDelete;
        private TextWatcher textWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.et_option);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            editText.removeTextChangedListener(textWatcher);
        }

        public void bindData(VoteOptionBean data) {
            editText.setText(data.getEditTextValue());
            ivDelete.setVisibility(data.isCanDelete() ? View.VISIBLE : View.GONE);
            ivDelete.setOnClickListener(v -> {
                // Removes by the holder's current position rather than the bound index, so the
                // right row goes even after earlier removals have shifted it. For example,
                // deleting one of three options leaves two, and both flags are cleared.
                mList.remove(getAbsoluteAdapterPosition());
                // With only two options left, neither may be deleted
                if (mList.size() == 2) {
                    mList.get(0).setCanDelete(false);
                    mList.get(1).setCanDelete(false);
                }
                // A full refresh is needed because the flags of rows other than the deleted one
                // may have changed.
                notifyDataSetChanged();
                if (mOnEventListener != null) {
                    mOnEventListener.removeEvent();
                }
            });
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged (CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the typed text in the option at this row's current position, so
                    // getList reflects what the user typed.
                    mList.get(getAbsoluteAdapterPosition()).setEditTextValue(s.toString());
                    if (mOnEventListener != null) {
                        mOnEventListener.editTextContentChange();
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Callbacks to the host. Both are optional, since every call site checks for null.
     */
    public interface OnEventListener {
        void editTextContentChange();

        void removeEvent();
    }
}
