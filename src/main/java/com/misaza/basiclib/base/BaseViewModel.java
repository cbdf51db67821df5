package com.misaza.basiclib.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.event.SingleLiveEvent;

/**
 * The base of every screen's view model.
 * <p>
 * The dialog, start-activity and finish calls post one-shot events that the hosting
 * {@link BaseActivity} or {@link BaseFragment} carries out. The host adds the view model as an
 * observer of its lifecycle, which drives {@link #onCreate()} to {@link #onDestroy()}.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver {

    protected M model;

    private final UIEvents uiEvents = new UIEvents();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * Shows the host's loading dialog. {@code isFirstTime} shows its loading panel; otherwise the
     * dialog only blocks input.
     */
    public void showDialog(boolean isFirstTime) {
        post(uiEvents.showDialogEvent, isFirstTime);
    }

    public void dismissDialog() {
        post(uiEvents.dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        post(uiEvents.startActivityEvent, new StartActivityRequest(clz, bundle));
    }

    /**
     * Finishes the hosting activity.
     */
    public void finish() {
        post(uiEvents.finishEvent, null);
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    /**
     * The view model is gone for good: its Messenger handlers go with it.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        Messenger.getDefault().unregister(this);
    }

    UIEvents uiEvents() {
        return uiEvents;
    }

    private static <T> void post(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /**
     * The events the host observes.
     */
    static final class UIEvents {
        final SingleLiveEvent<Boolean> showDialogEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<StartActivityRequest> startActivityEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }

    static final class StartActivityRequest {
        final Class<?> clz;
        final Bundle bundle;

        StartActivityRequest(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }
}
