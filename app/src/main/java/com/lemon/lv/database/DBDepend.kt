/*
 * Forwards log messages, exceptions and events to an optional IDBDepend delegate; while no
 * delegate is held, every call is dropped without error.
 */
package com.lemon.lv.database

import org.json.JSONObject

object DBDepend: IDBDepend {

    private var delegate: IDBDepend? = null

    override fun logMessage(content: String) {
        delegate?.logMessage(content)
    }

    override fun logException(throwable: Throwable) {
        delegate?.logException(throwable)
    }

    override fun logEvent(event: String, params: JSONObject) {
        delegate?.logEvent(event, params)
    }

    fun reportProtectedPropertyModify(
        property: String,
        message: String,
        prevTrace: String,
        curTrace: String
    ) {
        // Packs the four strings under fixed keys into one JSON object and sends it as a
        // protected_property_modify event through logEvent, so it is dropped too when no delegate
        // is held.
        logEvent("protected_property_modify", JSONObject().apply {
            put("property", property)
            put("message", message)
            put("prev_trace", prevTrace)
            put("trace", curTrace)
        })
    }

    const val maxDepth = 8
}
