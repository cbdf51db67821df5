/*
 * Lets the user reorder a list of NewRoleGroupBean items by dragging, starting from the list
 * passed in the "dragRoleBeanList" extra. initData copies the items into followList, attaches a
 * RoleDragAdapter over that copy to the DragSortListView, and registers onDrop. onDrop moves items
 * within followList and points the view model's dragFollowList at it.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.view.dragListView.DragSortListView;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityRoleDragBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.entity.NewRoleGroupBean;
import com.valvatra.oversea.profile.ui.adapter.RoleDragAdapter;
import com.valvatra.oversea.profile.ui.viewmodel.NewRoleDraglViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewRoleDragActivity extends BaseActivity<ActivityRoleDragBinding, NewRoleDraglViewModel> {

    /**
     * The adapter reads this copy, so this is the list that gets reordered. viewModel.followList
     * keeps the intent's list in the order it was received.
     */
    private ArrayList<NewRoleGroupBean> followList = new ArrayList<NewRoleGroupBean>();
    private RoleDragAdapter mFollowAdapter;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_role_drag;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NewRoleDraglViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(NewRoleDraglViewModel.class);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        List<NewRoleGroupBean> dragRoleBeanList = (List<NewRoleGroupBean>) extras.getSerializable("dragRoleBeanList");
        followList.clear();
        followList.addAll(dragRoleBeanList);
        // Both view-model fields start out as the same intent list object. Only dragFollowList is
        // replaced, and only once a drop happens.
        viewModel.followList=dragRoleBeanList;
        viewModel.dragFollowList=dragRoleBeanList;
        setFollowAdapter();
        binding.followList.setDropListener(onDrop);
    }
    public ArrayList<NewRoleGroupBean> getFollowList() {
        return followList;
    }
    public void setFollowAdapter() {
        mFollowAdapter = new RoleDragAdapter(this, followList);
        binding.followList.setAdapter(mFollowAdapter);
        binding.followList.setDragEnabled(true);
    }

    /**
     * The dragged item is removed first and then inserted at the target index of the shortened
     * list. For [A,B,C,D], from=1 and to=3 gives [A,C,D] and then [A,C,D,B]. Equal indices change
     * nothing.
     */
    DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {

        @Override
        public void drop(int from, int to) {
            if (from != to) {
                NewRoleGroupBean item = (NewRoleGroupBean) mFollowAdapter.getItem(from);
                followList.remove(from);
                mFollowAdapter.notifyDataSetChanged();
                followList.add(to, item);
                mFollowAdapter.notifyDataSetChanged();
                viewModel.dragFollowList=followList;
            }
        }
    };
}
