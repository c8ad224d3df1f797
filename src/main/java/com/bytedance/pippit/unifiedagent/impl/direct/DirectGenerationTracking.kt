package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.pippit.inputbox.audio.AudioTrackingParams
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.impl.artifact.resolveItemId
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentArtifactTrackingContextResolver
import org.json.JSONObject
import java.util.UUID

/** 封装专门创作页埋点 */
internal class DirectGenerationTracking {
    private val pageViewId = UUID.randomUUID().toString()
    private val emittedKeys = mutableSetOf<String>()
    private var trackingContext: Map<String, String>? = null

    fun reportCreationPage(
        config: DirectGenerationPageConfig,
        state: DirectGenerationUiState,
        action: String,
    ) {
        state.result?.artifact?.let { trackingContext = it.reportParams }
        val queryStage = when (state.phase) {
            DirectGenerationPhase.QUEUEING -> "queued"
            DirectGenerationPhase.PROCESSING -> "wait"
            DirectGenerationPhase.SUCCESS -> "done"
            DirectGenerationPhase.FAILED -> "fail"
            DirectGenerationPhase.CANCELED -> "cancel"
        }
        val artifactId = state.result?.artifact?.artifactPart?.artifact?.artifactId
        if (action == "show" &&
            state.phase == DirectGenerationPhase.SUCCESS &&
            emittedKeys.add("audio:run:${config.runId}")
        ) {
            /* 成功时每个任务补报一次项级 show 埋点 */
            reportGenerateItemAction(
                config = config,
                action = "show",
                extra = JSONObject().also { params ->
                    artifactId?.takeIf { it.isNotBlank() }?.let { params.put("artifact_id", it) }
                    state.result?.artifact?.artifactPart?.let { part ->
                        resolveItemId(part)
                            ?.takeIf { it.isNotBlank() }
                            ?.let { params.put("generate_item_id", it) }
                    }
                    params.put(
                        "generate_id",
                        state.result?.artifact?.reportParams
                            ?.get("generate_id")
                            ?.takeIf { it.isNotBlank() }
                            ?: config.runId,
                    )
                },
            )
        }

        if (action == "show") {
            val pageKey = if (queryStage in terminalStages) {
                "page:$queryStage"
            } else {
                "page"
            }
            if (!emittedKeys.add(pageKey)) return
        }
        val params = buildBaseParams(config)
            .put("action", action)
            .put("stage", queryStage)
            .put(
                "entry",
                if (config.entry.value == "history") "history" else "submit",
            )
            .put(
                "restore_type",
                if (config.entry.value == "history") "history" else "live",
            )
            .put("page_type", "generating")
        emit("creation_page", params)
    }

    /** 上报提交接单 */
    fun reportSubmission(
        config: DirectGenerationPageConfig,
        submissionId: String,
    ) {
        /* 提交事件不携带 thread_id 与 run_id */
        val params = buildBaseParams(config)
            .put("action", "send")
            .put("submit_outcome", "accepted")
            .put("client_submission_id", submissionId)
        params.remove("thread_id")
        params.remove("run_id")
        emit("creation_mode_action", params)
    }

    /** 在基础埋点上补充项级字段 */
    fun reportGenerateItemAction(
        config: DirectGenerationPageConfig,
        action: String,
        extra: JSONObject,
    ) {
        if (config.generationMode != "audio_gen" && action != "show" && action != "retry") return
        val params = buildBaseParams(config)
            .put("action", action)
            .put(
                "item_type",
                when (config.generationMode) {
                    "image_gen" -> "image"
                    "video_gen" -> "video"
                    else -> "audio"
                },
            )
            .put(
                "entry",
                when (config.entry.value) {
                    "history" -> "history"
                    else -> "generating_page"
                },
            )
            .put(
                "source_kind",
                "direct",
            )
            .put("interaction_id", UUID.randomUUID().toString())
        if (action == "retry") {
            params.put(
                "retry_scope",
                "playback",
            )
        }
        extra.keys().forEach { key -> params.put(key, extra.get(key)) }
        params.put("page_type", "generating")
        emit("generate_item_action", params)
    }

    private fun buildBaseParams(config: DirectGenerationPageConfig): JSONObject =
        JSONObject()
            .put("generate_id", config.runId)
            .put("page_view_id", pageViewId)
            .put("catalog_scene", config.catalogScene)
            .put("thread_id", config.threadId)
            .put("run_id", config.runId)
            .apply {
                val runExtra = runCatching {
                    JSONObject(config.submitPayload?.runExtra.orEmpty())
                }.getOrNull()
                /* 优先使用结果携带的埋点上下文 */
                val attribution = trackingContext ?: UnifiedAgentArtifactTrackingContextResolver.collectAttribution()
                listOf(
                    "edit_type",
                    "generate_mode",
                ).forEach { key ->
                    attribution[key]
                        ?.takeIf { it.isNotBlank() }
                        ?.let { put(key, it) }
                }
                listOf(
                    "model_config_key",
                    "client_submission_id",
                    "submit_attempt_id",
                ).forEach { key ->
                    runExtra?.optString(key)
                        ?.takeIf { it.isNotBlank() }
                        ?.let { put(key, it) }
                }
                AudioTrackingParams.getAudioMode(runExtra)?.let { mode ->
                    put("audio_mode", mode)
                }
            }

    private fun emit(eventName: String, params: JSONObject) {
        object : Reportable(eventName) {
            override fun toJSON(): JSONObject = params
        }.report()
    }

    companion object {
        private val terminalStages = setOf("done", "fail", "cancel")
    }
}
