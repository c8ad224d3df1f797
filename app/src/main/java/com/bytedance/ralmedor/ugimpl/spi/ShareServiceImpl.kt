package com.bytedance.ralmedor.ugimpl.spi

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.ralmedor.ugapi.spi.TargetPlatformShareResult
import com.bytedance.ralmedor.ugimpl.ui.InspirationSharePanelDialog
import com.bytedance.ralmedor.ugimpl.ui.ProducerSharePanelDialog
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.SharePanelChannelConfig
import com.mimenix.ug_share.data.ShareSceneConfig
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.setting.UgShareSettingsHelper
import com.ralmedor.host.lynx.method.OpenSharePanelParamsParser
import com.ralmedor.host.lynx.method.OpenSharePanelParseResult
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * 分享服务: shows the share panel of a scene, or shares straight to one channel through
 * ShareDelegate.
 */
class ShareServiceImpl : IUGShareService {

    companion object {
        private const val TAG = "ShareServiceImpl"

        /**
         * Reports the result once: the first of the share's result and the gate's cancel wins.
         */
        fun finishShare(
            called: AtomicBoolean,
            resultCallback: (TargetPlatformShareResult) -> Unit,
            result: TargetPlatformShareResult
        ) {
            if (called.compareAndSet(false, true)) {
                resultCallback(result)
            }
        }
    }

    override fun shareToPlatform(activity: FragmentActivity, content: SharePanelContent) {
        // The inspiration scene has its own panel; every other scene gets the producer panel.
        if (content.scene == "inspiration") {
            InspirationSharePanelDialog.show(activity, content)
        } else {
            FragmentUtils.show(ProducerSharePanelDialog().apply {
                sharePanelContent = content
            }, activity.supportFragmentManager, TAG)
        }
    }

    override fun shareToPlatforms(activity: FragmentActivity, content: SharePanelContent, platforms: List<SharePlatform>) {
        // The platforms, in their order, become the request's channels, which the channel manager
        // merges over the scene's own; a channel the request already configures keeps its entry.
        val requested = content.panelParamsRequest.channel.orEmpty()
        val channels = platforms.map { platform ->
            requested.firstOrNull { it.type == platform.type } ?: SharePanelChannelConfig(type = platform.type)
        }
        shareToPlatform(activity, content.with(panelParamsRequest = content.panelParamsRequest.copy(channel = channels)))
    }

    override fun shareWithChannel(activity: FragmentActivity, content: SharePanelContent, channel: String) {
        ShareDelegate(activity, content).handleShareToTargetPlatform(channel, null)
    }

    override fun shareToTargetPlatformWithPreDouyinGate(
        activity: FragmentActivity,
        content: SharePanelContent,
        channel: String,
        preferInAppDouyin: Boolean,
        callback: (TargetPlatformShareResult) -> Unit
    ) {
        // The share's result and a cancelled Douyin guide both end the share; only the first
        // reaches the callback.
        val called = AtomicBoolean(false)
        val gatedContent = content.with(
            sharePanelListener = PreDouyinGateSharePanelListener(content.sharePanelListener, called, callback)
        )
        ShareDelegate(activity, gatedContent, notifySharePanelListenerResult = true).handleShareToTargetPlatform(
            channel,
            null,
            runDouyinGate = preferInAppDouyin,
            onPreGateCancelled = PreDouyinGateFallback(called, callback),
        )
    }

    /**
     * The data is the open-share-panel parameters (scene, share_params_request,
     * panel_params_request, panel_ui_config); the callback hears once: the share's result with its
     * channel, or failure when the data is unusable or the panel closes without a share.
     */
    override fun shareFromJson(activity: Activity, data: JSONObject, callback: (Boolean, JSONObject) -> Unit) {
        val fragmentActivity = activity as? FragmentActivity
        val parsed = OpenSharePanelParamsParser.parse(data)
        if (fragmentActivity == null || parsed !is OpenSharePanelParseResult.Success) {
            callback(false, JSONObject().put("msg", (parsed as? OpenSharePanelParseResult.Failure)?.reason ?: "activity is unavailable"))
            return
        }
        val params = parsed.params
        val done = AtomicBoolean(false)
        shareToPlatform(fragmentActivity, SharePanelContent(
            scene = params.scene,
            shareParamsRequest = params.shareParamsRequest,
            panelParamsRequest = params.panelParamsRequest,
            panelUiConfig = params.panelUiConfig,
            sharePanelListener = object : SharePanelListener {
                // JSON shares carry no media, so a channel that needs media is answered as
                // unsupported, as the Lynx open-share-panel listener does.
                override fun startShare(
                    channel: String,
                    firstTemplateId: String,
                    templateInfoList: List<ShareItemInfo>,
                    isPublicAgent: Boolean,
                    panel: ISharePanelAbility,
                    shareStateDownloadResourceCallback: ShareStateDownloadResourceCallback
                ) {
                    shareStateDownloadResourceCallback.onDownloadResult(null, listOf("" to "unsupported media share channel"))
                }

                override fun onShareResult(success: Boolean, channel: String, t: Throwable?) {
                    if (done.compareAndSet(false, true)) {
                        callback(success, JSONObject().put("channel", channel).put("msg", t?.message))
                    }
                }

                override fun onPanelClosed() {
                    if (done.compareAndSet(false, true)) {
                        callback(false, JSONObject().put("msg", "panel closed"))
                    }
                }
            }
        ))
    }

    /**
     * The scene's panel settings as configured locally; preloadOnly changes nothing, as there is
     * nothing to fetch.
     */
    override fun getSceneConfig(scene: String, preloadOnly: Boolean): ShareSceneConfig? {
        return UgShareSettingsHelper.getShareSceneConfig(scene)
    }

    /**
     * Every key of data is put into params, over a value params already holds.
     */
    override fun mergeShareParams(params: JSONObject, data: JSONObject): JSONObject {
        val keys = data.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            params.put(key, data.opt(key))
        }
        return params
    }

    private fun SharePanelContent.with(
        panelParamsRequest: PanelParamsRequest = this.panelParamsRequest,
        sharePanelListener: SharePanelListener = this.sharePanelListener,
    ): SharePanelContent = SharePanelContent(
        scene,
        shareParamsRequest,
        panelParamsRequest,
        panelUiConfig,
        channelConfig,
        sharePanelListener,
        presentationScene,
        allowWechatForChallengeResult
    )
}
