/*
 * A generic RecyclerView holder that inflates a layout by id, binds it with data binding, and
 * keeps the current item and its position. setData stores the item, then calls bindingVariable and
 * then bindingView. Both hooks are empty here, so a subclass overrides them to push mData into
 * mBinding and then adjust the views.
 */
package com.misaza.librarytxim.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.utils.Utils;

public class BaseRecyclerViewHolder<D, VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    /**
     * 当前数据
     */
    protected D mData;

    /**
     * 当前View绑定
     */
    protected VDB mBinding;

    /**
     * item position
     */
    protected int itemPosition;

    public BaseRecyclerViewHolder(int layoutId) {
        // Inflating with a null parent means the root's own layout params are not applied, which
        // is why the private constructor sets params itself.
        this(LayoutInflater.from(Utils.getContext()).inflate(layoutId, null));
    }

    private BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        // Each row fills the list's width and takes only the height its content needs.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.bind(itemView);
    }

    public void setData(D data) {
        mData = data;
        bindingVariable();
        bindingView();
    }

    protected void bindingVariable() {

    }

    protected void bindingView() {

    }

    public D getData() {
        return mData;
    }

    public VDB getBinding() {
        return mBinding;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    /**
     * The holder never updates this itself, so the adapter has to set it on each bind or it keeps
     * a stale value.
     */
    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
