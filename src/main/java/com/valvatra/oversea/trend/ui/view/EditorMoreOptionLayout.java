/*
 * Hosts the editor's extra-options bar, with a button that reveals a separator-line picker and a
 * button that asks to create a vote. Picks from the nested EditorSplitLineLayout and vote taps are
 * forwarded to one OnClickListener set by the owner. Child views are looked up and wired in
 * onFinishInflate, after initView has inflated the layout into this view, so resumeState and the
 * click handlers depend on that having run. The owner allows or blocks voting through
 * changeVoteState and hides the picker again through resumeState.
 */
package com.valvatra.oversea.trend.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.editor.entity.ImageBean;
import com.valvatra.oversea.R;

public class EditorMoreOptionLayout extends ConstraintLayout {

    private Context mContext;
    private OnClickListener mOnClickListener;
    private EditorSplitLineLayout mLineLayout;
    /**
     * Starts true; while false, a vote tap shows a toast instead of calling createVote.
     */
    private boolean isCanVote = true;

    public EditorMoreOptionLayout(Context context) {
        super(context);
        initView(context);
    }

    public EditorMoreOptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorMoreOptionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.editor_more_option_layout, this, true);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initData();
    }

    /**
     * Runs from onFinishInflate, after initView's inflate has added the child views, so these
     * lookups find them.
     */
    private void initData() {
        mLineLayout = findViewById(R.id.rlLine);
        TextView tvVote = findViewById(R.id.tv_vote);
        findViewById(R.id.tv_post_line).setOnClickListener(v -> {
            mLineLayout.setVisibility(VISIBLE);
        });
        // Relays the chosen separator image from the picker to the owner; a pick made before a
        // listener is set is dropped.
        mLineLayout.setOnLineClickListener(imageBean -> {
            if (mOnClickListener != null) {
                mOnClickListener.onLineClick(imageBean);
            }
        });
        // The toast appears whenever createVote is not called, so it also shows when no listener
        // has been set, not only when voting is switched off.
        tvVote.setOnClickListener(v -> {
            if (mOnClickListener != null && isCanVote){
                mOnClickListener.createVote();
            }else {
                ToastUtils.showText(mContext.getString(R.string.str_most_one_vote));
            }
        });

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener{
        void createVote();
        void onLineClick(ImageBean imageBean);
    }

    /**
     * mLineLayout is only assigned in initData, so this must run after inflation has finished.
     */
    public void resumeState(){
        mLineLayout.setVisibility(GONE);

    }

    public void changeVoteState(boolean canVote){
        this.isCanVote = canVote;
    }

}
