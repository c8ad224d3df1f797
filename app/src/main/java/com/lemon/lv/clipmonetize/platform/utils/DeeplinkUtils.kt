/*
 * Top-level helpers that forward navigation requests to KMPDeeplink; openAppSettings is a
 * fixed-path shortcut through openDeeplink.
 */
package com.lemon.lv.clipmonetize.platform.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.clipmonetize.platform.KMPDeeplink

public fun openAppSettings() {
    val chatQuickRedirect = changeQuickRedirect
    if (chatQuickRedirect == null || !PatchProxy.a(null, chatQuickRedirect, true, 132965).a) {
        openDeeplink("system://settings/app")
    }
}

public fun openDeeplink(path: String, querys: Map<String, Any?>? = null) {
    val chatQuickRedirect2 = changeQuickRedirect
    if (chatQuickRedirect2 == null || !PatchProxy.a(path, querys, null, chatQuickRedirect2, true, 132964).a) {
        // Null-valued entries are dropped, so {a=1, b=null} becomes {a=1}; a null map is forwarded
        // as null, not as an empty map.
        KMPDeeplink.openDeeplink(path, querys?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap())
    }
}

internal var changeQuickRedirect: ChangeQuickRedirect? = null
