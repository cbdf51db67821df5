/*
 * Opens an in-app web screen on a Reddit submit page that is prefilled with a given link and, when
 * one is supplied, a title. One lazily created instance serves every caller.
 */
package com.misaza.oversea.share.reddit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class RedditShare {
    private static final String TAG = RedditShare.class.getSimpleName();
    private static volatile RedditShare singleton = null;
    private static final String reddit_share_url = "https://www.reddit.com/submit?url=";
    private RedditShareListener redditShareListener;

    private RedditShare() {
    }

    /**
     * Double-checked locking: the volatile field lets most calls skip the lock, and the second
     * null check inside the lock stops two racing threads from each creating an instance.
     */
    public static RedditShare getInstance() {
        if (singleton == null) {
            synchronized (RedditShare.class) {
                if (singleton == null) {
                    singleton = new RedditShare();
                }
            }
        }
        return singleton;
    }

    public void shareLink(Activity activity, String url, String title) {
        // Does nothing at all when activity is null.
        if (activity != null) {
            Intent intent = new Intent(activity, RedditShareWebActivity.class);
            // A null or empty title becomes "", which then leaves the title parameter off
            // entirely.
            if (title == null || title.isEmpty()) {
                title = "";
            }
            // The link's own "?", "&", "=" and "#" are encoded so the submit page keeps it whole.
            url = reddit_share_url + Uri.encode(url, ":/") + (title.isEmpty() ? "" : "&title=" + Uri.encode(title));
            intent.putExtra("url", url);
            activity.startActivity(intent);
        }
    }
}
