package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.Serializable

/** The server's student verification answer; status is "Verified", "Expired" or "Unverified". */
@Serializable
data class StudentVerifyStatusData(
    val status: String = "",
) {
    companion object {
        val UNKNOWN = StudentVerifyStatusData()
        val UNVERIFIED = StudentVerifyStatusData(status = "Unverified")
    }
}
