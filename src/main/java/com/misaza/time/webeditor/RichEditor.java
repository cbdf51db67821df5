package com.misaza.time.webeditor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint({"SetJavaScriptEnabled", "addJavascriptInterface"})
public class RichEditor extends WebView {
    private Context mContext;
    // Set only by onPageFinished, and true only while the loaded page is the editor asset; exec
    // checks it before every command.
    private boolean isReady = false;
    // Latest HTML known to Java. It is written from bridge calls, which run off the UI thread, and
    // from UI-thread callbacks, hence volatile.
    private volatile String mContents;
    private OnCallBack mOnCallBack;
    private OnWebClickListener mOnWebClickListener;
    // Read once from the avoid_xss attribute during construction, then sent to the page with every
    // setHtml as 1 or 0.
    private boolean mIsAvoidXss = false;
    // Both scheme prefixes are matched at index 0 of the raw URL and then stripped from the
    // decoded one.
    private static final String STATE_SCHEME = "re-state://";
    private static final String CONTENT_CHANGE = "re-change://";
    private static final String SETUP_HTML = "file:///android_asset/html/editor.html";

    // Methods that page script calls through the "heroweb" name. WebView runs them on a background
    // thread rather than the UI thread, so listeners reached from here must switch threads before
    // touching views. Each method does nothing while its listener is unset.
    public class AndroidInterface {
        private Context context;

        public AndroidInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void imgClick(String src) {
            if (mOnWebClickListener != null) {
                mOnWebClickListener.clickNetImg(src);
            }
        }

        @JavascriptInterface
        public void cardPostClick(String postId) {
            if (mOnWebClickListener != null) {
                // Exactly one of the three clickCard arguments is set, which tells the listener
                // the kind of card: post id here, web URL in cardNetClick, topic id in
                // cardTopicClick.
                mOnWebClickListener.clickCard(postId, null, null);
            }
        }

        @JavascriptInterface
        public void cardNetClick(String netUrl) {
            if (mOnWebClickListener != null) {
                mOnWebClickListener.clickCard(null, netUrl, null);
            }
        }

        @JavascriptInterface
        public void cardTopicClick(String topicId) {
            if (mOnWebClickListener != null) {
                mOnWebClickListener.clickCard(null, null, topicId);
            }
        }

        @JavascriptInterface
        public void loadFinish() {
            if (mOnWebClickListener != null) {
                mOnWebClickListener.loadFinish();
            }
        }

        @JavascriptInterface
        public void txtContent(String content,String simpleText,int imgNum,int videoNum,int deckNum) {
            // Cached before notifying, so getHtml already returns this content while the callback
            // runs, and it is cached even when no callback is set.
            mContents = content;
            if (mOnCallBack != null) {
                mOnCallBack.webContentChange(content,simpleText,imgNum,videoNum,deckNum);
            }
        }

        @JavascriptInterface
        public void selectBlock(String block) {
            if (mOnCallBack!=null){
                mOnCallBack.onSelectBlock(block);
            }
        }
        @JavascriptInterface
        public void toVote(String voteId) {
            if (mOnWebClickListener != null) {
                mOnWebClickListener.toVote(voteId);
            }
        }

        @JavascriptInterface
        public void getVoteToTopHeight(int voteToTopHeight) {
            if (mOnWebClickListener != null) {
                mOnWebClickListener.getVoteToTopHeight(voteToTopHeight);
            }
        }

        @JavascriptInterface
        public void voteChoiceOverLimit(String maxChoices) {
            if (mOnWebClickListener != null) {
                mOnWebClickListener.voteChoiceOverLimit(maxChoices);
            }
        }

        @JavascriptInterface
        public void handLoginState() {
            if (mOnWebClickListener != null) {
                mOnWebClickListener.handLoginState();
            }
        }

        @JavascriptInterface
        public void deleteSureAgain() {
            if (mOnCallBack != null) {
                mOnCallBack.deleteSureAgain();
            }
        }
    }

