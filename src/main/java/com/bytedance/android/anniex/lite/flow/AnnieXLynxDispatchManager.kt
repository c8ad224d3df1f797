/*
 * Looks up the dispatch manager for a session and returns it only if it also implements
 * IAnnieXLynxPreloadProvider; it returns null otherwise, including when no manager is cached.
 */
package com.bytedance.android.anniex.lite.flow

import com.bytedance.android.anniex.lite.base.IAnnieXLynxPreloadProvider
import com.bytedance.android.anniex.lite.flow.base.AnnieXDispatchManagerCache

fun getPreloadProvider(sessionId: String): IAnnieXLynxPreloadProvider? {
    val manager = AnnieXDispatchManagerCache.getManager(sessionId)
    return if (manager is IAnnieXLynxPreloadProvider) {
        manager
    } else {
        null
    }
}
