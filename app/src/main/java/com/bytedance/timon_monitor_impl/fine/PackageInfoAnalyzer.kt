/*
 * Records the package name passed first to the package-info APIs. Deny parameters match when they
 * name no package or this app's own package.
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.Context

object PackageInfoAnalyzer : ApiFineAnalysis {
    override val name: String
        get() = "package_info"
    override val apiIds = listOf(101312, 101313)

    override fun buildParamSets(os: Array<Any?>?): Set<Map<String, Any?>> {
        val paramSetList = LinkedHashSet<Map<String, Any?>>()
        if (os.isNullOrEmpty()) return paramSetList
        val packageName = os[0] as? String ?: return paramSetList
        paramSetList += mapOf("extra_parameter_package_name" to packageName)
        return paramSetList
    }

    override fun matchesParams(context: Context, denyParams: Map<String, Any?>?): Boolean {
        val packageName = denyParams?.get("extra_parameter_package_name") as? String
        // For example, deny parameters naming another app's package give false, and an empty map
        // gives true.
        return packageName.isNullOrEmpty() || packageName == context.packageName
    }
}
