/*
 * Wraps a LocalMediaUploadDao and delegates each call inside runCatching. queryByMd5 yields an
 * empty list on failure, while insert and deleteAll swallow errors. Each failure goes to
 * dispatchException, which logs it and empties the upload table when SQLite reports the database
 * full.
 */
package com.bytedance.ralmedor.database.proxy

import com.bytedance.dreamina.database.proxy.TransactionType
import android.database.sqlite.SQLiteFullException
import com.bytedance.ralmedor.database.dao.LocalMediaUploadDao
import com.bytedance.ralmedor.database.entity.LocalMediaUploadEntity
import com.bytedance.dreamina.utils.disableDebugTools
import com.mimenix.log.BLog

class LocalMediaUploadDaoProxy(private val dao: LocalMediaUploadDao) : LocalMediaUploadDao {

    override fun insert(entity: LocalMediaUploadEntity) {
        disableDebugTools()
        BLog.debug(TAG, "[insertWithReplaceStrategy] entity:$entity")
        runCatching {
            dao.insert(entity)
        }.onFailure {
            dispatchException(TransactionType.INSERT, it)
        }
    }

    /**
     * An empty result means either that no row has this md5 or that the query failed.
     */
    override fun queryByMd5(md5: String): List<LocalMediaUploadEntity> {
        disableDebugTools()
        return runCatching {
            dao.queryByMd5(md5)
        }.onFailure {
            dispatchException(TransactionType.QUERY, it)
        }.getOrDefault(emptyList())
    }

    override fun deleteAll() {
        disableDebugTools()
        BLog.debug(TAG, "[deleteAll]")
        runCatching {
            dao.deleteAll()
        }.onFailure {
            dispatchException(TransactionType.DELETE, it)
        }
    }

    // Logs the failure; when the database is full, clears all rows to free space.
    private fun dispatchException(type: TransactionType, t: Throwable) {
        BLog.error(TAG, "[dispatchException] type:$type, t:$t")
        when (t) {
            is SQLiteFullException -> {
                // Uses the wrapped dao, not this proxy's deleteAll, so a second failure is only
                // logged and dispatchException does not recurse.
                runCatching { dao.deleteAll() }.onFailure {
                    BLog.error(TAG, "[dispatchException] deleteAll failed, t:$it")
                }
            }
        }
    }

    companion object {
        private const val TAG = "LocalMediaUploadDaoProxy"
    }
}
