/*
 * Extracts the authority of the Uri passed as the first argument to the listed content APIs and
 * checks it against a fixed list of authorities.
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.Context
import android.net.Uri

object ContentAuthorityAnalyzer : ApiFineAnalysis {
    override val name = "content_authority"
    override val apiIds = listOf(240004, 240017, 240018, 240019)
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
        val uri = os[0] as? Uri ?: return paramSetList
        val authority = uri.authority
        // A Uri with no authority still adds a map holding a null value.
        paramSetList += mapOf("extra_parameter_authority" to authority)
        return paramSetList
    }

    override fun matchesParams(context: Context, denyParams: Map<String, Any?>?): Boolean {
        // True when there are no deny parameters or the authority is not one of the listed ones;
        // for example, "media" gives false.
        return denyParams.isNullOrEmpty() ||
                !authorities.contains(denyParams["extra_parameter_authority"])
    }
}
