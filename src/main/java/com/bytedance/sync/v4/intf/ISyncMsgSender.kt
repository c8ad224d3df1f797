/*
 * Bus service contract for outgoing sync traffic: sending is started and stopped, polls are
 * requested, logs are sent, and upload items become string pairs.
 */
package com.bytedance.sync.v4.intf

import com.bytedance.sync.v4.presistence.table.SyncLog
import com.bytedance.sync.v4.presistence.table.UploadItem
import com.ss.android.ug.bus.IUgBusService

interface ISyncMsgSender : IUgBusService {

    fun startSending()

    fun isSending(): Boolean

    /**
     * Both parameters have defaults, so sendPollMsg() is an unforced call with retryCount 0.
     */
    fun sendPollMsg(isForce: Boolean = false, retryCount: Int = 0)

    fun sendSyncLogs(logs: List<SyncLog>)

    fun buildUploadPairs(
        topic: String,
        items: MutableList<UploadItem>,
        isEvent: Boolean
    ): List<Pair<String, String>>

    fun stopSending()
}
