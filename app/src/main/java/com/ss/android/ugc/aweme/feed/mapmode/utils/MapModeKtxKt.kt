/*
 * Extension helpers that convert a number from dp to pixels (truncated to Int) using the app
 * context, and post a block to the UI thread while returning the receiver for chaining.
 */
package com.ss.android.ugc.aweme.feed.mapmode.utils

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.aha.util.app.AppInfo
import com.ss.android.ugc.aweme.base.utils.ThreadUtils

inline fun Number.toPx(): Int = UIUtils.dip2Px(AppInfo.getContext(), toFloat()).toInt()

fun <T> T.runOnUiThread(delay: Long = 0, block: () -> Unit): T {
    // A delay of zero or less posts at once instead of using the delayed call.
    if (delay <= 0) {
        ThreadUtils.runOnUiThread {
            block.invoke()
        }
    } else {
        ThreadUtils.runOnUiThreadDelayed({
            block.invoke()
        }, delay)
    }
    return this
}
