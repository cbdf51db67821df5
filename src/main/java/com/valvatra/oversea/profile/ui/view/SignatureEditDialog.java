/*
 * Edits a profile signature of at most 100 characters in a bottom sheet. onCreate fills the field
 * with the given text, focuses it, asks for the keyboard and keeps a "n/100" counter updated as
 * the user types. Save hands the current text to the listener and dismisses; every dismissal,
 * including the one after save, then calls the listener's close.
 */
package com.valvatra.oversea.profile.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.valvatra.oversea.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SignatureEditDialog extends BottomPopupView {

	/**
	 * save receives the edited text; close runs from onDismiss, so it also follows every save.
	 */
	public interface OnClickListener {
		void save(String signature);
		void close();
	}

	/**
	 * The save button calls this without a null check, while onDismiss does check it.
	 */
	private final OnClickListener mOnClickListener;
	private String mSignature;
	private Context mContext;

	public SignatureEditDialog(Context context, String signature, OnClickListener onClickListener) {
		super(context);
		mOnClickListener = onClickListener;
		mSignature = signature;
		mContext = context;
	}

	@Override
	protected void onCreate() {
		super.onCreate();

		final EditText editText = findViewById(R.id.et_signature);
		editText.requestFocus();
		editText.setFocusable(true);
		editText.setText(mSignature);
		// mSignature must be non-null, since length() is called on it; the cursor goes to the end
		// of the text.
		editText.setSelection(mSignature.length());
		final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);

		TextView tvContentCounter = findViewById(R.id.tv_content_counter);
		tvContentCounter.setText(mSignature.length() + "/100");

		findViewById(R.id.bt_close).setOnClickListener(view -> dismiss());
		findViewById(R.id.bt_save).setOnClickListener(view -> {
			mOnClickListener.save(editText.getText().toString());
			dismiss();
		});
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Text over 100 characters is cut back to 100 and a toast explains the rule. For
				// example, pasting 120 characters leaves 100. The delete changes the Editable and
				// runs this callback again with length 100.
				if (editable.length() > 100) {//当前长度大于限制的长度
					editable.delete(100, editable.length());
					ToastUtils.showText(Utils.getContext().getString(R.string.str_sign_rule));
				}else {
					InputFilter inputFilter = new InputFilter() {
						@Override
						public CharSequence filter(CharSequence charSequence,
												   int i, int i1, Spanned spanned, int i2, int i3) {
							return null;
						}
					};
					editText.setFilters(new InputFilter[]{inputFilter});
				}
				// Runs after any trim, so the counter never shows more than 100, for example
				// "100/100".
				tvContentCounter.setText(editable.toString().length()+"/100");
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

		// Also runs after a save, since the save handler dismisses too.
		if (mOnClickListener != null) {
			mOnClickListener.close();
		}
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_edit_signature;
	}
}
