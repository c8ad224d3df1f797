/*
 * Pairs an event and reason with context; the timestamp defaults to construction time.
 */
package com.mimenix.ug.common.strategy.debug

import java.util.Date

data class UGCommandDiagnosticRecord(
    var event: UGCommandDiagnosticEvent,
    var reason: UGCommandDiagnosticReason,
    var context: UGCommandDiagnosticContext,
    var timestamp: Date = Date()
)
