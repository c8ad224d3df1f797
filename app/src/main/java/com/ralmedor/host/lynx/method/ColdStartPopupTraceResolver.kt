package com.ralmedor.host.lynx.method

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.ReadableMap

/**
 * Looks up the cold start popup trace id: first in the bridge params, then in the
 * schema passed to the owning fragment, and finally in the activity's intent data.
 */
fun resolveTraceId(
    params: ReadableMap,
    owner: ILynxViewOwner?,
    activity: FragmentActivity?
): String? {
    val schema = (owner as? Fragment)?.arguments?.getString("ARG_KEY_SCHEMA")
    // Later sources are tried only when earlier ones give null; blank values count as missing.
    return params.readTrimmedString("traceId")
        ?: params.readTrimmedString("cold_start_popup_trace_id")
        ?: schema.parseTraceIdFromUrl()
        ?: activity?.intent?.data?.getQueryParameter("cold_start_popup_trace_id")?.trim().takeIf { !it.isNullOrEmpty() }
}

private fun String?.parseTraceIdFromUrl(): String? {
    if (this.isNullOrBlank()) {
        return null
    }
    // getQueryParameter throws on opaque URIs like "mailto:x"; any failure becomes null so lookup
    // falls through.
    return runCatching {
        Uri.parse(this).getQueryParameter("cold_start_popup_trace_id")
    }.getOrNull()?.trim()?.takeIf { it.isNotEmpty() }
}

private fun ReadableMap.readTrimmedString(key: String): String? {
    if (!hasKey(key)) {
        return null
    }
    // A failing read, such as a non-string value, counts as absent instead of aborting resolution.
    return runCatching { getString(key) }.getOrNull()?.trim()?.takeIf { it.isNotEmpty() }
}
