/*
 * Declares inserts and filtered queries for SyncHistoryLogV4 entries, matching the non-V4 history
 * interface member for member.
 */
package com.bytedance.sync.v4.presistence.dao

import com.bytedance.sync.v4.presistence.table.SyncHistoryLogV4
import com.bytedance.sync.v4.protocal.TopicType

interface HistoryDaoV4 {

    fun insertHistoryList(logs: List<SyncHistoryLogV4>)

    fun insertHistoryLogs(logs: ArrayList<SyncHistoryLogV4>)

    /**
     * ownerId precedes topic here, but the timestamp and key queries take topic first, so
     * positional arguments must follow each signature.
     */
    fun queryHistory(ownerId: String, topic: String, type: Long, topicType: TopicType, offset: Int): List<SyncHistoryLogV4>

    fun queryHistoryBefore(topic: String, ownerId: String, type: Long, topicType: TopicType, timestamp: Int): List<SyncHistoryLogV4>

    fun queryHistoryByKey(topic: String, ownerId: String, type: Long, topicType: TopicType, key: String, limit: Int): List<SyncHistoryLogV4>

}
