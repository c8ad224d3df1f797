/*
 * Reports view break-point updates that happen too often: the view and listener strings go into a
 * map, and a background coroutine sends a tracking event and logs an error.
 */
package com.bytedance.dux.window.mob

import com.bytedance.dux.tools.DuxLogger
import com.bytedance.dux.tools.DuxMobHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DuxWindowConfigMobHelper {

    /**
     * 埋点，更新断点值频率太快
     */
    fun mobUpdateViewBreakPointFrequent(viewStr: String, listenerStr: String) {
        val params = mapOf(
                "view" to viewStr,
                "listeners" to listenerStr
        )
        GlobalScope.launch(Dispatchers.Default) {
            // The caller returns at once, and the event and the log entry follow two seconds
            // later.
            delay(2000)
            DuxMobHelper.trackEvent("update_view_break_point_frequent", params)
            DuxLogger.logError("DuxWindowConfigMobHelper", "updateViewBreakPoint call frequent！ $params")
        }
    }
}
