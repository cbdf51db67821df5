/*
 * Builds its whole layout in code: a header from the intent extras, an owned/total count, and a
 * scrolling list of medals. onCreate starts loadMedals, and each successful medal load chains a
 * worn-medal load, so both mMedals and mWornIds feed the adapter. Claiming reloads everything,
 * while wearing or taking off sends the complete new worn set and then reloads only the worn ids.
 * Every request joins one CompositeDisposable that onDestroy clears, and failures go to showError.
 */
package com.valvatra.oversea.usergrowing.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.RxUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.usergrowing.data.http.UserGrowingInjection;
import com.valvatra.oversea.usergrowing.data.http.UserGrowingRepository;
import com.valvatra.oversea.usergrowing.entity.MedalManageEntity;
import com.valvatra.oversea.usergrowing.entity.UserMedalBean;
import com.valvatra.oversea.usergrowing.entity.UserMedalEntity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's medals, opened by name from banners, web pages and pushes (extras "userHeader",
 * "userName", "userSignature", "requestType"). It lists every medal; a reached one can be claimed,
 * an owned one worn or taken off.
 */
public class MedalOverviewActivity extends AppCompatActivity {
    /**
     * Clearing this in onDestroy drops pending answers, so no callback touches views after the
     * screen is gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /** The worn list's last load: a newer load drops an older answer still on its way. */
    private Disposable mWornLoad;
    /**
     * Rows of the list in server order, replaced as a whole on each successful medal load.
     */
    private final List<UserMedalBean> mMedals = new ArrayList<>();
    /**
     * bind reads this to label owned medals, and toggleWear copies it to build the next set; it
     * stays empty until the first worn load succeeds.
     */
    private final List<Integer> mWornIds = new ArrayList<>();
    private UserGrowingRepository mRepository;
    private MedalAdapter mAdapter;
    private TextView mTvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before loadMedals runs at the end of onCreate.
        mRepository = UserGrowingInjection.provideUserRepository();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding goes on the left, top and right only, so the list reaches the bottom edge.
        int padding = GlobalUtil.dip2px(16);
        root.setPadding(padding, padding, padding, 0);

        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ImageView ivHead = new ImageView(this);
        int headSize = GlobalUtil.dip2px(56);
        header.addView(ivHead, new LinearLayout.LayoutParams(headSize, headSize));
        GlideEngine.createGlideEngine().loadCircleImage(this, getIntent().getStringExtra("userHeader"), ivHead);
        LinearLayout nameBox = new LinearLayout(this);
        nameBox.setOrientation(LinearLayout.VERTICAL);
        nameBox.setPadding(GlobalUtil.dip2px(12), 0, 0, 0);
        TextView tvName = new TextView(this);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvName.setText(getIntent().getStringExtra("userName"));
        nameBox.addView(tvName);
        TextView tvSignature = new TextView(this);
        tvSignature.setText(getIntent().getStringExtra("userSignature"));
        nameBox.addView(tvSignature);
        // Width 0 with weight 1 lets the name box take the space left beside the 56dp head image.
        header.addView(nameBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(header);

        mTvCount = new TextView(this);
        mTvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTvCount.setPadding(0, padding, 0, GlobalUtil.dip2px(8));
        root.addView(mTvCount);

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MedalAdapter();
        recyclerView.setAdapter(mAdapter);
        // Height 0 with weight 1 lets the list fill the height left below the header and count,
        // and scroll inside it.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setTitle(R.string.str_medal_overview);

        loadMedals();
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * Every medal with its state, then which of the owned ones are worn.
     */
    private void loadMedals() {
        mDisposables.add(mRepository.getUserMedalDetail(null)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((TimeBasicResponse<UserMedalEntity> response) -> {
                    // A failed answer or missing data leaves the list and count as they were,
                    // shows no message and skips the worn load.
                    if (response.isSuccess() && response.getData() != null) {
                        UserMedalEntity entity = response.getData();
                        mMedals.clear();
                        if (entity.getMedalList() != null) {
                            mMedals.addAll(entity.getMedalList());
                        }
                        // For example, 3 owned out of 10 medals shows "3/10".
                        mTvCount.setText(entity.getOwnCount() + "/" + entity.getSum());
                        mAdapter.notifyDataSetChanged();
                        // Chained after the medal list so the wear and take-off labels are rebound
                        // against fresh worn ids.
                        loadWornMedals();
                    }
                }, this::showError));
    }

    private void loadWornMedals() {
        // Drops an earlier worn load still in flight, so after two quick toggles the first
        // reload's answer cannot overwrite the second's.
        if (mWornLoad != null) {
            mWornLoad.dispose();
        }
        // The assignment inside add keeps the handle that the next call disposes.
        mDisposables.add(mWornLoad = mRepository.getUserOwnAndWearMedal(null)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((TimeBasicResponse<MedalManageEntity> response) -> {
                    if (response.isSuccess() && response.getData() != null) {
                        // Cleared before refilling so medals no longer worn lose their take-off
                        // label; an answer without a wear list leaves the set empty.
                        mWornIds.clear();
                        if (response.getData().getWearMedalList() != null) {
                            for (UserMedalBean medal : response.getData().getWearMedalList()) {
                                mWornIds.add(medal.getMedalId());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }, this::showError));
    }

    private void claimMedal(UserMedalBean medal) {
        mDisposables.add(mRepository.claimMedal(medal.getMedalId(), null)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((TimeBasicResponse response) -> {
                    // Success reloads the whole list because claiming changes the medal's status
                    // and the owned count; on failure the server message is toasted only if it is
                    // non-empty.
                    if (response.isSuccess()) {
                        loadMedals();
                    } else if (!TextUtils.isEmpty(response.getMsg())) {
                        ToastUtils.showText(response.getMsg());
                    }
                }, this::showError));
    }

    /**
     * Sends the whole list of worn medals, with medal added or taken away.
     */
    private void toggleWear(UserMedalBean medal) {
        // Works on a copy, so mWornIds changes only after the server accepts the change and the
        // worn list is reloaded.
        List<Integer> worn = new ArrayList<>(mWornIds);
        if (worn.contains(medal.getMedalId())) {
            // Integer.valueOf makes remove match by value; remove(int) would remove by index
            // instead. For example, worn [5, 7] with medal 7 becomes [5], and with medal 9 becomes
            // [5, 7, 9].
            worn.remove(Integer.valueOf(medal.getMedalId()));
        } else {
            worn.add(medal.getMedalId());
        }
        // The ids go as one comma-separated string, for example "5,7,9".
        mDisposables.add(mRepository.manageMedal(TextUtils.join(",", worn), null)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((TimeBasicResponse response) -> {
                    if (response.isSuccess()) {
                        // Only the worn ids change here, so the medal list and count are not
                        // reloaded.
                        loadWornMedals();
                    } else if (!TextUtils.isEmpty(response.getMsg())) {
                        ToastUtils.showText(response.getMsg());
                    }
                }, this::showError));
    }

    /**
     * Only a ResponseThrowable produces a toast; any other error is dropped without a message.
     */
    private void showError(Throwable throwable) {
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showText(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Reads the outer mMedals and mWornIds directly, so each change to either list must be
     * followed by notifyDataSetChanged.
     */
    private class MedalAdapter extends RecyclerView.Adapter<MedalHolder> {

        @NonNull
        @Override
        public MedalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row starts as an empty LinearLayout, and MedalHolder builds its children.
            return new MedalHolder(new LinearLayout(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull MedalHolder holder, int position) {
            holder.bind(mMedals.get(position));
        }

        @Override
        public int getItemCount() {
            return mMedals.size();
        }
    }

    private class MedalHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvDesc;
        private final Button btnAction;

        MedalHolder(LinearLayout row) {
            super(row);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // RecyclerView.LayoutParams are used because the row's parent is the RecyclerView; the
            // row spans the full width.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(0, GlobalUtil.dip2px(8), 0, GlobalUtil.dip2px(8));
            ivIcon = new ImageView(row.getContext());
            int iconSize = GlobalUtil.dip2px(48);
            row.addView(ivIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
            LinearLayout texts = new LinearLayout(row.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(GlobalUtil.dip2px(12), 0, GlobalUtil.dip2px(12), 0);
            tvName = new TextView(row.getContext());
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            texts.addView(tvName);
            tvDesc = new TextView(row.getContext());
            texts.addView(tvDesc);
            // Width 0 with weight 1 gives the texts the space between the 48dp icon and the
            // button.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            btnAction = new Button(row.getContext());
            row.addView(btnAction);
        }

        void bind(UserMedalBean medal) {
            GlideEngine.createGlideEngine().loadImage(MedalOverviewActivity.this, medal.getMedalIcon(), ivIcon);
            tvName.setText(medal.getMedalName());
            tvDesc.setText(medal.getMedalDesc());
            // Holders are recycled, so the old listener is removed first; otherwise a row rebound
            // as locked would keep a previous medal's claim or wear action.
            btnAction.setOnClickListener(null);
            if (medal.getStatus() == 1) {
                btnAction.setEnabled(true);
                btnAction.setText(R.string.str_medal_claim);
                btnAction.setOnClickListener(v -> claimMedal(medal));
            } else if (medal.getStatus() == 2) {
                btnAction.setEnabled(true);
                // The label depends on mWornIds at bind time, so it changes only when the adapter
                // is notified after a worn load.
                btnAction.setText(mWornIds.contains(medal.getMedalId()) ? R.string.str_medal_take_off : R.string.str_medal_wear);
                // The lambda captures this row's medal, so the toggle applies to the medal
                // currently bound.
                btnAction.setOnClickListener(v -> toggleWear(medal));
            } else {
                btnAction.setEnabled(false);
                btnAction.setText(R.string.str_medal_locked);
            }
            // The button is shown in all three states; only its text and enabled flag differ.
            btnAction.setVisibility(View.VISIBLE);
        }
    }
}
