/*
 * Outcome of an operation: a success flag plus an error code and message.
 */
package com.bytedance.dreamina.utils.bach.model

data class BachInfoResult(
    val success: Boolean,
    val errorCode: Long,
    val errorMsg: String,
)
