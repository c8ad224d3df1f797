/*
 * Builds the failure result map, with resultCode "2" and the given message.
 */
package com.ss.android.dypay.api

object DyPayConstant {

    fun getErrorResult(errorMsg: String = ""): Map<String, String> {
        return mapOf(
            "resultCode" to 2.toString(),
            "errorMsg" to errorMsg,
        )
    }
}
