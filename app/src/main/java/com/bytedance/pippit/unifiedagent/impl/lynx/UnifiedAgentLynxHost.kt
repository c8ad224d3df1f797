/*
 * Mounts the unified agent's Lynx page into a container and builds the query parameters it is
 * opened with. attachLynxFragment logs perf points and returns early on a blank schema, or when a
 * fragment already exists and no model catalog is given. Otherwise it obtains the fragment through
 * the LynxApi service with query items from buildLynxQueryItems and init data from
 * UnifiedAgentLynxInitData. A random container id links the personalization state in the init data
 * to the lifecycle observer. The fragment then replaces whatever occupies the container.
 */
package com.bytedance.pippit.unifiedagent.impl.lynx

import androidx.fragment.app.FragmentManager
import com.bytedance.dreamina.lynxapi.LynxApi
import com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings
import com.bytedance.dreamina.ui.delegate.fragment.LoadMode
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRuntime
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.bytedance.pippit.unifiedagent.api.buildBindingPayload
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentPreviewSavePublishEligibility
import com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker
import com.mimenix.core.context.SPIService
import com.mimenix.log.BLog
import org.json.JSONObject
import java.util.UUID

object UnifiedAgentLynxHost {
    /**
     * 构造 Lynx query 参数；返回对象同时在 queryItems 字段下带有一份原始参数。
     */
    fun buildLynxQueryItems(
        config: UnifiedAgentPageConfig,
        previewSavePublishEnabled: Boolean = PippitPreviewSavePublishAbSettings.isSaveAndPublish(),
        publishSuccessShareGuideEnabled: Boolean = PippitPreviewSavePublishAbSettings.isShareGuide(),
    ): JSONObject {
        // Both eligibility checks must pass; this gate feeds both the save-publish flag and the
        // share-guide flag below.
        val previewSavePublishTypeAllowed = UnifiedAgentPreviewSavePublishEligibility.isSupportedChannel(config) &&
            UnifiedAgentPreviewSavePublishEligibility.isPreviewSaveEligible(config)
        // Starts from the config's own query items; every put below overwrites a same-named key
        // from that source.
        return JSONObject(config.lynx.queryItems()).apply {
            put("businessId", config.businessId)
            put("scene", config.scene)
            put("enterFrom", config.enterFrom)
            put("pageMode", config.pageMode.value)
            put("isNewThread", if (config.pageMode == UnifiedAgentPageMode.NEW_THREAD) "1" else "0")
            put(
                "previewSavePublishEnabled",
                if (previewSavePublishEnabled && previewSavePublishTypeAllowed) "1" else "0",
            )
            // The share guide is "1" only when the save-publish switch is off, the share-guide
            // switch is on and the type is allowed, so at most one of the two flags is ever "1".
            put(
                "publishSuccessShareGuideEnabled",
                if (previewSavePublishEnabled || !publishSuccessShareGuideEnabled || !previewSavePublishTypeAllowed) {
                    "0"
                } else {
                    "1"
                },
            )
            config.threadId?.let { put("threadId", it) }
            // Binding keys are copied after threadId and before agentId, so they can override
            // threadId and earlier keys but are themselves overridden by agentId.
            config.buildBindingPayload()?.let { bindingPayload ->
                val iterator = bindingPayload.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    put(key, bindingPayload.get(key))
                }
            }
            config.agentId?.let { put("agentId", it) }
        }.let { queryItems ->
            JSONObject(queryItems.toString()).apply {
                put("queryItems", queryItems)
            }
        }
    }

    fun attachLynxFragment(
        fragmentManager: FragmentManager,
        containerViewId: Int,
        config: UnifiedAgentPageConfig,
        artifactModelCatalog: JSONObject?,
        onClose: () -> Unit,
    ) {
        // This timestamp is the cost base for the start, skip and committed points; fragment
        // creation measures from its own start time.
        val hostAttachStartMs = UnifiedAgentPerfTracker.elapsedRealtimeMs()
        UnifiedAgentPerfTracker.logPerfPoint(
            config = config,
            point = "lynx_attach_start",
            costStartMs = hostAttachStartMs,
        )
        val schema = config.lynx.schema()
        if (schema.isBlank()) {
            BLog.d("UnifiedAgentLynxHost", "lynx schema is blank")
            UnifiedAgentPerfTracker.logPerfPoint(
                config = config,
                point = "lynx_attach_skip_blank_schema",
                costStartMs = hostAttachStartMs,
            )
            // With a blank schema nothing is attached and onClose is not called.
            return
        }
        // 没有新的模型目录且容器里已有 Fragment 时不重复挂载
        if (
            artifactModelCatalog == null &&
            fragmentManager.findFragmentById(containerViewId) != null
        ) {
            UnifiedAgentPerfTracker.logPerfPoint(
                config = config,
                point = "lynx_attach_skip_existing_fragment",
                costStartMs = hostAttachStartMs,
            )
            return
        }

        val fragmentCreateStartMs = UnifiedAgentPerfTracker.elapsedRealtimeMs()
        // A fresh id per attach is shared by the init data's personalization state and the
        // observer, tying the two to this fragment instance.
        val containerId = UUID.randomUUID().toString()
        val agentPersonalizationState = AgentPersonalizationRuntime.buildStatusJson()
            .put("container_id", containerId)
            .put("foreground", true)
        // Query items are built with the default A/B setting values read at this moment.
        val fragment = SPIService.get<LynxApi>().getLynxFragment(
            schema = schema,
            lynxKey = config.lynx.pageKey(),
            queryItems = buildLynxQueryItems(config),
            initData = UnifiedAgentLynxInitData.buildInitData(config).apply {
                // The catalog is added after buildInitData, so it overrides any
                // artifact_model_catalog that lynx.extra carried.
                artifactModelCatalog?.let { put("artifact_model_catalog", it) }
                put("agent_personalization", agentPersonalizationState)
            },
            loadMode = LoadMode.Immediately,
            onClose = onClose,
        )
        val personalizationObserver = UnifiedAgentPersonalizationBinding(
            fragment = fragment,
            containerId = containerId,
        )
        fragment.lifecycle.addObserver(personalizationObserver)
        UnifiedAgentPerfTracker.logPerfPoint(
            config = config,
            point = "lynx_fragment_created",
            costStartMs = fragmentCreateStartMs,
            detail = "pageKey=${config.lynx.pageKey()}",
        )
        // replace removes any fragment already in the container, which is how a new model catalog
        // remounts the page; commit schedules the transaction rather than running it at once.
        fragmentManager.beginTransaction()
            .replace(containerViewId, fragment)
            .commit()
        UnifiedAgentPerfTracker.logPerfPoint(
            config = config,
            point = "lynx_fragment_committed",
            costStartMs = hostAttachStartMs,
        )
    }
}
