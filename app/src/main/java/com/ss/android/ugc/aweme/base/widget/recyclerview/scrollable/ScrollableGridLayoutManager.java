/*
 * Wraps GridLayoutManager with an on/off switch for scrolling: each scroll check returns true only
 * when the flag is on and the base grid would scroll that way on its own. The flag starts false,
 * so a new instance stays fixed until setScrollable(true) is called.
 */
package com.ss.android.ugc.aweme.base.widget.recyclerview.scrollable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class ScrollableGridLayoutManager extends GridLayoutManager {
    /**
     * Defaults to false; only setScrollable changes it.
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

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    public ScrollableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public ScrollableGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public ScrollableGridLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
