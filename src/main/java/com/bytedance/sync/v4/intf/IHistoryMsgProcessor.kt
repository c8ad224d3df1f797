/*
 * Turns one ISyncHistory.HistoryData into a list of ISyncClient.Data items.
 */
package com.bytedance.sync.v4.intf

import com.bytedance.sync.interfaze.ISyncClient
import com.bytedance.sync.v4.history.ISyncHistory

interface IHistoryMsgProcessor {
    fun convertHistoryData(data: ISyncHistory.HistoryData): List<ISyncClient.Data>
}
