/*
 * Logs the count of uploaded restored loading items under the FloatingViewModel tag, as a function
 * value that can be passed as a callback.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.util.logMessage
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData

internal object RestoredItemsUploadLogger : (List<GetAssetDetailData>) -> Unit {
    override fun invoke(results: List<GetAssetDetailData>) {
        logMessage(
            message = "restored loading items upload success: ${results.size}",
            tag = "FloatingViewModel",
        )
    }
}
