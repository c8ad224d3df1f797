/*
 * Holds one optional diagnostics callback, which report and record forward to; they do nothing
 * while it is null.
 */
package com.bytedance.dreamina.ui.utils

object UiDiagnosticObserver {
    @Volatile
    var observer: ((String, Map<String, Any>) -> Unit)? = null
        private set

    fun report(kind: String, fields: Map<String, Any>) {
        observer?.invoke(kind, fields)
    }

    fun record(kind: String, fields: Map<String, Any>) = report(kind, fields)
}
