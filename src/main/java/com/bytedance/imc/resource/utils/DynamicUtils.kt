/*
 * Keeps the current dynamic resources in memory, keyed by resource key, and loads the start-up
 * cache in the background. ConcurrentHashMap lets callers on any thread put entries without
 * locking.
 */
package com.bytedance.imc.resource.utils

import com.bytedance.imc.resource.db.IMCResourceDataBaseHelper
import com.bytedance.imc.resource.model.DynamicResource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object DynamicUtils {

    private val currentDynamicResourceMap by lazy {
        ConcurrentHashMap<String, DynamicResource>()
    }

    private val currentActionTimeMap by lazy {
        ConcurrentHashMap<String, Int>()
    }

    private val initialized = AtomicBoolean(false)

    fun putResource(dynamicResource: DynamicResource, updateCache: Boolean = false) {
        // A resource with an existing key replaces the earlier entry. With updateCache true, it is
        // also passed to UpdateCacheUtils.
        currentDynamicResourceMap.put(dynamicResource.key, dynamicResource)
        if (updateCache) {
            UpdateCacheUtils.updateCache(dynamicResource)
        }
    }

    fun initDynamic() {
        execute3 {
            // 读取启动缓存
            IMCResourceDataBaseHelper.resourceStartFetchCache
            // The flag is set only after the start-up cache read has returned on the pool thread.
            initialized.set(true)
        }
    }

}
