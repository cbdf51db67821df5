/*
 * Shows the comments the user has received as a paged list with pull-to-refresh and load-more, and
 * lets the user answer one in a popup reply dialog. When the view model emits a reply event, a
 * CommentReplyDialog is shown. The dialog's image button opens a Matisse picker, and its result
 * comes back under request code 23. The picked URIs are turned into file paths and uploaded
 * through the view model. When addImageEvent reports the uploaded images, their local paths are
 * copied in and they are inserted into the dialog's editor. The fragment keeps three pieces of
 * state across these steps: the pending upload list, the editor captured from the dialog, and the
 * current popup.
 */
package com.valvatra.oversea.information.ui.fragment;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.editor.editor.NoteEditor;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.ui.view.RecyclerViewSpaceItemDecoration;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.GifSizeFilter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.FragmentCommentReceivedListBinding;
import com.valvatra.oversea.information.data.http.InfoViewModelFactory;
import com.valvatra.oversea.information.ui.view.CommentReplyDialog;
import com.valvatra.oversea.information.ui.viewmodel.CommentReceivedViewModel;
import com.valvatra.oversea.trend.entity.UploadImageBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class CommentReceivedFragment extends BaseFragment<FragmentCommentReceivedListBinding, CommentReceivedViewModel> {

    /**
     * Holds the images waiting for upload, in the order they were selected. addImageEvent reads
     * this list by index and then drops its head.
     */
    private final List<UploadImageBean> images = new ArrayList<>();
    /**
     * The editor handed over by the most recent dialog's openPic callback. It must be set before
     * an upload result or a cancelled pick arrives, because both write into it.
     */
    NoteEditor mPostContent;

    //创建评论弹出层
    BasePopupView basePopupView;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_comment_received_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CommentReceivedViewModel initViewModel() {
        // The view model is created through the shared factory built from the Application, and it
        // is scoped to this fragment.
        InfoViewModelFactory factory = InfoViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(CommentReceivedViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load of received comments as soon as the fragment's data is set up.
        viewModel.repliesReceivedList(true);
        binding.commonEmpty.ivEmpty.setImageResource(R.drawable.empty_img_comment);
        // Adds a 12 dp gap between list items, converted to pixels first.
        binding.postRecyclerview.addItemDecoration(new RecyclerViewSpaceItemDecoration(GlobalUtil.dip2px(12)));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // After a refresh, load-more is turned back on and the no-more-data flag is cleared, so
        // paging can start again from the new first page.
        viewModel.finishRefreshing.observe(this, aVoid -> {
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.resetNoMoreData();
        });
        // When no more data remains, the footer shows the end of the list. If the list is also
        // empty, load-more is switched off entirely so the empty view is not paired with a load
        // footer.
        viewModel.finishLoadmore.observe(this, isNoMore -> {
            if(isNoMore){
                if(viewModel.observableList.size()==0){
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            }else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        // Each reply event builds a new popup that is destroyed when dismissed. The field only
        // keeps the latest one so that closeDialogEvent can dismiss it.
        viewModel.reply.observe(this,bean->{
            //弹出键盘相关
            basePopupView = new XPopup.Builder(getActivity())
                    .autoOpenSoftInput(false)
                    .isViewMode(true)
                    .enableDrag(false)//是否可以拖拽显示，默认是开启的
                    .autoOpenSoftInput(true)//弹出自动打开软键盘
                    .animationDuration(0)//动画时间
                    .isDestroyOnDismiss(true)
                    .asCustom(new CommentReplyDialog(getActivity(),
                            viewModel.tipEvent.getValue(),bean.getSendUserName(),new CommentReplyDialog.OnClickListener() {
                        @Override
                        public void openPic(int size,NoteEditor content) {
                            // The dialog passes the number of images it already holds;
                            // openPicHandle uses that number to decide between opening the picker
                            // and showing a limit toast.
                            openPicHandle(size);
                            // The editor is stored right away; the picker result arrives later
                            // through onActivityResult, so the field is set by the time the result
                            // is handled.
                            mPostContent=content;
                        }

                        @Override
                        public void send(String content) {
                            // Sending is left to the view model; closing the popup happens later
                            // through closeDialogEvent.
                            viewModel.sendNetComment(content);
                        }

                        @Override
                        public void disMiss() {

                        }
                    }));
            basePopupView.show();
        });
        // The uploaded list is matched to the pending images by index, so it must be no longer
        // than images and in the same order. The head of images is removed whether or not the
        // result is null.
        viewModel.addImageEvent.observe(this,bean->{
            if(null!=bean){
                //设置评论图片的本地路径
                for(int i=0;i<bean.size();i++){
                    bean.get(i).setPath(images.get(i).getUriPath());
                }
                mPostContent.addImage(bean, "");
            }
            images.remove(0);
        });
        viewModel.closeDialogEvent.observe(this,bean->{
            if(basePopupView!=null){
                basePopupView.dismiss();
            }
        });

    }
    /**
     * Declares the storage and camera permissions tied to opening the picker.
     */
    @AndroidPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void openPicHandle(int mUploadSumImg) {
        // A reply may carry at most one image. The picker opens only when the dialog holds none;
        // otherwise a toast shows the limit, with 1 formatted into the message.
        if(mUploadSumImg==0){
            selectImgNum(1);
        }else{
            ToastUtils.showText(String.format(getString(R.string.comment_max_picture_num),1));
        }
    }
    private void selectImgNum(int num){
        // Opens a picker for images only, with camera capture through the app's file provider,
        // portrait orientation and a size filter of 10 * K * K. At most num images can be chosen,
        // and the result comes back with request code 23.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.valvatra.oversea.fileprovider"))
                .maxSelectable(num)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//图片显示表格的大小
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//图像选择和预览活动所需的方向
                .thumbnailScale(0.85f)//缩放比例
                .theme(R.style.Matisse_Dracula)//主题  暗色主题 R.style.Matisse_Dracula
                .imageEngine(new GlideEngine())//加载方式
                .showSingleMediaType(true)
                .maxOriginalSize(10)
                .addFilter(new GifSizeFilter(0, 0, 10 * Filter.K * Filter.K))//过滤视图中不可选的图片
                .autoHideToolbarOnSingleTap(true)
                .forResult(23);//结果在 onActivityResult 中处理
    }
    //获取图片的真实路径
    private void handImage(List<Uri> uris,List<String> mPath) {
        // Resolves each picked URI to a file path and rebuilds the pending list from scratch.
        String realPath = null;
        images.clear();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if (DocumentsContract.isDocumentUri(getActivity(), uri)) { //如果是document类型的uri，则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                // Media document ids have the form "type:id", so "image:42" gives the selection
                // "_id=42" against external images.
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {  //使用':'分割
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    realPath = GlobalUtil.getImagePath(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);

                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // For download documents, the whole document id is read as a number and
                    // appended to the public downloads content URI, which is then queried for a
                    // path.
                    Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),Long.valueOf(docId));
                    realPath = GlobalUtil.getImagePath(getActivity(), withAppendedId, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                realPath = FileUtil.getFilePathFromURI(getActivity(), uri);

            } else if ("file".equalsIgnoreCase(uri.getScheme())) {//如果是file类型的uri，直接获取图片对应的路径
                realPath = uri.getPath();
            }
            // Each entry pairs the picker's path and the resolved path at the same index, so the
            // order of images matches the order of selection.
            images.add(new UploadImageBean(mPath.get(i),realPath));
        }
        if(images.size()>0){
            // Uploads only when something was picked; the result comes back through addImageEvent.
            viewModel.uploadImages(images);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("cdcdsfd", "onActivityResult: ");
        // 23 is the request code passed to forResult in selectImgNum.
        if (requestCode == 23) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<String> mPath = Matisse.obtainPathResult(data);
                List<Uri> uris = Matisse.obtainResult(data);
                if(uris.size()>0){
                    //图片加一层延迟
                    new Handler().postDelayed(() -> handImage(uris,mPath), 200);
                }
            } else if (resultCode == Activity.RESULT_CANCELED && data == null) {
                //取消选图
                if (mPostContent != null) {
                    // On a cancelled pick, the editor receives an empty image list so the dialog
                    // gets an answer even though nothing was chosen.
                    mPostContent.addImage(new ArrayList<>(), "");
                }
            }
        }
    }
}
