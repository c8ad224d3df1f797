/*
 * Holds one request contract that pairs the mget_asset_info POST path with its request and
 * response model classes, and lets callers reach it only through a read-only typed getter.
 */
package com.bytedance.ralmedor.protocol.model.api.common.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.MGetAssetInfoRequest
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.MGetAssetInfoResponse
import com.bytedance.hotfix.base.ChangeQuickRedirect

object CommonService {
    @JvmStatic
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    private val assetInfoContract = Contract(
        "/api/biz/v1/common/mget_asset_info", "POST",
        MGetAssetInfoRequest::class, MGetAssetInfoResponse::class
    )

    /**
     * Each read returns the same private contract instance, which is built once when the object is
     * first initialized.
     */
    val assetInfoContract4Kotlin: Contract<MGetAssetInfoRequest, MGetAssetInfoResponse>
        get() = assetInfoContract
}
