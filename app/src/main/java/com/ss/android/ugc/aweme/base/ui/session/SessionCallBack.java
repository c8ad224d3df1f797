/*
 * Callback for an operation that ends with either an exception or a typed result.
 */
package com.ss.android.ugc.aweme.base.ui.session;

public interface SessionCallBack<T> {
    void onFailure(Exception exc);

    void onSuccess(T t);
}
