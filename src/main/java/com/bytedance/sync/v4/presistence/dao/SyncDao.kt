/*
 * Declares persistence for SyncLog packets and per-topic Snapshot rows: inserts, updates, paged
 * queries by status or consume type, and deletes keyed by topic.
 */
package com.bytedance.sync.v4.presistence.dao

import com.bytedance.sync.v4.presistence.table.Snapshot
import com.bytedance.sync.v4.presistence.table.SyncLog
import com.bytedance.sync.v4.protocal.ConsumeType
import com.bytedance.sync.v4.protocal.PacketStatus

interface SyncDao {

    fun saveSyncLogs(logs: ArrayList<SyncLog>)

    fun insertSyncLogs(logs: List<SyncLog>) : Int

    fun insertSnapshot(snapshot: Snapshot): Long

    fun updateSnapshot(snapshot: Snapshot)

    /**
     * Restricts results to the given id set and one PacketStatus, paged by offset and limit.
     */
    fun querySyncLogsByStatus(ids: Set<Long>, packetStatus: PacketStatus, offset: Int, limit: Int): List<SyncLog>

    fun querySyncLogs(type: Long, offset: Int, consumeType: ConsumeType, limit: Int): List<SyncLog>

    fun querySnapshot(topic: String, type: Long): Snapshot?

    fun querySnapshots(type: Int, limit: Int): List<Snapshot>

    fun deleteSnapshot(topic: String)

    fun deleteLogsBySyncId(topic: String)
}
