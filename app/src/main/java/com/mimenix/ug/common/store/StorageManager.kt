/*
 * Caches one IStorage per key and creates each one lazily from the configured storage provider on
 * first request. Creation is serialized per key through a lock object kept in locks, and that lock
 * is removed once the storage is found cached.
 */
package com.mimenix.ug.common.store

import com.bytedance.lv.ug.base.store.IStorage
import com.mimenix.ug.common.UGConfigAPI
import java.util.concurrent.ConcurrentHashMap

object StorageManager {

    val storages: ConcurrentHashMap<String, IStorage>
    private val locks: ConcurrentHashMap<String, Any>

    init {
        storages = ConcurrentHashMap()
        locks = ConcurrentHashMap()
    }

    fun getStorage(key: String, isLoctor: Boolean): IStorage {
        return storages[key]?.apply {
            // The lock is no longer needed once the storage exists
            if (locks.containsKey(key)) {
                locks.remove(key)
            }
        } ?: run {
            // 相同key使用同一把锁
            val lock = synchronized(locks) {
                locks[key] ?: Any().apply { locks[key] = this }
            }
            synchronized(lock) {
                // Re-checks under the per-key lock, so a thread that waited while another created
                // the storage reuses it instead of asking the provider twice; UGConfigAPI.config
                // must already be set, or the non-null assertion throws.
                storages[key] ?: run {
                    val st =
                        UGConfigAPI.config!!.storageProvider.getStorage(key,
                            isLoctor
                        )
                    storages[key] = st
                    st
                }
            }
        }
    }
}
