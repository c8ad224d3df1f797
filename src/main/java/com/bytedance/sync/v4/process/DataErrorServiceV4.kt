/*
 * V4 counterpart of the data error handler, resolving IDBServiceV4 and ISyncMsgSenderV4 from
 * UgBusFramework on every call instead of the non-V4 services.
 */
package com.bytedance.sync.v4.process

import com.bytedance.sync.interfaze.IFileDataCacheService
import com.bytedance.sync.v4.intf.IDBServiceV4
import com.bytedance.sync.v4.intf.IDataErrorServiceV4
import com.bytedance.sync.v4.intf.ISyncMsgSenderV4
import com.ss.android.ug.bus.UgBusFramework

class DataErrorServiceV4 : IDataErrorServiceV4 {

    override fun updateDataError(syncId: String, needDeleteCache: Boolean): Boolean {
        val fileCacheService = UgBusFramework.getService(IFileDataCacheService::class.java)
        if (needDeleteCache) {
            // Cache deletion runs before, and regardless of, the containsTopic lookup; a
            // non-numeric syncId makes toLong throw.
            fileCacheService.deleteCache(syncId.toLong())
        }
        val dbServiceV4 = UgBusFramework.getService(IDBServiceV4::class.java)
        return dbServiceV4.containsTopic(syncId)
    }

    override fun markDataErrors(pendingRetryPollSyncId: Set<String>) {
        val msgSender = UgBusFramework.getService(ISyncMsgSenderV4::class.java)
        msgSender.sendPollMsg()
    }
}
