/*
 * Hands a lifecycle object and a global props map from the code that stores them to the code that
 * later uses them, keyed by session id. Callers put values, and the matching take returns each
 * value and removes it, so a stored value is read at most once. clearSession drops both values for
 * a session. Every method is synchronized on the object.
 */
package com.bytedance.android.anniex.lite

import android.util.LruCache

import com.bytedance.android.anniex.base.lifecycle.AbsAnnieXLifecycle

object AnnieXLiteRouterConfigManager {
    /**
     * Both caches hold only two sessions, so storing a third evicts the least recently used entry,
     * and a later take for it returns null.
     */
    private val lifecycleCache = LruCache<String, AbsAnnieXLifecycle>(2)

    private val globalPropsCache = LruCache<String, Map<String, Any>>(2)

    // Returns the cached lifecycle and removes it from the cache
    @Synchronized
    fun takeLifecycle(sessionId: String): AbsAnnieXLifecycle? {
        return lifecycleCache.get(sessionId)?.also {
            lifecycleCache.remove(sessionId)
        }
    }

    // Returns the cached global props and removes them from the cache
    @Synchronized
    fun takeGlobalProps(sessionId: String): Map<String, Any>? {
        return globalPropsCache.get(sessionId)?.also {
            globalPropsCache.remove(sessionId)
        }
    }

    @Synchronized
    fun clearSession(sessionId: String) {
        lifecycleCache.remove(sessionId)
        globalPropsCache.remove(sessionId)
    }

    @Synchronized
    fun putLifecycle(sessionId: String, anniexLifeCycle: AbsAnnieXLifecycle) {
        lifecycleCache.put(sessionId, anniexLifeCycle)
    }

    @Synchronized
    fun putGlobalProps(sessionId: String, globalProps: Map<String, Any>) {
        globalPropsCache.put(sessionId, globalProps)
    }
}
