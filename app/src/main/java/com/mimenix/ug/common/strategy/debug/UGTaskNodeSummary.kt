/*
 * Debug description of one task action, produced by UGTaskNodeSummaryFactory.summarize.
 */
package com.mimenix.ug.common.strategy.debug

data class UGTaskNodeSummary(
    val index: Int,
    val nodeType: String,
    val contentSummary: String,
    val conditionSummary: String?,
    val frequencyControlSummary: String?,
    val frequencyKeys: List<String>,
    val permissionSummary: String?,
)
