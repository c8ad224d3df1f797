/*
 * Callback for a successful media upload that logs the returned asset detail list through
 * logMessage and does nothing else.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.util.logMessage
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData

internal object ReUploadResultLogger : (List<GetAssetDetailData>) -> Unit {
    override fun invoke(medias: List<GetAssetDetailData>) {
        logMessage("upload medias success, medias: $medias")
    }
}
