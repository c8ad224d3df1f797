/*
 * Pairs each permission name in params[1] with the grant result at the same index in params[2],
 * one map per pair. matchesParams only defers to the interface default.
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.Context

object PermissionResultAnalyzer : ApiFineAnalysis {
    private val eventIds = listOf(102611, 102612)

    override val apiIds: List<Int> get() {
        return eventIds
    }

    override val name: String get() {
        return "permission_result"
    }

    override fun buildParamSets(params: Array<Any?>?): Set<Map<String, Any?>> {
        val ret = mutableSetOf<Map<String, Any?>>()
        // Fewer than three arguments, a non-array second argument, or a non-IntArray third
        // argument give an empty set.
        if (params == null || params.size < 3) {
            return ret
        }
        val perArray = params[1] as? Array<*> ?: return ret
        val resultList = params[2] as? IntArray ?: return ret

        // Non-string entries are skipped but the index still advances, so names stay aligned with
        // results. For example, names ["A", null, "C"] with results [0, -1, 0] give A→0 and C→0.
        perArray.forEachIndexed { i, v ->
            val per = v as? String
                ?: return@forEachIndexed
            ret.add(mapOf("extra_parameter_permissions" to per,"extra_parameter_result" to resultList[i]))
        }

        return ret
    }

    override fun matchesParams(context: Context, paramMap: Map<String, Any?>?): Boolean {
        return super.matchesParams(context, paramMap)
    }
}
