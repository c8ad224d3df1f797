/*
 * Implements InspirationItemDao by running each insert, query and delete on the wrapped dao
 * through AbsDaoProxy.execute, so failures are logged and absorbed outside debug builds. A full
 * database is handled by wiping the table through deleteAll2.
 */
package com.bytedance.ralmedor.database.proxy

import com.bytedance.dreamina.database.proxy.TransactionType
import com.bytedance.ralmedor.database.dao.InspirationItemDao
import com.bytedance.ralmedor.database.entity.InspirationItemEntity
import com.mimenix.log.BLog

class InspirationItemDaoProxy(dao: InspirationItemDao) : InspirationItemDao,
    AbsDaoProxy<InspirationItemDao>(dao) {

    /**
     * Kept as its own field because the base class holds its dao privately.
     */
    private val realDao: InspirationItemDao = dao

    /**
     * Clears the table on the wrapped dao directly, without going through execute.
     */
    override fun deleteAll2() {
        realDao.deleteAll()
    }

    override fun getTag(): String = TAG

    override fun insert(item: InspirationItemEntity) {
        if (debug) {
            BLog.debug(TAG, "[insertWithReplaceStrategy] entity:$item")
        }
        // Inside the block the dao is the nearest receiver, so insert calls the wrapped dao rather
        // than recursing into this proxy.
        execute(TransactionType.INSERT) { insert(item) }
    }

    override fun queryByGroupId(id: String): List<InspirationItemEntity> {
        // A failed, absorbed query makes execute return null, which becomes an empty list here.
        val list = execute(TransactionType.QUERY) { queryByGroupId(id) } ?: return emptyList()
        if (debug) {
            BLog.debug(TAG, "[queryByInspirationId] id: $id, list:")
            list.forEach {
                BLog.debug(TAG, it.toString())
            }
        }
        return list
    }

    override fun deleteByGroupId(id: String) {
        BLog.debug(TAG, "[deleteByHistoryId] id: $id")
        execute(TransactionType.DELETE) { deleteByGroupId(id) }
    }

    override fun deleteAll() {
        BLog.debug(TAG, "[deleteAll]")
        execute(TransactionType.DELETE) { deleteAll() }
    }

    companion object {
        private const val TAG = "InspirationItemDaoProxy"
        private val debug = false
    }
}
