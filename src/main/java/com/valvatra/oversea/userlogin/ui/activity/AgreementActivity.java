/*
 * Forwarding activity that inflates activity_agreement and then routes on the "from" extra. "main"
 * opens MainActivity, and "postDetail" opens PostDetailActivity with the postId extra. Both routes
 * turn off the transition animation and finish this activity. With any other value, or no value,
 * nothing is started and this activity stays on screen.
 */
package com.valvatra.oversea.userlogin.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.valvatra.oversea.MainActivity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;

/**
 * 单纯的使用这个启动下app
 */
public class AgreementActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        String from = getIntent().getStringExtra("from");
        // Defaults to 0 when the extra is absent, and the value is passed on unchanged.
        long postId = getIntent().getLongExtra("postId",0);
        if("main".equals(from)){
            startActivity(MainActivity.class);
            // Called right after startActivity with zero animations so the handoff has no visible
            // transition.
            overridePendingTransition(0, 0);
            finish();
        }else if("postDetail".equals(from)){
            Intent intent = new Intent(this, PostDetailActivity.class);
            intent.putExtra("postId", postId);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }
}
