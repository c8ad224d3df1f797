package com.ralmedor.edit.digitalman.executor

/**
 * Outcome of one digital human generation (fetch, download, apply), as DigitalHumanGenerateManager
 * returns and reports it: status is "success", "fail" or "cancel"; each stage's cost time stays 0
 * when the run stopped before it.
 */
data class DigitalHumanApplyResult(
    val status: String,
    val errCode: Int?,
    val errMsg: String?,
    val fetchCostTime: Long = 0L,
    val downloadCostTime: Long = 0L,
    val applyCostTime: Long = 0L,
    val costTimeAll: Long = 0L
)
