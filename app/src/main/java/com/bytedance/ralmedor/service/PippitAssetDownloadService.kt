package com.bytedance.ralmedor.service

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.mimenix.core.context.SPIService
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Downloads of Pippit assets. A null share type marks a local save; a share carries its type
 * so the download is counted against that share.
 */
class PippitAssetDownloadService {

    enum class ShareType(val value: String) {
        GENERATE_ITEM_SHARE("generate_item_share");

        companion object {
            /** The type whose value matches, or null for a missing or unknown value (a local save). */
            fun fromValue(value: String?): ShareType? = values().firstOrNull { it.value == value }
        }
    }

    /** What a batch of downloads is reported under. */
    data class Context(
        val entranceFrom: String,
        val canvasType: String? = null,
        val shareType: ShareType? = null,
    )

    data class Item(val itemId: String, val assetId: String)

    /** One item's download URL, or why it has none. */
    data class ItemResult(val item: Item, val result: Result<String>)

    /** Each item's download URL from its asset detail; a failed lookup fails that item only. */
    suspend fun download(items: List<Item>, context: Context): List<ItemResult> = items.map { item ->
        val result = try {
            Result.success(fetchAssetDownloadUrl(item.assetId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        ItemResult(item, result)
    }

    companion object {
        /** A new id for one download task. */
        fun generateTaskId(): String = UUID.randomUUID().toString()

        /** The signed-in account's user id; "" while logged out. */
        fun currentAccountId(): String =
            SPIService.getIfAvailable<IAccountService>()?.takeIf { it.isLoggedIn }?.userId.orEmpty()

        fun currentAccount(): String = currentAccountId()

        /** The account a download's copy result is checked against when it arrives. */
        fun currentAssetId(): String = currentAccountId()

        /** The account a download belongs to. */
        fun currentScope(): String = currentAccountId()

        fun downloadScope(): String = currentScope()

        /** The URL already resolved for the asset, else the legacy download URL. */
        suspend fun fetchAssetUrl(directUrl: String?, legacyURL: String, extra: String): String =
            directUrl.takeUnless { it.isNullOrEmpty() } ?: legacyURL

        /** The asset's download URL from its detail, else the fallback URL. */
        suspend fun download(assetId: String, fallbackUrl: String, reportParams: String): String =
            if (assetId.isBlank()) fallbackUrl else try {
                fetchAssetDownloadUrl(assetId).ifBlank { fallbackUrl }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (fallbackUrl.isBlank()) throw e else fallbackUrl
            }

        suspend fun downloadAsset(assetId: String, url: String, extra: String): String = download(assetId, url, extra)

        suspend fun downloadAgentAssetById(
            pippitAssetId: String,
            taskId: String,
            reportJson: String,
            fetchDownloadUrl: suspend () -> String,
        ): String = fetchDownloadUrl()

        private suspend fun fetchAssetDownloadUrl(assetId: String): String {
            val response = AssetService.getAssetDetail()
                .request(AssetDetailRequest(pippitAssetID = assetId))
                .getOrThrow()
            val asset = response.data?.firstOrNull() ?: throw IllegalStateException("asset $assetId not found")
            return listOf(asset.video?.downloadUrl, asset.image?.downloadURL, asset.fileInfo?.downloadUrl)
                .firstOrNull { !it.isNullOrBlank() } ?: throw IllegalStateException("asset $assetId has no download url")
        }
    }
}
