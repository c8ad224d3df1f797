/*
 * Names the cache kinds that settings values live in and the add-or-remove operations on them.
 */
package com.bytedance.android.live.core.setting.v2.cache

interface ICacheManger {

    enum class CacheType {
        LOCAL_CACHE,
        STICKY,
        PRELOAD_CACHE,
        TRANSIENT,
        OBJECT
    }

    enum class Operation {
        PLUS, MINUS
    }
}
