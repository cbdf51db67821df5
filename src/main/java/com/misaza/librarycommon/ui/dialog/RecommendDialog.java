/*
 * Shows a non-cancelable prompt with an optional image, scrollable text and a confirm button, plus
 * a close button unless isForce is 1. Neither button dismisses the dialog; both only call the
 * optional ClickListenerInterface, so the caller must close it.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.GlobalUtil;

/**
 * 弹框
 */
public class RecommendDialog extends Dialog {

    /**
     * Only 1 hides the close button; any other value shows it.
     */
    private final int isForce;
    private ClickListenerInterface clickListenerInterface;


    private Context context;
    private String desc;
    private String btnDes;
    private String url;

    /**
     * @param isForce 0不强制，1强制
     */
    public RecommendDialog(Context context, String url, String desc, String btnDes, int isForce) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.desc = desc;
        this.btnDes = btnDes;
        this.url = url;
        this.isForce = isForce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Runs from onCreate, so the views are built when the dialog is first shown, not in the
     * constructor.
     */
    private void init() {
        // Back presses and outside touches cannot close it; only the caller, through the listener,
        // can.
        setCancelable(false);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_recommend, null);
        setContentView(layout);

        ImageView ivImage = layout.findViewById(R.id.iv_image);
        TextView tvContent = layout.findViewById(R.id.tv_content);
        // Lets text longer than the max height scroll inside the TextView.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A null or empty url hides the image and moves its room to the text: the height range
        // shifts from 91–251dp to 225–385dp, 134dp more at both ends.
        if (url != null && !url.isEmpty()) {
            GlideEngine.createGlideEngine().loadImage(context, url, ivImage);
            tvContent.setMinHeight(GlobalUtil.dip2px(91));
            tvContent.setMaxHeight(GlobalUtil.dip2px(251));
        } else {
            ivImage.setVisibility(View.GONE);
            tvContent.setMinHeight(GlobalUtil.dip2px(225));
            tvContent.setMaxHeight(GlobalUtil.dip2px(385));
        }
        tvContent.setText(desc);

        Button btConfirm = layout.findViewById(R.id.bt_confirm);

        btConfirm.setText(btnDes);
        // Does nothing when no listener has been set; the dialog stays open either way.
        btConfirm.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doConfirm();
            }
        });
        Button btClose = layout.findViewById(R.id.bt_close);
        btClose.setVisibility(isForce == 1 ? View.GONE : View.VISIBLE);
        btClose.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doClose();
            }
        });
    }

    /**
     * Can be set before or after show(), because the buttons read the field only when clicked.
     */
    public void setClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        public void doConfirm();

        public void doClose();
    }

}
