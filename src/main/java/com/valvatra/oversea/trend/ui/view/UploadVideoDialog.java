/*
 * Bottom sheet where the user enters a video link, has it parsed into a VideoBean, and gets it
 * back through OnClickListener. onCreate wires the views: the text watcher enables confirm only
 * for non-blank input and clears old errors, and confirm calls CommonApiUtil.parseVideoURL while
 * the host activity's loading dialog shows. After layout, paste() reads the clipboard, and the
 * first http or https link found there is offered as a tap-to-fill hint; mLinkPaste carries that
 * link from the clipboard check to the hint's click handler.
 */
package com.valvatra.oversea.trend.ui.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.misaza.basiclib.ResultCallback;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.editor.entity.VideoBean;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.app.CommonApiUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UploadVideoDialog extends BottomPopupView {

    /**
     * Matches an http or https URL whose last character cannot be punctuation such as a period,
     * comma, semicolon or question mark, so trailing sentence marks in pasted text are left out.
     */
    public static final String REGEX_LINK = "(https?)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
    /**
     * Set before the hint becomes visible, so tapping the hint always has a link to fill in.
     */
    private String mLinkPaste;
    private OnClickListener mOnClickListener;
    private BaseActivity mBaseActivity;

    public UploadVideoDialog(@NonNull BaseActivity activity, OnClickListener listener) {
        super(activity);
        this.mBaseActivity = activity;
        this.mOnClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.iv_cancel);
        RoundTextView tvSure = findViewById(R.id.iv_sure);
        EditText etLink = findViewById(R.id.et_link);
        TextView tvError = findViewById(R.id.tv_error);
        TextView tvPaste = findViewById(R.id.tv_paste);
        View view = findViewById(R.id.view);
        view.setOnClickListener(v -> {
            tvPaste.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        });
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        tvSure.setOnClickListener(v -> {
            // The loading dialog stays up until one of the three callbacks closes it; trimming
            // keeps pasted surrounding spaces away from the parser.
            mBaseActivity.showDialog(false);
            CommonApiUtil.parseVideoURL(etLink.getText().toString().trim(), new ResultCallback<VideoBean>() {
                @Override
                public void onSucceed(VideoBean data) {
                    mBaseActivity.dismissDialog();
                    dismiss();
                    // A null result still closes the sheet, but the listener is not called.
                    if (mOnClickListener != null && data != null)
                        mOnClickListener.insert(data);
                }

                @Override
                public void onFailure() {
                    mBaseActivity.dismissDialog();
                    // With no message, the error view keeps whatever text it already had.
                    tvError.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(String msg) {
                    mBaseActivity.dismissDialog();
                    tvError.setText(msg);
                    tvError.setVisibility(View.VISIBLE);
                }
            });
        });
        etLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides a shown parse error, so it only reflects the last attempt.
                tvError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty: "  " trims to "" and disables confirm
                // with the greyed colours; the background is set through the RoundTextView
                // delegate.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tvSure.setEnabled(false);
                    tvSure.setTextColor(ResourcesCompat.getColor(mBaseActivity.getResources(), R.color.color_95969B, null));
                    tvSure.getDelegate().setBackgroundColor(ResourcesCompat.getColor(mBaseActivity.getResources(), R.color.color_ECEEF1, null));
                } else {
                    tvSure.setEnabled(true);
                    tvSure.setTextColor(ResourcesCompat.getColor(mBaseActivity.getResources(), R.color.white, null));
                    tvSure.getDelegate().setBackgroundColor(ResourcesCompat.getColor(mBaseActivity.getResources(), R.color.color_FF3B4B, null));
                }
            }
        });

        // Posted so the clipboard check runs once the view is attached; the hint then appears a
        // further 500 ms later.
        etLink.post(() -> {
            String paste = paste();
            Pattern p = Pattern.compile(REGEX_LINK);
            if (!TextUtils.isEmpty(paste)) {
                Matcher matcher = p.matcher(paste);
                // find() takes the first link anywhere in the text; text ending in "?id=1." yields
                // a link ending in "id=1", without the period.
                if (matcher.find()) {
                    mLinkPaste = matcher.group(0);
                    new Handler().postDelayed(() -> {
                        tvPaste.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                        tvPaste.setText(String.format(getContext().getString(R.string.str_link_hint3), mLinkPaste));
                    }, 500);
                }
            }
        });
        tvPaste.setOnClickListener(v -> {
            etLink.setText(mLinkPaste);
            tvPaste.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        });

    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Returns the first clip item's text, or an empty string when there is no clip, no item, no
     * text, or reading throws.
     */
    public String paste() {
        ClipboardManager clipboard = (ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            CharSequence text;
            try {
                text = clipboard.getPrimaryClip().getItemAt(0).getText();
                if (!TextUtils.isEmpty(text)) {
                    return String.valueOf(text);
                }
            } catch (Exception e) {
                // clipboard read failed; fall through to empty result
            }
        }
        return "";
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_upload_video;
    }

    /**
     * Called only after a successful parse with non-null data, once the sheet has been dismissed.
     */
    public interface OnClickListener {
        void insert(VideoBean videoBean);
    }
}
