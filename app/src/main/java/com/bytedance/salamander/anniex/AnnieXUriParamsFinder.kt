/*
 * Copies the bdhm_bid and bdhm_pid query parameters of a URI string into a new map under the keys
 * bid and pid, skipping absent or empty values. Null input, or a null result from SLUri.create,
 * gives an empty map.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.SLUri
import com.bytedance.rts.foundation.rtsMapOf
import com.bytedance.rts.foundation.rtsMapPut

fun String?.parseParams(): MutableMap<String, String> {
    val pv = rtsMapOf<String, String>()

    if (this == null)
        return pv

    val uri = SLUri.create(this)

    if (uri == null) {
        return pv
    }

    uri.getQueryParameter("bdhm_bid")?.also {
        if (it.isNotEmpty()) pv.rtsMapPut("bid", it)
    }

    uri.getQueryParameter("bdhm_pid")?.also {
        if (it.isNotEmpty()) pv.rtsMapPut("pid", it)
    }

    return pv
}
