/*
 * Callback pair for server requests, generic over the answer type.
 */
package com.by.yuquan.base.liftful;

/** A server answer: success gets every HTTP 200 answer, fail a refusal or a network error. */
public interface OnLoadListener<T> {
    void success(T result);

    void fail(T result);
}
