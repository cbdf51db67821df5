/*
 * A full-screen popup for writing a reply, with a text editor, an emoji panel, a picture button
 * and a send button. onCreate binds the views and gives the editor the tip list. It then wires the
 * clicks, the soft-keyboard listener, the emoji panel and the editor's change callbacks. Emoji
 * insertion and the editor callbacks share emojiNum and uploadSumImg: emoji insertion stops at 10,
 * and the text length and image count decide whether send is enabled. Opening pictures, sending
 * and dismissal are handed to the caller's OnClickListener.
 */
package com.valvatra.oversea.information.ui.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.editor.editor.NoteEditor;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiJsonBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.valvatra.oversea.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.ArrayList;
import java.util.List;

public class CommentReplyDialog extends FullScreenPopupView {
    private NoteEditor postContent;
    private ConstraintLayout keyBord;
    private ImageView emojiView;
    private EmojiSoftKeyBoard mEmojiSoftKeyBoard;
    private View mAlphaEmojiView;
    private TextView mTvSend;
    /**
     * The image count last reported by the editor. It lets send stay enabled when the text is
     * empty and is passed to openPic.
     */
    private int uploadSumImg = 0;
    private boolean isClickEmoji;
    private TextView sendUserName;
    private String name;
    private final Activity mActivity;
    /**
     * The running emoji count, which is checked against the limit of 10. It is overwritten by the
     * editor's callbacks and incremented here on each insertion, so both sides must keep it in
     * step.
     */
    private int emojiNum = 0;
    private final OnClickListener mOnClickListener;
    private List<TipsBean.CommentTipsBean> mTips;
    /**
     * Callbacks the host supplies for picking pictures, sending the editor content and reacting
     * after the popup closes.
     */
    public interface OnClickListener {
        void openPic(int uploadSumImg, NoteEditor postContent);
        void send(String content);
        void disMiss();
    }

