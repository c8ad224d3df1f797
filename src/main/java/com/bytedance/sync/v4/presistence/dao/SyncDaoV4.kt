/*
 * Declares persistence for SyncLogV4 packets and per-topic Snapshot rows, like the non-V4 sync
 * interface but with timestamp-bounded log queries and bulk removal of logs before a timestamp.
 */
package com.bytedance.sync.v4.presistence.dao

import com.bytedance.sync.v4.presistence.table.Snapshot
import com.bytedance.sync.v4.presistence.table.SyncLogV4
import com.bytedance.sync.v4.protocal.ConsumeType
import com.bytedance.sync.v4.protocal.PacketStatus

interface SyncDaoV4 {

    fun saveSyncLogs(logs: ArrayList<SyncLogV4>)

    fun insertSyncLogs(logs: List<SyncLogV4>) : Int

    fun insertSnapshot(snapshot: Snapshot): Long

    fun updateSnapshot(snapshot: Snapshot)

    /**
     * Both paged log queries here take an extra timestamp bound that the non-V4 queries lack.
     */
    fun querySyncLogsByStatus(ids: Set<Long>, packetStatus: PacketStatus, offset: Int, limit: Int, timestamp: Long): List<SyncLogV4>

    fun querySyncLogs(type: Long, offset: Int, consumeType: ConsumeType, limit: Int, timestamp: Long): List<SyncLogV4>

    fun querySnapshot(topic: String, type: Long): Snapshot?

    fun querySnapshots(type: Int, limit: Int): List<Snapshot>

    fun deleteSnapshot(topic: String)

    fun deleteLogsBySyncId(topic: String)

    fun deleteLogsBefore(timestamp: Long)
}
