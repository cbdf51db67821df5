/*
 * Shows one profile tab as a lazily loaded list of posts or comments, driven by arguments that
 * newInstance stores and that initData, onLazyLoadData and the observers read back. Loading and
 * paging live in ProfilePostViewModel, whose uc events set the SmartRefreshLayout state, toggle
 * the empty-state text and open PostDetailActivity. Detail screens are started with request code
 * 105, and onActivityResult sends like or vote changes from them back to the view model. A host
 * can call mViewModelIsNull and then setRefresh to push a fresh ProfileResponse into the list as a
 * new first page.
 */
package com.valvatra.oversea.profile.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.basiclib.utils.StringUtils;
import com.misaza.librarycommon.ui.dialog.CancleCollectBottomDialog;
import com.misaza.librarycommon.ui.view.RecyclerViewSpaceItemDecoration;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.FragmentPostProfileBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.entity.ProfileResponse;
import com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel;
import com.lxj.xpopup.XPopup;

/**
 * 主页-帖子
 */
public class ProfilePostFragment extends BaseLazyFragment<FragmentPostProfileBinding, ProfilePostViewModel> {
    private CancleCollectBottomDialog cancleCollectBottomDialog;
    public static final String LIKE_COUNT = "like_count";
    public static final String IS_LIKE = "is_like";

