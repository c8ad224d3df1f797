/*
 * Wraps an EffectItemDao and catches failures from each of its calls, logging them with a
 * TransactionType label instead of rethrowing. Inserts and deletes return normally whether or not
 * they succeeded, and queryEffectItems falls back to an empty list. An SQLiteFullException from
 * any wrapped call makes dispatchException clear the whole effect table through the wrapped DAO.
 */
package com.bytedance.dreamina.database.proxy

import android.database.sqlite.SQLiteFullException
import com.bytedance.dreamina.database.dao.EffectItemDao
import com.bytedance.dreamina.database.entity.EffectItemEntity
import com.bytedance.dreamina.utils.dreaminaDebugCheck
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog

class EffectItemDaoProxy(
    private val dao: EffectItemDao
) : EffectItemDao {

    override fun clearAll() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 5002).isSupported) {
            return
        }
        dreaminaDebugCheck()

        BLog.b(TAG, "[deleteAll]")

        val result = runCatching {
            dao.clearAll()
        }

        val exception = result.exceptionOrNull()
        if (exception != null) {
            dispatchException(TransactionType.DELETE, exception)
        }
    }

    override fun queryEffectItems(id: String): List<EffectItemEntity> {
        // When the proxy reports the call as supported, its result is cast to the list type and
        // returned without touching the DAO.
        val patchProxyResult = PatchProxy.proxy(arrayOf(id), this, changeQuickRedirect, false, 5003)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as List<EffectItemEntity>
        }
        dreaminaDebugCheck()

        val result = runCatching {
            dao.queryEffectItems(id)
        }

        val exception = result.exceptionOrNull()
        if (exception != null) {
            dispatchException(TransactionType.QUERY, exception)
        }

        // getOrDefault yields the DAO's list on success and emptyList() on any failure, so a
        // caller cannot tell a failed query from an id with no items. For example, a query that
        // hits SQLiteFullException clears the table and then returns an empty list.
        return result.getOrDefault(emptyList())
    }

    override fun insert(dbEntity: EffectItemEntity) {
        if (PatchProxy.proxy(arrayOf(dbEntity), this, changeQuickRedirect, false, 5000).isSupported) {
            return
        }
        dreaminaDebugCheck()

        val result = runCatching {
            dao.insert(dbEntity)
        }

        val exception = result.exceptionOrNull()
        if (exception != null) {
            dispatchException(TransactionType.INSERT, exception)
        }
    }

    /**
     * A delete that throws is logged as DELETE and swallowed, so the row may still exist when this
     * returns.
     */
    override fun deleteById(id: String) {
        if (PatchProxy.proxy(arrayOf(id), this, changeQuickRedirect, false, 4993).isSupported) {
            return
        }
        dreaminaDebugCheck()

        BLog.b(TAG, "[deleteByHistoryId] id: $id")

        val result = runCatching {
            dao.deleteById(id)
        }

        val exception = result.exceptionOrNull()
        if (exception != null) {
            dispatchException(TransactionType.DELETE, exception)
        }
    }

    /**
     * Only SQLiteFullException triggers cleanup; any other error, such as a constraint failure on
     * insert, is logged and dropped. The cleanup calls dao.clearAll() directly, so a failure there
     * is logged once and not handled again.
     */
    private fun dispatchException(type: TransactionType, t: Throwable) {
        if (PatchProxy.proxy(arrayOf(type, t), this, changeQuickRedirect, false, 4994).isSupported) {
            return
        }
        BLog.e(TAG, "[dispatchException] type:$type, t:$t")
        if (t is SQLiteFullException) {
            kotlin.runCatching {
                dao.clearAll()
            }.onFailure {
                BLog.e(TAG, "[dispatchException] deleteAll failed, t:$it")
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private const val TAG = "EffectItemDaoProxy"
    }
}
