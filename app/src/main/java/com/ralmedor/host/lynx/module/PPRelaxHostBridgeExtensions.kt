/*
 * findActivity walks the ContextWrapper chain to the first Activity, or null; getStringOrNull
 * returns null for a null map, a missing key or any exception from getString.
 */
package com.ralmedor.host.lynx.module

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.zenlafen.react.bridge.ReadableMap

internal fun Context.findActivity(): Activity? {
    var ctx: Context? = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        val baseContext = ctx.baseContext
        // A wrapper that wraps itself would loop forever
        if (baseContext === ctx) return null
        ctx = baseContext
    }
    return ctx as? Activity
}

internal fun ReadableMap?.getStringOrNull(key: String): String? {
    if (this == null || !hasKey(key)) return null
    return runCatching { getString(key) }.getOrNull()
}
