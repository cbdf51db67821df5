package com.misaza.basiclib.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.R;
import com.misaza.basiclib.bus.Messenger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The base of every data-binding screen.
 * <p>
 * {@code onCreate} runs {@link #initParam()} (before {@code super.onCreate}, so a splash screen can
 * be installed there), sets the layout of {@link #initContentView} as a data-binding content view,
 * takes the view model from {@link #initViewModel()} or, when that returns null, from the default
 * factory by the {@code VM} type argument, binds it as variable {@link #initVariableId()}, lets it
 * follow this activity's lifecycle, carries out its dialog, start-activity and finish events, and
 * then calls {@link #initData()} and {@link #initViewObservable()}.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    /**
     * Log tag of the screen: its simple class name.
     */
    protected final String TAG = getClass().getSimpleName();

    protected V binding;
    protected VM viewModel;

    private static final long SOFT_KEYBOARD_DELAY_MS = 200;

    private Dialog loadingDialog;
    private boolean keyboardControl = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initParam();
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        initViewDataBinding(savedInstanceState);
        registerUIChangeEvents();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<?> modelClass = viewModelClass(getClass(), BaseActivity.class);
            viewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    private void registerUIChangeEvents() {
        BaseViewModel.UIEvents events = viewModel.uiEvents();
        events.showDialogEvent.observe(this, isFirstTime -> showDialog(Boolean.TRUE.equals(isFirstTime)));
        events.dismissDialogEvent.observe(this, unused -> dismissDialog());
        events.startActivityEvent.observe(this, request -> startActivity(request.clz, request.bundle));
        events.finishEvent.observe(this, unused -> finish());
    }

    /**
     * Shows a non-cancelable loading dialog. Its loading panel is visible only when
     * {@code isFirstTime}; otherwise the dialog only blocks input.
     */
    public void showDialog(boolean isFirstTime) {
        dismissDialog();
        loadingDialog = createLoadingDialog(this, isFirstTime);
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Stops this activity from hiding the soft keyboard when a touch lands outside the focused
     * text field; the caller then handles the keyboard itself.
     */
    public void disableKeyboardControl() {
        keyboardControl = false;
    }

    /**
     * Focuses {@code editText} and shows the soft keyboard for it.
     */
    public void showSoftKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Like {@link #showSoftKeyboard(EditText)}, after {@link #SOFT_KEYBOARD_DELAY_MS}, so the field
     * is laid out and attached to the window first.
     */
    public void showSoftKeyboardDelay(EditText editText) {
        editText.postDelayed(() -> showSoftKeyboard(editText), SOFT_KEYBOARD_DELAY_MS);
    }

    public void hideSoftKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Reads the intent before the content view is set.
     */
    public void initParam() {
    }

    /**
     * The layout id of the screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The data-binding variable id under which the view model is bound.
     */
    public abstract int initVariableId();

    /**
     * The view model, or null to create one from the {@code VM} type argument.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (keyboardControl && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText && !isTouchInside(focus, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        Messenger.getDefault().unregister(this);
        AppManager.getAppManager().removeActivity(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    private static boolean isTouchInside(View view, MotionEvent ev) {
        int[] location = {0, 0};
        view.getLocationInWindow(location);
        float x = ev.getX();
        float y = ev.getY();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }

    /**
     * Builds and shows the loading dialog of layout {@code loading_alert}: transparent, no dim,
     * not cancelable, with BACK and SEARCH swallowed.
     */
    static Dialog createLoadingDialog(Activity activity, boolean isFirstTime) {
        Dialog dialog = new Dialog(activity, R.style.TransparentDialog);
        View layout = activity.getLayoutInflater().inflate(R.layout.loading_alert, null);
        int visibility = isFirstTime ? View.VISIBLE : View.GONE;
        layout.findViewById(R.id.rlFirstLoad).setVisibility(visibility);
        layout.findViewById(R.id.rlDoLoad).setVisibility(visibility);
        dialog.setContentView(layout);
        dialog.getWindow().setDimAmount(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((d, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK);
        dialog.show();
        return dialog;
    }

    /**
     * The second type argument given to {@code base} somewhere above {@code cls}, or
     * {@link BaseViewModel} when {@code cls} extends it raw.
     */
    static Class<?> viewModelClass(Class<?> cls, Class<?> base) {
        Class<?> current = cls;
        while (current != null && current != base) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length == 2 && args[1] instanceof Class
                        && BaseViewModel.class.isAssignableFrom((Class<?>) args[1])) {
                    return (Class<?>) args[1];
                }
            }
            current = current.getSuperclass();
        }
        return BaseViewModel.class;
    }
}
