/*
 * Makes ViewPager page animations run for a fixed length by installing itself as the pager's
 * private scroller through reflection. After that, every scroll the pager starts lasts mDuration
 * milliseconds, 1500 unless setDuration changed it.
 */
package com.ss.android.ugc.aweme.common

import android.content.Context
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

class ViewPagerSpeedScroller(context: Context) : Scroller(context) {
    companion object {
        private const val DEFAULT_DURATION = 1500
    }

    private var mDuration = DEFAULT_DURATION

    fun setDuration(duration: Int) {
        mDuration = duration
    }

    fun initViewPagerScroll(pager: ViewPager) {
        try {
            // Replace ViewPager's private scroller so our duration is used
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true

            mScroller.set(pager, this)
        } catch (e: Exception) {
            // A missing field or denied access is only logged, and the pager keeps its own
            // scroller and timing.
            CrashlyticsWrapper.log("ViewPagerSpeedScroller", e.stackTrace.contentToString())
        }
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        // This dispatches to the overridden five-argument overload below, so both entry points end
        // in the same place.
        startScroll(startX, startY, dx, dy, mDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // The duration passed in is ignored on purpose, so ViewPager's own choice never applies
        // and only setDuration changes the speed.
        super.startScroll(startX, startY, dx, dy, mDuration)
    }
}
