/*
 * Reopens the home input box prefilled with the parameters of an earlier generation run. The image
 * and video entry points fetch the thread on the IO dispatcher and pull out the user's direct
 * tool-call request for the given run with findToolParam. buildPreviewState, or the video mapper,
 * turns that request into a HomepageInitialState, which is handed to HomepageApi.openHomepage. A
 * weak per-activity flag in openingActivities is set before each load and cleared in finally, so
 * taps made while a load is running are dropped.
 */
package com.bytedance.ralmedor

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageMaterial
import com.bytedance.pippit.homepageapi.model.HomepageTurboVideoInputMapper
import com.bytedance.pippit.inputbox.audio.AudioRequestPrefill
import com.bytedance.pippit.inputbox.audio.SuccessfulAudioEditScope
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

object DirectGenerationInputPrefill {

    // Activities with a prefill request in flight; repeated taps are ignored until it finishes.
    private val openingActivities = WeakHashMap<FragmentActivity, Boolean>()

    /**
     * Loads the image tool request of this run and opens it through openOriginal, with no result
     * callback.
     */
    fun openImageGen(activity: FragmentActivity, threadId: String, runId: String) {
        openOriginal(activity, threadId, runId, "image_gen")
    }

    /**
     * Restores the image request on top of the caller's initialState and reports the outcome
     * through callback as a status and reason pair: "success"/null, "fail"/"open_failed",
     * "fail"/"restore_failed" or "cancel"/null.
     */
    fun openImageReference(
        activity: FragmentActivity,
        initialState: HomepageInitialState,
        threadId: String,
        runId: String,
        callback: ((String?, String?) -> Unit)?,
    ) {
        // A second call for the same activity while a load is running gets "cancel" at once and
        // starts no new load.
        if (openingActivities[activity] == true) {
            callback?.invoke("cancel", null)
            return
        }
        openingActivities[activity] = true
        activity.lifecycleScope.launch {
            try {
                showToast(getString(2130904066))
                val restored = withContext(Dispatchers.IO) {
                    val value = loadOriginalParam(threadId, runId, "biz/x_tool_name_image_part")
                    val modelKey = value.optString("model").trim()
                    // A missing or blank model fails with IllegalArgumentException, which the
                    // catch below reports as "restore_failed".
                    require(modelKey.isNotEmpty())
                    val repository = ModelRepository()
                    repository.refreshHomeCatalogs(false, GenerationMode.IMAGE_GEN)
                    // Keys are compared after normalizeKey, so a stored "Model-V_2" matches a
                    // catalog key "modelv2"; having no match also ends in "restore_failed".
                    val option = requireNotNull(
                        repository.getUnifiedModelConfig(GenerationMode.IMAGE_GEN, modelKey).imageModels
                            .firstOrNull { normalizeKey(it.key) == normalizeKey(modelKey) }
                    )
                    requireNotNull(repository.buildGenerationModeConfig()?.findModeItem(GenerationMode.IMAGE_GEN))
                    val previewState = buildPreviewState(
                        param = value,
                        mode = "image_gen",
                        threadId = threadId,
                        runId = runId
                    )
                    // Later maps win in the merge, so the catalog's exact key replaces the raw
                    // modelKey that buildPreviewState copied from the request.
                    initialState.copy(
                        settings = initialState.settings + previewState.settings +
                            mapOf(
                                "modelKey" to option.key,
                                "imageModelKey" to option.key,
                            ),
                    )
                }
                // The load may finish after the user has left the screen, so the homepage is
                // opened only while the activity is still resumed; otherwise the caller gets
                // "cancel".
                if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    callback?.invoke("cancel", null)
                    return@launch
                }
                val opened = SPIService.getIfAvailable<HomepageApi>()?.openHomepage(activity, restored) == true
                callback?.invoke(if (opened) "success" else "fail", if (opened) null else "open_failed")
                if (!opened) {
                    showToast(getString(2130904067))
                }
            } catch (error: CancellationException) {
                callback?.invoke("cancel", null)
                throw error
            } catch (error: Exception) {
                callback?.invoke("fail", "restore_failed")
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    showToast(getString(2130904068))
                }
            } finally {
                openingActivities.remove(activity)
            }
        }
    }

    /**
     * Opens an empty agent input with no prompt, materials or settings, and returns whether
     * HomepageApi was available and opened it.
     */
    fun canContinueCreate(activity: Activity): Boolean {
        return SPIService.getIfAvailable<HomepageApi>()
            ?.openHomepage(activity, buildContinueCreateState()) == true
    }

    fun openVideoReference(activity: FragmentActivity, threadId: String, runId: String) {
        openOriginal(activity, threadId, runId, "video_gen")
    }

    /**
     * Returns false when no HomepageApi is available, or when the video mapper cannot build a
     * state from param.
     */
    fun openPrefilledInput(
        activity: Activity,
        param: JSONObject,
        mode: String,
        threadId: String,
        runId: String,
        prefillAudio: Boolean = true,
        applyAudioEdit: Boolean = false,
    ): Boolean {
        val targetState = if (mode == "video_gen") {
            HomepageTurboVideoInputMapper.buildInitialState(
                actionKey = "requirement_change",
                initParams = param,
                trackingParams = mapOf(
                    "source" to "direct_generation_preview",
                    "thread_id" to threadId,
                    "run_id" to runId,
                    "generate_mode" to mode,
                ),
            ) ?: return false
        } else {
            buildPreviewState(param, mode, threadId, runId, prefillAudio, applyAudioEdit)
        }
        return SPIService.getIfAvailable<HomepageApi>()?.openHomepage(activity, targetState) == true
    }

    /**
     * Shared loader for the image and video entry points. It picks the tool name from mode, and
     * failures only show a toast.
     */
    private fun openOriginal(activity: FragmentActivity, threadId: String, runId: String, mode: String) {
        if (openingActivities[activity] == true) return
        openingActivities[activity] = true
        activity.lifecycleScope.launch {
            try {
                showToast("正在加载生成参数")
                val param = withContext(Dispatchers.IO) {
                    loadOriginalParam(
                        threadId,
                        runId,
                        if (mode == "video_gen") "biz/x_tool_name_video_part" else "biz/x_tool_name_image_part"
                    )
                }
                // If the activity is no longer resumed, the loaded parameters are dropped without
                // any toast.
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    if (!openPrefilledInput(activity, param, mode, threadId, runId)) {
                        showToast("输入框打开失败，请重试")
                    }
                }
            } catch (error: Exception) {
                // Cancellation is rethrown before the catch-all toast, so that leaving the screen
                // stays silent.
                if (error is kotlinx.coroutines.CancellationException) throw error
                showToast("原始生成参数加载失败，请重试")
            } finally {
                openingActivities.remove(activity)
            }
        }
    }

    /**
     * Posts get_thread for run_list.entry_list and fails, through getOrThrow or requireNotNull,
     * when the request fails, the thread is missing, or no matching tool parameters are found.
     */
    private suspend fun loadOriginalParam(threadId: String, runId: String, toolName: String): JSONObject {
        require(threadId.isNotBlank() && runId.isNotBlank())
        val response = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath("/api/biz/v1/agent/get_thread")
            .setMethod("POST")
            .request(
                JSONObject()
                    .put("thread_id", threadId)
                    .put("scopes", JSONArray().put("run_list.entry_list"))
            )
            .getOrThrow()
        val root = JSONObject(response)
        // The thread is read either at the root or under data, and getJsonObject also accepts it
        // as a JSON-encoded string.
        val thread = root.getJsonObject("thread") ?: root.getJsonObject("data")?.getJsonObject("thread")
        return requireNotNull(thread?.let { findToolParam(it, runId, toolName) })
    }

    /**
     * Walks run_list → entry_list → message.content and returns the param of the first user
     * content item of the direct tool-call request type whose tool_name matches. Both snake_case
     * and camelCase keys are read.
     */
    fun findToolParam(thread: JSONObject, runId: String, toolName: String): JSONObject? {
        if (runId.isBlank()) return null
        val runs = thread.optJSONArray("run_list") ?: thread.optJSONArray("runList") ?: return null
        for (runIndex in 0 until runs.length()) {
            val run = runs.optJSONObject(runIndex) ?: continue
            // The camelCase runId is only a fallback for when run_id is absent.
            if (run.optString("run_id", run.optString("runId")) != runId) continue
            // Once the matching run is found, a run with no entry list ends the search with null;
            // later runs are not checked.
            val entries = run.optJSONArray("entry_list") ?: run.optJSONArray("entryList") ?: return null
            for (entryIndex in 0 until entries.length()) {
                // An entry is either a wrapper holding a message object or the message itself.
                val message = entries.optJSONObject(entryIndex)?.let { entry ->
                    entry.getJsonObject("message") ?: entry
                } ?: continue
                if (message.optString("role") != "user") continue
                val contents = message.optJSONArray("content") ?: continue
                for (contentIndex in 0 until contents.length()) {
                    val content = contents.optJSONObject(contentIndex) ?: continue
                    if (content.optString("sub_type", content.optString("subType")) != "biz/x_data_direct_tool_call_req") continue
                    val data = content.getJsonObject("data") ?: continue
                    // The first matching tool call returns here even if its param is missing,
                    // giving null.
                    if (data.optString("tool_name") == toolName) return data.getJsonObject("param")
                }
            }
        }
        return null
    }

    /**
     * Builds an agent homepage state from a tool request. Audio mode reads reference objects, and
     * every other mode reads a plain list of asset id strings.
     */
    fun buildPreviewState(
        param: JSONObject,
        mode: String,
        threadId: String,
        runId: String,
        prefillAudio: Boolean = true,
        applyAudioEdit: Boolean = false,
    ): HomepageInitialState {
        val isAudio = mode == "audio_gen"
        val references = param.optJSONArray(if (isAudio) "references" else "pippit_asset_ids")
        val materials = buildList {
            for (index in 0 until (references?.length() ?: 0)) {
                val value = when {
                    isAudio -> references?.optJSONObject(index)?.let {
                        it.optString("pippit_asset_id").ifBlank {
                            it.optString("speaker").let { speaker ->
                                if (speaker.isBlank() || speaker.startsWith("speaker://")) speaker else "speaker://$speaker"
                            }
                        }
                    }
                    else -> references?.optString(index)
                }?.takeIf { it.isNotBlank() } ?: continue
                // The same value fills id, uri and sourceUrl. Blank or missing references were
                // already skipped by the continue above.
                add(
                    HomepageMaterial(
                        id = value,
                        type = if (isAudio) references?.optJSONObject(index)?.optString("type").orEmpty() else "image",
                        sourceType = "asset",
                        uri = value,
                        sourceUrl = value,
                    )
                )
            }
        }
        val model = param.optString("model")
        // Persisting state and smart auto model are switched off, so the prefilled model is used
        // as it stands.
        val settings = mutableMapOf(
            "shouldPersistState" to "false",
            "generate_mode" to mode,
            "isSmartAutoModelEnabled" to "false",
            "modelKey" to model,
        )
        if (isAudio) {
            if (prefillAudio) {
                settings += AudioRequestPrefill.toPrefixedParams(param)
            }
            // Audio edit parameters are added only when audio prefill is also on.
            if (applyAudioEdit && prefillAudio) {
                settings += SuccessfulAudioEditScope.toParams(param)
            }
            // If the prefixed audio parameters contain audio_sample_rate, that value is also used
            // as the resolution.
            settings["audio_sample_rate"]?.let { settings["resolution"] = it }
        } else {
            settings["imageModelKey"] = model
            // ratio falls back to "auto", while a missing image_resolution gives an empty string.
            settings["ratio"] = param.optString("ratio", "auto")
            settings["resolution"] = param.optString("image_resolution")
        }
        return HomepageInitialState(
            taskType = "UNIFIED_AGENT",
            sceneId = "integrated_agent",
            prompt = param.optString("prompt"),
            materials = materials,
            settings = settings,
            trackingParams = mapOf(
                "source" to "direct_generation_preview",
                "source_action" to "requirement_change",
                "thread_id" to threadId,
                "run_id" to runId,
            ),
        )
    }

    private fun buildContinueCreateState(): HomepageInitialState {
        return HomepageInitialState(
            taskType = "UNIFIED_AGENT",
            sceneId = "integrated_agent",
            trackingParams = mapOf(
                "source" to "direct_generation_continue_create",
                "source_action" to "continue_create",
            ),
        )
    }

    /**
     * Reads a field as an object, whether it is stored as a nested object or as a JSON string; an
     * unparsable string or any other type gives null.
     */
    private fun JSONObject.getJsonObject(name: String): JSONObject? {
        val value = opt(name)
        return when (value) {
            is JSONObject -> value
            is String -> runCatching { JSONObject(value) }.getOrNull()
            else -> null
        }
    }

    /**
     * Drops case, hyphens and underscores, so "Image-Model_3" and "imagemodel3" compare equal.
     */
    private fun normalizeKey(value: String): String = value.lowercase(Locale.ROOT)
        .replace("-", "")
        .replace("_", "")
}
