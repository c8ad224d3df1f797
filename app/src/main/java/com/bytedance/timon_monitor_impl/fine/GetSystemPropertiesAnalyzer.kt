/*
 * Records the non-empty property key passed first to the listed system-property APIs and compares
 * it with a single listed key.
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.Context

object GetSystemPropertiesAnalyzer : ApiFineAnalysis {
    override val name = "system_properties"
    private val keys = listOf("aliyun_uuid")
    override val apiIds = listOf(
        101604,
        101605,
        101606,
        101607
    )

    override fun buildParamSets(os: Array<Any?>?): Set<Map<String, Any?>> {
        val paramSetList = LinkedHashSet<Map<String, Any?>>()
        if (os.isNullOrEmpty()) return paramSetList
        val key = os[0] as? String
        // Null, non-String or empty keys add nothing, leaving the set empty.
        if (key != null && key.isNotEmpty()) {
            paramSetList += mapOf(
                "extra_parameter_key" to key
            )
        }
        return paramSetList
    }

    override fun matchesParams(
        context: Context,
        denyParams: Map<String, Any?>?
    ): Boolean {
        // False only when the deny parameters name aliyun_uuid; any other key gives true.
        return denyParams.isNullOrEmpty() ||
                !keys.contains(denyParams["extra_parameter_key"])
    }
}
