/*
 * Handles sync data errors by clearing a file cache entry on request and reporting whether the
 * database still holds the topic, and by triggering a fresh poll.
 */
package com.bytedance.sync.v4.process

import com.bytedance.sync.interfaze.IFileDataCacheService
import com.bytedance.sync.v4.intf.IDBServiceV2
import com.bytedance.sync.v4.intf.IDataErrorService
import com.bytedance.sync.v4.intf.ISyncMsgSender
import com.ss.android.ug.bus.UgBusFramework

class DataErrorService : IDataErrorService {

    override fun updateDataError(syncId: String, needDeleteCache: Boolean): Boolean {
        val fileCacheService = UgBusFramework.getService(IFileDataCacheService::class.java)
        if (needDeleteCache) {
            // syncId must be numeric: toLong throws NumberFormatException otherwise, and the
            // database check is then never reached.
            fileCacheService.deleteCache(syncId.toLong())
        }
        val dbServiceV4 = UgBusFramework.getService(IDBServiceV2::class.java)
        return dbServiceV4.containsTopic(syncId)
    }

    override fun markDataErrors(pendingRetryPollSyncId: Set<String>) {
        val msgSender = UgBusFramework.getService(ISyncMsgSender::class.java)
        msgSender.sendPollMsg()
    }
}
