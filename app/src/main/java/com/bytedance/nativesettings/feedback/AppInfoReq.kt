/*
 * Holds the three request fields sent by the newest-reply GET contract.
 */
package com.bytedance.nativesettings.feedback

data class AppInfoReq(
    val aid: Int,
    val device_id: String,
    val appkey: String
)
