/*
 * Holds one Contract for image cropping: a POST to the remix_tools crop_image path, with
 * CropImageReq as the request type and CropImageResp as the response type, read from this
 * singleton.
 */
package com.bytedance.ralmedor.protocol.model.tool.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.tool.kotlin.CropImageReq
import com.bytedance.ralmedor.protocol.model.tool.kotlin.CropImageResp
import com.bytedance.hotfix.base.ChangeQuickRedirect

object ToolService {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 裁剪图片
     */
    val cropImageContract: Contract<CropImageReq, CropImageResp> = Contract("/api/biz/v1/remix_tools/crop_image", "POST", CropImageReq::class, CropImageResp::class)
}
