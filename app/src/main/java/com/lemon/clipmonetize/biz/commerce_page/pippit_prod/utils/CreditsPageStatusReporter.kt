package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils

import com.lemon.lv.clipmonetize.platform.KMPReporter

/**
 * Reports how the credits pages load: each step (init, data, show, load more), whether it worked
 * and how long it took.
 */
object CreditsPageStatusReporter {

    enum class ActionType(val value: String) {
        INIT("init"),
        GET_DATA("get_data"),
        SHOW("show"),
        LOAD_MORE("load_more"),
    }

    fun report(
        actionType: ActionType,
        isSuccess: Boolean = true,
        durationMs: Long = 0L,
        extraParams: Map<String, Any?> = emptyMap(),
    ) {
        KMPReporter.reportEvent(
            "credits_page_status",
            mapOf(
                "action_type" to actionType.value,
                "status" to if (isSuccess) "success" else "fail",
                "duration" to durationMs,
            ) + extraParams,
        )
    }

    fun reportStatus(
        actionType: ActionType,
        isSuccess: Boolean = true,
        durationMs: Long = 0L,
        extraParams: Map<String, Any?> = emptyMap(),
    ) = report(actionType, isSuccess, durationMs, extraParams)
}
