/*
 * Shows the detail of one notice. The title, content and time come from intent extras keyed by the
 * constants below. The content text passes through the view model's setText before display. Link
 * taps inside it are enabled with LinkMovementMethod.
 */
package com.valvatra.oversea.information.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.DateUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityNoticeDetailBinding;
import com.valvatra.oversea.information.data.http.InfoViewModelFactory;
import com.valvatra.oversea.information.ui.viewmodel.NoticeDetailViewModel;

/**
 * 消息详情
 */
public class NoticeDetailActivity extends BaseActivity<ActivityNoticeDetailBinding, NoticeDetailViewModel> {

    public static final String NOTICE_ID = "notice_id";//消息id
    public static final String NOTICE_TITLE = "notice_title";//标题
    public static final String NOTICE_TIME = "notice_time";//时间
    public static final String NOTICE_CONTENT = "notice_content";//内容

    @Override
    public NoticeDetailViewModel initViewModel() {
        InfoViewModelFactory factory = InfoViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(NoticeDetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initData() {
        super.initData();
        String title = getIntent().getStringExtra(NOTICE_TITLE);
        String content = getIntent().getStringExtra(NOTICE_CONTENT);
        // A missing time extra defaults to 0, which the visibility check below treats as no time
        // at all.
        long time = getIntent().getLongExtra(NOTICE_TIME, 0);
        binding.msgTitle.setText(title);
        // Empty or null content skips the view model's conversion and leaves tvContent as the
        // layout defines it.
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(viewModel.setText(content));
        }
        // The text is still set when time is 0, but the view stays hidden in that case.
        binding.tvTime.setVisibility(time == 0 ? View.GONE : View.VISIBLE);
        binding.tvTime.setText(DateUtil.getDisplayTime(time));
        //文字可点击
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // This highlight colour tints a link while it is being pressed.
        binding.tvContent.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_4D7352FF));
        binding.tvTitle.setHighlightColor(ContextCompat.getColor(Utils.getContext(), R.color.color_4D7352FF));
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
