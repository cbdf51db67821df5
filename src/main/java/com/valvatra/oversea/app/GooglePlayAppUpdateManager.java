/*
 * Runs in-app updates through the Play Core update API. The constructor creates the
 * AppUpdateManager and registers an install-state listener at once. checkUpdate fetches update
 * info asynchronously and, if an update is available, starts an immediate or flexible flow using
 * request code 1. When a download finishes, the listener either shows a restart snackbar on the
 * root view or completes the update directly when no view is set. Callers should set the root view
 * and update type before the results arrive, forward onActivityResult, and call release so the
 * listener is unregistered.
 */
package com.valvatra.oversea.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.valvatra.oversea.R;

public class GooglePlayAppUpdateManager {
    public static final String TAG = "GooglePlayAppUpdateManager";
    private Context mContext;
    private InstallStateUpdatedListener listener;
    private AppUpdateManager appUpdateManager;
    private View rootView;
    /**
     * This is an instance field, and onActivityResult compares incoming request codes against it.
     */
    public final int MY_REQUEST_CODE = 1;
    /**
     * Defaults to false, so flows are flexible unless setImmediateUpdate(true) is called.
     */
    private boolean isImmediateUpdate;

    public GooglePlayAppUpdateManager(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        appUpdateManager = AppUpdateManagerFactory.create(mContext);
        // Only DOWNLOADED acts; every other state is just logged. That state is reached by
        // flexible flows, which download in the background.
        listener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADING) {
                Log.e(TAG, "onStateUpdate-DOWNLOADING");
            } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
                Log.e(TAG, "onStateUpdate-DOWNLOADED");
                popupSnackBarForCompleteUpdate();
            } else {
                Log.e(TAG, "onStateUpdate-" + String.valueOf(state));
            }
        };
        appUpdateManager.registerListener(listener);
    }

    public void checkUpdate(Activity activity) {
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                Log.e(TAG, "packageName:" + appUpdateInfo.packageName());
                Log.e(TAG, "availableVersionCode:" + appUpdateInfo.availableVersionCode());
                Log.e(TAG, "installStatus:" + appUpdateInfo.installStatus());
                Log.e(TAG, "isUpdateTypeAllowed-IMMEDIATE:" + appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE));
                Log.e(TAG, "isUpdateTypeAllowed-FLEXIBLE:" + appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE));
                Log.e(TAG, "updateAvailability:" + appUpdateInfo.updateAvailability());
                Log.e(TAG, "updatePriority:" + appUpdateInfo.updatePriority());
                Log.e(TAG, "clientVersionStalenessDays:" + appUpdateInfo.clientVersionStalenessDays());
                // Any other availability value, including an update already in progress, leaves
                // the flow unstarted.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    try {
                        // The flag is read when the callback fires, so a later setImmediateUpdate
                        // call still applies if made before the info arrives.
                        appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                isImmediateUpdate ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE,
                                activity,
                                MY_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void popupSnackBarForCompleteUpdate() {
        // Without a root view the update is completed with no prompt, which restarts the app into
        // the new version.
        if (rootView != null) {
            Snackbar snackbar =
                    Snackbar.make(
                            rootView,
                            mContext.getString(R.string.str_update_downloaded),
                            Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(mContext.getString(R.string.str_update_restart), view -> appUpdateManager.completeUpdate());
            snackbar.setActionTextColor(mContext.getColor(R.color.color_5C78FF));
            snackbar.show();
        } else {
            appUpdateManager.completeUpdate();
        }

    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // RESULT_OK and other request codes pass silently; only a failed or cancelled flow of this
        // manager is logged.
        if (requestCode == MY_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            Log.e(TAG, "Update flow failed! Result code: " + resultCode);
        }
    }

    public void release() {
        if (appUpdateManager != null) {
            // After this, finished downloads no longer trigger the snackbar or completeUpdate.
            appUpdateManager.unregisterListener(listener);
        }
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * 是不是马上安装
     */
    public void setImmediateUpdate(boolean immediateUpdate) {
        isImmediateUpdate = immediateUpdate;
    }
}
