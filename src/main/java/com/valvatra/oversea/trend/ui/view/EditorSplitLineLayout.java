/*
 * Shows four separator-line choices and turns a tap on any of them into an ImageBean handed to one
 * OnLineClickListener. The layout is inflated into this view in initView, and the four image views
 * are wired in onFinishInflate. Each choice builds a new ImageBean on every tap from its own fixed
 * image address and the same two numbers, 345 and 30; nothing is cached or remembered between
 * taps. With no listener set, taps do nothing.
 */
package com.valvatra.oversea.trend.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.editor.entity.ImageBean;
import com.valvatra.oversea.R;

public class EditorSplitLineLayout extends ConstraintLayout {

    /**
     * Single receiver of picks; setting a new one through setOnLineClickListener replaces the
     * previous one.
     */
    private OnLineClickListener mOnLineClickListener;

    public EditorSplitLineLayout(Context context) {
        super(context);
        initView(context);
    }

    public EditorSplitLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorSplitLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.editor_line_layout, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initData();
    }


    /**
     * Each handler checks the listener at tap time rather than at wiring time, so a listener set
     * after inflation still receives picks.
     */
    private void initData() {
        findViewById(R.id.iv1).setOnClickListener(v -> {
            if (mOnLineClickListener != null) {
                mOnLineClickListener.onClick(new ImageBean("https://img.editor.example/default/separator/s_1.png", 345, 30));
            }
        });
        findViewById(R.id.iv2).setOnClickListener(v -> {
            if (mOnLineClickListener != null) {
                mOnLineClickListener.onClick(new ImageBean("https://img.editor.example/default/separator/s_2.png", 345, 30));
            }
        });
        findViewById(R.id.iv3).setOnClickListener(v -> {
            if (mOnLineClickListener != null) {
                mOnLineClickListener.onClick(new ImageBean("https://img.editor.example/default/separator/s_3.png", 345, 30));
            }
        });
        findViewById(R.id.iv4).setOnClickListener(v -> {
            if (mOnLineClickListener != null) {
                mOnLineClickListener.onClick(new ImageBean("https://img.editor.example/default/separator/s_4.png", 345, 30));
            }
        });
    }

    public void setOnLineClickListener(OnLineClickListener onLineClickListener) {
        this.mOnLineClickListener = onLineClickListener;
    }

    public interface OnLineClickListener {
        void onClick(ImageBean imageBean);
    }

}
