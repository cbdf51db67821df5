/*
 * Bottom popup for changing the avatar, offering cancel, pick from gallery, and take photo. Taking
 * a photo is delegated to the caller's listener. Picking from the gallery is routed through the
 * permission aspect, and only when that advice proceeds does the single-image picker open. A
 * static initializer builds the join-point description once, and every selectImgNum call reuses
 * it.
 */
package com.valvatra.oversea.userlogin.ui.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.utils.GifSizeFilter;
import com.valvatra.oversea.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UpdateHeadDialog extends BottomPopupView implements View.OnClickListener {
    /**
     * Cached AndroidPermission annotation of selectImgNum, looked up by reflection on the first
     * call.
     */
    private static Annotation permissionAnnotation;
    private static JoinPoint.StaticPart selectImgNumStaticPart = null;
    private Activity mActivity;
    private OnClickListener mOnClickListener;

    static {
        // The join-point static part must exist before selectImgNum runs, because it is built from
        // it.
        preClinit();
    }

    // 为 selectImgNum 的权限切面准备连接点信息
    private static void preClinit() {
        Factory factory = new Factory("UpdateHeadDialog.java", UpdateHeadDialog.class);
        selectImgNumStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "selectImgNum", "com.valvatra.oversea.userlogin.ui.view.UpdateHeadDialog", "",
                        "", "", "void"), 76);
    }

    public UpdateHeadDialog(Activity activity, OnClickListener listener) {
        super(activity);
        mActivity = activity;
        // The activity is kept because the picker is started from it and delivers its result
        // there.
        mOnClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_select_pic).setOnClickListener(this);
        findViewById(R.id.tv_camera).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.updata_head_dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed after every click, including cancel and any id not listed.
        switch (v.getId()) {
            case R.id.tv_cancel:

                break;
            case R.id.tv_camera:
                if (mOnClickListener != null) {
                    mOnClickListener.takePhoto();
                }

                break;
            case R.id.tv_select_pic:
                selectImgNum();
                break;
        }
        dismiss();
    }

    @AndroidPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    private void selectImgNum(){
        try {
            // 通过权限切面执行实际的选图逻辑
            JoinPoint point = Factory.makeJP(selectImgNumStaticPart, this, this);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] args = {this, point};
            ProceedingJoinPoint proceedingPoint = new SelectImgNumClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            // The annotation lists the storage and camera permissions declared on this method. It
            // is fetched once and then served from the static cache.
            if (annotation == null) {
                annotation = UpdateHeadDialog.class.getDeclaredMethod("selectImgNum")
                        .getAnnotation(AndroidPermission.class);
                permissionAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, is rethrown unchanged; the throw
            // keeps the compiler satisfied, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    static final void selectImgNumBody(UpdateHeadDialog dialog, JoinPoint point){
        // Opens the picker on the held activity: still images only, at most one selection,
        // portrait only, and camera capture through the app's file provider. Files above 10 * K *
        // K bytes are filtered out. The result comes back to that activity with request code 23.
        Matisse.from(dialog.mActivity)
                .choose(MimeType.ofImageNoGif(), false)//图片类型
                .countable(true)//显示选中的图片数量
                .captureStrategy(
                        new CaptureStrategy(true, "com.valvatra.oversea.fileprovider"))//图像捕获功能
                .maxSelectable(1)//最大选择数量
                .gridExpectedSize(dialog.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//网格期望尺寸
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//强制竖屏
                .thumbnailScale(0.85f)//图片缩放比
                .theme(R.style.Matisse_Dracula)//主题
                .imageEngine(new GlideEngine())//图片加载引擎
                .showSingleMediaType(true)//仅显示一种类型文件
                .maxOriginalSize(10)//原图最大尺寸（MB）
                .addFilter(new GifSizeFilter(0, 0, 10 * Filter.K * Filter.K))//自定义图片过滤器，
                .autoHideToolbarOnSingleTap(true)//在预览中，单击会话隐藏或显示工具栏
                .forResult(23);//回调的 ActivityResult


    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnClickListener {
        /**
         * Called when the camera option is tapped; the dialog does nothing else for that option.
         */
        void takePhoto();
    }
}
