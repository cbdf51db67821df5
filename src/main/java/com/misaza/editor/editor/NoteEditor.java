/*
 * Keeps an ordered list of EditItem blocks in which images stand between text blocks, and turns it
 * into and out of the JSON shape of a comment. The adapter reports focus (block position and its
 * EditText), content and emoji changes and delete requests through ComponentAdapterListener; the
 * editor then edits mDataList, calls notifyDataSetChanged and recomputes text length, image count
 * and emoji count for its listener. A cursor position wanted after a rebind waits in
 * mPendingSelection until the adapter calls changeCursorIndex. Emoji deletion and the length limit
 * work on the focused EditText itself.
 */
package com.misaza.editor.editor;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misaza.editor.entity.ImageBean;
import com.misaza.librarycommon.usercenter.TipsBean;
import com.misaza.librarycommon.utils.ParseEmojiUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The comment and reply editor: a list of text and image blocks shown by NoteEditorAdapter. It
 * reports the text length, image count and emoji count to its EditorContentChangeListener, and
 * reads and writes its content as a JSON array of blocks
 * ({"contentType":1,"content":..} for text, {"contentType":2,"url":..,"imgWidth":..,"imgHeight":..}
 * for images), the shape of a comment's content.
 */
public class NoteEditor extends RecyclerView {
    /**
     * Compared with the length from ParseEmojiUtil.handleLength in mode 1, the same length the
     * listener receives.
     */
    private static final int MAX_TEXT_LENGTH = 500;

    /**
     * Block order is content order; insertions, splits and joins all edit this list before the
     * adapter is told to rebind.
     */
    public List<EditItem> mDataList = new ArrayList<>();
    private final NoteEditorAdapter mAdapter;
    private EditorContentChangeListener mContentChangeListener;
    /**
     * The EditText and block position last reported by the adapter's change callback; both stay as
     * they were when a block loses focus.
     */
    private EditText mCurrentEditText;
    private int mCurrentPosition;
    private int mEmojiNum;
    /**
     * Cursor position to restore in the focused text block after a rebind; -1 for none.
     */
    private int mPendingSelection = -1;

    public NoteEditor(Context context) {
        this(context, null);
    }

