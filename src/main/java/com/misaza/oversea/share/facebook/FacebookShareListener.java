/*
 * Callback receiving one of three Facebook share outcomes: the Sharer result, a cancel, or the SDK
 * exception.
 */
package com.misaza.oversea.share.facebook;

import com.facebook.FacebookException;
import com.facebook.share.Sharer;

public interface FacebookShareListener {

    public void FacebookShareSuccess(Sharer.Result result);

    public void FacebookShareCanceled();

    public void FacebookShareFailed(FacebookException exception);

}
