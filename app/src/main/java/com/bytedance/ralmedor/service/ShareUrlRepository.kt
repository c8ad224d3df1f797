/*
 * Resolves share links for rendered videos and images through two suspend lookups, and each falls
 * back to a URL the caller supplies. The video lookup sends a single render task id to
 * VideoGenService as a one-item batch and reads the first result. The image lookup queries
 * AssetService by artifact id. In both, isChallenge selects a preview link instead of the normal
 * share link. Coroutine cancellation is rethrown rather than replaced by the fallback.
 */
package com.bytedance.ralmedor.service

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.QueryPippitShareAssetInfoRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.ralmedor.protocol.model.api.video_gen.kotlin.BatchGetRenderTaskReq
import com.bytedance.ralmedor.protocol.model.api.video_gen.kotlin.rpc.VideoGenService
import com.bytedance.dreamina.bean.network.request
import com.mimenix.log.BLog
import kotlin.coroutines.cancellation.CancellationException

/**
 * 分享 URL 获取服务
 * 异常时返回 fallbackUrl
 */
object ShareUrlRepository {

    private const val TAG = "ShareUrlRepository"

    /**
     * 获取视频分享链接
     * @param renderTaskId 渲染任务 ID
     * @param isChallenge 是否为挑战模式（使用预览链接）
     * @return 分享链接，异常时返回 fallbackUrl
     */
    suspend fun fetchVideoShareUrl(
        renderTaskId: String,
        fallbackUrl: String,
        isChallenge: Boolean
    ): String {
        // Every failure path ends in fallbackUrl, so no Exception but cancellation reaches the caller: a blank id,
        // a null response, an empty URL or a thrown exception.
        if (renderTaskId.isEmpty()) {
            BLog.warn(TAG, "fetchVideoShareUrl: renderTaskId is empty, use fallbackUrl")
            return fallbackUrl
        }
        BLog.debug(TAG, "fetchVideoShareUrl: renderTaskId=$renderTaskId, isChallenge=$isChallenge")

        return try {
            // If contract is null, the safe-call chain yields null and goes down the null-response
            // path below, just like a failed request whose getOrNull returns null.
            val response = VideoGenService.contract?.request(
                BatchGetRenderTaskReq(listOf(renderTaskId))
            )?.getOrNull()
            if (response == null) {
                BLog.warn(TAG, "fetchVideoShareUrl: response is null, use fallbackUrl")
                return fallbackUrl
            }
            // Only the first entry of the batch is read. An empty or null data list leaves url
            // null, which leads to fallbackUrl.
            val item = response.data?.firstOrNull()
            val url = if (isChallenge) {
                item?.previewURL
            } else {
                item?.shareUrl
            }
            // An empty string counts as missing. For example, a previewURL of "" with isChallenge
            // true returns fallbackUrl, not "".
            if (url.isNullOrEmpty()) {
                BLog.warn(TAG, "fetchVideoShareUrl: target url is empty, use fallbackUrl")
                fallbackUrl
            } else {
                BLog.debug(TAG, "fetchVideoShareUrl: success")
                url
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this catch must come before the
            // general one. Otherwise a cancelled coroutine would quietly return fallbackUrl.
            throw e
        } catch (e: Exception) {
            BLog.error(TAG, "fetchVideoShareUrl: exception ${e.message}, use fallbackUrl")
            fallbackUrl
        }
    }

    /**
     * 获取图片分享链接
     * @param artifactId 图片 artifactId
     * @param isChallenge 是否为挑战模式（使用审核预览链接）
     * @return 分享链接，异常时返回 fallbackUrl
     */
    suspend fun fetchImageShareUrl(
        artifactId: String,
        fallbackUrl: String,
        isChallenge: Boolean
    ): String {
        if (artifactId.isEmpty()) {
            BLog.warn(TAG, "fetchImageShareUrl: artifactId is empty, use fallbackUrl")
            return fallbackUrl
        }
        BLog.debug(TAG, "fetchImageShareUrl: artifactId=$artifactId, isChallenge=$isChallenge")

        return try {
            // Unlike the video path, there is no null-safe access on the service here. Anything it
            // throws is caught by the handlers below.
            val response = AssetService.getQueryPippitShareAssetInfo().request(
                QueryPippitShareAssetInfoRequest(artifactId)
            ).getOrNull()
            if (response == null) {
                BLog.warn(TAG, "fetchImageShareUrl: response is null, use fallbackUrl")
                return fallbackUrl
            }
            val data = response.data
            val url = if (isChallenge) {
                // The challenge mode reads the compliance preview, while the normal mode reads the
                // share preview. A null at any level of either chain leads to fallbackUrl.
                data?.compliancePreviewInfo?.previewInfo?.previewURL
            } else {
                data?.sharePreviewInfo?.previewInfo?.previewURL
            }
            if (url.isNullOrEmpty()) {
                BLog.warn(TAG, "fetchImageShareUrl: target url is empty, use fallbackUrl")
                fallbackUrl
            } else {
                BLog.debug(TAG, "fetchImageShareUrl: success")
                url
            }
        } catch (e: CancellationException) {
            // This is rethrown before the general catch for the same reason as in
            // fetchVideoShareUrl.
            throw e
        } catch (e: Exception) {
            BLog.error(TAG, "fetchImageShareUrl: exception ${e.message}, use fallbackUrl")
            fallbackUrl
        }
    }
}
