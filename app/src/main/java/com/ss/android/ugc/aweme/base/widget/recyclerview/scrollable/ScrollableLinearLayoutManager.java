/*
 * Wraps LinearLayoutManager with an on/off switch for scrolling: each scroll check passes only
 * when the flag is on and the base linear manager allows that direction. The flag starts false, so
 * scrolling stays off until setScrollable(true) is called.
 */
package com.ss.android.ugc.aweme.base.widget.recyclerview.scrollable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollableLinearLayoutManager extends LinearLayoutManager {
    /**
     * Starts false; only setScrollable changes it.
     */
    private boolean mScrollable;

    @Override
    public boolean canScrollHorizontally() {
        return mScrollable && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return mScrollable && super.canScrollVertically();
    }

    public ScrollableLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    public ScrollableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ScrollableLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
