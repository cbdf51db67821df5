/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

/**
 * The code appends only custom elems (a post-share JSON after a text), so the chain is kept in a
 * field of that concrete type: Gson brings it back as a V2TIMCustomElem.
 */
public class V2TIMElem {
    V2TIMCustomElem nextElem;

    public V2TIMElem getNextElem() {
        return nextElem;
    }

    public void appendElem(V2TIMElem elem) {
        if (!(elem instanceof V2TIMCustomElem) || elem == this) {
            return;
        }
        if (nextElem == null) {
            nextElem = (V2TIMCustomElem) elem;
        } else {
            nextElem.appendElem(elem);
        }
    }
}
