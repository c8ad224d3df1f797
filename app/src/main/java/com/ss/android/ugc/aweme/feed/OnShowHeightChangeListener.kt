/*
 * Only the two-argument onShowHeightChange must be implemented; the startHeight overload and
 * onFullScreenChange default to no-ops.
 */
package com.ss.android.ugc.aweme.feed

interface OnShowHeightChangeListener {
    fun onShowHeightChange(showHeight: Float, totalHeight: Float)

    fun onShowHeightChange(showHeight: Float, totalHeight: Float,
                           startHeight: Float) {

    }

    fun onFullScreenChange(fullScreen: Boolean) {

    }
}
