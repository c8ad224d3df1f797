/*
 * Process-wide LRU cache of dispatch managers keyed by session id, with every access synchronized
 * on this object.
 */
package com.bytedance.android.anniex.lite.flow.base

import android.util.LruCache
import com.bytedance.ies.bullet.service.base.getDispatchManagerCacheSize

object AnnieXDispatchManagerCache {

    private val maxSize: Int = getDispatchManagerCacheSize()

    /**
     * LruCache needs a positive size; once full, it drops the least recently used manager without
     * calling that manager's release.
     */
    private val cache = LruCache<String, BaseAnnieXDispatchManager>(maxSize)

    @Synchronized
    fun removeManager(sessionId: String) {
        cache.remove(sessionId)
    }

    @Synchronized
    fun getManager(sessionId: String): BaseAnnieXDispatchManager? {
        // A hit also marks the entry as the most recently used.
        return cache[sessionId]
    }

    @Synchronized
    fun putManager(sessionId: String, dispatchManager: BaseAnnieXDispatchManager) {
        // Putting a manager under an existing session id replaces the earlier one.
        cache.put(sessionId, dispatchManager)
    }
}
