/*
 * Backs one page of the image viewer. The PhotoView binding loads imgUrl with Glide, showing a
 * spinning progress drawable meanwhile, and records in canDown whether the image arrived. canDown
 * then decides whether a long press opens the save-picture dialog. Taps on the photo or the item,
 * and the download command, are passed to the parent ImageViewPagerViewModel through its uc events
 * rather than handled here.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.librarycommon.ui.dialog.SavePicDialog;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.entity.ShowImageBean;
import com.lxj.xpopup.XPopup;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewPagerItemViewModel extends ItemViewModel<ImageViewPagerViewModel> {
    public String imgUrl = "";

    /**
     * Stays false until Glide reports the image ready, and is set back to false when a load fails.
     */
    public ObservableBoolean canDown = new ObservableBoolean();

    /**
     * Taken from the bean in the constructor. When true, the page shows the error drawable and
     * never loads imgUrl.
     */
    private boolean isAbnomal;

    public BindingCommand downCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only posts the URL to the parent's downloadImg event; nothing is downloaded in this
            // class.
            viewModel.uc.downloadImg.setValue(imgUrl);
        }
    });

    public BindingCommand<PhotoView> photoView = new BindingCommand<>(new BindingConsumer<PhotoView>() {
        @Override
        public void call(PhotoView photoView) {
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // Registered before the checks below, so a tap still closes the viewer for an
                    // abnormal image or when loading is skipped.
                    viewModel.uc.exitCommand.call();
                }
            });
            if (isAbnomal) {
                photoView.setImageResource(R.drawable.error_2);
                return;
            }
            try {
                // With no current activity, no progress drawable can be built, so the page is left
                // with no image and no long-press handler.
                if (AppManager.getAppManager().currentActivity() == null) {
                    return;
                }
                CircularProgressDrawable problemProgress = new CircularProgressDrawable(AppManager.getAppManager().currentActivity());
                problemProgress.setStrokeWidth(10f);
                int color = Color.parseColor("#5C78FF");
                problemProgress.setColorSchemeColors(color);
                problemProgress.setCenterRadius(50f);
                // The progress drawable only spins after start() is called.
                problemProgress.start();
                // Glide shows the fallback drawable when imgUrl is null and the error drawable
                // when the load fails.
                Glide.with(AppApplication.getInstance())
                        .load(imgUrl)
                        .placeholder(problemProgress)
                        .fallback(R.drawable.image_default_02)
                        .error(R.drawable.error_2)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                canDown.set(false);
                                // Returning false lets Glide still apply the error drawable
                                // itself.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                canDown.set(true);
                                // Returning false lets Glide still set the loaded drawable on the
                                // PhotoView.
                                return false;
                            }
                        })
                        .into(photoView);
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press before the image arrives, or after it failed, does nothing.
                        if (canDown.get()) {
                            new XPopup.Builder(AppManager.getAppManager().currentActivity())
                                    .dismissOnBackPressed(true) //按返回，是否关闭弹窗
                                    .dismissOnTouchOutside(true)
                                    .asCustom(new SavePicDialog(AppManager.getAppManager().currentActivity(), imgUrl))
                                    .show();
                        }
                        // Returns false so the long press is not consumed, even when the dialog
                        // was shown.
                        return false;
                    }
                });
            } catch (Exception e) {
                // Any exception during setup is only logged, leaving the page as it was.
                e.printStackTrace();
            }
        }
    });
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.uc.exitCommand.call();
        }
    });

    public ImageViewPagerItemViewModel(ImageViewPagerViewModel viewModel, ShowImageBean entity) {
        super(viewModel);
        imgUrl = entity.getUrl();
        isAbnomal = entity.isAbnomal();

    }

}
