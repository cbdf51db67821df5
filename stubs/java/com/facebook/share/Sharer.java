// Stand-in for the Facebook SDK (com.facebook), which cannot reach facebook.com here: not the real
// SDK.
package com.facebook.share;

public interface Sharer {

    /** A finished share; the stand-in makes no post of its own, so it has no post id. */
    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
