/*
 * Picks the URL a producer's media is shared or downloaded from for a given platform. When the
 * producer has an asset id and no direct URL is forced, its raw downloadUrl is returned. Otherwise
 * the share URL resolver builds one, using a watermark flag derived from the platform and the
 * user's benefit.
 */
package com.ralmedor.host.lynx.method.handler

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.delegate.ProducerShareUrlResolver
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.isChallengeProducer
import com.bytedance.ralmedor.viewmodel.resolvePippitAssetId
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.mimenix.ug_share.model.SharePlatform

internal suspend fun resolveDownloadUrl(
    platform: String,
    producer: Producer,
    forceDirectDownloadUrl: Boolean = false,
): String {
    // True only for the DOUYIN and XIAOHONGSHU platform types.
    val isWatermarkPlatform =
        platform == SharePlatform.DOUYIN.type || platform == SharePlatform.XIAOHONGSHU.type
    val businessApi =
        Broker.get().createAgent(BusinessApi::class.java).get() as BusinessApi
    // Computed before the early return, so the benefit lookup runs on both paths.
    val shareWatermark =
        UGShareConfig.getShareWatermark(
            businessApi.hasBenefit("shareDouyin"),
            isWatermarkPlatform,
        )
    // forceDirectDownloadUrl = true skips this shortcut and always uses the resolver.
    if (!forceDirectDownloadUrl && resolvePippitAssetId(producer).isNotBlank()) {
        return producer.downloadUrl
    }
    return ProducerShareUrlResolver.resolveShareUrl(
        platform = platform,
        shareWatermark = shareWatermark,
        renderTaskId = producer.renderTaskId,
        downloadUrl = producer.downloadUrl,
        previewUrl = producer.previewUrl,
        isChallengeShare = isChallengeProducer(producer),
    )
}
