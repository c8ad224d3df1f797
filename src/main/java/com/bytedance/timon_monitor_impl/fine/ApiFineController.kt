/*
 * Routes each API id to the first analyzer in a fixed list that claims it, then hands argument
 * collection, deny checks and downgrades to that analyzer. apiIds is filled once at initialization
 * from every analyzer, in list order.
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.Context
import com.bytedance.timon.foundation.TimonFoundation

object ApiFineController {

    private val analyzers = listOf(
        BindServiceAnalyzer,
        ContentAuthorityAnalyzer,
        GetContentClientAnalyzer,
        PackageInfoAnalyzer,
        PermissionRequestAnalyzer,
        PermissionCheckAnalyzer,
        PermissionResultAnalyzer,
        SystemSettingsAnalyzer,
        TeleListenAnalyzer,
        GetSensorAnalyzer,
        RegSensorAnalyzer,
        RuntimeExecAnalysis,
        GetSystemPropertiesAnalyzer,
        MediaMetadataAnalyzer,
        ExifAnalyzer
    )

    /**
     * Duplicates are kept if two analyzers list the same id, but the lookups below still pick the
     * earlier analyzer.
     */
    val apiIds = ArrayList<Int>()

    init {
        analyzers.forEach {
            apiIds.addAll(it.apiIds)
        }
    }

    fun isEnabled(tag: String): Boolean {
        // All analyzers are currently enabled.
        return true
    }

    fun collectParamSets(
        apiId: Int,
        os: Array<Any?>?
    ): Set<Map<String, Any?>> {
        val paramSetList = LinkedHashSet<Map<String, Any?>>()
        // An id that no analyzer claims returns an empty set; for example, 101401 goes to
        // BindServiceAnalyzer.
        analyzers.firstOrNull {
            isEnabled(it.name) && it.apiIds.contains(apiId)
        }?.apply {
            paramSetList.addAll(buildParamSets(os))
        }
        return paramSetList
    }

    fun shouldDowngrade(
        apiId: Int,
        context: Context,
        denyParams: Map<String, Any?>?
    ): Boolean {
        // Does not consult isEnabled, and returns false when no analyzer claims the id.
        return analyzers.firstOrNull {
            it.apiIds.contains(apiId)
        }?.matchesParams(context, denyParams) ?: false
    }

    fun downgradeByParams(
        apiId: Int,
        context: Context,
        os: Array<Any?>?,
        denyParams: Map<String, Any?>
    ): Boolean {
        var downgraded = false
        analyzers.firstOrNull {
            isEnabled(it.name) && it.apiIds.contains(apiId)
        }?.apply {
            // javaClass refers to the apply receiver, so the log names the chosen analyzer's class
            // and is written whatever its result. When no analyzer matches, nothing is logged and
            // false is returned.
            downgraded = downgradeByParams(context, os, denyParams)
            TimonFoundation.logger.i(
                ApiFineAnalysis::class.java.simpleName,
                "helios downgrade api case  by params($apiId) for ${javaClass.name}.",
                null
            )
        }
        return downgraded
    }
}
