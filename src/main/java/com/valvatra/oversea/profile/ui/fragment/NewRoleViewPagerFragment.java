/*
 * A lazily loaded pager page for one role group. The group arrives serialized in the fragment
 * arguments, is read when the page first loads, and is handed to the view model to start its
 * request. The view model then raises bind, unbind and default-role events through its uc holder,
 * and this fragment observes them. A bind event opens the bind screen for two game ids and shows a
 * toast otherwise; an unbind event asks for confirmation before deleting; a default-role change
 * goes straight back to the view model.
 */
package com.valvatra.oversea.profile.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.FragmentRoleViewpagerBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.entity.NewRoleGroupBean;
import com.valvatra.oversea.profile.ui.activity.NewBindRoleAcewarActivity;
import com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerViewModel;

public class NewRoleViewPagerFragment extends BaseLazyFragment<FragmentRoleViewpagerBinding, NewRoleViewPagerViewModel> {

    private NewRoleGroupBean roleGroupBean;

    /**
     * Stores the group under the "roleGroupBean" key, which onLazyLoadData reads back, so the two
     * key strings must match.
     */
    public static NewRoleViewPagerFragment newInstance(NewRoleGroupBean roleGroupBean) {

        Bundle args = new Bundle();
        args.putSerializable("roleGroupBean", roleGroupBean);
        NewRoleViewPagerFragment fragment = new NewRoleViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The provider is scoped to this fragment, so each page gets its own view model; getActivity()
     * must be non-null here.
     */
    @Override
    public NewRoleViewPagerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(NewRoleViewPagerViewModel.class);
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // roleGroupBean is set only here, and the bind observer below reads it, so it stays null
        // until the first lazy load.
        roleGroupBean = (NewRoleGroupBean) getArguments().getSerializable("roleGroupBean");
        viewModel.initRequestData(roleGroupBean);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //绑定角色的事件
        viewModel.uc.bindEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Game ids are compared as strings: only "358" or "827" opens the bind activity
                // with gameId as an extra, and any other id shows the install toast.
                if(roleGroupBean.getGameId().equals("358") || roleGroupBean.getGameId().equals("827")){
                    Intent intent  = new Intent(getActivity(), NewBindRoleAcewarActivity.class);
                    intent.putExtra("gameId",roleGroupBean.getGameId());
                    startActivity(intent);
                }else {
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_new_install));
                }

            }
        });

        viewModel.uc.unbindEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The event string is the role identifier, which is passed to deleteRole only on
                // confirm; cancel just closes the dialog.
                CommonDialog commonDialog = new CommonDialog(getActivity(),
                        "", getResources().getString(R.string.str_unbind),
                        getResources().getString(R.string.str_new_unbind),
                        getResources().getString(R.string.cancel),
                        Utils.getContext().getColor(R.color.color_FF3B4B)
                );
                commonDialog.show();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        commonDialog.dismiss();
                        viewModel.deleteRole(s);
                    }

                    @Override
                    public void doCancle() {
                        commonDialog.dismiss();
                    }
                });
            }
        });

        viewModel.uc.wpUpdateDefaultRoleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Unlike unbinding, no confirmation is asked before the default role changes.
                viewModel.setDefaultRole(s);
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_role_viewpager;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }
}
