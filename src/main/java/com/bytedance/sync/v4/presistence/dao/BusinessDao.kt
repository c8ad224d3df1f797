/*
 * Declares storage operations for Business rows and their SyncCursor records: batch insert,
 * lookups by id or sync id, batch update, several deletes, and a per-sync-id count bounded by a
 * since value.
 */
package com.bytedance.sync.v4.presistence.dao

import com.bytedance.sync.v4.presistence.table.Business
import com.bytedance.sync.v4.presistence.table.SyncCursor

interface BusinessDao {

    fun insertBusinesses(businesses: List<Business>)

    fun queryCursorById(id: Long): SyncCursor?

    fun queryCursorsByIds(ids: List<String>): List<SyncCursor>

    fun queryCursorsBySyncId(syncId: String): List<SyncCursor>

    fun updateCursors(cursors: List<SyncCursor>)

    fun deleteAll()

    fun deleteCursorsByIds(ids: List<String>)

    fun deleteCursorBySyncId(syncId: String)

    fun countBySyncIdSince(syncId: String, since: Long): Int
}
