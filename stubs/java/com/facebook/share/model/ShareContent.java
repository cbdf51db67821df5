// Stand-in for the Facebook SDK (com.facebook), which cannot reach facebook.com here: not the real
// SDK. What a ShareDialog shares.
package com.facebook.share.model;

public abstract class ShareContent {
}
