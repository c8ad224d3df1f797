/*
 * Implements the settings interface over an optional storage and keeps the single value under the
 * key meta_vap_settings.
 */
package com.ss.android.metaplayer.vap.localsettings

import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

class `MetaVapLocalSettings$$Impl`(storage: Storage?) : MetaVapLocalSettings {

    private var iEnsure: IEnsure? = null
    private val cachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val instanceCreator = object : InstanceCreator {
        override fun <T> create(clazz: Class<T>?): T? {
            return null
        }
    }
    private var storage: Storage? = storage

    companion object {
        private val GSON = Gson()
    }

    /**
     * Does nothing when storage is null; otherwise it writes the value and then calls b() on the
     * same storage.
     */
    override fun setMetaVapSettings(sess: String) {
        storage?.let {
            it.a("meta_vap_settings", sess)
            it.b()
        }

    }

    override fun getMetaVapSettings(): String {
        // Returns an empty string when storage is null, when g() gives false for the key, or when
        // a() yields null.
        return storage?.takeIf { it.g("meta_vap_settings") }?.a("meta_vap_settings") ?: ""
    }
}
