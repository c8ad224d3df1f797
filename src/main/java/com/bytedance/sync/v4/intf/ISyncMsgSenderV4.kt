/*
 * V4 counterpart of ISyncMsgSender over SyncLogV4 and UploadItemV4, with no startSending or
 * stopSending methods.
 */
package com.bytedance.sync.v4.intf

import com.bytedance.sync.v4.presistence.table.SyncLogV4
import com.bytedance.sync.v4.presistence.table.UploadItemV4
import com.ss.android.ug.bus.IUgBusService

interface ISyncMsgSenderV4 : IUgBusService {

    fun isSending(): Boolean

    /**
     * With the defaults, sendPollMsg() is an unforced call with retryCount 0.
     */
    fun sendPollMsg(isForce: Boolean = false, retryCount: Int = 0)

    fun sendSyncLogs(logs: List<SyncLogV4>)

    /**
     * items is typed MutableList, so callers must pass a mutable list.
     */
    fun buildUploadPairs(
        topic: String,
        items: MutableList<UploadItemV4>,
        isEvent: Boolean
    ): List<Pair<String, String>>
}
