/*
 * Lists the posts of one topic in a given order, loaded lazily from the topic id and order passed
 * at creation. The view model produces events: refresh and load-more endings adjust the refresh
 * layout, ready-made Intents are started, and post ids open the post detail screen. On return from
 * that screen, a result carrying like data is handed back to the view model to update the clicked
 * item. getData opens a chooser for the kind of post to publish.
 */
package com.valvatra.oversea.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.FragmentTopicListBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.discussviewmodel.TopicListViewModel;
import com.valvatra.oversea.home.utils.dialog.ChoosePublishTypeDialog;
import com.lxj.xpopup.XPopup;

public class TopicListFragment extends BaseLazyFragment<FragmentTopicListBinding, TopicListViewModel> {

    /**
     * Both values are unboxed into the Bundle as ints under "topicId" and "orderType", the keys
     * onLazyLoadData reads.
     */
    public static TopicListFragment newInstance(Integer topicId, Integer order) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("topicId", topicId);
        bundle.putInt("orderType", order);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public TopicListViewModel initViewModel() {

        //使用自定义的ViewModelFactory来创建TopicListViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(TopicListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_topic_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // Arguments are expected from newInstance; a missing key reads as 0.
        int topicId = getArguments().getInt("topicId");
        int order = getArguments().getInt("orderType");
        viewModel.requestNetWork(topicId, order);
    }


    /**
     * 发帖
     */
    public void getData() {
        // Shows a publish-type chooser: video maps to initJump(0) and article to initJump(1), and
        // each choice closes the dialog afterwards.
        ChoosePublishTypeDialog dialog = new ChoosePublishTypeDialog(getActivity());
        dialog.setChoosePublishTypeListener(new ChoosePublishTypeDialog.ChoosePublishTypeListener() {
            @Override
            public void videoClick() {
                viewModel.initJump(0);
                dialog.dismiss();

            }

            @Override
            public void articleClick() {
                viewModel.initJump(1);
                dialog.dismiss();
            }
        });
        // The popup cannot be dragged and closes on back press or a tap outside it.
        new XPopup.Builder(Utils.getContext()).enableDrag(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog).show();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Same reset as a pull-to-refresh finish: load-more is re-enabled and the no-more
                // state cleared.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        viewModel.uc.finishLoadmore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean noMore) {
                // An empty list with no more data disables load-more; otherwise only the no-more
                // flag is set.
                if (noMore) {
                    if (viewModel.observableList.size() == 0) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });

        viewModel.uc.sendToPostEvent.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                // The view model builds the whole Intent; the fragment only starts it.
                startActivity(intent);
            }
        });

        //跳转到帖子详情
        viewModel.uc.sendPostIdEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long value) {
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives the post id plus the source tag "TopicPost";
                // "isCommentImg" is added only when the comment image was the thing clicked,
                // otherwise the key is absent.
                bundle.putLong("postId", value);
                bundle.putString("likeFrom", "TopicPost");
                if (viewModel.clickCommentImg) {
                    bundle.putBoolean("isCommentImg", true);
                }
                intent.putExtras(bundle);
                // Request code 0x6B is the one onActivityResult matches to pick up like changes.
                startActivityForResult(intent, 0x6B);

                //埋点
                StatisticsUtil.clickJumpPostDetail(2, value);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 0x6B, result code 0x2717 and non-null data is handled;
        // anything else is ignored.
        if (requestCode == 0x6B && resultCode == 0x2717 && data != null) {
            int isLike = data.getIntExtra("is_like", -1);
            int likeCount = data.getIntExtra("like_count", 0);
            // is_like defaults to -1, so the item is marked liked only when the extra is exactly
            // 0; e.g. a missing extra gives false with a count of 0.
            viewModel.updateItemData(isLike == 0, likeCount);
        }
    }

}
