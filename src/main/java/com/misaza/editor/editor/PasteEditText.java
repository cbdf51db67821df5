/*
 * An EditText that hands paste menu actions to a listener instead of pasting itself, and reports
 * every setText call. A paste whose first clip item has text reaches textChangedPaste with that
 * text; one without text reaches textChangedSet. The listener decides what, if anything, gets
 * inserted.
 */
package com.misaza.editor.editor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class PasteEditText extends AppCompatEditText {

    private onTextChangeTypeListener listener;

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentChangeTypeListener(onTextChangeTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean isSetItem = false;
        switch (id) {
            // With a listener set, the default paste never runs and false is returned; without
            // one, this id does nothing.
            case android.R.id.paste://粘贴事件
                //如果是粘贴事件，就回调textChangedPaste
                if (listener != null) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Only the first clip item is read.
                    ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                    if (item.getText() != null) {
                        listener.textChangedPaste(item.getText().toString());
                    } else {
                        listener.textChangedSet();
                    }
                    isSetItem = false;
                }
                break;
            default:
                isSetItem = super.onTextContextMenuItem(id);

        }
        return isSetItem;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Fires after the new text is in place, so the listener sees the updated content.
        if (listener != null)
            listener.textChangedSet();
    }

    /**
     * 粘贴回调
     */
    public interface onTextChangeTypeListener {

        /**
         * Receives the raw clipboard text before anything has been inserted.
         */
        void textChangedPaste(String content);

        void textChangedSet();
    }


}
