/*
 * Records the tag name passed as the first argument to the listed EXIF APIs and compares it with
 * the two GPS coordinate tags.
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.Context

object ExifAnalyzer : ApiFineAnalysis {
    override val name = "exif_tag"
    override val apiIds = listOf(100022, 100021, 100020)
    private val tags = listOf("GPSLatitude", "GPSLongitude")

    override fun buildParamSets(os: Array<Any?>?): Set<Map<String, Any?>> {
        val paramSetList = LinkedHashSet<Map<String, Any?>>()
        if (os.isNullOrEmpty()) return paramSetList
        val tag = os[0] as? String ?: return paramSetList
        paramSetList += mapOf("extra_parameter_tag" to tag)
        return paramSetList
    }

    override fun matchesParams(context: Context, denyParams: Map<String, Any?>?): Boolean {
        // False only for GPSLatitude or GPSLongitude with non-empty deny parameters; any other
        // tag, or no parameters, gives true.
        return denyParams.isNullOrEmpty() || !tags.contains(denyParams["extra_parameter_tag"])
    }
}
