/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

/** No caller sets anything on it, so it names no conversation. */
public class V2TIMMessageListGetOption {
}
