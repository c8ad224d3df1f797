package com.lemon.lv.clipmonetize.util

/**
 * 网络错误
 *
 * @param code 错误码
 * @param message 错误描述
 * @param cause 原始异常
 * @param logId log_id
 */
public data class NetworkError(
    val code: Int,
    override val message: String,
    override val cause: Throwable? = null,
    val logId: String? = null
) : Throwable(message, cause)
