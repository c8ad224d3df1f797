/*
 * Debug sink whose three callbacks all do nothing and return Unit, so every record, status entry
 * and task status passed in is discarded.
 */
package com.mimenix.ug.common.strategy.debug

object UGCommandDiagnosticsNoOpDebugSink : UGCommandDiagnosticsDebugSink {
    override fun acceptRecord(record: UGCommandDiagnosticRecord) = Unit

    override fun acceptStatusEntry(entry: UGTaskStatusEntry) = Unit

    override fun acceptTaskStatus(
        taskKey: String,
        status: UGTaskStatus,
        reason: UGCommandDiagnosticReason?,
    ) = Unit
}
