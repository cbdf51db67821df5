/*
 * Empty marker type with no callbacks, so implementing it requires no methods.
 */
package com.misaza.oversea.share.reddit;

public interface RedditShareListener {
}
