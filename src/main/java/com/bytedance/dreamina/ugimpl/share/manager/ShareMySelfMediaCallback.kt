/*
 * Forwards a download-and-share result to the processor's sheet share listener, with the
 * processor's channel and no share type.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.ShareFailReason

class ShareMySelfMediaCallback(
    private val processor: ShareChannelMediaProcessor
): IDownloadAndShareCallback {
    override fun onResult(
        result: Boolean,
        failData: ShareFailReason?
    ) {
        // Failure data is passed on only when result is false.
        processor.sheetShareListener?.onResult(
            channel = processor.shareChannel,
            shareType = null,
            result,
            if (result) null else failData
        )
    }
}
