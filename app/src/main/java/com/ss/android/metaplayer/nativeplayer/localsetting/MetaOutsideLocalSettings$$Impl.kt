/*
 * Implements the local settings interface on top of the Storage given at construction, keeping
 * enableCacheModuleDebugLog under the key enable_cache_module_debug_log.
 */
package com.ss.android.metaplayer.nativeplayer.localsetting

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson

import java.util.concurrent.ConcurrentHashMap

class `MetaOutsideLocalSettings$$Impl`(storage : Storage?) : MetaOutsideLocalSettings {
    companion object{
        private val GSON = Gson()
    }

    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return null
        }
    }
    private var mStorage : Storage? = storage
    private var iEnsure : IEnsure? = null

    override var enableCacheModuleDebugLog: Boolean
        get() = if (mStorage != null && mStorage!!.g("enable_cache_module_debug_log")) {
            mStorage!!.d("enable_cache_module_debug_log")
        } else false
        set(value) {
            // With a null storage the value is dropped silently; otherwise a stores it and b
            // follows.
            if (mStorage != null) {
                mStorage!!.a("enable_cache_module_debug_log", value)
                mStorage!!.b()
            }
        }
}
