/*
 * Describes a permission request as one map per requested permission name, each paired with the
 * request code. It can also blank out a denied permission inside the caller's own argument array.
 * Both methods expect params[0] to be the permission array, and buildParamSets also reads the code
 * from params[1].
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.Context

object PermissionRequestAnalyzer : ApiFineAnalysis {
    private val eventIds = listOf(102600, 102601)

    override val apiIds: List<Int> get() {
        return eventIds
    }

    override val name: String get() {
        return "permission_request"
    }

    override fun buildParamSets(params: Array<Any?>?): Set<Map<String, Any?>> {
        val ret = mutableSetOf<Map<String, Any?>>()
        if (params == null || params.size < 2) {
            return ret
        }
        // The same request code goes into every map, so each permission gets its own entry. A
        // repeated permission name gives equal maps, which collapse into one set element.
        val rc = params[1]
        val perArray = params[0] as? Array<*> ?: return ret
        perArray.filterNotNull().forEach {
            val per = it as? String ?:return@forEach
            val item = hashMapOf<String, Any?>("extra_parameter_permissions" to per, "request_code" to rc)
            ret.add(item)
        }

        return ret
    }

    override fun downgradeByParams(context: Context, params: Array<Any?>?, denyParams: Map<String, Any?>): Boolean {
        val deny = denyParams["extra_parameter_permissions"] as? String
        var changed = false
        if (params.isNullOrEmpty()) {
            return false
        }
        // Writes go into this same array object, so whoever later uses params[0] sees the blanked
        // entry. For example, ["A","B"] with deny "B" becomes ["A",""] and the method returns
        // true.
        val arr = params[0] as? Array<*> ?: return false
        arr.forEachIndexed { idx, v ->
            val per = v as? String
            // A null or empty deny value matches nothing, so the array is left as it is and false
            // is returned.
            if (!deny.isNullOrEmpty() && per != null && per == deny) {
                // blank out the denied permission so it is not requested
                (arr as Array<String?>)[idx] = ""
                changed = true
            }
        }
        return changed
    }
}
