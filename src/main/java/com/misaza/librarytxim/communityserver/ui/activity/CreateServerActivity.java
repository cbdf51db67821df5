/*
 * Lets the user create a community server or edit an existing one by choosing a logo, a cover
 * image, a name and a description. The "groupId" intent extra selects the mode. Without it the
 * form starts empty and the confirm button passes the collected values on to
 * CreateServerFinishActivity. With it the stored CommunityServerBean is preloaded and the button
 * submits the edits through TxImInterface.editGroupMsg. Picked or cropped images come back through
 * onActivityResult, are resolved to a file path in handImage, compressed and uploaded by the view
 * model, with clickLogo telling it which slot the image is for. The view model's observable events
 * then write the resulting URLs and texts into the m* fields and re-check whether the button may
 * be pressed.
 */
package com.misaza.librarytxim.communityserver.ui.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.MessengerTokens;
import com.misaza.librarycommon.ui.dialog.UploadServerLogoDialog;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ImageCompressTask;
import com.misaza.librarycommon.utils.compresshelper.StringUtil;
import com.misaza.librarycommon.utils.crop.Crop;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.communityserver.viewmodel.CreateServerViewModel;
import com.misaza.librarytxim.databinding.ActivityCreateServerBinding;
import com.misaza.librarytxim.http.data.TxImViewModelFactory;
import com.misaza.librarytxim.tximListener.IUIKitCallback;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.lxj.xpopup.XPopup;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

/**
 * 创建服务器选择背景界面
 **/

public class CreateServerActivity extends BaseActivity<ActivityCreateServerBinding, CreateServerViewModel> {


