/*
 * Screen for viewing and editing the user's followed game channels. initData loads the followed
 * list from SharedPreferences when there is no login token, and otherwise asks the view model to
 * fetch it. Both paths end in setMsg, which refills followList and feeds the channel editor and
 * the suggestion adapter. The edit button toggles between edit and confirm modes; confirming saves
 * through viewModel.confirmClick without closing. Closing with the close button or back key saves
 * again with true once a change was confirmed. The view model answers through saveMsgEvent, and
 * saveMsg persists the list, syncs push settings when logged in, and on true returns result 2020
 * and finishes.
 */
package com.valvatra.oversea.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.StringUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityChannelBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.ui.viewmodel.ChannelViewModel;
import com.valvatra.oversea.home.ui.viewpager.adapter.SuggestFollowListAdapter;
import com.valvatra.oversea.push.PushImp;

import java.util.ArrayList;
import java.util.List;

public class ChannelActivity extends BaseActivity<ActivityChannelBinding, ChannelViewModel> {
    /**
     * Only assigned in the logged-out path. The network path reaches setMsg without touching this
     * field.
     */
    public List<GameConfigResponse> dataList = new ArrayList<>();
    /**
     * Refilled in place by setMsg. The same list object is handed to viewModel.followList and to
     * the channel editor.
     */
    public ArrayList<GameConfigResponse> followList = new ArrayList<>();
    private SuggestFollowListAdapter mSuggestFollowListAdapter;
    /**
     * Suggestions are appended here in setMsg from the list stored under Constants.GAME_CONFIG.
     */
    private final ArrayList<GameConfigResponse> suggestFollowList = new ArrayList<>();

    /**
     * 是否编辑过频道
     */
    private boolean followGameChange;
    /**
     * 是否需要通知首页Tab
     */
    private boolean isNeedNotifyHomeGameTab;

    /**
     * Set only in suggestAdapterAddChannel and sent back to the caller as the
     * extra_is_add_game_click result extra.
     */
    private boolean isAddGameClick;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_channel;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChannelViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ChannelViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // An empty token means logged out, so the locally stored list under HAVE_GAME_CONFIG is
        // rendered at once. Otherwise the list arrives later through setRequestMsgEvent.
        if (StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
            dataList = SPUtils.getDataList(this, Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
            setMsg(dataList);
        } else {
            viewModel.requestNetWork();
        }
        binding.btnClose.setOnClickListener(v -> {
            // Saves and closes via confirmClick(..., true) only after a confirm step has run and
            // found a change. Otherwise the screen just finishes without saving.
            if (isNeedNotifyHomeGameTab && followGameChange) {
                viewModel.confirmClick(binding.imageEditor.getChannelEditorAdapterData(), true);
            } else {
                finish();
            }
        });
        binding.editChannelTv.setOnClickListener(v -> {
            // The current mode is read from the button's own text. If it shows the edit string,
            // every followed item enters edit mode, editor touch handling is enabled, and the
            // button turns into a red confirm button.
            if (getResources().getString(R.string.edit).equals(binding.editChannelTv.getText().toString())) {
                for (GameConfigResponse element : followList) {
                    element.setEditChannel(true);
                }
                binding.imageEditor.notifyChannelEditorAdapterData();
                binding.imageEditor.isUseChannelEditorTouch(true);
                binding.editChannelTv.setText(getString(R.string.confirm));
                binding.editChannelTv.setTextColor(ContextCompat.getColor(this, R.color.color_FF3B4B));
                binding.editChannelTv.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this, R.drawable.confirm_channel_icon), null, null, null);
            } else {
                // Confirm branch: flags that the home tab must be notified, takes items out of
                // edit mode, records whether the list changed and saves with false, so the screen
                // stays open.
                isNeedNotifyHomeGameTab = true;
                for (GameConfigResponse element : followList) {
                    element.setEditChannel(false);
                }
                binding.imageEditor.notifyChannelEditorAdapterData();
                // Computed before saving so the close button and back key later know whether to
                // save again on exit.
                followGameChange = viewModel.isFollowGameChange(binding.imageEditor.getChannelEditorAdapterData());
                //更新数据
                viewModel.confirmClick(binding.imageEditor.getChannelEditorAdapterData(), false);
                // The adapter is null until setMsg has run, e.g. while the network request is
                // still pending.
                if (mSuggestFollowListAdapter != null) {
                    mSuggestFollowListAdapter.setFollowData(binding.imageEditor.getChannelEditorAdapterData());
                }
                binding.imageEditor.isUseChannelEditorTouch(false);
                binding.editChannelTv.setText(getString(R.string.edit));
                binding.editChannelTv.setTextColor(ContextCompat.getColor(this, R.color.color_4A4B4E));
                binding.editChannelTv.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this, R.drawable.edit_channel_icon), null, null, null);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // The first event delivers the loaded list to setMsg. The second reports a finished save,
        // with its boolean deciding whether saveMsg closes the screen.
        viewModel.uc.setRequestMsgEvent.observe(this, this::setMsg);
        viewModel.uc.saveMsgEvent.observe(this, this::saveMsg);
    }

    /**
     * Pushes followList back into the editor and saves with true. It is skipped when viewModel is
     * not set yet.
     */
    public void suggestAdapterAddChannel() {
        if (viewModel != null) {
            isAddGameClick = true;
            binding.imageEditor.setChannelEditorAdapterData(followList);
            viewModel.confirmClick(binding.imageEditor.getChannelEditorAdapterData(), true);
        }
    }

    /**
     * Edit flags are cleared first so items are never persisted in edit mode. The list is written
     * under HAVE_GAME_CONFIG, the same key initData reads when logged out.
     */
    public void saveMsg(boolean flag) {
        finishReData();
        SPUtils.putDataList(getApplication(), Constants.HAVE_GAME_CONFIG, followList);
        Log.i("PushCustomSet", "onChanged: " + followList.size());
        // Push follow settings are updated only for a logged-in user.
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            PushImp.followChange(followList);
        }
        if (flag) {
            // 频道保存成功提示
            ToastUtils.showText(getString(R.string.channel_save_success));
            Intent intent = new Intent();
            intent.putExtra("extra_is_add_game_click", isAddGameClick);
            // Result code 2020 carries the add-click flag so the calling screen can tell how the
            // save was triggered.
            setResult(2020, intent);
            finish();
        }
    }

    private void finishReData() {
        for (GameConfigResponse liveChannelBean : followList) {
            liveChannelBean.setEditChannel(false);
        }
    }

    /**
     * Clears and refills followList rather than reassigning it, so every holder of that list
     * object sees the new contents. The suggestion adapter receives both the suggestions and the
     * followed list e.
     */
    private void setMsg(List<GameConfigResponse> e) {
        followList.clear();
        followList.addAll(e);

        viewModel.followList = followList;
        //设置默认显示
        binding.imageEditor.setChannelEditorAdapterData(followList);
        suggestFollowList.addAll(SPUtils.getDataList(Utils.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class));
        mSuggestFollowListAdapter = new SuggestFollowListAdapter(this, suggestFollowList,e);
        binding.suggestFollowList.setAdapter(mSuggestFollowListAdapter);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Intercepted only under the same conditions as the close button. Returning true
            // consumes the key and leaves finishing to saveMsg when the save reports true.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && followGameChange && isNeedNotifyHomeGameTab && viewModel != null) {
                viewModel.confirmClick(binding.imageEditor.getChannelEditorAdapterData(), true);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

}
