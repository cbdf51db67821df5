// Stand-in for the Facebook SDK (com.facebook), which cannot reach facebook.com here: not the real
// SDK. show() hands the content on to the device's share targets (ACTION_SEND: a link as text,
// pictures stored in the media store and sent as streams) and then reports success to the
// registered callback at once; an error is reported when the content cannot be handed on.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import java.util.ArrayList;

public class ShareDialog {

    private final Activity activity;
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    /** The result is reported straight from show(), so nothing goes through the CallbackManager. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return contentType == ShareLinkContent.class || contentType == SharePhotoContent.class;
    }

    public void show(ShareContent content) {
        try {
            activity.startActivity(toSendIntent(content));
        } catch (FacebookException e) {
            if (callback != null) {
                callback.onError(e);
            }
            return;
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(new FacebookException("No app takes the shared content"));
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(new Sharer.Result(null));
        }
    }

    private Intent toSendIntent(ShareContent content) {
        if (content instanceof ShareLinkContent) {
            Uri url = ((ShareLinkContent) content).getContentUrl();
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, String.valueOf(url));
            return send;
        }
        if (content instanceof SharePhotoContent) {
            ArrayList<Uri> streams = new ArrayList<>();
            for (SharePhoto photo : ((SharePhotoContent) content).getPhotos()) {
                String stored = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                        photo.getBitmap(), "share", null);
                if (stored == null) {
                    throw new FacebookException("The picture could not be stored for sharing");
                }
                streams.add(Uri.parse(stored));
            }
            Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE);
            send.setType("image/*");
            send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
            return send;
        }
        throw new FacebookException("Unsupported content");
    }
}
