/*
 * Works like the Uri-only authority analyzer but for one API whose first argument may be a Uri or
 * a plain authority String. Both forms are reduced to an authority and checked against the same
 * list.
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.Context
import android.net.Uri

object GetContentClientAnalyzer : ApiFineAnalysis {
    override val name = "content_client"
    override val apiIds = listOf(240016)
    private val authorities = listOf(
        "media",
        "call_log",
        "sms",
        "mms",
        "mms-sms",
        "browser",
        "com.android.chrome.browser",
        "com.android.calendar",
        "com.android.contacts",
        "com.meizu.flyme.openidsdk",
        "com.vivo.vms.IdProvider"
    )

    override fun buildParamSets(os: Array<Any?>?): Set<Map<String, Any?>> {
        val paramSetList = LinkedHashSet<Map<String, Any?>>()
        if (os.isNullOrEmpty()) return paramSetList

        val authority = when (val desc = os[0]) {
            is Uri -> desc.authority
            is String -> desc
            else -> null
        }

        // A null or empty authority adds nothing, so an unsupported first argument yields an empty
        // set.
        if (!authority.isNullOrEmpty()) {
            paramSetList += mapOf("extra_parameter_authority" to authority)
        }
        return paramSetList
    }

    override fun matchesParams(context: Context, denyParams: Map<String, Any?>?): Boolean {
        // True unless the deny parameters hold one of the listed authorities.
        return denyParams.isNullOrEmpty() ||
                !authorities.contains(denyParams["extra_parameter_authority"])
    }
}
