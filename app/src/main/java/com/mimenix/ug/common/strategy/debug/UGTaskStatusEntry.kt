/*
 * One task's debug status row; each entry starts as DELIVERED with no reason, stamped with its
 * construction time.
 */
package com.mimenix.ug.common.strategy.debug

import java.util.Date

data class UGTaskStatusEntry(
    val taskKey: String,
    val strategyKey: String,
    val priority: Int,
    val nodeCount: Int,
    val status: UGTaskStatus = UGTaskStatus.DELIVERED,
    val lastReason: UGCommandDiagnosticReason? = null,
    val lastUpdated: Date = Date(),
    val nodeSummaries: List<UGTaskNodeSummary> = emptyList(),
)
