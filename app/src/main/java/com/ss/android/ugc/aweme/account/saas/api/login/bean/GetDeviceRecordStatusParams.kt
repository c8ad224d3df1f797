/*
 * Carries a secUid for the device record status request and supplies its request parameters
 * through IReadableMap's toMap.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

import java.util.LinkedHashMap

data class GetDeviceRecordStatusParams(val secUid: String) : IReadableMap {
    override fun toMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        return map
    }
}
