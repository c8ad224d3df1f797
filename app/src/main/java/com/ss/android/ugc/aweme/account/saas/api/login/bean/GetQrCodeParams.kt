/*
 * Turns the QR code request options into the string map required by IReadableMap.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import android.text.TextUtils

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class GetQrCodeParams(val service: String, val needLogo: Boolean, val source: String) : IReadableMap {
    override fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // TextUtils.isEmpty skips an empty service, so the map has three or four entries.
        if (!TextUtils.isEmpty(service)) { map["service"] = service }
        map["scene"] = "0"
        // For example, needLogo = true is sent as need_logo = "1".
        map["need_logo"] = if (needLogo) "1" else "0"
        map["source"] = source
        return map
    }
}
