/*
 * A bottom popup that collects a link URL and an optional title and hands both to a listener.
 * After creation it reads the clipboard. If the clipboard holds an http or https URL, it shows a
 * paste suggestion over a mask half a second later. Tapping the suggestion fills the URL field,
 * while tapping the mask or editing the URL hides it. The add button's enabled state and colors
 * follow whether the trimmed URL is empty, and the title is cut to 50 characters. Each dismissal
 * notifies the listener, when one was given.
 */
package com.valvatra.oversea.trend.ui.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InsertLinkDialog extends BottomPopupView {
    /**
     * Receives the entered link and dismiss events; when null, the add button does nothing.
     */
    private final InsertLinkDialog.OnClickListener mOnClickListener;
    private Context mContext;
    public static final String REGEX_LINK = "(https?)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
    /**
     * First URL found in the clipboard; it stays null until a match is found and is written into
     * the URL field when the suggestion is tapped.
     */
    private String mLinkPaste;
    private RoundTextView mRtAdd;

    public InsertLinkDialog(Context context, InsertLinkDialog.OnClickListener mOnClickListener) {
        super(context);
        mContext = context;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_insert_link;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etLink = findViewById(R.id.et_link);
        EditText etLinkTitle = findViewById(R.id.et_link_title);
        TextView tvPaste = findViewById(R.id.tv_paste);
        mRtAdd = findViewById(R.id.tv_add);
        View mask = findViewById(R.id.view);
        // Dismissing also reaches onDismiss, so cancelling still calls the listener's disMiss.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        // Closes the suggestion without filling the URL field.
        mask.setOnClickListener(v -> {
            tvPaste.setVisibility(GONE);
            mask.setVisibility(GONE);
        });
        // Only the URL is trimmed; the title is passed as typed. This handler does not dismiss the
        // popup, so closing after insertion is left to the listener.
        mRtAdd.setOnClickListener(v -> {
            if (mOnClickListener == null) return;
            String linkUrl = etLink.getText().toString().trim();
            String linkText = etLinkTitle.getText().toString();
            if (TextUtils.isEmpty(linkUrl)) {
                ToastUtils.showText(getContext().getString(R.string.str_link_hint1));
            } else {
                mOnClickListener.insert(linkUrl, linkText);
            }
        });
        etLink.post(() -> {
            String clipBoard = paste();
            if (!TextUtils.isEmpty(clipBoard)) {
                Matcher m = Pattern.compile(REGEX_LINK).matcher(clipBoard);
                if (m.find()) {
                    mLinkPaste = m.group(0);
                    // The Handler is created inside a posted runnable and so attaches to the main
                    // thread's looper. The suggestion appears after 500 ms.
                    new Handler().postDelayed(() -> {
                        tvPaste.setVisibility(VISIBLE);
                        mask.setVisibility(VISIBLE);
                        tvPaste.setText(String.format(getContext().getString(R.string.str_link_hint3), mLinkPaste));
                    }, 500);
                }
            }
        });
        tvPaste.setOnClickListener(v -> {
            // setText fires the URL TextWatcher, which hides the suggestion again and enables the
            // add button for the non-empty text.
            etLink.setText(mLinkPaste);
            tvPaste.setVisibility(GONE);
            mask.setVisibility(GONE);
        });
        etLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit to the URL, including the paste tap above, removes a visible
                // suggestion.
                tvPaste.setVisibility(GONE);
                mask.setVisibility(GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs only after the text changes, so the button's first state comes from
                // the layout. Whitespace-only input such as "   " counts as empty and disables the
                // button.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mRtAdd.setEnabled(false);
                    mRtAdd.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_95969B, null));
                    mRtAdd.getDelegate().setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_ECEEF1, null));
                } else {
                    mRtAdd.setEnabled(true);
                    mRtAdd.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.white, null));
                    mRtAdd.getDelegate().setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.color_FF3B4B, null));
                }
            }
        });
        etLinkTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before the first overflow no filter is set, so a 60-character paste is accepted
                // and then cut to 50 with a toast. Installing a LengthFilter(50) blocks later
                // overflow at input. The setText call re-enters this method, but the length is
                // then 50, so it does not loop. The cursor is moved to the end.
                if(s.toString().length() > 50) {
                    String newText = s.toString().substring(0, 50);
                    ToastUtils.showText(Utils.getContext().getString(R.string.str_max_len_for_link_text));
                    etLinkTitle.setText(newText);
                    etLinkTitle.setSelection(newText.length());
                    etLinkTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mOnClickListener != null) {
            mOnClickListener.disMiss();
        }
    }

    /**
     * Returns the first clip item's text, or "" when there is no clip, it is empty or has no
     * text, or reading throws.
     */
    public String paste() {
        // The clipboard service comes from the application instance rather than the dialog's
        // context. Any exception while reading the item falls through to the empty result.
        ClipboardManager clipboardManager = (ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
            try {
                CharSequence addedText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                if (!TextUtils.isEmpty(addedText)) {
                    return addedText.toString();
                }
            } catch (Exception e) {
            }
        }
        return "";
    }

    /**
     * insert receives the trimmed URL and raw title; disMiss follows every dismissal, including
     * cancel and outside taps.
     */
    public interface OnClickListener {
        void insert(String linkUrl, String linkText);

        void disMiss();
    }
}
