/*
 * Keeps a map from mention text to user id beside the text and catches backspace on three paths:
 * soft-keyboard key events, the keyboard's deleteSurroundingText call and onKeyDown. All three go
 * to deleteMentionBeforeCursor, which removes a whole mention when the cursor sits right after its
 * text. getMentionIdList works the ids out from the current text each time it is called, so a
 * mention that has been edited away drops out. Emptying the text clears the map.
 */
package com.misaza.librarytxim.communityserver.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat input that knows the "@name " mentions inserted into it. The mentioned user ids are those
 * whose mention text is still in the input; deleting backwards at the end of a mention deletes the
 * whole mention.
 */
public class CommunityChatEditText extends AppCompatEditText {

    /** Mention text as shown (e.g. "@Amy ") to user id. */
    private final Map<String, String> mentionMap = new HashMap<>();

    public CommunityChatEditText(Context context) {
        super(context);
    }

    public CommunityChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommunityChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds to the entries already held rather than replacing them, and a key already present takes
     * the new id. Entries stay until the text becomes fully empty, even after their mention is
     * deleted.
     */
    public void setMentionMap(Map<String, String> map) {
        mentionMap.putAll(map);
    }

    public List<String> getMentionIdList() {
        List<String> ids = new ArrayList<>();
        String text = getText() == null ? "" : getText().toString();
        for (Map.Entry<String, String> entry : mentionMap.entrySet()) {
            if (text.contains(entry.getKey()) && !ids.contains(entry.getValue())) {
                ids.add(entry.getValue());
            }
        }
        return ids;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Mentions field is null while the super constructor sets the initial text.
        if (mentionMap != null && text.length() == 0) {
            mentionMap.clear();
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        // Wraps the platform connection so soft-keyboard deletes can be intercepted, while every
        // call not overridden below passes straight through.
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                // Only the key-down half is taken over; the matching key-up still goes to super.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                        && deleteMentionBeforeCursor()) {
                    return true;
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Keyboards may delete through this call instead of sending a DEL key event, so
                // only a single-character backspace (1 before, 0 after) is treated as a mention
                // delete.
                if (beforeLength == 1 && afterLength == 0 && deleteMentionBeforeCursor()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Covers DEL presses dispatched to the view itself, such as from a hardware keyboard.
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteMentionBeforeCursor()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Deletes the mention that ends at the cursor, if any. */
    private boolean deleteMentionBeforeCursor() {
        int cursor = getSelectionStart();
        // Works only with a collapsed selection at a position after the start; a selected range
        // falls back to the normal delete.
        if (cursor != getSelectionEnd() || cursor <= 0 || getText() == null) {
            return false;
        }
        String text = getText().toString();
        // The first key in HashMap order that ends at the cursor is deleted. E.g. with text "hi
        // @Amy " and cursor 8, "@Amy " (5 chars) gives start 3, startsWith matches at 3, and 3..8
        // goes in one step.
        for (String mention : mentionMap.keySet()) {
            int start = cursor - mention.length();
            if (start >= 0 && text.startsWith(mention, start)) {
                // Returning true makes each caller consume the key, so no extra character is
                // removed. The delete fires onTextChanged, which clears the map if the text is now
                // empty.
                getText().delete(start, cursor);
                return true;
            }
        }
        return false;
    }
}
