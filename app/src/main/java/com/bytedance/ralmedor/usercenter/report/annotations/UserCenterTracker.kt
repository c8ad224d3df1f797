/*
 * Sends "personal_page" events that carry a fixed page context plus the given action.
 */
package com.bytedance.ralmedor.usercenter.report.annotations

import com.mimenix.report.ReportManagerWrapper

object UserCenterTracker {

    fun reportPersonalPage(action: String, map: Map<String, Any?>? = null) {
        val content = mapOf(
            "action" to action,
            "enter_from" to "click_personal",
            "page_from" to "creation",
            "current_page" to "personal"
        )
        // Keys in map override the fixed ones because they sit on the right of "+". Null values
        // from map are then dropped before sending.
        ReportManagerWrapper.onEvent("personal_page", (if (map.isNullOrEmpty()) content else content + map).filterNullValues())
    }
}
