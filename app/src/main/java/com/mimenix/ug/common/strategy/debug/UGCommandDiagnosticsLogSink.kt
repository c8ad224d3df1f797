/*
 * Single-method callback that receives a diagnostic event together with its reason and context.
 */
package com.mimenix.ug.common.strategy.debug

fun interface UGCommandDiagnosticsLogSink {
    fun log(
        event: UGCommandDiagnosticEvent,
        reason: UGCommandDiagnosticReason,
        context: UGCommandDiagnosticContext,
    )
}
