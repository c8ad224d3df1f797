/*
 * Wraps an AigcDataDao so that each call to the wrapped DAO runs inside runCatching, and any
 * failure is logged instead of rethrown. A failure is handed to dispatchException with a
 * TransactionType label. If that failure is an SQLiteFullException, the whole table is cleared
 * through the wrapped DAO. Callers get no exception from the wrapped DAO, so they cannot tell from
 * the call whether a write or delete took effect.
 */
package com.bytedance.dreamina.database.proxy

import android.database.sqlite.SQLiteFullException
import com.bytedance.dreamina.database.dao.AigcDataDao
import com.bytedance.dreamina.database.entity.AigcDataEntity
import com.bytedance.dreamina.utils.dreaminaDebugCheck
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog

class AigcDataDaoProxy(private val dao: AigcDataDao) : AigcDataDao {

    override fun clearAll() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4986).isSupported) {
            return
        }
        dreaminaDebugCheck()

        BLog.b(TAG, "[deleteAll]")

        // runCatching catches any Throwable from the DAO, so a failed clear still returns normally
        // once dispatchException has logged it.
        val result = runCatching {
            dao.clearAll()
        }

        val exception = result.exceptionOrNull()
        if (exception != null) {
            dispatchException(TransactionType.DELETE, exception)
        }
    }

    override fun insert(dbEntity: AigcDataEntity) {
        if (PatchProxy.proxy(arrayOf(dbEntity), this, changeQuickRedirect, false, 4988).isSupported) {
            return
        }
        dreaminaDebugCheck()

        // An insert that fails, for example on a full disk, is not retried; the entity is simply
        // not stored.
        val result = runCatching {
            dao.insert(dbEntity)
        }

        val exception = result.exceptionOrNull()
        if (exception != null) {
            dispatchException(TransactionType.INSERT, exception)
        }
    }

    override fun deleteById(id: String) {
        if (PatchProxy.proxy(arrayOf(id), this, changeQuickRedirect, false, 4982).isSupported) {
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
     * Calls dao.clearAll() directly rather than this.clearAll(), so a failure while clearing is
     * only logged and does not re-enter this method. Example: an insert that fails with
     * SQLiteFullException empties the table, so afterwards it holds no rows at all, not merely
     * lacking the new one.
     */
    private fun dispatchException(type: TransactionType, t: Throwable) {
        if (PatchProxy.proxy(arrayOf(type, t), this, changeQuickRedirect, false, 4979).isSupported) {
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

        private const val TAG = "AigcDataDaoProxy"
    }
}
