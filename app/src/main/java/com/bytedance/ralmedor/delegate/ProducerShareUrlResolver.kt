/*
 * Chooses the URL handed to a share or download. For Douyin and Xiaohongshu it may fetch one from
 * ShareUrlRepository keyed by an artifact or render task id, while every other platform gets the
 * given URL back unchanged. Each method keeps the given URL when the use is not Share and the
 * content is not video, or when no id is found.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.ralmedor.service.ShareUrlRepository
import com.bytedance.ralmedor.ugapi.utils.UGShareHelper
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.isVideoImage
import com.bytedance.dreamina.settings.ug.UrlUse
import com.bytedance.dreamina.settings.ug.WatermarkType
import com.mimenix.log.BLog
import com.mimenix.ug_share.model.SharePlatform
import org.json.JSONObject

object ProducerShareUrlResolver {

    suspend fun resolveShareUrl(
        platform: String?,
        triple: Triple<UrlUse, WatermarkType, String>,
        artifactId: String,
        fallbackUrl: String,
        douyinUrl: String,
        isVideo: Boolean
    ): String {
        // Douyin never fetches here: it takes douyinUrl when non-empty, else fallbackUrl.
        return when {
            platform == SharePlatform.DOUYIN.type ->
                douyinUrl.takeIf { it.isNotEmpty() } ?: fallbackUrl

            platform != SharePlatform.XIAOHONGSHU.type -> fallbackUrl
            // && binds tighter than ||, so this reads as (not Share and not video) or empty id;
            // e.g. use not Share, video, id "a1" still fetches.
            triple.first != UrlUse.Share && !isVideo || artifactId.isEmpty()  ->
                fallbackUrl

            else -> ShareUrlRepository.fetchVideoShareUrl(
                artifactId,
                fallbackUrl,
                isVideo
            )
        }
    }

    suspend fun resolveImageDownloadUrl(
        platform: String?,
        triple: Triple<UrlUse, WatermarkType, String>,
        info: ProducerImageInfo,
        shareUrl: String
    ): String {
        if (platform != SharePlatform.DOUYIN.type && platform != SharePlatform.XIAOHONGSHU.type) {
            return shareUrl
        }

        val agentInfo = info as? AgentImageInfo
        // The id comes from the helper first, then the agent assetId; a non-agent info whose
        // helper lookup gives null ends up with an empty id.
        val artifactId = UGShareHelper.resolveArtifactIdFromMap(
            agentInfo?.shareInfo,
            info.shareExtra
        ) ?: (agentInfo?.assetId.takeIf { !it.isNullOrEmpty() } ?: "")

        val isVideo = info.isVideoImage
        return if ((triple.first != UrlUse.Share && !isVideo) || artifactId.isEmpty()) {
            BLog.warn("ProducerImageShareDelegate", "resolveImageDownloadUrl: artifactId is empty, fallback to withoutWatermark logic")
            shareUrl
        } else {
            // Image downloads call fetchImageShareUrl for Douyin too, unlike resolveShareUrl.
            ShareUrlRepository.fetchImageShareUrl(artifactId, shareUrl, isVideo)
        }
    }

    suspend fun resolveVideoDownloadUrl(
        platform: String?,
        triple: Triple<UrlUse, WatermarkType, String>,
        info: ProducerImageInfo,
        shareUrl: String
    ): String {
        if (platform != SharePlatform.DOUYIN.type && platform != SharePlatform.XIAOHONGSHU.type) {
            return shareUrl
        }

        val agentInfo = info as? AgentImageInfo
        // First usable id from share info or report params, skipping null-like and placeholder values
        val renderTaskId = listOf(
            agentInfo?.shareInfo?.get("renderTaskId"),
            agentInfo?.reportParams?.get("renderTaskId"),
            agentInfo?.reportParams?.get("render_task_id"),
            agentInfo?.shareInfo?.get("generateItemId"),
            agentInfo?.shareInfo?.get("generate_item_id"),
            agentInfo?.reportParams?.get("generateItemId"),
            agentInfo?.reportParams?.get("generate_item_id")
        ).asSequence()
            .mapNotNull { value ->
                value
                    ?.takeIf { it != JSONObject.NULL }
                    ?.toString()
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true) }
            }
            .firstOrNull { it != "missing_video_render_task_id" }
            .orEmpty()

        // Logs the available keys so an empty id can be traced back to its source maps.
        BLog.info("ProducerImageShareDelegate", "resolveVideoDownloadUrl: renderTaskId=$renderTaskId, shareInfoKeys=${agentInfo?.shareInfo?.keys}, reportKeys=${agentInfo?.reportParams?.keys}")

        val isVideo = info.isVideoImage
        // Unlike the image path, the id here comes only from agent maps, so a non-agent info on
        // Douyin or Xiaohongshu always gets shareUrl back.
        return if ((triple.first != UrlUse.Share && !isVideo) || renderTaskId.isEmpty()) {
            BLog.warn("ProducerImageShareDelegate", "resolveVideoDownloadUrl: renderTaskId is empty, fallback to withoutWatermark logic")
            shareUrl
        } else {
            ShareUrlRepository.fetchVideoShareUrl(renderTaskId, shareUrl, isVideo)
        }
    }
}
