/*
 * Represents one cell of the avatar picker owned by UpdateHeadViewModel: a null HeadResponse marks
 * the leading camera cell, and any other entry shows that preset's image. Tapping a preset cell
 * flags the parent as changed and broadcasts the entry on "headMessage", where the parent's
 * registered consumer stores it. Every tap then asks the parent to select this cell by its list
 * index, and the parent reports the result back through setSelect.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.Utils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.entity.HeadResponse;

public class UpdateHeadItemViewModel extends ItemViewModel<UpdateHeadViewModel> {

    public ObservableField<HeadResponse> entity = new ObservableField<>();
    public String imgUrl = "";
    public boolean isCamera = false;
    public ObservableField<Drawable> drawable = new ObservableField<>();
    public Drawable placeImg;
    public RequestOptions requestOptions;
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击Item发出消息
            if (entity.get() != null) {
                viewModel.setItemClicked();
                Messenger.getDefault().send(entity.get(), "headMessage");
            }
            // Index 0 is the camera cell, for which changeSelect fires cameraClicked instead of
            // selecting anything.
            viewModel.changeSelect(viewModel.observableList.indexOf(UpdateHeadItemViewModel.this));
        }
    });

    public UpdateHeadItemViewModel(@NonNull UpdateHeadViewModel viewModel, HeadResponse entity) {
        super(viewModel);
        placeImg = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.avatar_image_default);
        this.entity.set(entity);
        if (entity != null) {
            imgUrl = entity.getUrl();
        } else {
            isCamera = true;
        }
        requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        drawable.set(null);
    }

    /**
     * A non-null drawable draws the selection ring, and null means unselected, which is the state
     * every cell is created in.
     */
    public void setSelect(boolean isSelect) {
        if (isSelect) {
            drawable.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.shape_oval_4a4b4e, null));
        } else {
            drawable.set(null);
        }
    }
}