    // Each shorter constructor delegates down to the three-argument one, which does all the setup.
    public RichEditor(Context context) {
        this(context, null);
        mContext = context;
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
        mContext = context;
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The styled attribute array must be recycled after it is read; the XSS flag defaults to
        // false when the attribute is absent.
        TypedArray taarry = context.obtainStyledAttributes(attrs, R.styleable.richEditor, defStyleAttr, 0);
        mIsAvoidXss = taarry.getBoolean(R.styleable.richEditor_avoid_xss, false);
        taarry.recycle();
        loadUrl(SETUP_HTML);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        // Registers the bridge under "heroweb", the name the page's script uses to reach
        // AndroidInterface.
        addJavascriptInterface(new AndroidInterface(mContext), "heroweb");
        setWebViewClient(createWebviewClient());
        // The gravity commands sent here are held by exec until the page reports that it has
        // finished loading.
        applyAttributes(context, attrs);
    }

    // Subclasses may return their own EditorWebViewClient, which the constructor installs. It runs
    // during construction, before any subclass fields are initialized.
    protected EditorWebViewClient createWebviewClient() {
        return new EditorWebViewClient();
    }

    public boolean getIsAvoidXss() {
        return mIsAvoidXss;
    }

    protected class EditorWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Because the comparison is against the asset URL, ignoring case, finishing any other
            // page resets readiness to false, and commands queue again until the editor page is
            // back.
            isReady = url.equalsIgnoreCase(SETUP_HTML);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("SSL authentication failed. Do you want to continue access?");
                builder.setPositiveButton("continue", (dialog, which) -> handler.proceed());
                builder.setNegativeButton("cancel", (dialog, which) -> handler.cancel());
                builder.setOnKeyListener((dialog, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            } catch (Exception e) {
                handler.cancel();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String decode = Uri.decode(url);
            // Returning true consumes the editor's own scheme URLs, so the WebView never tries to
            // navigate to them; all other URLs get default handling.
            if (TextUtils.indexOf(url, STATE_SCHEME) == 0) {
                stateCheck(decode);
                return true;
            } else if (TextUtils.indexOf(url, CONTENT_CHANGE) == 0) {
                mContents = decode.replaceFirst(CONTENT_CHANGE, "");
                exec("RE.handleNum();");
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Same routing as the string overload, with the URL read from the request.
            String decode = Uri.decode(request.getUrl().toString());
            if (TextUtils.indexOf(request.getUrl().toString(), STATE_SCHEME) == 0) {
                stateCheck(decode);
                return true;
            } else if (TextUtils.indexOf(request.getUrl().toString(), CONTENT_CHANGE) == 0) {
                mContents = decode.replaceFirst(CONTENT_CHANGE, "");
                exec("RE.handleNum();");
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    private void callback(String text) {

    }

    public void refresh() {
        exec("RE.refresh();");
    }

    private void stateCheck(String text) {
        // Upper-casing with a fixed English locale gives the same result on every device language,
        // and it turns "rgb(" into the "RGB(" that handleColor strips.
        String state = text.replaceFirst(STATE_SCHEME, "").toUpperCase(Locale.ENGLISH);
        Log.i("damaris", "stateCheck: "+state);
        List<Type> types = new ArrayList<>();
        for (Type type : Type.values()) {
            // UNORDEREDLIST contains ORDEREDLIST, so it is cut out for that one check only:
            // "BOLD,UNORDEREDLIST" yields BOLD and UNORDEREDLIST but not ORDEREDLIST. The list
            // follows the enum's declaration order.
            String matchState = type == Type.ORDEREDLIST ? state.replace(Type.UNORDEREDLIST.name(), "") : state;
            if (TextUtils.indexOf(matchState, type.name()) != -1) types.add(type);
        }
        if (mOnCallBack != null) {
            // Color arrives as "#RRGGBB" or "", and size as the second "@" part or "3".
            mOnCallBack.onStateChangeListener(REUtil.handleColor(state),REUtil.handleSize(state),types);
        }
    }

    public void setTextColor(String color) {
        // prepareInsert is queued ahead of the command itself, as in the other editing and insert
        // methods.
        exec("RE.prepareInsert();");
        exec("RE.setTextColor('" + escapeJs(color) + "');");
    }

    // Go by the code, not the parameter names: a non-empty bodyTag sends setBold, style sends
    // setItalic and align sends setUnderline. A text of align_left, align_right or align_center
    // picks the justification, and any other value sends nothing.
    public void setFontStyle(String fontSize, String bodyTag, String style, String align, String text, String order) {
        exec("RE.prepareInsert();");
        if (!TextUtils.isEmpty(fontSize)) {
            // Any fontSize containing "no" resets the size to '3', the same default handleSize
            // reports; any other value is sent as given.
            if (fontSize.contains("no")) {
                exec("RE.setFontSize('3');");
            } else {
                exec("RE.setFontSize('" + escapeJs(fontSize) + "');");
            }
        }

        if (!TextUtils.isEmpty(bodyTag)) {
            exec("RE.setBold();");
        }
        if (!TextUtils.isEmpty(style)) {
            exec("RE.setItalic();");
        }
        if (!TextUtils.isEmpty(align)) {
            exec("RE.setUnderline();");
        }
        if (!TextUtils.isEmpty(text)) {
            switch (text) {
                case "align_left":
                    exec("RE.setJustifyLeft();");
                    break;
                case "align_right":
                    exec("RE.setJustifyRight();");
                    break;
                case "align_center":
                    exec("RE.setJustifyCenter();");
                    break;
                default:

            }
        }
        if (!TextUtils.isEmpty(order)) {
            // Likewise, an order containing "no" runs execnoblock, and any other non-empty value
            // runs setBlockquote.
            if (order.contains("no")) {
                exec("RE.execnoblock()");
            } else {
                exec("RE.setBlockquote();");
            }
        }
    }

    // Reads android:gravity from the layout attributes, with -1 when it is absent, and maps exact
    // matches only; combined flags such as LEFT|TOP match no case and send nothing, while CENTER
    // is its own constant and is handled.
    private void applyAttributes(Context context, AttributeSet attrs) {
        final int[] attrsg = {
                android.R.attr.gravity
        };
        TypedArray ta = context.obtainStyledAttributes(attrs, attrsg);
        final int gravity = ta.getInt(0, -1);
        switch (gravity) {
            case Gravity.CENTER:
                exec("RE.setVerticalAlign(\"middle\")");
                exec("RE.setTextAlign(\"center\")");
                break;
            case Gravity.CENTER_HORIZONTAL:
                exec("RE.setTextAlign(\"center\")");
                break;
            case Gravity.CENTER_VERTICAL:
                exec("RE.setVerticalAlign(\"middle\")");
                break;
            case Gravity.LEFT:
                exec("RE.setTextAlign(\"left\")");
                break;
            case Gravity.RIGHT:
                exec("RE.setTextAlign(\"right\")");
                break;
            case Gravity.TOP:
                exec("RE.setVerticalAlign(\"top\")");
                break;
            case Gravity.BOTTOM:
                exec("RE.setVerticalAlign(\"bottom\")");
                break;
            default:
                break;
        }
        ta.recycle();
    }

    public void setHtml(String contents) {
        if (contents == null) contents = "";
        try {
            // Carriage returns and line feeds are removed and each pair of spaces before "<" is
            // dropped; then the text is URL-encoded as UTF-8, which leaves no quote that could end
            // the JS literal. Example: "a\n  <b>" becomes "a<b>" and is sent as "a%3Cb%3E". UTF-8
            // is always supported, so the catch is not reached in practice.
            exec("RE.setHtml('" + URLEncoder.encode(contents.replaceAll("[\r\n]", "").replaceAll(" {2}<","<"), "UTF-8") + "','" + (mIsAvoidXss ? 1 : 0) + "');");
        } catch (UnsupportedEncodingException e) {
        }
        // Cached right away, so getHtml returns the new content even before the page has applied
        // it.
        this.mContents = contents;
        exec("RE.handleNum();");
        clearBackTxt();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The same pixel counts are given to the View and sent to the page as CSS px values.
        exec("RE.setPadding('" + left + "px', '" + top + "px', '" + right + "px', '" + bottom + "px');");
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        // Start and end are used as left and right, whatever the layout direction.
        setPadding(start, top, end, bottom);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.setPlaceholder('" + escapeJs(placeholder) + "');");
    }

    public void setInputEnabled(Boolean inputEnabled) {
        // The Boolean is written as a bare JS literal, true or false; a null would be written as
        // null.
        exec("RE.setInputEnabled(" + inputEnabled + ")");
    }

    private String convertHexColorString(int color) {
        return String.format("#%06X", (0xFFFFFF & color));
    }

    // Sends the command when the page is ready; otherwise it reposts itself every 100 ms, with no
    // retry limit, so commands issued before loading finishes are delayed rather than dropped.
    protected void exec(final String trigger) {
        if (isReady) {
            load(trigger);
        } else {
            // Retry until the editor page has finished loading
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    exec(trigger);
                }
            }, 100);
        }
    }

    @SuppressLint("NewApi")
    private void load(String trigger) {
        // The result callback is null, so any value the script returns is discarded.
        evaluateJavascript(trigger, null);
    }

    // Prepares text to sit inside a single- or double-quoted JS string literal by escaping
    // backslash, both quote marks, CR, LF, and U+2028 and U+2029, which JavaScript treats as line
    // breaks. Null becomes the text "null" through String.valueOf. Example: it's becomes it\'s.
    private static String escapeJs(String value) {
        String text = String.valueOf(value);
        // The sixteen spare characters leave room for a few escapes before the builder has to
        // grow.
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\u2028':
                    sb.append("\\u2028");
                    break;
                case '\u2029':
                    sb.append("\\u2029");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    public void showBackTxt(String txt) {
        exec("RE.showBackTxt('" + escapeJs(txt) + "');");
    }

    public void clearBackTxt() {
        exec("RE.clearBackTxt();");
    }

    public void focusEditor() {
        // Takes View focus first, then asks the page to focus its editing area.
        requestFocus();
        exec("RE.focus();");
    }

    public String getHtml() {
        return mContents;
    }

    public void insertImage(String url, String key, String alt) {
        exec("RE.prepareInsert();");
        exec("RE.insertImg('" + escapeJs(url) + "','" + escapeJs(key) + "','" + escapeJs(alt) + "');");
    }

    public void insertLine(String lineColor, String lineWidth, String lineHeight) {
        exec("RE.prepareInsert();");
        exec("RE.insertLine('" + escapeJs(lineColor) + "','" + escapeJs(lineWidth) + "','" + escapeJs(lineHeight) + "');");
    }

    public void insertLink(String url, String title, String key, boolean isNoFollow) {
        exec("RE.prepareInsert();");
        if (TextUtils.isEmpty(title)) {
            // Booleans are sent inside quotes, as the strings 'true' or 'false', unlike
            // insertEmoji, which passes a bare literal.
            exec("RE.insertLinkNoTitle('" + escapeJs(url) + "','" + escapeJs(key) + "','" + isNoFollow + "');");
        } else {
            exec("RE.insertLinkHasTitle('" + escapeJs(url) + "','" + escapeJs(title) + "','" + escapeJs(key) + "','" + isNoFollow + "');");
        }
    }

    public void insertLinkTopic(int id, String title, String topicUrl, String key) {
        // Plain concatenation, not padding: id 42 becomes "00000042" and 1234 becomes
        // "0000001234".
        String topicId = "000000" + id;
        exec("RE.prepareInsert();");
        exec("RE.insertLinkTopic('" + escapeJs(topicId) + "','" + escapeJs(title) + "','" + escapeJs(topicUrl) + "','" + escapeJs(key) + "');");
    }

    public void insertLinkPost(String id, String title, String postUrl, boolean isOpenWeb, String userName, String key) {
        exec("RE.prepareInsert();");
        exec("RE.insertLinkPost('" + escapeJs(id) + "','" + escapeJs(title) + "','" + escapeJs(postUrl) + "','" + isOpenWeb + "','" + escapeJs(userName) + "','" + escapeJs(key) + "');");
    }

    public void insertEmoji(boolean isSystem, String emojiId, String key) {
        exec("RE.prepareInsert();");
        // isSystem goes in unquoted, as a JS boolean.
        exec("RE.insertEmoji(" + isSystem + ",'" + escapeJs(emojiId) + "','" + escapeJs(key) + "');");
    }

    public void insertLinkFont(int id, String topicName, String topicUrl, String key) {
        exec("RE.prepareInsert();");
        // The numeric id is written as digits and needs no escaping.
        exec("RE.insertLink('" + id + "','" + escapeJs(topicName) + "', '" + escapeJs(topicUrl) + "', '" + escapeJs(key) + "');");
    }

    public void insertVoteCreate(String choiceType, String hintChoice, String beginTime, String endTime, String anonymity) {
        exec("RE.prepareInsert();");
        // anonymity must be non-null, because toString() throws NullPointerException before
        // anything is sent, whereas a null in the other arguments would arrive as "null".
        exec("RE.insertVoteCreate('" + escapeJs(choiceType) + "','" + escapeJs(hintChoice) + "','" + escapeJs(beginTime) + "', '" + escapeJs(endTime) + "','" + escapeJs(anonymity.toString()) + "');");
    }

    public void insertVoteToDo(String maxChoice, String memberSelected) {
        exec("RE.prepareInsert();");
        exec("RE.insertVoteToDo('" + escapeJs(maxChoice) + "','" + escapeJs(memberSelected) + "');");
    }

    public void insertVoteDetail(String isPositive, boolean isChoiceSettlement, boolean isClosed) {
        exec("RE.prepareInsert();");
        exec("RE.insertVoteDetail('" + escapeJs(isPositive) + "','" + isChoiceSettlement + "','" + isClosed + "');");
    }

    public void toVoteSuccess(String showOrHidden) {
        exec("RE.prepareInsert();");
        exec("RE.toVoteSuccess('" + escapeJs(showOrHidden) + "');");
    }

    public void removeText() {
        exec("RE.removeTxt();");
    }

    public void deleteSureCallback() {
        exec("RE.deleteSureCallback();");
    }
    public void getVoteToTopHeight() {
        exec("RE.getVoteToTopHeight();");
    }

    public void setWebClickListener(OnWebClickListener onWebClickListener) {
        // Replaces any earlier listener; setting null stops all click, vote and load
        // notifications.
        this.mOnWebClickListener = onWebClickListener;
    }

    public interface OnWebClickListener {
        void clickCard(String postId, String netUrl, String topicId);

        void clickNetImg(String imgSrc);
        /**
         * 跳转投票详情
         */
        void toVote(String status);

        void handLoginState();

        void loadFinish();

        void voteChoiceOverLimit(String maxChoices);

        void getVoteToTopHeight(int voteToTopHeight);
    }

    public void setWebCallBack(OnCallBack onCallBack) {
        // Replaces any earlier callback; setting null stops state, content, block and delete
        // notifications, although txtContent still updates the cached HTML.
        this.mOnCallBack = onCallBack;
    }

    // stateCheck matches each constant's name as a substring of the upper-cased state text, so
    // renaming a constant changes what it detects.
    public enum Type {
        BOLD,
        ITALIC,
        SUBSCRIPT,
        SUPERSCRIPT,
        STRIKETHROUGH,
        UNDERLINE,
        H1,
        H2,
        H3,
        H4,
        H5,
        H6,
        ORDEREDLIST,
        UNORDEREDLIST,
        JUSTIFYCENTER,
        JUSTIFYFULL,
        JUSTIFYLEFT,
        JUSTIFYRIGHT,
        BLOCKQUOTE
    }

    public interface OnCallBack {
        /**
         * textColor is "#RRGGBB" or "", textSize defaults to "3", and types holds every matched
         * Type in declaration order.
         */
        void onStateChangeListener(String textColor, String textSize, List<Type> types);

        void webContentChange(String content,String simpleText,int imgNum,int videoNum,int deckNum);

        void onSelectBlock(String block);

        void deleteSureAgain();
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Any Throwable from the WebView check is logged and answered with true, so the view is
        // still treated as a text editor for keyboard input.
        try {
            return super.onCheckIsTextEditor();
        } catch (Throwable e) {
            Log.i("damaris", "onCheckIsTextEditor: "+e.getMessage());
            return true;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Resets the horizontal offset to 0 after every scroll while keeping the vertical one, so
        // the editor only scrolls up and down.
        scrollTo(0, t);
    }

    public interface AfterInitialLoadListener {
        void onAfterInitialLoad(boolean isReady);
    }
}
