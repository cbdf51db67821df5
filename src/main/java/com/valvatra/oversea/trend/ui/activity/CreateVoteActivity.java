/*
 * Screen for composing a vote: a title, option rows, how many options a voter may pick, and a
 * deadline, returned to the caller as a CreateVoteBean. initData sets bean defaults and two fixed
 * rows, then wires the click handlers and text listeners. Each title edit, row edit, row addition
 * or removal, and deadline pick calls changeFinishIconState, which rebuilds mOptionStringList and
 * enables the finish button only when the title and every row have text. Confirming the finish
 * dialog copies the title and that list into the shared bean and ends the activity with
 * CREATE_VOTE_FINISH.
 */
package com.valvatra.oversea.trend.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.dialog.CommonVertDialog;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityCreateVoteBinding;
import com.valvatra.oversea.profile.utils.PickerDialogUtils;
import com.valvatra.oversea.trend.data.http.TrendViewModelFactory;
import com.valvatra.oversea.trend.entity.CreateVoteBean;
import com.valvatra.oversea.trend.entity.VoteOptionBean;
import com.valvatra.oversea.trend.ui.adapter.VoteOptionAdapter;
import com.valvatra.oversea.trend.ui.viewmodel.CreatVoteViewModel;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateVoteActivity extends BaseActivity<ActivityCreateVoteBinding, CreatVoteViewModel> {
    private VoteOptionAdapter mAdapter;
    /**
     * Choices for the option-count picker, rebuilt from the current row count each time the picker
     * opens.
     */
    private final List<String> optionNum = new ArrayList<>();
    /**
     * One bean filled in over the screen's lifetime and returned as the result extra.
     */
    private final CreateVoteBean bean = new CreateVoteBean();
    //最大选项数量
    public static final int MAX_OPTION_COUNT = 20;
    //创建投票结束
    public static final int CREATE_VOTE_FINISH = 5000;
    /**
     * Cleaned option texts rebuilt by changeFinishIconState; doConfirm hands this list to the
     * bean, so it reflects the rows as of the last call to that method.
     */
    private final List<String> mOptionStringList = new ArrayList<>();

    @Override
    public CreatVoteViewModel initViewModel() {
        TrendViewModelFactory factory = TrendViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(CreatVoteViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults: one option may be picked, and deadline type 0 is paired with the "no limit"
        // text, which is entry 0 of timerArray in initEvent.
        bean.setVoteCanOptionNum("1");
        bean.setVoteDeadlineType(0);
        bean.setVoteDeadlineStr(this.getString(R.string.str_no_limit));
        List<VoteOptionBean> palyers = new ArrayList<>();
        // The first two rows are created non-deletable, so a vote starts with two options.
        palyers.add(new VoteOptionBean(false));
        palyers.add(new VoteOptionBean(false));
        mAdapter = new VoteOptionAdapter(this, palyers);

        binding.rvList.setAdapter(mAdapter);
        // mAdapter must exist before initListener registers on it, hence this order.
        initEvent();
        initListener();
    }

    private void initEvent() {
        PickerDialogUtils pickerDialogUtils = new PickerDialogUtils(this);
        // This order defines the deadline type: the picked position becomes voteDeadlineType, so
        // choosing the third entry, one day, stores 2.
        String[] timerArray = {this.getString(R.string.str_no_limit), this.getString(R.string.str_three_hours),
                this.getString(R.string.str_one_day), this.getString(R.string.str_three_days), this.getString(R.string.str_seven_days),
                this.getString(R.string.str_fifteen_days)};
        //添加选项
        binding.tvAdd.setOnClickListener(view -> {
            mAdapter.addData(new VoteOptionBean(true));
            // Hides the add button once the rows reach MAX_OPTION_COUNT; at 20 rows it is GONE.
            binding.tvAdd.setVisibility(mAdapter.getItemCount() < MAX_OPTION_COUNT ? View.VISIBLE : View.GONE);
            changeFinishIconState();
        });

        //可投票选项数量
        binding.tvOptionNum.setOnClickListener(view -> {
            optionNum.clear();
            // Offers counts from 1 up to the row count; with 3 rows the picker shows "1", "2",
            // "3".
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                optionNum.add(String.valueOf(i + 1));
            }

            // Covers an empty adapter so the picker always has at least "1".
            if (ObjectUtils.isEmpty(optionNum)) {
                optionNum.add("1");
            }
            pickerDialogUtils.showVotePicker(1, (value, position) -> {
                binding.tvOptionNum.setText(value);
                bean.setVoteCanOptionNum(value);
            }, optionNum, 0);
        });
        //投票期限
        binding.tvOptionTime.setOnClickListener(view -> pickerDialogUtils.showVotePicker(2, (value, position) -> {
            binding.tvOptionTime.setText(value);
            // The position indexes timerArray, so the stored type and text describe the same
            // choice.
            bean.setVoteDeadlineType(position);
            bean.setVoteDeadlineStr(value);
            changeFinishIconState();
        }, Arrays.asList(timerArray), 0));

        //返回按钮
        binding.ivClose.setOnClickListener(view -> {
            // Asks before discarding only when something was entered; otherwise the screen closes
            // at once.
            if (checkIsEdited()) {
                XPopup.Builder builder = new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true);
                builder.asCustom(new CommonVertDialog(this, "", getString(R.string.str_vote_sure_delete),
                                getString(R.string.confirm), getString(R.string.i_think),
                                new CommonVertDialog.OnClickListener() {

                                    @Override
                                    public void onOK() {
                                        finish();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                })).show();
            } else {
                finish();
            }
        });
        binding.ivFinish.setOnClickListener(view -> {
            // The listener is passed as null here and attached after show(); doConfirm reads the
            // screen state when it is clicked.
            CommonDialog mCommonDialog = new CommonDialog(this, "", getString(R.string.str_save_vote_tip)
                    , getString(R.string.confirm), getString(R.string.cancel), null);
            mCommonDialog.show();
            mCommonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // Newlines are stripped from the title, just as changeFinishIconState strips
                    // them from each option.
                    bean.setVoteTitle(binding.etTitle.getText().toString().replaceAll("\n", ""));
                    // The bean receives mOptionStringList as last built by changeFinishIconState.
                    bean.setOptionContentList(mOptionStringList);
                    Intent intent = new Intent();
                    intent.putExtra("CreateVoteBean", bean);
                    // The result code is CREATE_VOTE_FINISH rather than RESULT_OK, so the caller
                    // must check for this value.
                    setResult(CREATE_VOTE_FINISH, intent);
                    finish();
                }

                @Override
                public void doCancle() {
                    mCommonDialog.dismiss();
                }
            });
        });
    }

    private void initListener() {
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                changeFinishIconState();
            }
        });

        mAdapter.setOnEditTextChangeListener(new VoteOptionAdapter.OnEventListener() {
            //选项文字变化
            @Override
            public void editTextContentChange() {
                changeFinishIconState();
            }

            //删除选项事件
            @Override
            public void removeEvent() {
                // After a removal: recheck the finish button, clamp the chosen count to the rows
                // left, and show the add button again if the count is below the limit.
                changeFinishIconState();
                changeOptionNum();
                binding.tvAdd.setVisibility(mAdapter.getItemCount() < MAX_OPTION_COUNT ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Rebuilds mOptionStringList and sets the finish button's colours and enabled state. The first
     * empty row disables the button and returns early, leaving the list with only the rows before
     * it: rows "A", "", "C" leave ["A"].
     */
    private void changeFinishIconState() {
        //选项集合
        mOptionStringList.clear();
        for (VoteOptionBean bean : mAdapter.getList()) {
            if (!TextUtils.isEmpty(bean.getEditTextValue())) {
                mOptionStringList.add(bean.getEditTextValue().replaceAll("\n", ""));
            } else {
                binding.ivFinish.getDelegate().setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_ECEEF1, null));
                binding.ivFinish.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_95969B, null));
                binding.ivFinish.setEnabled(false);
                return;
            }
        }

        // Enables the button only with a non-empty title and at least two option texts; title "Q"
        // with rows "A" and "B" enables it.
        if (!TextUtils.isEmpty(binding.etTitle.getText())
                && mOptionStringList.size() > 1) {
            binding.ivFinish.getDelegate().setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_FF3B4B, null));
            binding.ivFinish.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            binding.ivFinish.setEnabled(true);
        } else {
            binding.ivFinish.getDelegate().setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_ECEEF1, null));
            binding.ivFinish.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_95969B, null));
            binding.ivFinish.setEnabled(false);
        }
    }

    /**
     * Clamps the chosen count to the options left. For example, 5 chosen with 3 rows left becomes
     * 3. An empty tvOptionNum is skipped; otherwise it must hold a decimal number or parseInt throws.
     */
    private void changeOptionNum() {
        if (TextUtils.isEmpty(binding.tvOptionNum.getText())) {
            return;
        }
        if (Integer.parseInt(binding.tvOptionNum.getText().toString())
                > mAdapter.getItemCount()) {
            binding.tvOptionNum.setText(String.valueOf(mAdapter.getItemCount()));
            bean.setVoteCanOptionNum(String.valueOf(mAdapter.getItemCount()));
        }
    }

    /**
     * 是否编辑过
     */
    private boolean checkIsEdited() {
        // Counts as edited when the title, count text or deadline text is non-empty, or any option
        // text was collected; the pickers and changeOptionNum write those two text views.
        return !TextUtils.isEmpty(binding.etTitle.getText()) ||
                !TextUtils.isEmpty(binding.tvOptionNum.getText()) ||
                !TextUtils.isEmpty(binding.tvOptionTime.getText()) ||
                !(mOptionStringList.size() == 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A fresh back press returns false without reaching super, so the default back handling is
        // skipped; the close icon's handler, which confirms before discarding, is the exit path.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * xml布局
     *
     * @param savedInstanceState Bundle
     * @return int
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_vote;
    }

    /**
     * 数据绑定的变量 id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
