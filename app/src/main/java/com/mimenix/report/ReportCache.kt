/*
 * Keeps report parameters in memory, grouped by event name and then by key, with each parameter
 * tagged by a LifeTag. putData fills paramCache, getData and getBoolean read from it, and
 * clearByLifeTag and the lifecycle observers drop entries once their owner is destroyed.
 */
package com.mimenix.report

import com.mimenix.report.cache.LifeTag
import com.mimenix.report.cache.ReportParam

import java.util.concurrent.ConcurrentHashMap

object ReportCache {
    private val objectCache = hashMapOf<String, ConcurrentHashMap<String, Any>>()
    val paramCache = hashMapOf<String, ConcurrentHashMap<String, ReportParam>>()

    /**
     * Storing the same key twice under one event replaces the earlier parameter and its tag. The
     * first put for an event creates that event's map.
     */
    fun putData(key: String, value: Any, lifeTag: LifeTag, event: String = "DefaultEvent") {
        val reportParam = ReportParam(key, value, event).apply {
            registLifeTag(lifeTag)
        }

        val map = paramCache[event]

        map?.apply {
            this.put(key, reportParam)
        } ?: let {
            paramCache[event] = ConcurrentHashMap(mapOf(key to reportParam))
        }
    }

    fun getData(key: String, event: String): Any? {
        // When the parameter's get() gives null or the key is absent, the lookup falls through to
        // objectCache for the same event and key.
        val mParamCache = paramCache[event]?.get(key)?.get()
        return if (mParamCache != null) {
            mParamCache
        } else {
            objectCache[event]?.get(key)
        }
    }

    /**
     * A stored value must be a Boolean, or the cast throws. A missing value yields default.
     */
    fun getBoolean(key: String, event: String = "DefaultEvent", default: Boolean = false): Boolean {
        return (getData(key, event) ?: default) as Boolean
    }

    fun clearByLifeTag(lifeTag: LifeTag) {
        paramCache.forEach { entry ->
            val map = entry.value
            // Keys are gathered first and removed afterwards. Event maps left empty stay in
            // paramCache.
            val needRemoveList = mutableListOf<String>()
            map.forEach {

                val key = it.key
                val value = it.value

                if (value.lifeTag == lifeTag) {
                    needRemoveList.add(key)
                }
            }

            needRemoveList.forEach {
                map.remove(it)
            }
        }
    }
}
