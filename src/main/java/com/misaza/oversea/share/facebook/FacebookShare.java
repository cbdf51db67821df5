/*
 * Shows the Facebook share dialog for a link or a single photo and passes its outcome to a
 * listener. The constructor creates a CallbackManager and a ShareDialog for its Activity and
 * registers one callback that reads the current listener field, so each share call only swaps the
 * listener. The Activity must forward onActivityResult here, or the SDK cannot report success,
 * cancel or error.
 */
package com.misaza.oversea.share.facebook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

/**
 * Single instance; it is rebuilt when getInstance is called with a different Activity, so the
 * ShareDialog is tied to the latest Activity.
 */
public class FacebookShare {

    private static final String TAG = "FaceBookShare";

    private static volatile FacebookShare singleton;

    private CallbackManager callbackManager;

    private FacebookShareListener facebookShareListener;

    private ShareDialog shareDialog;

    private final Activity activity;

    private FacebookShare(Activity activity) {
        // Callback registration
        this.activity = activity;
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.e(TAG,"facebook share success");
                // The field is read when the result arrives, so the listener given to the most
                // recent share call receives it.
                if(facebookShareListener !=null){
                    facebookShareListener.FacebookShareSuccess(result);
                }
            }

            @Override
            public void onCancel() {
                Log.e(TAG,"facebook share canceled");
                if(facebookShareListener !=null){
                    facebookShareListener.FacebookShareCanceled();
                }
            }

            @Override
            public void onError(FacebookException error) {
                Log.e(TAG,"facebook share error");
                if(facebookShareListener !=null){
                    facebookShareListener.FacebookShareFailed(error);
                }
            }
        });

    }

    public static FacebookShare getInstance(Activity activity) {
        // Compares by reference, so any other Activity object, even of the same class, creates a
        // new instance and drops the old dialog and listener.
        if (singleton == null || singleton.activity != activity) {
            synchronized (FacebookShare.class) {
                if (singleton == null || singleton.activity != activity) {
                    singleton = new FacebookShare(activity);
                }
            }
        }

        return singleton;
    }


    /**
     * Builds link content from contentUrl alone, parsed with Uri.parse; if the dialog cannot show
     * link content, nothing is displayed and the listener is never called.
     */
    public void shareLinkContent(String contentUrl,String title,String desc,String imageUrl,FacebookShareListener facebookShareListener) {
        this.facebookShareListener = facebookShareListener;
        if (shareDialog != null && ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(contentUrl))
                    .build();
            shareDialog.show(linkContent);
        }
    }

    public void sharePhotoContent(Bitmap bitmap,FacebookShareListener facebookShareListener) {
        this.facebookShareListener = facebookShareListener;
        if (shareDialog != null && ShareDialog.canShow(SharePhotoContent.class)) {
            // A null bitmap shows nothing and calls no listener, although the listener has already
            // been stored.
            if (bitmap!=null) {
                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(bitmap)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();
                shareDialog.show(content);
            }
        }
    }

    /**
     * The Activity must pass every result here; otherwise the share callback registered in the
     * constructor never fires.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(callbackManager!=null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

}
