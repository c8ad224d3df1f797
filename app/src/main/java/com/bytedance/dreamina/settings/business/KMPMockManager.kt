/*
 * Looks up mock setting values as strings, first in a cache shared by every instance, then in a
 * storage-backed mock store; the override b forwards here and casts the result unchecked.
 */
package com.bytedance.dreamina.settings.business

import com.bytedance.news.common.settings.MockManager
import com.mimenix.core.settings.StorageMockManager
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

internal class KMPMockManager : MockManager() {
    private val storageMockManager = StorageMockManager()

    companion object {
        @JvmField
        val mockCache = ConcurrentHashMap<String, String>()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> b(paramName: String, paramType: Type?): T? {
        return getMockValue(paramName, paramType) as T?
    }

    /**
     * Only a non-empty stored value is cached, and once cached, a key keeps that value for the
     * life of the process.
     */
    fun getMockValue(key: String, paramType: Type?): String? {
        if (!a()) {
            return null
        }
        if (mockCache.containsKey(key)) {
            return mockCache[key]
        }
        if (storageMockManager.g(key)) {
            val returnValue = storageMockManager.a(key)
            if (returnValue.isNotEmpty()) {
                mockCache.put(key, returnValue)
                return returnValue
            }
        }
        return null
    }
}
