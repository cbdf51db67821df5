/*
 * Bottom popup for choosing topics for one game. It copies the incoming names, fetches the game's
 * topic statistics through HomeRepository, and builds its two adapters only when that request
 * ends, whether it succeeds or fails. Both adapters get the same topicList: SelectedTopicsAdapter
 * shows the chosen names, and RecommendTopicsAdapter shows fetched topics and handles keyword
 * search. Each adapter's listener mirrors its change into the other, and the tip count is
 * refreshed from topicList.size(). Confirm dismisses the popup and passes the chosen list to save.
 * Dismissing disposes of the request and calls close.
 */
package com.valvatra.oversea.trend.ui.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.entity.TopicBrowserBean;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SelectTopicDialog extends BottomPopupView {
    private final Context mContext;
    private final int gameId;
    /**
     * This copy belongs to the dialog and is given to both adapters. SelectedTopicsAdapter edits
     * it in place, which is why the tip count can read its size directly.
     */
    private List<String> topicList = new ArrayList<>();
    /**
     * Filled from the response and only appended to, then handed to RecommendTopicsAdapter.
     */
    private List<TopicBrowserBean.StatisticListBean> statisticListBeans = new ArrayList<>();
    private RecyclerView selectedTopicsRecyclerView;
    private SelectedTopicsAdapter selectedTopicsAdapter;
    private RecyclerView recommendTopicsRecyclerView;
    private RecommendTopicsAdapter recommendTopicsAdapter;
    private SelectTopicDialog.OnClickListener mOnClickListener;
    /**
     * The repository is resolved once, when the dialog is constructed.
     */
    private HomeRepository homeRepository = HomeViewModelFactory.getInstance(AppApplication.getInstance()).getHomeRepository();
    private TextView tvTips;
    private RelativeLayout rlLoading;
    private ImageView ivEmpty;
    private TextView tvEmpty;
    private Disposable topicDisposable;

    public SelectTopicDialog(@NonNull Context context, int gameId, List<String> topicList, OnClickListener listener) {
        super(context);
        mContext = context;
        this.gameId = gameId;
        // skip a leading entry that contains a comma
        if (topicList.size() > 0 && topicList.get(0).contains(",")) {
            // Example: ["a,b", "x", "y"] becomes ["x", "y"]. Only the first entry is checked, and
            // an empty list takes the else branch.
            this.topicList.addAll(topicList.subList(1, topicList.size()));
        } else {
            this.topicList.addAll(topicList);
        }
        this.mOnClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rlLoading = findViewById(R.id.rlLoading);
        ivEmpty = findViewById(R.id.iv_empty);
        tvEmpty = findViewById(R.id.tv_empty);
        tvTips = findViewById(R.id.tv_tips);
        // The count formatted into the tip is the number of names kept by the constructor.
        tvTips.setText(String.format(mContext.getString(R.string.str_selected_topics_num_tips), topicList.size()));
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            dismiss();
            if(mOnClickListener!=null) {
                // Until the request finishes there is no adapter, so confirming then closes the
                // popup without calling save.
                if (selectedTopicsAdapter != null) {
                    mOnClickListener.save(selectedTopicsAdapter.getTopicList());
                }
            }
        });
        ConstraintLayout clSelectTopics = findViewById(R.id.cl_select_topic);
        ViewGroup.LayoutParams layoutParams1 = clSelectTopics.getLayoutParams();
        // The panel is fixed at 70% of screen height. Example: a 2000 px screen gives 1400 px.
        layoutParams1.height = (int) (GlobalUtil.screenHeight()*0.7);
        clSelectTopics.setLayoutParams(layoutParams1);
        selectedTopicsRecyclerView = findViewById(R.id.rv_selected_topics);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Flexbox rows wrap, so chosen topic cards flow left to right onto new lines.
        selectedTopicsRecyclerView.setLayoutManager(flexboxLayoutManager);

        // The adapters are created only in this request's callbacks, not here in onCreate.
        getTopicInfo(gameId);

        ClearEditText etSearch = findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Either the keyboard's search action or an Enter key event runs the search. The
            // keyboard is hidden first, and null text is searched as an empty string.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if(recommendTopicsAdapter != null) {
                    recommendTopicsAdapter.searchTopicByKeyword(etSearch.getText() != null ? etSearch.getText().toString().trim() : "");
                }
                // Returning true consumes the action so the field does not handle it further.
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The request is retried on a later show only when an earlier one was disposed before it
        // could build the adapters, for example when the popup was closed during loading.
        if (selectedTopicsAdapter == null && topicDisposable != null && topicDisposable.isDisposed()) {
            getTopicInfo(gameId);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (topicDisposable != null) {
            // Disposing stops the pending request's callbacks from touching this popup's views
            // after it closes.
            topicDisposable.dispose();
        }
        if(mOnClickListener != null){
            mOnClickListener.close();
        }
    }

    private void initTopicList() {
        selectedTopicsAdapter = new SelectedTopicsAdapter(mContext, gameId, topicList, new SelectedTopicsAdapter.topicDeleteListener() {
            @Override
            public void onTopicDelete(String selectTopic) {
                // recommendTopicsAdapter is assigned later in this same method, before any row can
                // be tapped.
                recommendTopicsAdapter.unselectTopic(selectTopic);
                tvTips.setText(String.format(mContext.getString(R.string.str_selected_topics_num_tips), topicList.size()));
            }
        });
        selectedTopicsRecyclerView.setAdapter(selectedTopicsAdapter);
        recommendTopicsRecyclerView = findViewById(R.id.rv_topics_recommend);
        recommendTopicsAdapter = new RecommendTopicsAdapter(mContext, gameId, topicList, statisticListBeans, new RecommendTopicsAdapter.OnItemClickListener() {
            @Override
            public void selectedTopicChange(String selectTopic, boolean add){
                if(add) {
                    // A change made in the recommended list is mirrored into the chosen list,
                    // which writes through to topicList.
                    selectedTopicsAdapter.addTopic(selectTopic);
                }else {
                    selectedTopicsAdapter.deleteTopic(selectTopic);
                }
                tvTips.setText(String.format(mContext.getString(R.string.str_selected_topics_num_tips), topicList.size()));
            }

            @Override
            public void searchResultCount(int count) {
                // A count of zero shows the empty-state image and text; any positive count hides
                // them.
                ivEmpty.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
                tvEmpty.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
            }
        });
        recommendTopicsRecyclerView.setAdapter(recommendTopicsAdapter);
    }

    private void getTopicInfo(int gameId) {
        if(homeRepository != null) {
            topicDisposable = homeRepository.topicInfo(gameId, null, 1).compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            if (rlLoading != null) {
                                // The loading overlay appears when the request subscribes and is
                                // hidden in both the success and error callbacks.
                                rlLoading.setVisibility(View.VISIBLE);
                            }
                        }
                    }).subscribe((new Consumer<TimeBasicResponse<TopicBrowserBean>>() {
                        @Override
                        public void accept(TimeBasicResponse<TopicBrowserBean> result) throws Exception {
                            if (rlLoading != null) {
                                rlLoading.setVisibility(View.GONE);
                            }
                            // On a failed result or an empty list nothing is appended, but the
                            // adapters are still built, so the preset topics stay editable.
                            if(result.isSuccess()){
                                List<TopicBrowserBean.StatisticListBean> list = result.getData().getStatisticList();
                                if(list != null && list.size() > 0) {
                                    statisticListBeans.addAll(list);
                                }
                            }
                            initTopicList();
                        }

                    }), new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (rlLoading != null) {
                                rlLoading.setVisibility(View.GONE);
                            }
                            // The error path also builds the adapters, so the popup remains usable
                            // without recommendations.
                            initTopicList();
                        }
                    });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_topic;
    }

    public interface OnClickListener {
        void save(List<String> topicList);
        void close();
    }
}