    public NoteEditor(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoteEditor(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        // One blank text block is added before the adapter is attached, so a new editor has a
        // block to type in.
        mAdapter = new NoteEditorAdapter(context, false);
        mAdapter.setComponentAdapterListener(new NoteEditorAdapter.ComponentAdapterListener() {
            @Override
            public void change(int position, EditText editText) {
                mCurrentPosition = position;
                mCurrentEditText = editText;
            }

            @Override
            public void contentChanged() {
                notifyContentChanged();
            }

            @Override
            public void changeCursorIndex() {
                // The pending cursor is used once and then cleared; it is clamped to the text, so
                // a pending 5 in a block of length 3 lands at 3.
                if (mPendingSelection >= 0 && mCurrentEditText != null) {
                    mCurrentEditText.setSelection(Math.min(mPendingSelection, mCurrentEditText.length()));
                    mPendingSelection = -1;
                }
            }

            @Override
            public void setEmojiNum(int num) {
                mEmojiNum = num;
                if (mContentChangeListener != null) {
                    mContentChangeListener.setEmojiCount(num);
                }
            }

            @Override
            public void delete(int position) {
                deleteItem(position);
            }
        });
        mDataList.add(newTextItem(""));
        mAdapter.setData(mDataList);
        setAdapter(mAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch down tells the listener before the touch is passed on to the list as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mContentChangeListener != null) {
            mContentChangeListener.postContentOnTouchListener(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setContentChangeListener(EditorContentChangeListener listener) {
        mContentChangeListener = listener;
    }

    public void setRandomList(List<TipsBean.CommentTipsBean> list) {
        mAdapter.setRandomList(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only stores the count; the listener is not told.
     */
    public void setEmojiNum(int emojiNum) {
        mEmojiNum = emojiNum;
    }

    /**
     * Inserts text (an emoji code or other text) at the cursor, then the images after the cursor:
     * the text block is split there and the images stand between its two halves.
     */
    public void addImage(List<ImageBean> images, String text) {
        if (!TextUtils.isEmpty(text)) {
            insertText(text);
        }
        if (images == null || images.isEmpty()) {
            return;
        }
        // Falls back to the last text block when the current position is not text, and may append
        // a blank one.
        int index = currentTextIndex();
        EditItem current = mDataList.get(index);
        String content = current.getContent() == null ? "" : current.getContent();
        int cursor = content.length();
        // The EditText's cursor is used only when the focused EditText is this very block;
        // otherwise the cut is at the end of its text.
        if (mCurrentEditText != null && mCurrentPosition == index && mCurrentEditText.getSelectionStart() >= 0) {
            cursor = Math.min(mCurrentEditText.getSelectionStart(), content.length());
        }
        // Example: block "abcdef" with the cursor at 3 keeps "abc", the images follow it, and a
        // new block "def" comes after them.
        current.setContent(content.substring(0, cursor));
        int insertAt = index + 1;
        for (ImageBean image : images) {
            EditItem item = new EditItem();
            item.setType(2);
            item.setUrl(image.getUrl());
            // A local uri is set only when the image has a path; the url is copied either way.
            if (!TextUtils.isEmpty(image.getPath())) {
                item.setUri(Uri.parse(image.getPath()));
            }
            item.setWidth(image.getWidth());
            item.setHeight(image.getHeight());
            mDataList.add(insertAt++, item);
        }
        mDataList.add(insertAt, newTextItem(content.substring(cursor)));
        // The new text block after the images becomes current, and a pending cursor of 0 puts the
        // cursor at its start after the rebind.
        mCurrentPosition = insertAt;
        mPendingSelection = 0;
        mAdapter.notifyDataSetChanged();
        scrollToPosition(insertAt);
        if (mContentChangeListener != null) {
            mContentChangeListener.imageCountChanged(getImageCount());
        }
        notifyContentChanged();
    }

    /**
     * Deletes backwards from the cursor: a whole emoji code when one ends there, else one
     * character. Reports the new emoji count.
     */
    public void deleteEmoji() {
        if (mCurrentEditText == null || mCurrentEditText.getText() == null) {
            return;
        }
        Editable editable = mCurrentEditText.getText();
        // Deletion ends at the cursor start; a cursor at 0, or -1 with no selection, deletes
        // nothing.
        int end = mCurrentEditText.getSelectionStart();
        if (end <= 0) {
            return;
        }
        // Example: with "hi_[x]" before the cursor and isEmoji accepting "_[x]", all four
        // characters of the code go; otherwise only "]".
        editable.delete(unitStart(editable.toString().substring(0, end)), end);
        // The emoji count is recomputed over the text of all blocks, not only the focused one.
        mEmojiNum = ParseEmojiUtil.handleLength(getContext(), 3, getAllText());
        if (mContentChangeListener != null) {
            mContentChangeListener.emojiCountChanged(mEmojiNum);
        }
    }

    /**
     * The text of the focused text block, or "" when none has had focus.
     */
    public String getCurrentEditText() {
        if (mCurrentEditText == null || mCurrentEditText.getText() == null) {
            return "";
        }
        return mCurrentEditText.getText().toString();
    }

    /**
     * The content as a JSON array of blocks. Consecutive text blocks are joined; blank text is
     * left out.
     */
    public String getEditorContent() {
        // Example: text "a", text "b", an image, text "  " gives [{contentType 1, "ab"},
        // {contentType 2, ...}]; the trailing blank text is dropped.
        List<Map<String, Object>> blocks = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (EditItem item : mDataList) {
            // An image first flushes the text gathered so far, so text before and after it become
            // separate blocks.
            if (item.getType() == 2) {
                addTextBlock(blocks, text);
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("contentType", 2);
                image.put("url", item.getUrl());
                image.put("imgWidth", item.getWidth());
                image.put("imgHeight", item.getHeight());
                blocks.add(image);
            } else if (item.getType() == 1 && item.getContent() != null) {
                text.append(item.getContent());
            }
        }
        // Flushes the text after the last image.
        addTextBlock(blocks, text);
        return new Gson().toJson(blocks);
    }

    /**
     * Restores content written by getEditorContent; an empty or unreadable value empties the
     * editor. The first and last blocks are always text, as while editing.
     */
    public void setEditContent(String content) {
        // The list is cleared before parsing, and again on any runtime error, so a half-read array
        // leaves nothing behind.
        mDataList.clear();
        try {
            if (!TextUtils.isEmpty(content)) {
                JsonArray array = JsonParser.parseString(content).getAsJsonArray();
                for (JsonElement element : array) {
                    JsonObject block = element.getAsJsonObject();
                    // A block without contentType, or with any type other than 2, is read as text.
                    int contentType = block.has("contentType") ? block.get("contentType").getAsInt() : 1;
                    if (contentType == 2) {
                        EditItem item = new EditItem();
                        item.setType(2);
                        // Restored images get a url and size but no local uri.
                        item.setUrl(block.has("url") ? block.get("url").getAsString() : null);
                        item.setWidth(block.has("imgWidth") ? block.get("imgWidth").getAsInt() : 0);
                        item.setHeight(block.has("imgHeight") ? block.get("imgHeight").getAsInt() : 0);
                        mDataList.add(item);
                    } else {
                        mDataList.add(newTextItem(block.has("content") ? block.get("content").getAsString() : ""));
                    }
                }
            }
        } catch (RuntimeException e) {
            mDataList.clear();
        }
        // Example: an array holding one image becomes a blank text block, the image, then another
        // blank text block.
        if (mDataList.isEmpty() || mDataList.get(0).getType() != 1) {
            mDataList.add(0, newTextItem(""));
        }
        if (mDataList.get(mDataList.size() - 1).getType() != 1) {
            mDataList.add(newTextItem(""));
        }
        // The last block, which is text after the checks above, becomes current.
        mCurrentPosition = mDataList.size() - 1;
        mEmojiNum = ParseEmojiUtil.handleLength(getContext(), 3, getAllText());
        mAdapter.notifyDataSetChanged();
        if (mContentChangeListener != null) {
            mContentChangeListener.imageCountChanged(getImageCount());
            mContentChangeListener.setEmojiCount(mEmojiNum);
        }
        notifyContentChanged();
    }

    /**
     * Cuts the characters typed before the cursor beyond the limit of 500.
     */
    public void setMaxCommentNumber() {
        cutToMaxLength();
    }

    public void setMaxReplyNumber() {
        cutToMaxLength();
    }

    /**
     * Empties the editor to one blank text block.
     */
    public void reset() {
        mDataList.clear();
        mDataList.add(newTextItem(""));
        mCurrentPosition = 0;
        mEmojiNum = 0;
        mAdapter.notifyDataSetChanged();
        if (mContentChangeListener != null) {
            mContentChangeListener.imageCountChanged(0);
        }
        notifyContentChanged();
    }

    private void cutToMaxLength() {
        // The excess counts over all blocks, but the cut is made only in the focused block, before
        // its cursor.
        int excess = ParseEmojiUtil.handleLength(getContext(), 1, getAllText().trim()) - MAX_TEXT_LENGTH;
        if (excess <= 0 || mCurrentEditText == null || mCurrentEditText.getText() == null) {
            return;
        }
        int end = mCurrentEditText.getSelectionStart();
        // A cursor at 0, or -1 with no selection, cuts from the end of the text instead.
        if (end <= 0) {
            end = mCurrentEditText.length();
        }
        // An emoji code counts as one character, as in the length the listener gets.
        String text = mCurrentEditText.getText().toString();
        int start = end;
        // Example: excess 2, text "hello" with the cursor at 5 deletes "lo"; if fewer units lie
        // before the cursor, the cut stops at 0.
        for (int i = 0; i < excess && start > 0; i++) {
            start = unitStart(text.substring(0, start));
        }
        mCurrentEditText.getText().delete(start, end);
    }

    /** Where the last character, or the whole emoji code that ends the text, begins. */
    private static int unitStart(String before) {
        // The last "_[" counts as the start only when the text ends with "]" and
        // ParseEmojiUtil.isEmoji accepts the part from there; otherwise one character, length
        // minus 1, is the start.
        int start = before.lastIndexOf("_[");
        if (start >= 0 && before.endsWith("]") && ParseEmojiUtil.isEmoji(before.substring(start))) {
            return start;
        }
        return before.length() - 1;
    }

    private void insertText(String text) {
        // A focused EditText still on screen gets the text at its cursor, run through
        // setContentParseEmoji; a selection start of -1 inserts at 0.
        if (mCurrentEditText != null && mCurrentEditText.getText() != null && mCurrentEditText.isAttachedToWindow()) {
            int start = Math.max(mCurrentEditText.getSelectionStart(), 0);
            mCurrentEditText.getText().insert(start, ParseEmojiUtil.setContentParseEmoji(getContext(), text));
        } else {
            // Otherwise the raw text is appended to the current text block's content, and the list
            // is rebound and recounted.
            EditItem item = mDataList.get(currentTextIndex());
            item.setContent((item.getContent() == null ? "" : item.getContent()) + text);
            mAdapter.notifyDataSetChanged();
            notifyContentChanged();
        }
    }

    private void deleteItem(int position) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        mDataList.remove(position);
        // Blocks after the removed one shift down by one, so the current position follows its
        // block.
        if (position < mCurrentPosition) {
            mCurrentPosition--;
        }
        // Text blocks that now meet are joined into one.
        if (position > 0 && position < mDataList.size()
                && mDataList.get(position - 1).getType() == 1 && mDataList.get(position).getType() == 1) {
            EditItem previous = mDataList.get(position - 1);
            String previousContent = previous.getContent() == null ? "" : previous.getContent();
            String nextContent = mDataList.get(position).getContent();
            previous.setContent(previousContent + (nextContent == null ? "" : nextContent));
            mDataList.remove(position);
            // If the current block was the one merged away, the current position moves to the
            // joined block.
            if (position <= mCurrentPosition) {
                mCurrentPosition--;
            }
            mPendingSelection = previousContent.length();
        }
        // The list is kept ending in a text block, so there is a place to type after the last
        // image.
        if (mDataList.isEmpty() || mDataList.get(mDataList.size() - 1).getType() != 1) {
            mDataList.add(newTextItem(""));
        }
        // Keeps the current position inside the list after removals.
        mCurrentPosition = Math.min(mCurrentPosition, mDataList.size() - 1);
        mAdapter.notifyDataSetChanged();
        if (mContentChangeListener != null) {
            mContentChangeListener.imageCountChanged(getImageCount());
        }
        notifyContentChanged();
    }

    private void notifyContentChanged() {
        if (mContentChangeListener == null) {
            return;
        }
        String text = getAllText().trim();
        // Blank text gives 0 without calling handleLength; the length counts the text of all
        // blocks, trimmed.
        int len = TextUtils.isEmpty(text) ? 0 : ParseEmojiUtil.handleLength(getContext(), 1, text);
        mContentChangeListener.contentLenChanged(len);
        // The content counts as present when there is any non-blank text or at least one image.
        mContentChangeListener.contentChanged(len > 0 || getImageCount() > 0);
    }

    private int currentTextIndex() {
        // The current position is used when it is a text block; otherwise the last text block is
        // used.
        if (mCurrentPosition >= 0 && mCurrentPosition < mDataList.size() && mDataList.get(mCurrentPosition).getType() == 1) {
            return mCurrentPosition;
        }
        for (int i = mDataList.size() - 1; i >= 0; i--) {
            if (mDataList.get(i).getType() == 1) {
                return i;
            }
        }
        // With no text block at all, a blank one is appended to mDataList, and its index is
        // returned.
        mDataList.add(newTextItem(""));
        return mDataList.size() - 1;
    }

    private String getAllText() {
        // Text blocks are joined with no separator, so lengths and emoji counts span block edges.
        StringBuilder text = new StringBuilder();
        for (EditItem item : mDataList) {
            if (item.getType() == 1 && item.getContent() != null) {
                text.append(item.getContent());
            }
        }
        return text.toString();
    }

    private int getImageCount() {
        int count = 0;
        for (EditItem item : mDataList) {
            if (item.getType() == 2) {
                count++;
            }
        }
        return count;
    }

    private static void addTextBlock(List<Map<String, Object>> blocks, StringBuilder text) {
        // Whitespace-only text is dropped, but kept text is not trimmed; the builder is emptied in
        // both cases.
        if (text.toString().trim().length() > 0) {
            Map<String, Object> block = new LinkedHashMap<>();
            block.put("contentType", 1);
            block.put("content", text.toString());
            blocks.add(block);
        }
        text.setLength(0);
    }

    private static EditItem newTextItem(String content) {
        EditItem item = new EditItem();
        item.setType(1);
        item.setContent(content);
        return item;
    }

    /**
     * Calls from the editor: contentLenChanged and contentChanged after each recount,
     * imageCountChanged after image additions, deletions, restore and reset, setEmojiCount from
     * the adapter and on restore, emojiCountChanged after deleteEmoji, and
     * postContentOnTouchListener(true) on each touch down.
     */
    public interface EditorContentChangeListener {
        void contentLenChanged(int len);

        void setEmojiCount(int count);

        void imageCountChanged(int count);

        void emojiCountChanged(int count);

        void contentChanged(boolean hasChanged);

        void postContentOnTouchListener(boolean canTouch);
    }
}
