/*
 * Wraps an EffectItem in a DataProxy keyed by its effect id, and routes the base class's storage
 * hooks to the effect item DAO from LocalRepository. The companion holds the same id rule plus a
 * factory for new proxies. Writes convert the item to an entity first and insert nothing when that
 * conversion returns null.
 */
package com.bytedance.dreamina.bean.proxy

import com.bytedance.dreamina.bean.custom.toEffectItemEntity
import com.bytedance.dreamina.bean.ext.getEffectId
import com.bytedance.dreamina.database.LocalRepository
import com.bytedance.dreamina.protocol.EffectItem
import com.bytedance.dreamina.utils.struct.DataProxy

class EffectItemProxy(initialValue: EffectItem, writeIntoDatabase: Boolean) :
    DataProxy<EffectItem>("EffectItemProxy", initialValue, writeIntoDatabase) {
    /**
     * Delegating to the companion keeps instance and companion ids identical for the same item.
     */
    override fun generateId(item: EffectItem): String = Companion.generateId(item)

    override fun release() {
        Companion.putProxy(this)
    }

    override suspend fun deleteFromStorage() {
        LocalRepository.effectItemDao.deleteById(id)
    }

    override suspend fun writeToStorage(item: EffectItem) {
        val entity = item.toEffectItemEntity()
        entity?.let {
            LocalRepository.effectItemDao.insert(it)
        }
    }

    companion object : DataProxy.Cacheable<EffectItem, EffectItemProxy>("EffectItemProxy") {
        override fun generateId(item: EffectItem): String {
            return item.getEffectId()
        }

        override fun create(item: EffectItem, writeIntoDatabase: Boolean): EffectItemProxy {
            return EffectItemProxy(item, writeIntoDatabase)
        }
    }
}