    public CommentReplyDialog(Activity activity, List<TipsBean.CommentTipsBean> tips, String name, OnClickListener onClickListener) {
        super(activity);
        this.mOnClickListener = onClickListener;
        this.mActivity = activity;
        this.mTips = tips;
        this.name = name;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        postContent =  findViewById(R.id.post_content);
        keyBord =  findViewById(R.id.cl_emoji_keyboard);
        emojiView =  findViewById(R.id.iv_emoji);
        mEmojiSoftKeyBoard =  findViewById(R.id.rl_emoji);
        mAlphaEmojiView =  findViewById(R.id.alphaEmojiView);
        mTvSend =  findViewById(R.id.dialog_comment_bt);
        sendUserName =  findViewById(R.id.replay_to_username);
        // The tips are handed over only when the list is non-null and non-empty; otherwise the
        // editor keeps its own default.
        if(mTips != null  && mTips.size() > 0) {
            postContent.setRandomList(mTips);
        }
        sendUserName.setText(StringUtils.getString(R.string.reply)+" "+name);
        clickHandle();
        // Registers with the activity so that keyboard show and hide events resize the editor and
        // the emoji panel container.
        SoftKeyBoardListener.setListener(mActivity, mSoftKeyBoardListener);
        initEmojiTab();
        //增加记录输入框的图片和表情
        initNoteEditorOnClickListener();
    }
    private void initEmojiTab() {
        mEmojiSoftKeyBoard.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void emojiUpdateText(EmojiJsonBean.DictBean data) {
                //Obtain the single emoji content and insert the required emoji content into the box
                String emotion = data.getDesc();
                // The emoji description gets an underscore prefix before emojiLimit checks it with
                // ParseEmojiUtil.isEmoji. Only values that pass that check are inserted.
                emotion = "_"+emotion;
                emojiLimit(emotion);
            }

            @Override
            public void delete() {
                postContent.deleteEmoji();
                emojiLimit("");
            }
        });
    };

    private void initNoteEditorOnClickListener(){
        postContent.setContentChangeListener(new NoteEditor.EditorContentChangeListener() {
            @Override
            public void imageCountChanged(int num) {
                uploadSumImg = num;
            }

            @Override
            public void emojiCountChanged(int num) {
                emojiNum = num;
                if(emojiNum >0 && emojiNum<10){
                    emojiLimit("");
                }
            }

            @Override
            public void contentLenChanged(int len) {
                // Send-button rules. Over 500 characters, send is disabled, the editor is trimmed
                // through setMaxReplyNumber and a toast is shown. From 1 to 500, send is enabled.
                // At 0, send is enabled only if an image is attached. For example, empty text with
                // 2 images leaves send enabled.
                if (len > 0) {
                    if (len > 500) {
                        bigSendButtonState(false);
                        postContent.setMaxReplyNumber();
                        ToastUtils.showText(Utils.getContext().getResources().getString(R.string.comment_max_text_100));
                    } else {
                        bigSendButtonState(true);
                    }
                } else {
                    bigSendButtonState(uploadSumImg > 0);
                }
            }

            @Override
            public void contentChanged(boolean contentS) {
            }

            @Override
            public void postContentOnTouchListener(boolean isClickEmoji) {

            }

            @Override
            public void setEmojiCount(int count) {
                emojiNum = count;
            }
        });
    }


    /**
     * Inserts the emoji into the editor as an image entry with an empty list, then increments the
     * count and pushes it back to the editor. For example, at emojiNum 9 the insert succeeds and
     * the count becomes 10; the next attempt only shows the limit toast, formatted with 10.
     */
    private void emojiLimit(String emotion){
        if(ParseEmojiUtil.isEmoji(emotion)) {
            if (emojiNum < 10) {
                postContent.addImage(new ArrayList(),emotion);
                postContent.setEmojiNum(++emojiNum);
            } else {
                ToastUtils.showText(
                        String.format(StringUtils.getString(R.string.emoji_max_num),
                                10));
            }
        }
    }
    /**
     * Switches the enabled state together with the background and text colours. The cast assumes
     * the send view in the layout is a RoundTextView.
     */
    private void bigSendButtonState(boolean visible) {
        mTvSend.setEnabled(visible);
        ((RoundTextView) mTvSend).getDelegate().setBackgroundColor(mActivity.getColor(visible ? R.color.color_FF3B4B : R.color.color_ECEEF1));
        mTvSend.setTextColor(mActivity.getColor(visible ? R.color.white : R.color.color_95969B));
    }

    private void clickHandle() {
        // The backdrop view and the close icon both go through dismissHandle, so the keyboard is
        // hidden before the popup closes.
        findViewById(R.id.view).setOnClickListener(v1 -> {
            dismissHandle();
        });
        findViewById(R.id.iv_close).setOnClickListener(v1 -> {
            dismissHandle();
        });
        // The picture and send clicks do nothing when no listener was given.
        findViewById(R.id.iv_open_pic).setOnClickListener(v1 -> {
            if (mOnClickListener != null) {
                mOnClickListener.openPic(uploadSumImg, postContent);
            }
        });
        mTvSend.setOnClickListener(v1 -> {
            if (mOnClickListener != null) {
                mOnClickListener.send(postContent.getEditorContent());
            }
        });
    }

    /**
     * Keeps the editor and the emoji panel area sized around the system keyboard.
     */
    private final SoftKeyBoardListener.OnSoftKeyBoardChangeListener mSoftKeyBoardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            ViewGroup.LayoutParams layoutParams = postContent.getLayoutParams();
            // While the keyboard is up, the editor is fixed at 185dp.
            layoutParams.height = GlobalUtil.dip2px(185);
            postContent.setLayoutParams(layoutParams);
            if(!isClickEmoji){
                // The emoji panel container takes the keyboard's height, so it occupies the same
                // space the keyboard covers.
                keyBord.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams2 = keyBord.getLayoutParams();
                layoutParams2.height = height;
                keyBord.setLayoutParams(layoutParams2);
            }
        }

        @Override
        public void keyBoardHide(int height) {
            if(!isClickEmoji){
                ViewGroup.LayoutParams layoutParams = postContent.getLayoutParams();
                // Gives the keyboard's height back to the editor. For example, an editor at 185dp
                // in pixels with an 800px keyboard grows to that pixel height plus 800.
                layoutParams.height = postContent.getLayoutParams().height+ height;
                postContent.setLayoutParams(layoutParams);
                keyBord.setVisibility(View.GONE);
            }
        }
    };

    private void dismissHandle() {
        InputMethodManager imm =
                (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides the input method using the root view's window token before dismissing.
        imm.hideSoftInputFromWindow(getRootView().getWindowToken(),0); //隐藏键盘
        dismiss();
    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Notifies the host only after the popup's own dismissal work in super.onDismiss has run.
        if (mOnClickListener != null) {
            mOnClickListener.disMiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_comment_reply;
    }
}
