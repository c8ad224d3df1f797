/*
 * Builds a one-item info request, runs it through the protocol API and reports the outcome to an
 * optional listener. The listener gets onStart before the request, then onSuccess or onFailed, and
 * the caller gets the same Result back.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import com.bytedance.dreamina.bean.network.getItemInfo
import com.bytedance.dreamina.protocol.EffectItem
import com.bytedance.dreamina.protocol.MGetItemInfoReq
import com.bytedance.dreamina.protocol.PackItemOpt
import com.bytedance.dreamina.protocol.ProtocolApi
import com.bytedance.dreamina.ugimpl.ui.BaseSharePanelDialog
import com.bytedance.dreamina.utils.collection.itemIds2Fold
import com.bytedance.dreamina.utils.struct.mapResult
import com.mimenix.log.BLog

suspend inline fun fetchItemInfoBlock(listener: ShareChannelMediaProcessor.FetchResultListener?, itemId: String, fetchStatus: Int): Result<EffectItem> {
    listener?.onStart()
    // Assets are not packed, and fetchStatus is passed unchanged as the share status option.
    val getItemInfoReq = MGetItemInfoReq(
        fold = itemIds2Fold(itemId),
        packItemOpt = PackItemOpt(
            packAssets = false,
            shareStatus = fetchStatus
        )
    )
    // Only the first item in the response list becomes the result.
    val getItemInfoResp = ProtocolApi.mGetItemInfo()
            .getItemInfo(getItemInfoReq)
            .mapResult { it.itemList.first() }
    return getItemInfoResp.onSuccess {
        listener?.onSuccess(itemId, it)
    }.onFailure {
        BLog.error(BaseSharePanelDialog.tag, "fetchItemInfo failed!", it)
        listener?.onFailed()
    }
}
