/*
 * Receives diagnostic records and task status updates forwarded by UGCommandDiagnostics.
 */
package com.mimenix.ug.common.strategy.debug

interface UGCommandDiagnosticsDebugSink {
    fun acceptStatusEntry(entry: UGTaskStatusEntry)
    fun acceptTaskStatus(taskId: String, status: UGTaskStatus, reason: UGCommandDiagnosticReason?)
    fun acceptRecord(record: UGCommandDiagnosticRecord)
}
