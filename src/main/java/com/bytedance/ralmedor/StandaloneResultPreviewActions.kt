/*
 * Routes actions tapped on a generated-result preview to follow-up flows: reopening the homepage
 * agent with a prompt, prefilling the generation input, regenerating from the original thread and
 * run, or passing the material into the homepage editor. handleImageAction checks its gate first,
 * then handles disabled actions, requirement changes and regenerate keys, and finally maps hd, gif
 * and add-to-chat to a prompt text plus a HomepageMaterial. A true return means the action was
 * consumed here, including failures shown as toasts, and false leaves it to the caller. Only
 * add-to-chat gets an operation tracker, which is reported as fail or success as the flow ends.
 */
package com.bytedance.ralmedor

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageMaterial
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast

object StandaloneResultPreviewActions {
    /**
     * Returns false when no HomepageApi is registered, and otherwise returns what openHomepage
     * reports; the integrated agent opens with the prompt as its text and without persisting
     * state.
     */
    fun openWithPrompt(activity: Activity, prompt: String): Boolean {
        val api = SPIService.get<HomepageApi>() ?: return false
        return api.openHomepage(
            activity,
            HomepageInitialState(
                source = "UNIFIED_AGENT",
                mode = "integrated_agent",
                text = prompt,
                queryParams = mapOf(
                    "shouldPersistState" to "false",
                    "generate_mode" to "agent",
                ),
                launchContext = mapOf("source" to "direct_audio_preview"),
            ),
        )
    }
    fun handleImageAction(
        activity: Activity,
        action: AgentImageInfo.Action,
        info: AgentImageInfo,
    ): Boolean {
        val intent = activity.intent
        // Acts only when the launching intent flags standalone preview actions or the result
        // carries direct-result tracking; otherwise false lets the default handler run.
        if (intent.getBooleanExtra("standalone_image_preview_actions", false).not() &&
            info.directResultTracking == null
        ) {
            return false
        }
        // Disabled actions are consumed with their own disabled text, or a generic unavailable
        // message, before any key is examined.
        if (action.disabled) {
            showToast(action.disabledText ?: "当前操作不可用")
            return true
        }
        if (action.key == "pre_review") {
            return false
        }
        if (action.key == "requirement_change") {
            // Without a FragmentActivity nothing opens and a toast is shown, but the action still
            // counts as handled.
            val fragmentActivity = activity as? FragmentActivity
            if (fragmentActivity != null) {
                if (info.type == MaterialType.VIDEO) {
                    DirectGenerationInputPrefill.openVideoReference(
                        activity = fragmentActivity,
                        outputThreadId = info.threadId,
                        outputRunId = info.runId,
                    )
                } else {
                    DirectGenerationInputPrefill.openImageGen(
                        activity = fragmentActivity,
                        outputThreadId = info.threadId,
                        outputRunId = info.runId,
                    )
                }
            }
            if (fragmentActivity == null) {
                showToast("输入框打开失败，请重试")
            }
            return true
        }
        if (isRegenerateAction(action.key)) {
            val fragmentActivity = activity as? FragmentActivity
            val threadId = info.threadId
            val runId = info.runId
            // Regeneration needs both ids to be non-blank; if either is missing the action is
            // consumed with an error toast rather than falling through to the other keys.
            if (fragmentActivity == null || threadId.isNullOrBlank() || runId.isNullOrBlank()) {
                showToast("原始生成参数加载失败，请重试")
                return true
            }
            showToast("正在加载生成参数")
            UnifiedAgentRouter.regenerateDirectGeneration(
                activity = fragmentActivity,
                outputThreadId = threadId,
                outputRunId = runId,
                mediaKind = if (info.type == MaterialType.VIDEO) {
                    DirectGenerationMediaKind.VIDEO
                } else {
                    DirectGenerationMediaKind.IMAGE
                },
            )
            return true
        }

        // Maps the key to the prompt text placed in the input, and add-to-chat passes an empty
        // prompt; any other key is consumed here with an unavailable toast.
        val text = when (action.key) {
            "hd" -> "提升这张图片的分辨率"
            "gif" -> "把这张图片变成视频"
            "addtochat" -> ""
            else -> {
                showToast("当前操作不可用")
                return true
            }
        }
        val operationTracker = if (action.key == "addtochat") {
            info.directResultTracking?.startOperation("add_to_conversation")
        } else {
            null
        }
        // A missing pippitAssetId entry in shareInfo becomes an empty string, which the takeIf
        // checks below treat as absent.
        val assetId = info.shareInfo?.get("pippitAssetId")?.toString().orEmpty()
        // Falls back to the pippit asset id when the material's own id is blank.
        val materialAssetId = info.assetId?.takeIf { it.isNotBlank() }
            ?: assetId
        // With neither id present the material can't be built, and add-to-chat reports fail with
        // the reason unsupported.
        if (materialAssetId.isBlank()) {
            operationTracker?.invoke("fail", "unsupported")
            showToast("素材信息不完整，请返回重试")
            return true
        }

        val type = if (info.type == MaterialType.VIDEO) "video" else "image"
        // Prefers a non-blank download URL, then the display URL, then an empty string.
        val materialUrl = info.downloadUrl?.takeIf { it.isNotBlank() } ?: info.url ?: ""
        val material = HomepageMaterial(
            assetId = materialAssetId,
            type = type,
            materialUrl = materialUrl,
            coverUrl = info.coverUrl,
            origin = "asset",
            source = info.assetId?.takeIf { it.isNotBlank() },
            pippitAssetId = assetId.takeIf { it.isNotBlank() },
            width = info.width.toInt().takeIf { it > 0 },
            height = info.height.toInt().takeIf { it > 0 },
        )
        // generate_mode is video_gen for video materials and for gif, which turns an image into a
        // video; every other case gets image_gen.
        val initialState = HomepageInitialState(
            source = "UNIFIED_AGENT",
            mode = "integrated_agent",
            text = text,
            initialMaterials = listOf(material),
            queryParams = mapOf(
                "shouldPersistState" to "false",
                "generate_mode" to if (info.type == MaterialType.VIDEO || action.key == "gif") {
                    "video_gen"
                } else {
                    "image_gen"
                },
            ),
            launchContext = mapOf(
                "source" to "direct_generation_preview",
                "source_action" to action.key,
                "thread_id" to info.threadId,
                "run_id" to info.runId,
            ),
        )
        // Image add-to-chat and hd open the input prefill directly instead of the homepage.
        if (info.type == MaterialType.IMAGE && (action.key == "addtochat" || action.key == "hd")) {
            val fragmentActivity = activity as? FragmentActivity
            if (fragmentActivity == null) {
                operationTracker?.invoke("fail", "open_failed")
                showToast(getString(R.string.app_fail_to_open))
                return true
            }
            // On this path the tracker is passed to the prefill call and is not invoked in this
            // method.
            DirectGenerationInputPrefill.openImageReference(
                activity = fragmentActivity,
                initialState = initialState,
                outputThreadId = info.threadId,
                outputRunId = info.runId,
                operationTracker = operationTracker,
            )
            return true
        }

        val api = SPIService.get<HomepageApi>()
        // A missing HomepageApi counts as a failed open, the same as openHomepage returning false.
        val opened = api?.openHomepage(activity, initialState) == true
        if (!opened) {
            operationTracker?.invoke("fail", "open_failed")
            showToast("编辑面板打开失败，请重试")
        } else {
            operationTracker?.invoke("success", null)
        }
        return true
    }

    /**
     * Matches after trimming and lowercasing, so "GenerateSame", " regenerate " and
     * "generate-similar" all count as regenerate actions.
     */
    private fun isRegenerateAction(action: String): Boolean {
        return when (action.trim().lowercase()) {
            "generatesame", "regenerate", "generate_same", "generate-same",
            "generatesimilar", "generate_similar", "generate-similar",
            -> true

            else -> false
        }
    }
}
