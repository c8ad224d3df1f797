/*
 * Wraps an InspirationItem in a DataProxy keyed by its inspiration ID, with a companion Cacheable
 * that builds proxies and derives the same key. Writes convert the item to an entity and insert it
 * through the inspiration item DAO, and deletes remove the row by id.
 */
package com.bytedance.dreamina.bean.proxy

import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.bean.custom.toEntity
import com.bytedance.dreamina.utils.struct.DataProxy

class ChallengeItemProxy(initialValue: InspirationItem, writeIntoDatabase: Boolean) : DataProxy<InspirationItem>("InspirationItemProxy", initialValue, writeIntoDatabase) {
    companion object: DataProxy.Cacheable<InspirationItem, ChallengeItemProxy>("InspirationItemProxy") {

        override fun create(
            data: InspirationItem,
            writeIntoDatabase: Boolean
        ): ChallengeItemProxy {
            return ChallengeItemProxy(data, writeIntoDatabase)
        }

        override fun generateId(data: InspirationItem): String {
            // A missing inspirationID gives the empty-string key.
            return data.inspirationID ?: ""
        }
    }


    /** [value] under the name the feed view models read. */
    val inspirationItem: InspirationItem
        get() = value

    override suspend fun writeToStorage(data: InspirationItem) {
        // When toEntity yields null, nothing is inserted.
        data.toEntity()?.let {
            LocalRepository.getInspirationItemDao().insert(it)
        }
    }

    override suspend fun deleteFromStorage() {
        LocalRepository.getInspirationItemDao().deleteById(id)
    }

    override fun generateId(data: InspirationItem): String {
        // Delegates to the companion so the instance and the cache derive identical ids.
        return Companion.generateId(data)
    }

    override fun release() {
        // Hands this proxy back to the companion via putProxy instead of simply dropping it.
        Companion.putProxy(this)
    }
}
