package com.misaza.basiclib.base;

import androidx.databinding.ViewDataBinding;

/**
 * A fragment that loads its data the first time it is shown: {@link #onLazyLoadData()} runs once
 * per instance, when the fragment is first resumed while visible to the user. That is after
 * {@code initData} and {@code initViewObservable}.
 */
public abstract class BaseLazyFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    private boolean lazyLoaded;

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    /**
     * Loads the fragment's first data. Runs once.
     */
    protected void onLazyLoadData() {
    }

    @SuppressWarnings("deprecation")
    private void tryLazyLoad() {
        if (!lazyLoaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            lazyLoaded = true;
            onLazyLoadData();
        }
    }
}