    /**
     * The four m* fields hold the current form values. They are seeded from the stored bean in
     * edit mode, overwritten by the view model observers, and read by the confirm handler and both
     * enable-state checks.
     */
    public String mLogoUrl;
    public String mServerName;
    public String mServerDesc;
    public String mBgUrl;
    /**
     * File path resolved from the last picked or cropped image and handed to the compressor; if
     * the URI matches none of the forms handled in handImage, the previous value is used.
     */
    private String mPath;
    /**
     * When set, each image observer deletes the MediaStore row whose DATA column equals this path
     * once a new image URL arrives.
     */
    private File newFile;
    /**
     * Set just before the upload dialog opens and passed to uploadHeader later, so it must still
     * name the right slot when the asynchronous picker result returns.
     */
    public int clickLogo = 0; //点击的是哪个 1:logo 2:封面
    /**
     * True when no groupId was given; every handler below branches on it to choose the create or
     * the edit flow.
     */
    private boolean createNewServer;
    /**
     * Server being edited; stays null in create mode or when the data manager has no entry for the
     * groupId, and in that case the edit submission and the edit-mode check do nothing.
     */
    private CommunityServerBean communityServerBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_server;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CreateServerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        TxImViewModelFactory factory = TxImViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(CreateServerViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        String groupId = getIntent().getStringExtra("groupId");
        // An empty groupId selects create mode; any other value opens edit mode for that group.
        createNewServer = StringUtil.isEmpty(groupId);
        //修改服务器信息过来的界面
        if (!createNewServer) {
            binding.tvTitle.setText(R.string.server_manager);
            // Preloading also copies the stored values into the m* fields, so the edit-mode check
            // starts from "nothing changed" and compares later input against these values.
            communityServerBean = CommunityServerDataManager.getInstance().getCommunityData(groupId);
            if (communityServerBean != null) {
                Glide.with(getApplicationContext())
                        .load(communityServerBean.getGroupFaceUrl())
                        .into(binding.serverIcon);
                binding.serverIconEdit.setVisibility(View.VISIBLE); //显示上传图片按钮
                binding.tvAddIcon.setVisibility(View.GONE);
                binding.add1.setVisibility(View.GONE);
                //加载背景
                Glide.with(getApplicationContext())
                        .load(communityServerBean.getCoverUrl())
                        .into(binding.serverBg);
                binding.serverBgEdit.setVisibility(View.VISIBLE); //显示上传图片按钮
                binding.tvAddBg.setVisibility(View.GONE);
                binding.add2.setVisibility(View.GONE);
                //设置服务器名称
                binding.etServerName.setText(communityServerBean.getCommunityName());
                //设置服务器描述
                binding.etServerDesc.setText(communityServerBean.getIntroduction());
                // In edit mode the button submits directly instead of leading to a further step,
                // so it is relabelled.
                binding.btnNext.setText(getString(R.string.finish));
                mServerName = communityServerBean.getCommunityName();
                mServerDesc = communityServerBean.getIntroduction();
                mLogoUrl = communityServerBean.getGroupFaceUrl();
                mBgUrl = communityServerBean.getCoverUrl();
            }
        }

        //logo
        binding.cardviewLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both cards open the same upload dialog; only clickLogo (1 for logo, 2 for cover)
                // tells the later upload which image is being replaced.
                clickLogo = 1;
                new XPopup.Builder(CreateServerActivity.this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new UploadServerLogoDialog(CreateServerActivity.this))
                        .show();
            }
        });

        //背景
        binding.cardviewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickLogo = 2;
                new XPopup.Builder(CreateServerActivity.this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new UploadServerLogoDialog(CreateServerActivity.this))
                        .show();
            }
        });

        //下一步确认
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createNewServer) {
                    // Create mode uploads nothing here; the four values travel to the next screen
                    // as extras, and the description goes under the key "mEtServerDesc", which is
                    // the key the receiver must read.
                    Intent intent = new Intent(CreateServerActivity.this, CreateServerFinishActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mLogoUrl", mLogoUrl);
                    bundle.putString("mServerName", mServerName);
                    bundle.putString("mEtServerDesc", mServerDesc);
                    bundle.putString("mBgUrl", mBgUrl);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    //修改服务器信息
                    if (communityServerBean == null) {
                        return;
                    }
                    // Joins the tag categories with commas and no trailing separator:
                    // ["a","b","c"] becomes "a,b,c", and an empty list gives "".
                    List<String> tagCategory = communityServerBean.getTagCategory();
                    StringBuilder tag = new StringBuilder();
                    for (int i = 0; i < tagCategory.size(); i++) {
                        if (i != tagCategory.size() - 1) {
                            tag.append(tagCategory.get(i)).append(",");
                        } else {
                            tag.append(tagCategory.get(i));
                        }
                    }
                    // All five values are sent every time, changed or not, so fields the user left
                    // alone are resubmitted with their stored values.
                    TxImInterface.getInstance().editGroupMsg(communityServerBean.getGroupId(), mServerName, mServerDesc, mLogoUrl, mBgUrl, tag.toString(), new IUIKitCallback<Void>() {

                        @Override
                        public void onSuccess(Void data) {
                            super.onSuccess(data);
                            // Other screens registered for UPDATE_SERVER_MANAGER are told which
                            // group changed before this one closes; on error the screen stays
                            // open.
                            Messenger.getDefault().send(groupId, MessengerTokens.UPDATE_SERVER_MANAGER);
                            finish();
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            super.onError(module, errCode, errMsg);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //服务器logo
        viewModel.uc.logoUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String logoPath) {
                // The new URL is stored before the button check runs, so the check sees the
                // uploaded logo.
                mLogoUrl = logoPath;
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.server_default_icon);
                Glide.with(Utils.getContext())
                        .load(logoPath)
                        .apply(requestOptions)
                        .into(binding.serverIcon);

                /**
                 * 删除系统多生成的照片
                 */
                if (newFile != null && !TextUtils.isEmpty(newFile.getPath())) {
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    getContentResolver().delete(uri,
                            MediaStore.Images.Media.DATA + "=?", new String[]{newFile.getPath()});
                }

                binding.serverIconEdit.setVisibility(View.VISIBLE); //显示上传图片按钮
                binding.tvAddIcon.setVisibility(View.GONE);
                binding.add1.setVisibility(View.GONE);

                // The check matching the current mode is re-run after every form change.
                if (createNewServer) {
                    refreshConfirmClickableState();
                } else {
                    updateRefreshConfirmClickableState();
                }
            }
        });
        //背景
        viewModel.uc.bgUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bgUrl) {
                mBgUrl = bgUrl;
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.server_default_bg);
                Glide.with(Utils.getContext())
                        .load(bgUrl)
                        .apply(requestOptions)
                        .into(binding.serverBg);

                /**
                 * 删除系统多生成的照片
                 */
                if (newFile != null && !TextUtils.isEmpty(newFile.getPath())) {
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    getContentResolver().delete(uri,
                            MediaStore.Images.Media.DATA + "=?", new String[]{newFile.getPath()});
                }

                binding.serverBgEdit.setVisibility(View.VISIBLE); //显示上传图片按钮
                binding.tvAddBg.setVisibility(View.GONE);
                binding.add2.setVisibility(View.GONE);

                if (createNewServer) {
                    refreshConfirmClickableState();
                } else {
                    updateRefreshConfirmClickableState();
                }
            }
        });
        //服务器名称
        viewModel.uc.serverNameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String serverName) {
                // The name counts in both modes: create mode requires it, and edit mode compares
                // it with the stored name.
                mServerName = serverName;
                if (createNewServer) {
                    refreshConfirmClickableState();
                } else {
                    updateRefreshConfirmClickableState();
                }
            }
        });
        //服务器描述
        viewModel.uc.serverDescEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String serverDesc) {
                mServerDesc = serverDesc;
                // The description is optional when creating, so only edit mode needs to re-check
                // after it changes.
                if (!createNewServer) {
                    updateRefreshConfirmClickableState();
                }
            }
        });
    }

    //动态刷新确认按钮可否点击状态
    private void refreshConfirmClickableState() {
        // Creating requires a logo, a cover and a name; the description does not matter. If any of
        // the three is empty the button is disabled and given the first background.
        if (TextUtils.isEmpty(mLogoUrl) || TextUtils.isEmpty(mBgUrl) || TextUtils.isEmpty(mServerName)) {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_95969B, null));
            binding.btnNext.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.shap_create_next, null));
        } else {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            binding.btnNext.setBackground(ResourcesCompat.getDrawable(this.getResources(), R.drawable.shap_create_next2, null));
        }
    }

    //修改服务器界面，动态响应输入的改变
    private void updateRefreshConfirmClickableState() {
        // The button is disabled only when name, cover, logo and description all match the stored
        // values. An empty stored description counts as unchanged only while mServerDesc is also
        // empty or null; a non-empty one must be equal. Nothing changes when communityServerBean
        // is missing; otherwise its name, cover and face URL are assumed non-null.
        if (communityServerBean == null) {
            return;
        }
        if (communityServerBean.getCommunityName().equals(mServerName) &&
                communityServerBean.getCoverUrl().equals(mBgUrl) &&
                communityServerBean.getGroupFaceUrl().equals(mLogoUrl)
                && ((!TextUtils.isEmpty(communityServerBean.getIntroduction()) || TextUtils.isEmpty(mServerDesc)) &&
                (TextUtils.isEmpty(communityServerBean.getIntroduction()) || communityServerBean.getIntroduction().equals(mServerDesc)))) {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_C6C8CC, null));
            binding.btnNext.setBackground(ResourcesCompat.getDrawable(CreateServerActivity.this.getResources(), R.drawable.shap_create_next, null));
        } else {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            binding.btnNext.setBackground(ResourcesCompat.getDrawable(CreateServerActivity.this.getResources(), R.drawable.shap_create_next2, null));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the picker opened by the upload dialog; only the first selected URI is used,
        // and a cancelled pick or empty selection does nothing.
        if (requestCode == UploadServerLogoDialog.REQUEST_CODE_CHOOSE) {
            if (resultCode == RESULT_OK && data != null) {
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris.size() > 0) {
                    Uri uri = uris.get(0);
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "moyucropped" + System.currentTimeMillis()));
                    // showDialog(false) is called, and then the image is processed 200 ms later on
                    // a Handler for the current thread rather than inside this callback.
                    showDialog(false);
                    new Handler().postDelayed(() -> handImage(uri), 200);
                }
            }
        } else if (requestCode == Crop.REQUEST_CROP) {
            // For crop results, success sends the cropped output URI through the same processing
            // path, RESULT_ERROR shows the crop error in a toast, and other result codes are
            // ignored.
            if (data != null) {
                if (resultCode == RESULT_OK) {
                    showDialog(false);
                    //图片裁剪
                    new Handler().postDelayed(() -> handImage(Crop.getOutput(data)), 200);
                } else if (resultCode == Crop.RESULT_ERROR) {
                    Toast.makeText(this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Turns the URI into a file path according to its form, then compresses the file and uploads
     * it. Media-provider documents are looked up in MediaStore by _ID, download documents by a
     * numeric id appended to the public downloads URI, other content URIs through FileUtil, and
     * file URIs by their own path.
     */
    private void handImage(Uri data) {
        Uri uri = data;
        //判断是不是Document类型的URI
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //"document":获取document对应的id
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {//content://com.android.providers.media.documents/document/image:5
                // Keeps the part after the colon: "image:5" splits into ["image","5"], giving the
                // _ID 5 used in the selection.
                String id = docId.split(":")[1];//"image":5
                String selection = MediaStore.Images.Media._ID + "=" + id;
                //不同的URI后面容易所拼接的条件不同，所以需要传入后面所拼接的条件
                //在几种类型的URI中获取真实的路径，实质上还是对URI不同形式的具体处理
                mPath = GlobalUtil.getImagePath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {//content://com.android.providers.downloads.documents/document/12
                //获取真实的URI路径
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                //从几种类型的URI中获取真实的路径。实质上还是对URI的处理
                mPath = GlobalUtil.getImagePath(this, contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            mPath = FileUtil.getFilePathFromURI(this, uri);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {  //file类型的URI
            //直接获取图片路径
            mPath = uri.getPath();
        }

        // Compression runs asynchronously into "boxCompress0.jpg", and the upload starts only in
        // its Success callback with the compressed path and the clickLogo value current at that
        // moment.
        new ImageCompressTask(new ImageCompressTask.CompressListener() {
            @Override
            public void Success(String path) {
                viewModel.uploadHeader(path, clickLogo);
            }
        }).execute(mPath, "boxCompress0.jpg");

    }

}
