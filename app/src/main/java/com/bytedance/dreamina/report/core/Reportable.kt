package com.bytedance.dreamina.report.core

import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

/**
 * Base of the typed report events: the subclass's fields (through [toJSON]) plus the caller's extra
 * params are sent as [event], unless one of [getVerifiers] rejects them.
 */
abstract class Reportable(@Transient @JvmField val event: String) : JSONConverter {

    fun getEvent(): String = event

    open fun getVerifiers(): List<ReportVerifier> = emptyList()

    /** Why this event, built here, is reported elsewhere; it is left out of the report inspection. */
    @Transient
    var inspectionExemption: String? = null
        private set

    fun ignoreInspection(reason: String) {
        inspectionExemption = reason
    }

    open fun report() {
        report(null)
    }

    open fun report(extra: JSONObject?) {
        val params = toJSON()
        if (getVerifiers().any { !it.verify(params, extra) }) return
        extra?.keys()?.forEach { params.put(it, extra.opt(it)) }
        ReportManagerWrapper.reportEventWithJson(event, params)
    }
}