    /**
     * Stores each parameter under the key read back elsewhere; bln is kept as "mIsFromMine".
     * searchType and requestType are unboxed by putInt, so they must not be null.
     */
    public static ProfilePostFragment newInstance(String otherUserId, Integer searchType,
                                                  Integer requestType, boolean bln, boolean misForChild) {
        ProfilePostFragment fragment = new ProfilePostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("otherUserId", otherUserId);
        bundle.putInt("searchType", searchType);
        bundle.putInt("requestType", requestType);
        bundle.putBoolean("mIsFromMine", bln);
        bundle.putBoolean("misForChild", misForChild);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public ProfilePostViewModel initViewModel() {
        // getActivity() is dereferenced here, so the fragment must be attached when the view model
        // is built.
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ProfilePostViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_post_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Pull-to-refresh stays on only when misForChild is true; with no arguments the layout's
        // own setting is kept.
        if (getArguments()!=null){
            if (!getArguments().getBoolean("misForChild")){
                binding.smartRefreshLayout.setEnableRefresh(false);
            }
        }
        // Built once and reused by the moreEvent observer; confirming it calls requestCollect.
        cancleCollectBottomDialog = new CancleCollectBottomDialog(getActivity(),() -> viewModel.requestCollect());
        binding.postRecyclerview.addItemDecoration(new RecyclerViewSpaceItemDecoration(GlobalUtil.dip2px(8.0F)));
    }


    /**
     * Acts only for "mIsFromMine": load-more is enabled only when both the stored token and the
     * user name are non-empty, otherwise disabled. For other profiles the current setting is left
     * as it is.
     */
    public void setLoadMore(){
        if (getArguments()!=null){
            if (getArguments().getBoolean("mIsFromMine")){
                String userName = UserCenter.getInstance().getLoginResponse().getUserName();
                String token = UserCenter.getInstance().getToken();
                binding.smartRefreshLayout.setEnableLoadMore(!StringUtils.isEmpty(token)&&!TextUtils.isEmpty(userName));
            }
        }
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        setLoadMore();
        if(getArguments()!=null){
            String otherUserId=getArguments().getString("otherUserId");
            int searchType=getArguments().getInt("searchType");
            int requestType=getArguments().getInt("requestType");
            boolean misForChild = getArguments().getBoolean("misForChild");
            boolean mIsFromMine = getArguments().getBoolean("mIsFromMine");
            // All arguments reach the view model before any of the load calls below.
            viewModel.setMsg(otherUserId,searchType,requestType,misForChild,mIsFromMine);
            // Child tabs load posts for searchType 1 or 2 and comments for any other value, then
            // call showDialog(true). Other tabs call requestMine unless searchType is 1; for
            // example searchType 2 calls requestMine, while searchType 1 loads nothing here.
            if (misForChild){
                if (searchType == 1 || searchType == 2){
                    viewModel.loadPost();
                }else {
                    viewModel.loadComment();
                }
                viewModel.showDialog(true);

            }else if (!(searchType == 1)){
                viewModel.requestMine();
            }
            // searchType 1 or 2 uses the text-image list; every other value uses postRecyclerview.
            if(searchType==1||searchType==2){
                binding.textImgRecyclerview.setVisibility(View.VISIBLE);
                binding.postRecyclerview.setVisibility(View.GONE);
            }else{
                binding.textImgRecyclerview.setVisibility(View.GONE);
                binding.postRecyclerview.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void initViewObservable() {
        // true means no more pages: if the list matching searchType (comments for 3,
        // observableListLinear otherwise) is empty, load-more is turned off entirely. false means
        // a page arrived and more may follow.
        viewModel.uc.finishLoadmore.observe(this, aBoolean -> {
            if(aBoolean){
                if (viewModel.searchType == 3 && viewModel.observableCommentList.size()== 0 || viewModel.searchType != 3 && viewModel.observableListLinear.size()== 0){
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            }else{
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        // Re-enables load-more after each refresh, even when setLoadMore turned it off earlier.
        viewModel.uc.finishRefreshing.observe(this, integer -> {
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.resetNoMoreData();
        });
        viewModel.uc.sendPostIdEvent.observe(this, postId -> {

            // Request code 105 must match the check in onActivityResult. clickVoteItem wins over
            // clickCommentImg when both are set.
            Intent intent = new Intent(getActivity(), PostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("postId", postId);
            bundle.putString("likeFrom", "MinePost");
            if(viewModel.clickVoteItem){
                bundle.putBoolean("isClickVoteItem", true);
            }else if(viewModel.clickCommentImg){
                bundle.putBoolean("isCommentImg", true);
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 105);
            // Only searchType 1 and 2 report a statistic: codes 4 and 5 when "mIsFromMine" is set,
            // 7 and 8 otherwise.
            if(getArguments()!=null){
                if( getArguments().getInt("searchType")==1){
                    if( getArguments().getBoolean("mIsFromMine")){
                        StatisticsUtil.clickJumpPostDetail(4,postId);
                    }else {
                        StatisticsUtil.clickJumpPostDetail(7,postId);
                    }
                }else if(getArguments().getInt("searchType")==2){
                    if( getArguments().getBoolean("mIsFromMine")){
                        StatisticsUtil.clickJumpPostDetail(5,postId);
                    }else {
                        StatisticsUtil.clickJumpPostDetail(8,postId);
                    }
                }
            }
        });
        viewModel.uc.hiddenCollectEvent.observe(this,aBoolean->{
            // true shows the empty view with the privacy text; false hides it and uses the no-more
            // footer text.
            if(aBoolean){
                viewModel.emptyPostListVibility.set(View.VISIBLE);
                binding.tvHavecontent.setText(getString(R.string.str_privacy_protect));
            }else{
                viewModel.emptyPostListVibility.set(View.GONE);
                binding.tvHavecontent.setText(getString(R.string.footer_no_more));
            }
        });
        viewModel.uc.moreEvent.observe(this, unused -> {
            // Depends on the dialog created in initData.
            new XPopup.Builder(getActivity()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(cancleCollectBottomDialog)
                    .show();
        });
    }

    /**
     * Does nothing until the view model exists. Clearing allList and setting pageIndex to 1 before
     * commonMainMethod makes the response count as a first page, not an appended one.
     */
    public void setRefresh(ProfileResponse profileResponse){
        if(viewModel!=null){
            setLoadMore();
            viewModel.allList.clear();
            viewModel.pageIndex=1;
            viewModel.commonMainMethod(profileResponse);
        }

    }

    public boolean mViewModelIsNull(){
        return viewModel==null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from request 105 that carry data are handled; other result codes are
        // ignored.
        if(requestCode == 105 && data != null){
            if(resultCode == 10006){
                // The flag passed is true only when IS_LIKE equals 0; a missing extra reads as -1
                // and gives false, and a missing count gives 0.
                int likeState = data.getIntExtra(IS_LIKE, -1);
                int likeCount = data.getIntExtra(LIKE_COUNT, 0);
                viewModel.updateItemData(likeState == 0, likeCount);
            }else if(resultCode == 10009){
                String voteNum = data.getStringExtra("voteUserNum");
                viewModel.updateItemVoteData(voteNum);
            }
        }
    }
}
