/*
 * Storage contract, offered as a bus service, over Snapshot, SyncCursor, SyncLog, SyncHistoryLog
 * and UploadItem rows. Reads take a limit, offset or start, so callers can fetch rows in pages.
 * Every read that returns a list has a non-null type, so no rows means an empty list rather than
 * null. Writes that pair rows with a SyncCursor take both in one call, so the cursor and its rows
 * are handed over together. Bulk removal goes through clearAll, deleteAllHistory and deleteRange,
 * and flush is its own call.
 */
package com.bytedance.sync.v4.intf

import com.bytedance.sync.user.AccountEventSynchronizer
import com.bytedance.sync.v4.presistence.table.Business
import com.bytedance.sync.v4.presistence.table.Snapshot
import com.bytedance.sync.v4.presistence.table.SyncCursor
import com.bytedance.sync.v4.presistence.table.SyncHistoryLog
import com.bytedance.sync.v4.presistence.table.SyncLog
import com.bytedance.sync.v4.presistence.table.UploadItem
import com.bytedance.sync.v4.protocal.Bucket
import com.bytedance.sync.v4.protocal.PacketStatus
import com.bytedance.sync.v4.protocal.TopicType
import com.ss.android.ug.bus.IUgBusService

interface IDBServiceV2 : IUgBusService {

    fun checkSnapshotLogs(snapshot: Snapshot, logs: List<SyncLog>): Boolean

    fun deleteRange(from: Long, to: Long)

    fun containsTopic(topic: String): Boolean

    fun listSyncLogs(id: Long, limit: Int, type: Int): List<SyncLog>

    /**
     * The return type is nullable, so callers must handle a null result for this topic and
     * version.
     */
    fun querySnapshot(topic: String, version: Long): Snapshot?

    fun saveCursors(cursors: List<SyncCursor>, addedGids: List<String>, removedGids: List<Business>)

    fun deleteHistoryLogs(list: List<SyncHistoryLog>)

    /**
     * Nullable like querySnapshot, so callers must handle a null cursor.
     */
    fun querySyncCursor(id: Long): SyncCursor?

    fun deleteSyncLogs(logs: List<SyncLog>): Boolean

    fun listUploadItemsByTopic(key: String, limit: Int): List<UploadItem>

    fun listSyncCursorsByKeys(keys: List<String>): List<SyncCursor>

    fun clearAll()

    fun replaceUploadItems(
        items: List<UploadItem>,
        cursor: SyncCursor,
        insertItems: List<UploadItem>
    ): Boolean

    fun saveSnapshot(snapshot: Snapshot)

    /**
     * One Long comes back for the whole list, not one per item.
     */
    fun insertUploadItems(items: List<UploadItem>): Long

    fun listSyncHistoryLogs(
        topicType: TopicType,
        start: Long,
        key: String,
        limit: Int
    ): List<SyncHistoryLog>

    fun listPendingHistoryLogs(
        topicType: TopicType,
        start: Long,
        key: String,
        limit: Int
    ): List<SyncHistoryLog>

    fun deleteAllHistory()

    /**
     * Takes an ArrayList, not a List, so a caller holding a read-only List must copy it first.
     */
    fun insertSyncLogs(logs: ArrayList<SyncLog>, cursor: SyncCursor)

    fun listUploadItemsByBucketAndKey(
        bucket: Bucket,
        bizKey: String,
        key: String,
        limit: Int
    ): List<UploadItem>

    /**
     * Because ids is a Set, duplicate ids cannot be passed.
     */
    fun listSyncLogsByStatus(ids: Set<Long>, status: PacketStatus, limit: Int, interval: Int): List<SyncLog>

    fun flush()

    fun insertHistoryLogs(logs: ArrayList<SyncHistoryLog>)

    fun listSyncCursorsByDevice(device: AccountEventSynchronizer.DeviceInfo): List<SyncCursor>

    fun listUploadItemsByBucket(
        bucket: Bucket,
        bizKey: String,
        limit: Int
    ): List<UploadItem>

    fun listSnapshots(offset: Int, pageSize: Int): List<Snapshot>

    fun insertUploadItem(uploadItem: UploadItem): Long
}
