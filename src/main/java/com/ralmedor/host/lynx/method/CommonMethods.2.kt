package com.ralmedor.host.lynx.method

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.utils.others.IntervalTimer
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.mobilebind.UnifiedAgentMobileBindRequiredDialogPresenter
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogRequest
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.toJsonObject
import com.lm.components.lynx.utils.JsonConvertHelper
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CommonMethods : BaseMultiMethod(), KoinComponent {
    companion object {
        // 常用字段名常量
        private val durationKeys = arrayOf("duration_millis", "durationMillis", "duration")
        private val categoryKeys = arrayOf("category", "category_key", "categoryKey")

        // Int 键到 Callback 的映射
        lateinit var pendingCallbacks: MutableMap<Int, Callback>
    }
    
    // 生命周期宿主
    lateinit var lynxViewOwner: ILynxViewOwner
    
    // 防抖定时器
    private lateinit var intervalTimer: IntervalTimer
    
    // 资源管理器，负责管理资源下载
    private val downloadManagerLazy = inject<CDSDownloadManagerFactory>()
    
    // Activity 弱引用，防止内存泄漏
    lateinit var activityRef: WeakReference<FragmentActivity>
    
    // Session Method 处理器
    lateinit var sessionHandler: CommonSessionMethodHandler

    /**
     * 处理 openSharePanel 请求：解析参数、展示分享面板并回调结果。
     */
    fun openSharePanel(params: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        // The panel is shown only over a resumed, live activity. Any earlier state fails fast
        // instead of attaching UI to a paused or dying screen.
        if (activity == null || activity.isFinishing || activity.isDestroyed ||
            !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            BaseMethod.finishWithFailure(
                callback = callback,
                msg = "activity is unavailable"
            )
            return
        }

        // A conversion error becomes null here and is passed to the parser instead of escaping the
        // bridge call.
        val paramsJson = runCatching {
            JsonConvertHelper.readableMapToJson(params)
        }.getOrNull()

        when (val parseResult = OpenSharePanelParamsParser.parse(paramsJson)) {
            is OpenSharePanelParseResult.Success -> {
                val parsed = parseResult.params
                // 通过 Broker 获取公共分享实现
                val shareService = Broker.get()
                    .with(IUGShareService::class.java)
                    .firstOrNull() as IUGShareService?
                    ?: run {
                        BaseMethod.finishWithFailure(
                            callback = callback,
                            msg = "share service is unavailable"
                        )
                        return
                    }

                // Throttling runs only after parsing and service lookup succeed. Calls that fail
                // earlier never reach the timer.
                if (!intervalTimer.isIntervalElapsed()) {
                    BaseMethod.finishWithFailure(
                        callback = callback,
                        msg = "share panel request is too frequent"
                    )
                    return
                }

                runCatching {
                    shareService.shareToPlatform(
                        context = activity,
                        content = SharePanelContent(
                            scene = parsed.scene,
                            shareParamsRequest = parsed.shareParamsRequest,
                            panelParamsRequest = parsed.panelParamsRequest,
                            panelUiConfig = parsed.panelUiConfig,
                            listener = OpenSharePanelListener(this, parsed)
                        )
                    )
                }.onSuccess {
                    // Success means the panel call returned without throwing, not that anything
                    // was shared. Later events go through OpenSharePanelListener.
                    BaseMethod.finishWithSuccess(
                        callback = callback,
                        data = buildJsonObject(OpenSharePanelSuccessBuilder)
                    )
                }.onFailure { error ->
                    BLog.logThrowableWithMessage(
                        "CommonMethods",
                        "openSharePanel failed, scene=${parsed.scene}",
                        error
                    )
                    BaseMethod.finishWithFailure(
                        callback = callback,
                        msg = "open share panel failed"
                    )
                }
            }

            is OpenSharePanelParseResult.Failure -> {
                BaseMethod.finishWithFailure(
                    callback = callback,
                    msg = parseResult.reason
                )
            }
        }
    }

    /**
     * 打开未绑定手机号拦截弹窗。
     *
     * @param params 宿主侧传入的参数（类型见 [UnifiedAgentMobileBindRequiredDialogRequest]）
     * @param callback 弹窗结果回调
     */
    fun showMobileBindRequiredDialog(params: ReadableMap, callback: Callback) {
        // The activity may already be collected here. A null reference is passed on to the
        // presenter without checking.
        UnifiedAgentMobileBindRequiredDialogPresenter.show(
            activity = activityRef.get(),
            request = UnifiedAgentMobileBindRequiredDialogRequest.fromLynxParams(
                params.toJsonObject()
            ),
            callback = MobileBindRequiredDialogCallback(callback)
        )
    }

    /**
     * 从多个 ReadableMap 中读取布尔值，按优先级顺序
     */
    private fun getBooleanOrDefault(
        primary: ReadableMap,
        fallback: ReadableMap?,
        defaultValue: Boolean,
        vararg keys: String
    ): Boolean {
        // 优先从 primary 中查找（按 keys 的顺序，优先查找第一个出现的key）
        for (key in keys) {
            // The first key found in primary decides, even if its value is unusable and getBoolean
            // falls back to defaultValue. Fallback is read only when primary holds none of the
            // keys.
            if (primary.hasKey(key)) {
                return primary.getBoolean(key, defaultValue)
            }
        }
        // 如果 primary 中没有，从 fallback 中查找
        if (fallback != null) {
            for (key in keys) {
                if (fallback.hasKey(key)) {
                    return fallback.getBoolean(key, defaultValue)
                }
            }
        }
        return defaultValue
    }

    /**
     * 从 ReadableMap 中按优先级读取非空数组，支持多个字段名
     */
    private fun getArray(map: ReadableMap?, vararg keys: String): ReadableArray? {
        if (map == null) return null
        for (key in keys) {
            val value = map.getArray(key)
            // An empty array counts as missing, so the next key is tried. Only a non-empty array
            // is returned.
            if (value != null && value.size() > 0) {
                return value
            }
        }
        return null
    }

    /**
     * 按照业务场景和来源优先级读取输入框文案。
     *
     * @param sceneName 业务场景；agent 场景优先从 overrides 读取 category 字段。
     * @param payload 当前优先级第一层参数。
     * @param query 当前优先级第二层参数。
     * @param overrides 当前优先级最高层参数，仅 agent 场景使用。
     * @return 输入框文案；agent 场景读取 category 字段，其他场景读取时长字段。
     */
    private fun resolveSceneText(
        sceneName: String?,
        payload: ReadableMap?,
        query: ReadableMap?,
        overrides: ReadableMap?
    ): String? {
        val isAgentScene = isAgentTaskType(sceneName)
        val primaryKeys = if (isAgentScene) categoryKeys else durationKeys
        val primaryMap = if (isAgentScene) overrides else null

        // Overrides take part only in agent scenes, because primaryMap is null otherwise. In agent
        // scenes the category keys are used at every level. In other scenes payload and query are
        // searched by duration keys.
        return getFirstString(primaryMap, *categoryKeys)
            ?: getFirstString(payload, *primaryKeys)
            ?: getFirstString(query, *primaryKeys)
    }

    /**
     * 按优先级从多个来源获取附件列表
     */
    private fun getAttachments(
        payload: ReadableMap,
        query: ReadableMap?,
        overrides: ReadableMap?
    ): List<Attachment> {
        // 优先从 overrides 中获取，然后是 payload，最后是 query
        val materialsArray = overrides?.getArray("materials")
            ?: payload.getArray("materials")
            ?: query?.getArray("materials")
        
        // The elvis chain above skips only null arrays. An empty "materials" array in overrides
        // still wins over a filled one in payload or query.
        if (materialsArray != null) {
            val materialsList = materialsArray.asArrayList()
            if (materialsList != null) {
                // 转换为 List<ReadableMap>
                val materialsMapList = materialsList.mapNotNull { item ->
                    when (item) {
                        is ReadableMap -> item
                        else -> null
                    }
                }
                // Items that are not maps are dropped before building. If buildAttachments returns
                // null, the result is an empty list, never null.
                buildAttachments(materialsMapList)?.let { return it }
            }
        }
        return emptyList()
    }

    /**
     * 获取任务标题
     */
    private fun getTitle(payload: ReadableMap?, query: ReadableMap?, sceneName: String?): String? {
        // An explicit title in payload, then query, always wins. Only Video and TurboVideoGen have
        // fixed fallback titles; every other scene falls back to an empty string.
        return getFirstString(payload, "title")
            ?: getFirstString(query, "title")
            ?: when (sceneName) {
                PromptSugTaskType.Video.value -> "智能生视频"
                PromptSugTaskType.TurboVideoGen.value -> "沉浸式短片"
                PromptSugTaskType.UnifiedAgent.value -> ""
                PromptSugTaskType.NestAgent.value -> ""
                else -> ""
            }
    }

    /**
     * 打开短剧创作页面
     */
    private fun openShortDrama(activity: Activity, initialInputText: String?, enterFrom: String?) {
        val initParams = ShortDramaInitParams(
            defaultInputText = initialInputText ?: "",
            enterFrom = enterFrom.orEmpty()
        )
        val storyApi = Broker.get().with(StoryApi::class.java).firstOrNull() as StoryApi
        storyApi.startShortDramaCreation("CommonMethods", activity, initParams)
    }

    /**
     * 根据 sceneName 调整输入框配置：agent 场景保持原配置，其他场景关闭视频偏好并清空 videoPreference
     */
    private fun applyInputBoxSettings(
        settings: InputBoxInitialSettings,
        sceneName: String?
    ): InputBoxInitialSettings {
        // Agent scenes get the same instance back unchanged.
        if (isAgentTaskType(sceneName)) {
            return settings
        }
        // Other scenes get a copy with the video preference hidden and cleared. The passed-in
        // settings object is left untouched.
        return settings.copy(showVideoPreference = false, videoPreference = null)
    }
}
