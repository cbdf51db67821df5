/*
 * Runs a search screen that swaps two fragments in one container: a pre-search fragment (index 1)
 * and a result fragment (index 2). Each fragment is created and added on first use, and afterwards
 * only shown or hidden. The keyboard's search action sends the query to the pre-search fragment
 * and switches to results. Tapping the field while results are visible switches back. On start it
 * also stores a pop position in preferences, taken from where the home-selected game sits in the
 * saved game config list.
 */
package com.valvatra.oversea.home.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.ActivitySearchMainBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.ui.fragment.SearchPreFragment;
import com.valvatra.oversea.home.ui.fragment.SearchResultFragment;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchPreViewModel;

import java.util.List;

/**
 * The class is typed on BaseViewModel, while initViewModel returns the narrower SearchPreViewModel
 * through a covariant override.
 */
public class SearchMainActivity extends BaseActivity<ActivitySearchMainBinding, BaseViewModel> {

    private SearchPreFragment mSearchPreFragment;
    private SearchResultFragment mSearchResultFragment;
    /**
     * True while the pre-search fragment is the visible one. It starts true because initData shows
     * that fragment first.
     */
    private boolean isShowHistory = true;
    private EditText mSearchContent;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SearchPreViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建SearchPreViewModel，如需带参数，请查看HomeViewModelFactory类
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SearchPreViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // This must run before showFragment, which reads mSearchContent and would fail if the
        // field were not yet assigned.
        initEdiText();
        showFragment(1, "");

        //设置搜索跳转的Pop位置（当前游戏下标 + 1）
        List<GameConfigResponse> list = SPUtils.getDataList(AppApplication.getInstance(), Constants.GAME_CONFIG, GameConfigResponse.class);
        int gameId = SPUtils.getInstance().getInt("homeSelectGameId");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getGameId() == gameId) {
                SPUtils.getInstance().put(Constants.SEARCH_POP_POSITION, i + 1);
                break;
            }
        }
    }

    private void initEdiText() {
        mSearchContent = binding.etSearchContent;
        mSearchContent.setFocusable(true);
        mSearchContent.setFocusableInTouchMode(true);
        mSearchContent.requestFocus();
        binding.tvCancel.setOnClickListener(v -> {
            finish();
        });
        // A tap only matters while results are showing. It brings the pre-search fragment back.
        mSearchContent.setOnClickListener(v -> {
            if (!isShowHistory) {
                showFragment(1, "");
            }
        });
        // 键盘中的搜索按钮
        mSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            String searchContent = "";
            // Either the IME search action or an Enter key-down counts as a search. Any other
            // action returns false, so the system handles it as usual.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                    ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                            && event.getAction() == KeyEvent.ACTION_DOWN)) {
                mSearchContent.setSelectAllOnFocus(false);
                // The text is trimmed and any inner newlines become spaces, so "a\nb" is searched
                // as "a b".
                searchContent = v.getText().toString().trim();
                if (searchContent.contains("\n")) {
                    searchContent = searchContent.replace("\n", " ");
                }

                // An empty query still returns true and consumes the key, but it neither searches
                // nor switches fragments.
                if (!TextUtils.isEmpty(searchContent)) {
                    if (mSearchPreFragment != null) {
                        mSearchPreFragment.search(searchContent);
                    }
                    showFragment(2, searchContent);
                }
                return true;
            }
            return false;
        });

    }

    /**
     * Any index other than 1 or 2 begins a transaction but never commits it, so nothing changes.
     * Each branch shows its own fragment, hides the other, and then resets the field's cursor,
     * selection and clear icon.
     */
    public void showFragment(int index, String searchContent) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (index == 1) {
            if (mSearchPreFragment == null) {
                mSearchPreFragment = SearchPreFragment.newInstance();
                fragmentTransaction.add(R.id.fragment_contain, mSearchPreFragment);
            } else {
                fragmentTransaction.show(mSearchPreFragment);
            }
            if (mSearchResultFragment != null) {
                fragmentTransaction.hide(mSearchResultFragment);
            }
            fragmentTransaction.commit();

            isShowHistory = true;
            mSearchContent.setCursorVisible(true);
            // Selecting all the text lets the next typing replace the old query. The clear icon
            // appears only when the field holds text.
            mSearchContent.selectAll();
            if (!TextUtils.isEmpty(mSearchContent.getText().toString()))
                mSearchContent.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.search_icon_close), null);
        } else if (index == 2) {
            if (mSearchResultFragment == null) {
                mSearchResultFragment = SearchResultFragment.newInstance(searchContent);
                fragmentTransaction.add(R.id.fragment_contain, mSearchResultFragment);
            } else {
                // An existing result fragment is given the new query instead of being recreated,
                // so repeated searches reuse one instance.
                mSearchResultFragment.refreshContent(searchContent);
                fragmentTransaction.show(mSearchResultFragment);
            }
            if (mSearchPreFragment != null) {
                fragmentTransaction.hide(mSearchPreFragment);
            }

            fragmentTransaction.commit();

            isShowHistory = false;
            mSearchContent.setCursorVisible(false);
            // In results mode the cursor is hidden, the selection collapses to the start, the
            // keyboard closes and the clear icon is removed.
            mSearchContent.setSelection(0, 0);
            hideSoft();
            mSearchContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }

    /**
     * This only fills the field and removes the clear icon. It does not search or switch
     * fragments.
     */
    public void setContent(String clickContent) {
        mSearchContent.setText(clickContent);
        mSearchContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    private void hideSoft() {
        if (getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Closes the soft keyboard tied to the currently focused view's window.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
