/*
 * Module that reports the public IPv4 and IPv6 addresses held by BadgerCore as a JSON success
 * result, under keys "1" and "2".
 */
package com.bytedance.badger.module

import android.content.Context
import com.bytedance.badger.BadgerCore
import com.bytedance.badger.buildJson
import com.bytedance.badger.data.BadgerResult
import com.bytedance.badger.data.toBadgerData
import org.json.JSONException

class NetworkInfoProvider : BadgerInternalModuleBase() {
    @Throws(JSONException::class)
    override fun computeResult(context: Context, config: String): BadgerResult {
        val publicIpAddressInfo = BadgerCore.instance.publicIpAddressInfo
        // Each list is joined with semicolons, so two addresses become one string with a single
        // ';' between them, and an empty list gives an empty string.
        val json = buildJson(
            "1" to publicIpAddressInfo.ipv4List.joinToString(";"),
            "2" to publicIpAddressInfo.ipv6List.joinToString(";")
        )
        return BadgerResult.Success(json.toBadgerData())
    }
}
