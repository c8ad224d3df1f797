/*
 * Fetches item info for the share content's download id, with status option 4 and a retrying
 * listener. Without an id, it sets the share status to false at once.
 */
package com.bytedance.dreamina.ugimpl.share.manager

suspend inline fun requestIfOpenSomeoneElseSharePanelBlock(processor: ShareChannelMediaProcessor) {
    val itemId = processor.shareContent?.shareParams?.downloadId
    if (itemId == null) {
        processor.updateShareStatus(false, itemId)
    } else {
        processor.fetchItemInfo(
            itemId = itemId,
            fetchStatus = 4,
            listener = ShareChannelMediaProcessorRequestListener(processor)
        )
    }
}
