package com.ralmedor.host.lynx.method

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageAction
import com.bytedance.ralmedor.viewmodel.putCallerId
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.model.VideoPreferenceOption
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.log.BLog
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class CommonMethods : BaseMultiMethod(), KoinComponent {

    @JvmField
    var lynxViewOwner: ILynxViewOwner? = null
    lateinit var activityRef: WeakReference<FragmentActivity>
    lateinit var sessionHandler: CommonSessionMethodHandler


    private val pendingFlag = AtomicBoolean()

    /**
     * NONE lazies do no locking, so their first access must come from a single thread.
     */
    private val dataSourceLazy: Lazy<ProducerDataSource> = lazy(LazyThreadSafetyMode.NONE) {
        ProducerDataSource.getInstance()
    }

    /**
     * 将前端的图片生成项，转为 Intent 打开原生页面
     */
    private fun startImageDetailActivity(intent: Intent, activity: FragmentActivity, jsbId: String?, startPosition: Int, extras: Bundle?) {
        val imageView = activity.findViewById<ViewGroup>(android.R.id.content).findViewWithTag<View>(jsbId)
        intent.putExtra("position_start", startPosition)

        // The shared-element transition is used only when a view tagged with jsbId is on screen.
        intent.putExtra("enable_transtition", imageView != null)
        val windowInsets = ViewCompat.getRootWindowInsets(activity.window.decorView)
        if (windowInsets != null) {
            // The status bar height is the top inset of all system bars.
            val statusInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            intent.putExtra("status_bar_height", statusInsets.top)
            intent.putExtra("navigation_bar_height", navInsets.bottom)
        }
        putCallerId(intent, activity)

        // The subscription is made before the image page starts, so actions it emits reach
        // onImageViewAction.
        subscribeProducerImageAction()
        extras?.let(intent::putExtras)
        if (imageView == null) {
            activity.startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(activity, imageView, "producer_image_card")
            activity.startActivity(intent, options.toBundle())
        }
    }

    fun JSONObject.toDataJson(): JSONObject {
        return buildJsonObject {
            put("data", this@toDataJson)
        }
    }

    fun parseJsonOrNull(json: String): JSONObject? {
        // Malformed JSON gives null instead of throwing.
        return runCatching { JSONObject(json) }.getOrNull()
    }

    // 预加载指定分组的图片到 Fresco 缓存
    private fun prefetchImages(producerImage: ProducerImage, index: Int) {
        if (producerImage.items.isEmpty()) {
            return
        }
        // index must be within items, because only an empty list is guarded. Infos with an empty
        // imageUrl are skipped.
        for (info in producerImage.items[index].infos) {
            if (info.imageUrl.isNotEmpty()) {
                Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(info.imageUrl), null)
            }
        }
    }

    /**
     * Priority is id, then assetId, then fallback.
     */
    private fun pickAgentText(agent: AgentImageInfo, fallback: String): String = when {
        agent.id.isNotEmpty() -> agent.id
        agent.assetId.isNotEmpty() -> agent.assetId
        else -> fallback
    }

    /**
     * 打开图片页事件处理
     */
    fun onImageViewAction(action: ProducerImageAction) {
        // The isHandled check keeps an action that is emitted again, or seen by more than one
        // collector, from being processed twice.
        if (action.isHandled) {
            BLog.warn("CommonMethods", "onImageViewAction[$action] action handled")
            return
        }
        if (action is ProducerImageAction.ClickOption) {
            // Native homepage input takes precedence over the native-trim check and the Lynx
            // event.
            if (tryHandleNativeInput(action)) {
                action.isHandled = true
                BLog.info("CommonMethods", "onImageViewAction handled by native homepage input, action=${action.option.key}")
                return
            }
        }
        // 检测是否是原生 trim
        if(action is ProducerImageAction.ClickOption) {
            // A native trim action returns without setting isHandled and without sending any Lynx
            // event.
            if(isNativeTrimAction(action)) {
                BLog.info("CommonMethods", "onImageViewAction skip native trim action materialId=${action.materialId}")
                return
            }
        }

        // 提取可能的任意参数，处理他们
        val (methodName, paramMap) = when (action) {
            is ProducerImageAction.ClickOption -> {
                "onMaterialPreviewAction" to buildJsonObject {
                    put("materialId", action.materialId)
                    put("key", action.option.key)
                    fillTrimVideoParams(this, action)
                }
            }

            is ProducerImageAction.PreviewState -> {
                val state = action.state
                // State 1 is the close case. It drops the cached ProducerImage for this jsbId. Any
                // other state is logged as open.
                if (state == 1) {
                    val producerImage = getProducerImages().remove(action.jsbId)
                    BLog.debug("CommonMethods", "onImageViewAction<PreviewClose: ${action.jsbId}> $producerImage")
                } else {
                    BLog.debug("CommonMethods", "onImageViewAction<PreviewOpen>")
                }
                "onMaterialPreviewStateChange" to buildJsonObject {
                    put("jsbId", action.jsbId)
                    put("state", state)
                }
            }
        }

        // The action is marked handled before sending, so it stays handled even when there is no
        // lynxViewOwner or kitHolder. In that case sent is null and the error below is logged.
        action.isHandled = true
        val lynxViewOwner = this.lynxViewOwner
        val sent = lynxViewOwner?.kitHolder?.sendGlobalEvent(methodName, paramMap)
        BLog.info("CommonMethods", "onImageViewAction<success>: sendNotifyEvent[$methodName] $paramMap")
        sent ?: BLog.error("CommonMethods", "onImageViewAction<failed>: sendNotifyEvent[$methodName] $paramMap \t none lynxViewOwner")
    }

    @Throws(JSONException::class)
    fun fillTrimVideoParams(param: JSONObject, action: ProducerImageAction.ClickOption) {
        // The key match ignores case. Non-trim options get no extra fields.
        if (!("trim_video".equals(action.option.key, true))) {
            return
        }

        // When the option gives no canceled value, it defaults to false. timeRange is copied only
        // if it is a JSONObject.
        val canceled = action.extra["canceled"] ?: false
        param.put("canceled", canceled)

        (action.extra["timeRange"] as? JSONObject)?.let { timeRange ->
            param.put("timeRange", timeRange)
        }
    }

    private fun isNativeTrimAction(action: ProducerImageAction.ClickOption) : Boolean  {
        if ("trim_video".equals(action.option.key, true)) {
            val timeRange = action.extra["trim_action_route"]
            // Returns true only for trim_video whose trim_action_route extra equals "native".
            return timeRange == "native"
        }
        return false
    }

    private fun tryHandleNativeInput(action: ProducerImageAction.ClickOption): Boolean {
        // Returns false when the activity is gone or there is no cached image for the jsbId, so
        // the action falls through to the Lynx path.
        val activity = activityRef.get() ?: return false
        val producerImage = getProducerImages()[action.jsbId] ?: return false
        return TurboVideoResultPreviewInputAdapter.instance.tryOpen(action, producerImage, activity)
    }

    fun checkMainApi(activity: Activity): Boolean {
        return (Broker.get().createAgent(MainApi::class.java).first() as MainApi).isMainActivity(activity)
    }

    private fun fillShareParams(params: MutableMap<String, Any?>, source: ReadableMap) {
        // A non-blank value already in params wins over source. For each field the camelCase key
        // is tried before the snake_case key.
        val shareToken = firstNonBlank(firstNonBlankValue(params, "shareToken", "share_token"), source.getFirstNonBlankString("shareToken", "share_token"))
        val shareId = firstNonBlank(firstNonBlankValue(params, "shareId", "share_id"), source.getFirstNonBlankString("shareId", "share_id"))
        val shareCampaignKey = firstNonBlank(firstNonBlankValue(params, "shareCampaignKey", "share_campaign_key"), source.getFirstNonBlankString("shareCampaignKey", "share_campaign_key"))
        val shareSubCampaignKey = firstNonBlank(firstNonBlankValue(params, "shareSubCampaignKey", "share_sub_campaign_key"), source.getFirstNonBlankString("shareSubCampaignKey", "share_sub_campaign_key"))
        val shareType = firstNonBlank(firstNonBlankValue(params, "shareType", "share_type"), source.getFirstNonBlankString("shareType", "share_type"))
        // Share params are added only if some share field is non-blank, or if shareType is
        // "template_share".
        if (!shareToken.isNonBlankValue() && !shareId.isNonBlankValue() && !shareCampaignKey.isNonBlankValue() && !shareSubCampaignKey.isNonBlankValue() && shareType != "template_share") {
            return
        }

        params["current_page"] = "share"
        params["currentPage"] = "share"
        // An existing enter_from or enterFrom, under either spelling, is kept.
        if (!params.containsKey("enter_from") && !params.containsKey("enterFrom")) {
            params["enter_from"] = "share"
        }
        params.putIfNotBlank("share_token", shareToken)
        params.putIfNotBlank("share_id", shareId)
        params.putIfNotBlank("share_campaign_key", shareCampaignKey)
        params.putIfNotBlank("share_sub_campaign_key", shareSubCampaignKey)
        params.putIfNotBlank("share_type", shareType)
    }

    private fun MutableMap<String, Any?>.putIfNotBlank(key: String, value: String) {
        if (value.isNonBlankValue()) {
            this[key] = value
        }
    }

    private fun firstNonBlankValue(map: Map<String, Any?>, vararg keys: String): String {
        return keys.asSequence()
            .map { map[it]?.toString() }
            .firstOrNull { it.isNonBlankValue() }
            .orEmpty()
    }

    private fun firstNonBlank(vararg values: String): String {
        return values.firstOrNull { it.isNonBlankValue() }.orEmpty()
    }

    private val contextLazy = lazy(LazyThreadSafetyMode.NONE) { InspirationVideoPlayerProvider() }

    private val dependencyLazy: Lazy<ProducerDownloadManager> = lazy(LazyThreadSafetyMode.NONE) { ProducerDownloadManager(contextLazy.value) }

    /**
     * Keyed by jsbId. An entry is removed when its preview closes.
     */
    private val downloadManagerLazy: Lazy<MutableMap<String, ProducerImage>> = lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<String, ProducerImage>() }

    private fun getVideoPlayerProvider(): InspirationVideoPlayerProvider {
        return contextLazy.getValue()
    }

    fun getDownloadManager(): ProducerDownloadManager {
        return dependencyLazy.getValue()
    }

    private fun getProducerImages(): MutableMap<String, ProducerImage> {
        return downloadManagerLazy.getValue()
    }

    override fun getKoin(): Koin {
        return super<KoinComponent>.getKoin()
    }

    /**
     * 订阅图片页的操作事件，只订阅一次
     */
    private fun subscribeProducerImageAction() {
        // This returns before the flag is touched, so a call made after the activity is gone does
        // not use up the one-time subscription.
        val activity = activityRef.get() ?: return
        // Only the first call that finds a live activity launches a collector. The flag is never
        // cleared in this class, so later calls return here even after that collector's scope has
        // ended.
        if (!pendingFlag.compareAndSet(false, true)) {
            return
        }
        activity.lifecycleScope.launch {
            // The collector runs in the activity's lifecycleScope and stops when that activity is
            // destroyed.
            dataSourceLazy.value.imageActions.collect { onImageViewAction(it) }
        }
    }

    companion object {

        @JvmField
        val pendingCallbacks = HashMap<Int, Callback>()
    }

    private fun isNestDrama(taskType: String): Boolean {
        return taskType.equals("NEST_DRAMA", ignoreCase = true)
    }

    private fun isAgentTaskType(taskType: String): Boolean {
        return taskType.isNestOrUnifiedAgent()
    }

    private fun getActiveMaterialTestTag(params: ReadableMap): String {
        return params.getString("activeMaterialLynxTestTag").orEmpty()
    }

    private fun normalizeRatio(ratio: Double?): Float {
        if (ratio == null) {
            return 0f
        }
        // Values above 1 are read as percentages: 50 becomes 0.5, 0.3 stays 0.3, and 250 becomes
        // 2.5 and is clamped to 1.0. Negatives clamp to 0, and null gives 0.
        val normalizedRatio = if (ratio > 1.0) {
            ratio / 100.0
        } else {
            ratio
        }
        return normalizedRatio.coerceIn(0.0, 1.0).toFloat()
    }

    private fun readAsMap(src: ReadableMap): Map<String, Any?> {
        return src.asHashMap()
    }

    private fun String.isNestOrUnifiedAgent(): Boolean {
        return equals(PromptSugTaskType.NestAgent.value, ignoreCase = true) ||
            equals(PromptSugTaskType.UnifiedAgent.value, ignoreCase = true)
    }

    private fun buildShareBundle(params: Map<String, Any?>): Bundle? {
        // Only the share token is carried over. A blank token gives null.
        val shareToken = firstNonBlankValue(params, "shareToken", "share_token")
        if (!shareToken.isNonBlankValue()) {
            return null
        }
        return Bundle().apply {
            putString("share_token", shareToken)
        }
    }

    private fun JSONObject.parseVideoPreferenceOption(): VideoPreferenceOption {
        return VideoPreferenceOption(
            optInt("id", 0),
            optString("key", ""),
            optString("value", optString("name", optString("label", ""))),
        )
    }
}
