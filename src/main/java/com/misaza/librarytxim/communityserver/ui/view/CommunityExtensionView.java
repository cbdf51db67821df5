/*
 * Builds a padded horizontal row of three icon buttons in code. The picture and camera buttons
 * forward to a CommunityExtensionCallback, and the share button opens ChatShareBindGameActivity
 * from the host activity. Each button's action is a Runnable that runs only after
 * setCommunityExtensionListener has supplied both the callback and the activity, so taps before
 * that do nothing.
 */
package com.misaza.librarytxim.communityserver.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.ui.activity.ChatShareBindGameActivity;

/**
 * The "+" panel under the community chat input: picture, camera and share game-role data. The
 * shared role comes back to the chat through Messenger "send_chat" from ChatShareBindGameActivity.
 */
public class CommunityExtensionView extends LinearLayout {

    private CommunityExtensionCallback callback;
    private Activity activity;

    public CommunityExtensionView(Context context) {
        super(context);
        init(context);
    }

    public CommunityExtensionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityExtensionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = SizeUtils.dp2px(16);
        setPadding(padding, padding, padding, padding);
        // The lambdas read the fields when tapped, so a listener set after init is still used.
        addItem(context, R.drawable.chat_icon_picture, null, () -> callback.selectPicture());
        addItem(context, android.R.drawable.ic_menu_camera, null, () -> callback.selectShoot());
        // Only this icon gets a content description; the first two pass null.
        addItem(context, android.R.drawable.ic_menu_share, context.getString(R.string.str_game_data),
                () -> activity.startActivity(new Intent(activity, ChatShareBindGameActivity.class)));
    }

    private void addItem(Context context, int icon, String description, Runnable action) {
        ImageView item = new ImageView(context);
        item.setImageResource(icon);
        item.setContentDescription(description);
        item.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Each item is 48dp square with a 24dp end margin, inside 16dp padding on every side.
        LayoutParams params = new LayoutParams(SizeUtils.dp2px(48), SizeUtils.dp2px(48));
        params.setMarginEnd(SizeUtils.dp2px(24));
        item.setOnClickListener(v -> {
            // Both must be set even for the picture and camera items, which use only the callback.
            if (callback != null && activity != null) {
                action.run();
            }
        });
        addView(item, params);
    }

    public void setCommunityExtensionListener(CommunityExtensionCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }
}
