/*
 * Holds a device record status and maps it to one entry, user_device_record_status, with the Int
 * written as a decimal string.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class SetDeviceRecordStatusParams(
    val secUid: String,
    val status: Int
) : IReadableMap {
    override fun toMap(): Map<String, String> {
        return mapOf("user_device_record_status" to status.toString())
    }
}
