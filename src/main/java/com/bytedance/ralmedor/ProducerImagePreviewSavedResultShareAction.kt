/*
 * Shares a saved preview artifact to the Douyin platform through the UG share service and reports
 * the result to a callback. share checks the artifact's local path, then looks up the service,
 * puts the artifact's metadata into the share item, and sends the request with a listener from
 * createSavedImageShareListener. Each early failure reports "fail" with a warning hint and
 * returns.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareParamsRequest
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ugc.PreviewSavedArtifact
import com.mimenix.ugc.PreviewSavedResultShareAction
import com.mimenix.ugc.PreviewSavedResultShareOutcome
import org.json.JSONObject

/**
 * The constructor values stay the same for every share call. Only the item's metadata changes from
 * one artifact to the next.
 */
internal class ProducerImagePreviewSavedResultShareAction(
    private val scene: String,
    private val templateId: String?,
    private val shareItem: ShareItemInfo,
    private val extraQuery: Map<String, String>,
    private val reportExtra: JSONObject,
) : PreviewSavedResultShareAction {
    override fun share(
        activity: FragmentActivity,
        artifact: PreviewSavedArtifact,
        callback: (PreviewSavedResultShareOutcome) -> Unit,
    ) {
        val imagePath = artifact.localPath.orEmpty()
        if (imagePath.isBlank() || !(imagePath.startsWith("content://") || PolarisFileWrapper(imagePath).exists())) {
            callback(PreviewSavedResultShareOutcome(status = "fail", warningHint = "saved artifact not found"))
            return
        }

        // If the service lookup returns null, the method reports "share service unavailable" and
        // stops before opening any share UI.
        val shareService = Broker.b.a().a(IUGShareService::class.java).e() as IUGShareService?
            ?: run {
                callback(PreviewSavedResultShareOutcome(status = "fail", warningHint = "share service unavailable"))
                return
            }
        // The artifact's metadata replaces metaData only when it is present and parses as JSON.
        // Otherwise the original is kept.
        val sharedItem = shareItem.copy(
            metaData = artifact.metadata
                ?.let { runCatching { org.json.JSONObject(it) }.getOrNull() }
                ?: shareItem.metaData,
        )

        shareService.shareToTargetPlatformWithPreDouyinGate(
            activity = activity,
            content = SharePanelContent(
                scene = scene,
                shareParamsRequest = ShareParamsRequest(
                    templateId,
                    listOf(sharedItem),
                    0,
                    extraQuery,
                    reportExtra,
                    false,
                ),
                panelParamsRequest = PanelParamsRequest(
                    sceneData = shareService.getSceneConfig(scene, true),
                ),
                panelUiConfig = PanelUiConfig("\u5206\u4eab"),
                sharePanelListener = createSavedImageShareListener(
                    activity = activity,
                    imagePath = imagePath,
                    sharedItem = sharedItem,
                ),
            ),
            targetPlatform = SharePlatform.DOUYIN.type,
            supportStyle = false,
        ) { result ->
            callback(
                PreviewSavedResultShareOutcome(
                    status = when {
                        // Success is checked before cancellation, so a result marked both maps to
                        // "success". The result's error message always becomes the hint.
                        result.isSuccess -> "success"
                        result.isCancelled -> "cancelled"
                        else -> "fail"
                    },
                    warningHint = result.errorMessage,
                )
            )
        }
    }
}
