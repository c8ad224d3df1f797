/*
 * Fetches and creates assets by sending requests through AssetDataFetchService and handing the raw
 * responses to CharacterDataParser. Each method first lets patchRedirect, when set, supply the
 * whole result through PatchProxy. Only when it is null or the proxy reports unsupported does the
 * normal fetch-then-parse path run. fetchAsset reads one asset's detail. createAsset submits a
 * creation request and turns a null response or a non-empty errmsg into IllegalStateException.
 */
package com.bytedance.dreamina.storyimpl.creation.data.impl

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetCreateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailRequest
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.dreamina.storyimpl.creation.CreateAssetResult
import com.bytedance.dreamina.storyimpl.creation.data.AssetDataFetchService
import com.bytedance.dreamina.storyimpl.creation.data.CharacterDataParser
import com.bytedance.dreamina.storyimpl.creation.data.IAssetRepository
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AssetRepositoryImpl(dataFetchService: AssetDataFetchService, dataParser: CharacterDataParser) : IAssetRepository {
    companion object {
        /**
         * Shared by every instance; while it is null, each method skips the proxy check and runs
         * its own body.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var dataFetchService: AssetDataFetchService
    private lateinit var dataParser: CharacterDataParser

    /**
     * The injected services are stored only when no redirect is set or the proxy reports
     * unsupported; otherwise the lateinit fields stay unassigned.
     */
    init {
        val patchRedirect: ChangeQuickRedirect? = AssetRepositoryImpl.patchRedirect
        if (patchRedirect == null || !(PatchProxy.proxy(
                arrayOf(dataFetchService, dataParser),
                this,
                patchRedirect,
                false,
                40455
            ).isSupported)
        ) {
            this.dataFetchService = dataFetchService
            this.dataParser = dataParser
        }
    }

    override suspend fun fetchAsset(str: String): AgentAsset? {
        val patchRedirect: ChangeQuickRedirect? = AssetRepositoryImpl.patchRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.proxy(
                arrayOf(str),
                this,
                patchRedirect,
                false,
                40454
            )
            if (proxy.isSupported) {
                return proxy.result as AgentAsset?
            }
        }
        // The ID goes out as pippitAssetID, the detail is fetched first and then parsed, and the
        // parsed AgentAsset is returned as is, which the signature allows to be null.
        return dataParser.parseAssetDetail(
            dataFetchService.getAssetDetail(
                AssetDetailRequest(pippitAssetID = str)
            )
        )
    }

    // com.bytedance.dreamina.storyimpl.creation.data.IAssetRepository
    override suspend fun createAsset(str: String, num: Int?): CreateAssetResult {
        val patchRedirect: ChangeQuickRedirect? = AssetRepositoryImpl.patchRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.proxy(
                arrayOf(str, num),
                this,
                patchRedirect,
                false,
                40453
            )
            if (proxy.isSupported) {
                return proxy.result as CreateAssetResult
            }
        }
        // A null num falls back to source type 3, and assetType is always 1; a null response
        // aborts with IllegalStateException before any parsing.
        val createV2 = dataFetchService.createAssetV2(
            AssetCreateRequest(
                assetSourceType = num ?: 3,
                assetSourceID = str,
                assetType = 1
            )
        ) ?: throw IllegalStateException("创建资产失败，返回为空")
        // Success is judged only by errmsg: null or "" means parse. ret is never checked, only
        // reported in the exception, so ret=5 with an empty errmsg still parses.
        if (createV2.errmsg.isNullOrEmpty()) {
            return dataParser.parseCreateAsset(createV2)
        }
        throw IllegalStateException("创建资产失败，ret=" + createV2.ret + ", errmsg=" + createV2.errmsg)
    }


}
