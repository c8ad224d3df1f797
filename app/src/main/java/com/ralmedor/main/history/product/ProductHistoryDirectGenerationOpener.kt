/*
 * Turns a product-history action into a direct-generation page config and opens that page through
 * the unified agent router. buildPageConfig maps the generate type to a media kind and checks the
 * action type against what that kind allows. It then merges thread, run and message ids gathered
 * from the raw and parsed payloads into the action's raw map, and resolves the thread and run ids
 * through the context builder. Every failed step returns null. openDirectGeneration builds the
 * config first and only calls the router when one exists.
 */
package com.ralmedor.main.history.product

import android.content.Context
import com.bytedance.pippit.unifiedagent.api.DirectGenerationCover
import com.bytedance.pippit.unifiedagent.api.DirectGenerationEntry
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter

/**
 * 功能：历史商品页中的重新生成动作，桥接统一 Agent SDK 直接生成页。
 */
object ProductHistoryDirectGenerationOpener {

    fun buildPageConfig(action: ProductHistoryAction): DirectGenerationPageConfig? {
        val mediaKind = when (action.generateType) {
            "VIDEO_PART" -> DirectGenerationMediaKind.VIDEO
            "IMAGE_PART" -> DirectGenerationMediaKind.IMAGE
            "AUDIO_PART" -> DirectGenerationMediaKind.AUDIO
            else -> return null
        }
        // Video only accepts OPEN_PRODUCT_SOURCE, while image and audio also accept
        // PREVIEW_PRODUCT_RESULT and EDIT_PROMPT.
        val allowedTypes = when (mediaKind) {
            DirectGenerationMediaKind.VIDEO -> setOf(
                ProductHistoryActionType.OPEN_PRODUCT_SOURCE
            )
            else -> setOf(
                ProductHistoryActionType.OPEN_PRODUCT_SOURCE,
                ProductHistoryActionType.PREVIEW_PRODUCT_RESULT,
                ProductHistoryActionType.EDIT_PROMPT
            )
        }
        if (action.actionType !in allowedTypes) return null
        val activeSchema = action.schema ?: action.fallbackSchema
        // Collected ids are added on the right of the map plus, so they replace raw entries with
        // the same key. For example, if raw has a blank "thread_id" and "threadId" set to t1, the
        // collected "thread_id" becomes t1.
        val enrichedAction = action.copy(
            rawAction = action.rawAction + collectRunIds(action)
        )
        // A missing or blank thread id, or run id below, means no page can be opened, so the
        // method returns null.
        val threadId = ProductHistoryUnifiedAgentContextBuilder.resolveThreadId(enrichedAction, activeSchema)
            ?.takeIf { it.isNotBlank() } ?: return null
        val runId = ProductHistoryUnifiedAgentContextBuilder.resolveRunId(enrichedAction, activeSchema)
            ?.takeIf { it.isNotBlank() } ?: return null
        val generationMode = when (mediaKind) {
            DirectGenerationMediaKind.IMAGE -> "image_gen"
            DirectGenerationMediaKind.VIDEO -> "video_gen"
            DirectGenerationMediaKind.AUDIO -> "audio_gen"
        }
        // messageId falls back to an empty string, and the cover prefers coverUrl over resultUrl.
        // The fixed history entries come last, so they override the same keys in
        // action.reportParams.
        return DirectGenerationPageConfig(
            mediaKind = mediaKind,
            entry = DirectGenerationEntry.HISTORY,
            generationMode = generationMode,
            threadId = threadId,
            runId = runId,
            messageId = firstNonBlank(
                enrichedAction.rawAction["message_id"],
                enrichedAction.rawAction["messageId"]
            ).orEmpty(),
            cover = DirectGenerationCover(remoteUrl = action.coverUrl ?: action.resultUrl),
            reportParams = action.reportParams + mapOf(
                "generate_type" to (action.generateType ?: ""),
                "enter_from" to "history",
                "entrance_from" to "history"
            )
        )
    }

    fun openDirectGeneration(context: Context, action: ProductHistoryAction): Boolean? {
        val pageConfig = buildPageConfig(action) ?: return null
        // The result has three states: null means the action is not eligible, false means the
        // router returned a status other than "success", and true means it succeeded.
        return UnifiedAgentRouter.openDirectGeneration(context, pageConfig).status == "success"
    }

    /**
     * Searches the raw map, then parsed output, then parsed input, and for each one checks the map
     * itself before its last_run and lastRun maps. Each id takes the first value firstNonBlank
     * yields from the snake or camel key, and is stored under the snake key only. Ids found
     * nowhere are left out.
     */
    private fun collectRunIds(action: ProductHistoryAction): Map<String, String> {
        val sources = buildList {
            add(action.rawAction)
            add(ProductHistoryGenerateLightMapper.parseStringToMap(action.rawAction[PARSED_OUTPUT]))
            add(ProductHistoryGenerateLightMapper.parseStringToMap(action.rawAction[PARSED_INPUT]))
        }
        val runMaps = sources.flatMap { source ->
            listOf(source) + listOf("last_run", "lastRun").map { key ->
                ProductHistoryGenerateLightMapper.parseStringToMap(source[key])
            }
        }
        return buildMap {
            listOf("thread_id", "run_id", "message_id").forEach { key ->
                val aliasKey = when (key) {
                    "thread_id" -> "threadId"
                    "run_id" -> "runId"
                    else -> "messageId"
                }
                runMaps.firstNotNullOfOrNull { map ->
                    firstNonBlank(map[key], map[aliasKey])
                }?.let { put(key, it) }
            }
        }
    }

    /**
     * These raw-map keys hold serialized payloads that parseStringToMap expands.
     */
    private const val PARSED_OUTPUT = "__history_raw_output"
    private const val PARSED_INPUT = "__history_raw_input"
}
