/*
 * Shows a link passed in the launching intent under "linkUrl" in a WebView, with a back button
 * that steps through the WebView history before closing the screen. Page callbacks hide the
 * progress bar when loading ends or fails, and put the page title in the header. Each resume
 * matches the WebView's forced dark mode to the system night setting on Android 10 and later.
 */
package com.valvatra.oversea.common.postmanager.webactivity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.databinding.ActivityLinkPlayBinding;
import com.misaza.librarycommon.ui.view.webview.WebViewClientCallBack;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;

/**
 * 外部跳转： 用来展示外部的链接
 */
public class ExternalWebActivity extends BaseActivity<ActivityLinkPlayBinding, BaseViewModel> {


    @Override
    public void initData() {
        super.initData();
        // Read once per initData; later resumes do not reload the URL.
        String linkUrl = getIntent().getStringExtra("linkUrl");
        binding.ivBack.setOnClickListener(v -> {
            // Pages visited inside this WebView are popped first, and the activity closes only
            // when no history remains.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });
        binding.webView.loadUrl(linkUrl);

        binding.webView.setWebViewClientCallBack(new WebViewClientCallBack() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar1.setVisibility(View.GONE);
                // Falls back to the fixed label when the page reports no title, for example an
                // empty or missing title element.
                binding.tvTitle.setText(TextUtils.isEmpty(view.getTitle()) ? "外部链接" : view.getTitle());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP and load errors only hide the progress bar, so the header keeps whatever
                // text it had before.
                binding.progressBar1.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                binding.progressBar1.setVisibility(View.GONE);

            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setForceDark exists only from API 29 (Q), so older devices keep the default WebView
        // rendering. Running the check on every resume applies a theme change made while the
        // screen was paused.
        if (binding instanceof ActivityLinkPlayBinding && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Masking uiMode keeps only the night bits, so a mode that combines night-yes with
            // other type bits still equals UI_MODE_NIGHT_YES.
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                // 系统深色模式开启
                binding.webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
            } else {
                binding.webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);

            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Must stay the layout bound by ActivityLinkPlayBinding, because webView, ivBack, tvTitle
        // and progressBar1 are read from that binding.
        return R.layout.activity_link_play;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
