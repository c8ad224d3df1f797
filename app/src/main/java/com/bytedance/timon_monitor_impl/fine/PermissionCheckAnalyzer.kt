/*
 * Turns a permission check into a single map that holds the first argument under
 * "extra_parameter_permissions", and matches only four permissions. buildParamSets feeds
 * matchesParams through that shared key. If the first argument is not a string, the set stays
 * empty and nothing reaches matchesParams.
 */
package com.bytedance.timon_monitor_impl.fine

import android.Manifest
import android.content.Context

object PermissionCheckAnalyzer : ApiFineAnalysis {
    private val eventIds = listOf(102607, 102608)

    override val apiIds: List<Int> get() {
        return eventIds
    }

    override val name: String get() {
        return "permission_check"
    }

    override fun buildParamSets(params: Array<Any?>?): Set<Map<String, Any?>> {
        val ret = mutableSetOf<Map<String, Any?>>()

        val perStr = params?.first() as? String
        perStr?.let { ret.add(mapOf("extra_parameter_permissions" to it)) }

        return ret
    }

    override fun matchesParams(context: Context, paramMap: Map<String, Any?>?): Boolean {
        // A null map or an absent key falls to else and gives false. Any other permission string
        // also gives false, because only exact equality with one of these four constants returns
        // true.
        return when(paramMap?.get("extra_parameter_permissions")) {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE -> true
            else -> false
        }
    }
}
