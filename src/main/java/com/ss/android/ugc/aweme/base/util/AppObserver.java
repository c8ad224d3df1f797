/*
 * Callback that receives an AppObservable and a typed value through update.
 */
package com.ss.android.ugc.aweme.base.util;

public interface AppObserver<T> {
    void update(AppObservable appObservable, T t);
}
