/*
 * Records the Int metadata key passed first to the metadata API and checks it against the
 * platform's location key.
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.Context
import android.media.MediaMetadataRetriever.METADATA_KEY_LOCATION

object MediaMetadataAnalyzer : ApiFineAnalysis {
    override val name = "metadata_key"
    override val apiIds = listOf(100023)
    private val keys = listOf(METADATA_KEY_LOCATION)

    override fun buildParamSets(os: Array<Any?>?): Set<Map<String, Any?>> {
        val paramSetList = LinkedHashSet<Map<String, Any?>>()
        if (os.isNullOrEmpty()) return paramSetList
        // A non-Int first argument, such as a boxed Long, yields an empty set.
        val key = os[0] as? Int ?: return paramSetList
        paramSetList += mapOf("extra_parameter_key" to key)
        return paramSetList
    }

    override fun matchesParams(context: Context, denyParams: Map<String, Any?>?): Boolean {
        // False only for METADATA_KEY_LOCATION with non-empty deny parameters.
        return denyParams.isNullOrEmpty() || !keys.contains(denyParams["extra_parameter_key"])
    }
}
