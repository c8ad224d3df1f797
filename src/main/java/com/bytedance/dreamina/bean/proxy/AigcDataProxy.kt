/*
 * Wraps an AigcData record in a DataProxy keyed by its history record id, and routes the base
 * class's cache and persistence hooks to the AIGC DAO in LocalRepository. When an entity is saved,
 * it is tagged with the user id taken from the IAccountService resolved through Broker.
 */
package com.bytedance.dreamina.bean.proxy

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.bean.custom.toAigcDataEntity
import com.bytedance.dreamina.database.LocalRepository
import com.bytedance.dreamina.protocol.AigcData
import com.bytedance.dreamina.utils.struct.DataProxy

class AigcDataProxy(initialValue: AigcData, writeIntoDatabase: Boolean) :
    DataProxy<AigcData>("AigcDataProxy", initialValue, writeIntoDatabase) {
    override fun getCacheKey(data: AigcData): String = Companion.getCacheKey(data)

    override fun cache() {
        Companion.cache(this)
    }

    override suspend fun persist() {
        LocalRepository.aigcDataDao.insert(getKey())
    }

    override suspend fun saveEntity(data: AigcData) {
        // Building the entity needs the user id, and a null result from the conversion means
        // nothing is inserted.
        val entity = data.toAigcDataEntity(
            (Broker.b.a().a(IAccountService::class.java).e() as IAccountService).getUserId()
        )
        entity?.let {
            LocalRepository.aigcDataDao.insert(it)
        }
    }

    companion object : DataProxy.Cacheable<AigcData, AigcDataProxy>("AigcDataProxy") {
        override fun getCacheKey(data: AigcData): String {
            // A null historyRecordId falls back to the same empty key, so all such records share
            // one cache key.
            return data.historyRecordId ?: ""
        }

        override fun create(data: AigcData, writeIntoDatabase: Boolean): AigcDataProxy {
            return AigcDataProxy(data, writeIntoDatabase)
        }

    }
}
