/*
 * Carries a run's status code, cached value, transfer type, error message, timeout and engine
 * type, plus an extras map that each instance starts empty and callers may fill.
 */
package com.bytedance.android.latch.internal.model

class LatchResult(
    val statusCode: Int,
    val cached: Int,
    val transferType: String,
    val errMsg: String,
    val timeout: Int,
    private val engineType: String,
    val extras: MutableMap<String, Any?> = mutableMapOf(),
) {
    override fun toString(): String {
        return "LatchResult(statusCode=$statusCode, transferType='$transferType', cached=$cached, errMsg='$errMsg', timeout=$timeout, engineType=$engineType, extras=$extras)"
    }
}
