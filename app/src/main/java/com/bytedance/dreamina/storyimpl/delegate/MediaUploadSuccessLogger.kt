/*
 * Logs the whole list of uploaded asset details as one message, so it can be passed wherever a
 * list-to-Unit callback is expected.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.util.logMessage
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData

internal object MediaUploadSuccessLogger : (List<GetAssetDetailData>) -> Unit {
    override fun invoke(medias: List<GetAssetDetailData>) {
        logMessage("upload medias success, medias: $medias")
    }
}
