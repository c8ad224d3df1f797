package com.ralmedor.edit.digitalman.executor

/**
 * Outcome of writing a digital human into the draft (DigitalHumanActionExecutor): errCode and
 * errMsg are null on success; costTime is the time the write took, 0 when it stopped early.
 */
data class DigitalHumanActionResult(
    val success: Boolean,
    val errCode: Int?,
    val errMsg: String?,
    val costTime: Long = 0L
)
