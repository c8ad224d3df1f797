package com.ss.android.ugc.aweme.feed.listener

/**
 *
 * 长按前置拦截
 */
interface OnLongPressInterceptListener {
    /**
     * 长按前置拦截
     *
     * @return true打断
     */
    fun onLongPressIntercept(downX: Float, downY: Float): Boolean
}
