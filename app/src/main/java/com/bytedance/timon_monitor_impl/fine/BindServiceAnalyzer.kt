/*
 * Reads the target of a bind-service call from its Intent and checks deny parameters against the
 * app's own package. On downgrade it tells the caller's ServiceConnection that the named service
 * disconnected, reading back the same map keys that buildParamSets writes.
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.text.TextUtils

object BindServiceAnalyzer : ApiFineAnalysis {
    override val name = "bind_service"
    override val apiIds = listOf(101401)

    override fun buildParamSets(os: Array<Any?>?): Set<Map<String, Any?>> {
        val output = LinkedHashSet<Map<String, Any?>>()
        if (os.isNullOrEmpty()) return output
        val intent = os[0] as? Intent ?: return output

        // The explicit package wins, then the component's package; with neither, the call yields
        // an empty set.
        val packageName = intent.`package` ?: intent.component?.packageName
        if (TextUtils.isEmpty(packageName)) return output

        val className = intent.component?.className ?: ""
        val action = intent.action ?: ""

        output.add(
            mapOf(
                "extra_parameter_package_name" to packageName,
                "extra_parameter_class_name" to className,
                "extra_parameter_action" to action
            )
        )
        return output
    }

    override fun matchesParams(context: Context, denyParams: Map<String, Any?>?): Boolean {
        val packageName = denyParams?.get("extra_parameter_package_name") as? String
        // True when no package name is given or it equals this app's own package.
        return packageName.isNullOrEmpty() || packageName == context.packageName
    }

    override fun downgradeByParams(
        context: Context,
        os: Array<Any?>?,
        denyParams: Map<String, Any?>
    ): Boolean {
        if (os.isNullOrEmpty()) return true

        val packageName = denyParams["extra_parameter_package_name"]
        val className = denyParams["extra_parameter_class_name"]
        // Returns true when the arguments or either name is missing; an empty class name from
        // buildParamSets still passes as a String.
        if (packageName !is String || className !is String) return true

        // Extract ServiceConnection from args
        val connection = os.filterIsInstance<ServiceConnection>().firstOrNull()

        // If no ServiceConnection is among the arguments nothing is called, and false is returned
        // either way.
        connection?.run {
            onServiceDisconnected(
                ComponentName(packageName, className)
            )
        }
        return false
    }
}
