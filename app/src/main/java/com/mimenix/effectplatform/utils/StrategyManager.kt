/*
 * Holds one shared current strategy plus a map of strategies by feature key, and turns either into
 * an encoded key string. Lookups run under the object's monitor, and the scope, mutex, service and
 * key storage are built only on first use.
 */
package com.mimenix.effectplatform.utils

import com.mimenix.effectplatform.artist.api.UploadDataApiFactory
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.locks.ReentrantLock

object StrategyManager {
    /**
     * Volatile, so threads see the newest strategy reference even without holding the monitor.
     */
    @Volatile
    private var strategy = Strategy.defaultStrategy()
    private val strategyMap = mutableMapOf<String, Strategy>()

    private val coroutineScope: Lazy<CoroutineScope> = lazy {
        CoroutineScope(Dispatchers.Default)
    }

    private val mutex = lazy {
        Mutex()
    }

    private val service = lazy {
        UploadDataApiFactory().createUploadDataApiService()
    }

    val dataKeyStorage = DataKeyStorage()

    @Synchronized
    fun getStrategyString(featureKey: String? = null): String {
        var usedStrategy: Strategy?
        // No key selects the current strategy; otherwise the one stored for that key
        usedStrategy = if (featureKey == null) strategy else strategyMap[featureKey]
        // A key with no entry in the map gives an empty string instead of null.
        return usedStrategy?.encodedFeatureKey ?: ""
    }

    class DataKeyStorage {
        private val storage = lazy {
            KvStorage(ModuleCommon.app, "data_key_storage")
        }
    }

    val keyedData: MutableMap<String, MutableList<Any>> = mutableMapOf()
    /**
     * Fair lock: waiting threads get it in the order they asked.
     */
    val lock = ReentrantLock(true)
}
