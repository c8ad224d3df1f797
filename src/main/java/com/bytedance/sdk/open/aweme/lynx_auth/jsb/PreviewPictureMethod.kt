/*
 * Handles the "preview_picture" call by opening the host media service's image preview on the
 * current activity with the caller's URLs and options.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.jsb

import com.bytedance.sdk.open.aweme.core.OpenServiceManager
import com.bytedance.sdk.open.aweme.core.service.OpenMediaService
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a

class PreviewPictureMethod: AbsPreviewPictureMethodIDL() {
    override fun handle(bridgeContext: IBDXBridgeContext, params: PreviewPictureParamModel, callback: CompletionBlock<PreviewPictureResultModel>) {
        val activity = bridgeContext.h()
        if (activity == null) {
            callback.a(-1, "activity is null")
            return
        }
        val mediaService = OpenServiceManager.getInst().getService(OpenMediaService::class.java)
        if (mediaService == null) {
            callback.a(-1, "not implement OpenMediaService")
            return
        }
        // The arguments are positional and must stay in previewImage's parameter order; position
        // and size become Int, and a null stays null.
        mediaService.previewImage(
            activity,
            params.image_url_list,
            params.enable_download,
            params.position?.toInt(),
            params.enable_loop,
            params.enable_drag_dismiss,
            params.title_list,
            params.size?.toInt(),
        )
        // callback.a follows the previewImage call directly and does not depend on any outcome of
        // the preview.
        callback.a(PreviewPictureResultModel::class.java.a())
    }
}
