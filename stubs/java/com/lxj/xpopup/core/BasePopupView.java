// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: not the real library. A popup is
// this full-screen FrameLayout holding the subclass's layout (getImplLayoutId); show() puts it in
// a translucent Dialog over the activity, or straight into the activity's decor view in view mode.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {

    /** Options set through XPopup.Builder; the defaults are a plain dismissable popup. */
    public static class PopupInfo {
        public Context builderContext;
        public boolean dismissOnBackPressed = true;
        public boolean dismissOnTouchOutside = true;
        public boolean autoFocusEditText = true;
        public boolean autoOpenSoftInput = false;
        public boolean moveUpToKeyboard = true;
        public boolean isViewMode = false;
        public boolean isDestroyOnDismiss = false;
        public SimpleCallback callback;
    }

    public PopupInfo popupInfo = new PopupInfo();

    private View implView;
    private Dialog dialog;
    private OnBackPressedCallback backCallback;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(getShadowColor());
        // A tap that reaches this root fell outside the content.
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected abstract int getImplLayoutId();

    /** Runs once, on the first show, after the layout of getImplLayoutId has been inflated. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Colour drawn over the activity around the content. */
    protected int getShadowColor() {
        return 0x80000000;
    }

    /** Where the content sits inside this full-screen root; subclasses place it. */
    protected FrameLayout.LayoutParams getImplLayoutParams(FrameLayout.LayoutParams inflated) {
        inflated.gravity = android.view.Gravity.CENTER;
        return inflated;
    }

    /** Builds the content; the attach list overrides this since it has no layout resource. */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (implView == null) {
            implView = createImplView();
            // Taps on the content must not count as taps outside it.
            implView.setClickable(true);
            addView(implView, getImplLayoutParams((FrameLayout.LayoutParams) implView.getLayoutParams()));
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            activity = findActivity(popupInfo.builderContext);
        }
        showing = true;
        if (popupInfo.isViewMode && activity != null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (activity instanceof ComponentActivity) {
                // While the popup is up, back closes it (or does nothing) instead of the activity.
                backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (popupInfo.dismissOnBackPressed) {
                            dismiss();
                        }
                    }
                };
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
            }
        } else {
            // Without any activity the application context has to host the window.
            dialog = new Dialog(activity != null ? activity : getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(d -> dismiss());
            dialog.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setSoftInputMode(popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            dialog.show();
        }
        EditText editText = findFirstEditText(implView);
        if (editText != null && (popupInfo.autoFocusEditText || popupInfo.autoOpenSoftInput)) {
            editText.requestFocus();
            if (popupInfo.autoOpenSoftInput) {
                editText.post(() -> {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                });
            }
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (dialog != null) {
            Dialog shown = dialog;
            dialog = null;
            shown.setOnCancelListener(null);
            shown.dismiss();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.callback != null) {
            popupInfo.callback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss && implView != null) {
            // A later show builds the content again and runs onCreate again.
            removeView(implView);
            implView = null;
        }
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
