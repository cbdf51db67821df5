package com.misaza.basiclib.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.bus.Messenger;

/**
 * The base of every data-binding fragment.
 * <p>
 * {@code onCreate} runs {@link #initParam()}; {@code onCreateView} inflates the layout of
 * {@link #initContentView}; {@code onViewCreated} takes the view model from
 * {@link #initViewModel()} or, when that returns null, from the default factory by the {@code VM}
 * type argument, binds it as variable {@link #initVariableId()}, lets it follow this fragment's
 * lifecycle, carries out its dialog, start-activity and finish events, and then calls
 * {@link #initData()} and {@link #initViewObservable()}.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;

    private Dialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registerUIChangeEvents();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<?> modelClass = BaseActivity.viewModelClass(getClass(), BaseFragment.class);
            viewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
    }

    private void registerUIChangeEvents() {
        LifecycleOwner owner = getViewLifecycleOwner();
        BaseViewModel.UIEvents events = viewModel.uiEvents();
        events.showDialogEvent.observe(owner, isFirstTime -> showDialog(Boolean.TRUE.equals(isFirstTime)));
        events.dismissDialogEvent.observe(owner, unused -> dismissDialog());
        events.startActivityEvent.observe(owner, request -> startActivity(request.clz, request.bundle));
        events.finishEvent.observe(owner, unused -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    /**
     * Shows the loading dialog over the host activity; see {@link BaseActivity#showDialog}.
     */
    public void showDialog(boolean isFirstTime) {
        dismissDialog();
        loadingDialog = BaseActivity.createLoadingDialog(requireActivity(), isFirstTime);
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Reads the arguments before the view is created.
     */
    public void initParam() {
    }

    /**
     * The layout id of the fragment.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The data-binding variable id under which the view model is bound.
     */
    public abstract int initVariableId();

    /**
     * The view model, or null to create one from the {@code VM} type argument.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
