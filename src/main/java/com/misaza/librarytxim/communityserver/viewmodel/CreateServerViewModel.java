/*
 * Collects the name, description, logo and background for a new server. Two text watchers push
 * cleaned text into events, and uploadHeader sends a picked image to OSS and posts the returned
 * URL to either the logo or the background event.
 */
package com.misaza.librarytxim.communityserver.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.ossupload.OssUploadListener;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarytxim.http.data.TxImRepository;

public class CreateServerViewModel extends BaseViewModel<TxImRepository> {
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand close = new BindingCommand<>(() -> {
        finish();
    });

    public TextWatcher serverNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trims the ends and then removes every newline: "  My\nServer " becomes "MyServer".
            // The event receives a new value on every edit.
            String serverNameString = s.toString().trim().replaceAll("\n", "");
            uc.serverNameEvent.setValue(serverNameString);
        }
    };

    public TextWatcher serverDescTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Cleaned the same way as the name before it reaches serverDescEvent.
            String serverDescString = s.toString().trim().replaceAll("\n", "");
            uc.serverDescEvent.setValue(serverDescString);
        }
    };


    public CreateServerViewModel(Application application, TxImRepository repository) {
        super(application, repository);
    }

    public class UIChangeObservable {
        public SingleLiveEvent<String> logoUrl = new SingleLiveEvent<>();

        public SingleLiveEvent<String> bgUrl = new SingleLiveEvent<>();

        public SingleLiveEvent<String> serverNameEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> serverDescEvent = new SingleLiveEvent<>();
    }

    //上传头像
    public void uploadHeader(String path, int clickLogo) {
        // A clickLogo of 1 sends the URL to logoUrl, and any other value sends it to bgUrl;
        // "type_chat" is passed to the uploader as it stands.
        OssUploadUtil.getInstance(getApplication()).ossAsyncUpload("type_chat", path, new OssUploadListener() {
            @Override
            public void ossUploadSuccess(String url) {
                // The dialog is dismissed only on success; a failure shows a toast and leaves the
                // dialog alone.
                dismissDialog();
                if (clickLogo == 1) {
                    uc.logoUrl.setValue(url);
                } else {
                    uc.bgUrl.setValue(url);
                }
            }

            @Override
            public void ossUploadFailed(String msg) {
                ToastUtils.showText(msg);
            }

            @Override
            public void ossTokenRefreshed() {
                // After a token refresh, the whole upload starts again with the same path and
                // target.
                uploadHeader(path, clickLogo);
            }

            @Override
            public void ossUploadProgress(int progress) {
            }
        });
    }

}
