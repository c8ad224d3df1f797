/*
 * Declares insert and query operations for SyncHistoryLog entries, with queries filtered by owner,
 * topic, type and TopicType.
 */
package com.bytedance.sync.v4.presistence.dao

import com.bytedance.sync.v4.presistence.table.SyncHistoryLog
import com.bytedance.sync.v4.protocal.TopicType

interface HistoryDao {

    fun insertHistoryList(logs: List<SyncHistoryLog>)

    fun insertHistoryLogs(logs: ArrayList<SyncHistoryLog>)

    /**
     * Note the argument order: ownerId comes before topic here, while the two queries below take
     * topic first.
     */
    fun queryHistory(ownerId: String, topic: String, type: Long, topicType: TopicType, offset: Int): List<SyncHistoryLog>

    fun queryHistoryBefore(topic: String, ownerId: String, type: Long, topicType: TopicType, timestamp: Int): List<SyncHistoryLog>

    fun queryHistoryByKey(topic: String, ownerId: String, type: Long, topicType: TopicType, key: String, limit: Int): List<SyncHistoryLog>

}
