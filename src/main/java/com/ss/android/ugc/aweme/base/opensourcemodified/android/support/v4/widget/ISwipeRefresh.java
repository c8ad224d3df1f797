/*
 * Declares the operations a swipe-to-refresh view offers: a refresh listener, the refreshing state
 * and the progress view offsets.
 */
package com.ss.android.ugc.aweme.base.opensourcemodified.android.support.v4.widget;

public interface ISwipeRefresh {
    int getProgressViewEndOffset();

    int getProgressViewStartOffset();

    boolean isRefreshing();

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener);

    void setProgressViewOffset(boolean z, int i, int i2);

    void setRefreshing(boolean z);

    /**
     * The default body does nothing, so implementers may leave it out.
     */
    default void setRefreshingWithResult(boolean z, boolean z2) {
    }
}
