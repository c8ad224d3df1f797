/*
 * Wraps a LocalDraftDao and forwards each call to it, catching anything the wrapped dao throws so
 * no error reaches the caller. Queries return an empty list on failure, and writes simply return.
 * Every failure goes to dispatchException with the kind of operation; for a full database, that
 * clears the draft table. Each method calls disableDebugTools before touching the dao.
 */
package com.bytedance.ralmedor.database.proxy

import com.bytedance.dreamina.database.proxy.TransactionType
import android.database.sqlite.SQLiteFullException
import com.bytedance.ralmedor.database.dao.LocalDraftDao
import com.bytedance.ralmedor.database.entity.LocalDraftEntity
import com.bytedance.dreamina.utils.disableDebugTools
import com.mimenix.log.BLog

/**
 * Implements the interface it wraps, so it can be used wherever a LocalDraftDao is expected.
 */
class LocalDraftDaoProxy(private val dao: LocalDraftDao) : LocalDraftDao {

    companion object {
        private const val TAG = "LocalDraftDaoEntity"
    }

    override fun queryByUid(id: String): List<LocalDraftEntity> {
        disableDebugTools()
        // runCatching catches every Throwable, and getOrDefault turns a failure into an empty
        // list, so callers cannot tell a failed query from one with no matches.
        return runCatching {
            dao.queryByUid(id)
        }.onFailure {
            dispatchException(TransactionType.QUERY, it)
        }.getOrDefault(emptyList())
    }

    override fun queryAll(): List<LocalDraftEntity> {
        disableDebugTools()
        return runCatching {
            dao.queryAll()
        }.onFailure {
            dispatchException(TransactionType.QUERY, it)
        }.getOrDefault(emptyList())
    }

    override fun queryByProjectId(projectId: String): List<LocalDraftEntity> {
        disableDebugTools()
        return runCatching {
            dao.queryByProjectId(projectId)
        }.onFailure {
            dispatchException(TransactionType.QUERY, it)
        }.getOrDefault(emptyList())
    }

    override fun insert(entity: LocalDraftEntity) {
        disableDebugTools()
        BLog.debug(TAG, "[insertWithReplaceStrategy] entity:$entity")
        // Failures are reported but not rethrown, so the caller returns normally even if the row
        // was never written.
        runCatching {
            dao.insert(entity)
        }.onFailure {
            dispatchException(TransactionType.INSERT, it)
        }
    }

    override fun updateDraftModified(renderTaskId: String, isDraftModified: Int) {
        disableDebugTools()
        BLog.debug(TAG, "[updateIsDraftModified] renderTaskId: $renderTaskId, isDraftModified: $isDraftModified")
        runCatching {
            dao.updateDraftModified(renderTaskId, isDraftModified)
        }.onFailure {
            dispatchException(TransactionType.UPDATE, it)
        }
    }

    override fun deleteByUid(id: String) {
        disableDebugTools()
        BLog.debug(TAG, "[deleteByRenderTaskId] id: $id")
        runCatching {
            dao.deleteByUid(id)
        }.onFailure {
            dispatchException(TransactionType.DELETE, it)
        }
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
                // Calls the wrapped dao rather than this proxy's deleteAll, so a failure here is
                // only logged and does not re-enter dispatchException. Example: insert hits
                // SQLiteFullException, the table is emptied, and insert returns with nothing
                // stored.
                runCatching { dao.deleteAll() }.onFailure {
                    BLog.error(TAG, "[dispatchException] deleteAll failed, t:$it")
                }
            }
        }
    }
}
