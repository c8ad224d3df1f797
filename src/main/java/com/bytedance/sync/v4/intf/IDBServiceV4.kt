/*
 * Storage contract, offered as a bus service, over Snapshot, SyncCursor and the V4 row types
 * SyncLogV4, SyncHistoryLogV4 and UploadItemV4. It mirrors IDBServiceV2, but both sync-log reads
 * also take a belongsTo Long, and deleteLogsBefore adds removal by a time value. Reads that return
 * a list have non-null types, so no rows means an empty list, while querySnapshot and
 * querySyncCursor may return null. Writes that pair rows with a SyncCursor take both in one call.
 */
package com.bytedance.sync.v4.intf

import com.bytedance.sync.user.AccountEventSynchronizer
import com.bytedance.sync.v4.presistence.table.Business
import com.bytedance.sync.v4.presistence.table.Snapshot
import com.bytedance.sync.v4.presistence.table.SyncCursor
import com.bytedance.sync.v4.presistence.table.SyncHistoryLogV4
import com.bytedance.sync.v4.presistence.table.SyncLogV4
import com.bytedance.sync.v4.presistence.table.UploadItemV4
import com.bytedance.sync.v4.protocal.Bucket
import com.bytedance.sync.v4.protocal.PacketStatus
import com.bytedance.sync.v4.protocal.TopicType
import com.ss.android.ug.bus.IUgBusService

interface IDBServiceV4 : IUgBusService {

    fun checkSnapshotLogs(snapshot: Snapshot, logs: List<SyncLogV4>): Boolean

    fun deleteRange(from: Long, to: Long)

    fun containsTopic(topic: String): Boolean

    /**
     * belongsTo is the parameter this adds over IDBServiceV2.listSyncLogs.
     */
    fun listSyncLogs(id: Long, limit: Int, type: Int, belongsTo: Long): List<SyncLogV4>

    fun querySnapshot(topic: String, version: Long): Snapshot?

    fun saveCursors(cursors: List<SyncCursor>, addedGids: List<String>, removedGids: List<Business>)

    fun deleteHistoryLogs(list: List<SyncHistoryLogV4>)

    fun querySyncCursor(id: Long): SyncCursor?

    fun deleteSyncLogs(logs: List<SyncLogV4>): Boolean

    fun listUploadItemsByTopic(key: String, limit: Int): List<UploadItemV4>

    fun listSyncCursorsByKeys(keys: List<String>): List<SyncCursor>

    fun clearAll()

    fun replaceUploadItems(
        items: List<UploadItemV4>,
        cursor: SyncCursor,
        insertItems: List<UploadItemV4>
    ): Boolean

    fun saveSnapshot(snapshot: Snapshot)

    /**
     * Returns one Long for the whole list.
     */
    fun insertUploadItems(items: List<UploadItemV4>): Long

    fun listSyncHistoryLogs(
        topicType: TopicType,
        start: Long,
        key: String,
        limit: Int
    ): List<SyncHistoryLogV4>

    fun listPendingHistoryLogs(
        topicType: TopicType,
        start: Long,
        key: String,
        limit: Int
    ): List<SyncHistoryLogV4>

    fun deleteAllHistory()

    /**
     * Requires an ArrayList, so a caller holding a read-only List must copy it first.
     */
    fun insertSyncLogs(logs: ArrayList<SyncLogV4>, cursor: SyncCursor)

    fun listUploadItemsByBucketAndKey(
        bucket: Bucket,
        bizKey: String,
        key: String,
        limit: Int
    ): List<UploadItemV4>

    /**
     * This also takes belongsTo, and because ids is a Set, duplicates cannot be passed.
     */
    fun listSyncLogsByStatus(ids: Set<Long>, status: PacketStatus, limit: Int, interval: Int, belongsTo: Long): List<SyncLogV4>

    fun flush()

    fun insertHistoryLogs(logs: ArrayList<SyncHistoryLogV4>)

    fun listSyncCursorsByDevice(device: AccountEventSynchronizer.DeviceInfo): List<SyncCursor>

    fun listUploadItemsByBucket(
        bucket: Bucket,
        bizKey: String,
        limit: Int
    ): List<UploadItemV4>

    fun listSnapshots(offset: Int, pageSize: Int): List<Snapshot>

    fun insertUploadItem(uploadItem: UploadItemV4): Long

    /**
     * IDBServiceV2 has no counterpart to this method.
     */
    fun deleteLogsBefore(time: Long)
}
