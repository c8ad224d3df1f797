/*
 * Reopens an earlier direct-generation run from an agent thread, either as a prefilled input box
 * or as an immediate resubmission. open runs load on the IO dispatcher, which fetches the thread
 * and pulls the user's tool-call payload out through findSubmitPayload. When allowAudioOnly is set
 * for audio, open also checks the references and whether the original audio model is still in the
 * catalog. Back on the activity's scope, it either passes the param to
 * DirectGenerationInputPrefill or calls submit, which refreshes the ids in the run extra and
 * starts DirectGenerationActivity. A weak map of activities with a load in flight makes repeated
 * calls for the same activity return at once.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.DirectGenerationInputPrefill
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.unifiedagent.api.DirectGenerationEntry
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.api.DirectGenerationSubmitPayload
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadParser
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal object DirectAudioPostEditCoordinator : KoinComponent {
    /**
     * Holds each activity that has an open in flight. Weak keys let destroyed activities be
     * collected, and open's finally block removes the entry once the work ends.
     */
    private val openingActivities = WeakHashMap<FragmentActivity, Boolean>()

    fun open(
        activity: FragmentActivity,
        threadId: String,
        runId: String,
        allowAudioOnly: Boolean,
        mediaKind: DirectGenerationMediaKind = DirectGenerationMediaKind.AUDIO,
        onFinished: () -> Unit
    ) {
        // A repeated call while the first is still loading returns here without ever calling its
        // own onFinished.
        if (openingActivities[activity] == true) return
        openingActivities[activity] = true
        activity.lifecycleScope.launch {
            // Only load's callback sets this, and only to allowAudioOnly. So it is true just when
            // audio-only is allowed and the requested audio run succeeded with a resolvable
            // result.
            var audioOnly = false
            // Starts true so that the paths which skip the model check never show the no-model
            // toast.
            var originalModelAvailable = true
            try {
                val payload = withContext(Dispatchers.IO) {
                    // The callback only fires when the requested run already has a resolvable result.
                    val loadedPayload = load(
                        threadId = threadId,
                        runId = runId,
                        mediaKind = mediaKind,
                        onFinished = { audioOnly = allowAudioOnly }
                    )
                    // Every requireNotNull, require and check failure in this block throws, and
                    // the generic catch below turns it into the load-failed toast.
                    if (allowAudioOnly && mediaKind == DirectGenerationMediaKind.AUDIO) {
                        val param = requireNotNull(JSONObject(loadedPayload.messageData).getNestedObject("param"))
                        validateReferences(param)
                        originalModelAvailable = isOriginalAudioModelAvailable(param)
                    }
                    loadedPayload
                }
                // If the activity is no longer resumed, nothing is shown, but finally still clears
                // the flag and calls onFinished.
                if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@launch
                if (!originalModelAvailable) {
                    showToast(getString(R.string.pippit_audio_original_only_no_model))
                    return@launch
                }
                // If allowAudioOnly is set for a non-audio kind, the param must still exist, but
                // references and model availability go unchecked.
                if (allowAudioOnly) {
                    val param = requireNotNull(JSONObject(payload.messageData).getNestedObject("param"))
                    val opened = DirectGenerationInputPrefill.openPrefilledInput(
                        activity = activity,
                        param = param,
                        mode = mediaKindToGenType(mediaKind),
                        threadId = threadId,
                        runId = runId,
                        applyAudioEdit = audioOnly
                    )
                    if (!opened) showToast("输入框打开失败，请重试")
                } else {
                    submit(activity, payload, mediaKind)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showToast("原始生成参数加载失败，请重试")
            } finally {
                // This runs on every outcome, including the early returns and failures, so the
                // activity can open again and the caller is always notified.
                openingActivities.remove(activity)
                onFinished()
            }
        }
    }

    /**
     * Reads the model key from the param's "model" string. A missing or blank key fails require,
     * and a failed refresh or empty catalog fails check; open's catch handles all of these.
     * Returns true when any catalog key matches after normalization, for example "Voice_Pro-2"
     * against "voicepro2".
     */
    private suspend fun isOriginalAudioModelAvailable(param: JSONObject): Boolean {
        val modelKey = (param.opt("model") as? String)?.trim() ?: ""
        require(modelKey.isNotEmpty())
        val repository = ModelRepository()
        check(repository.refreshHomeCatalogs(coldStart = false, activeMode = GenerationMode.AUDIO_GEN))
        val models = repository.getUnifiedModelConfig(GenerationMode.AUDIO_GEN).audioModels
        check(models.isNotEmpty())
        val normalizedModelKey = modelKey.normalizedModelKey()
        return models.any { model ->
            model.key.normalizedModelKey() == normalizedModelKey
        }
    }

    /**
     * A missing or JSON-null references field passes. Each entry must be an object: audio needs a
     * non-blank asset id or speaker, image and video need an asset id. Any other type, including a
     * missing one (optString gives ""), throws.
     */
    private fun validateReferences(param: JSONObject) {
        if (!param.has("references") || param.isNull("references")) return
        // Fails when references is present but is not a JSON array.
        val references = requireNotNull(param.optJSONArray("references"))
        for (index in 0 until references.length()) {
            val reference = requireNotNull(references.optJSONObject(index))
            when (reference.optString("type")) {
                "audio" -> require(
                    reference.optString("pippit_asset_id").isNotBlank() || reference.optString("speaker").isNotBlank()
                )
                "image", "video" -> require(reference.optString("pippit_asset_id").isNotBlank())
                else -> throw IllegalArgumentException("Failed requirement.")
            }
        }
    }

    /**
     * Locale.ROOT keeps lowercasing the same on every device locale; "Voice_Pro-2" becomes
     * "voicepro2".
     */
    private fun String.normalizedModelKey(): String =
        lowercase(Locale.ROOT).replace("-", "").replace("_", "")

    /**
     * Resubmits the loaded payload under a fresh random thread id. generateId serves as both
     * babi_param's generate_id and the config's provisional runId. The started page gets the runId
     * the submit coordinator returns instead.
     */
    private suspend fun submit(
        activity: FragmentActivity,
        payload: DirectGenerationSubmitPayload,
        mediaKind: DirectGenerationMediaKind
    ) {
        showToast("正在提交生成任务")
        val coordinator = get<DirectGenerationSubmitCoordinator>()
        try {
            val generateId = UUID.randomUUID().toString()
            // A run extra that is malformed or not an object falls back to an empty object, which
            // still receives the new ids.
            val runExtra = runCatching { JSONObject(payload.runExtra) }.getOrDefault(JSONObject())
            runExtra.put("client_submission_id", UUID.randomUUID().toString())
            runExtra.put("submit_attempt_id", UUID.randomUUID().toString())
            // babi_param may be stored as an object or as a JSON string; either way it is written
            // back as an object carrying generate_id. When it is absent, nothing is added.
            runExtra.getNestedObject("babi_param")?.let {
                runExtra.put("babi_param", it.put("generate_id", generateId))
            }
            val refreshedPayload = payload.copy(runExtra = runExtra.toString())
            val config = DirectGenerationPageConfig(
                mediaKind = mediaKind,
                entry = DirectGenerationEntry.HOME_DIRECT,
                generationMode = mediaKindToGenType(mediaKind),
                catalogScene = mediaKindToAppDirect(mediaKind),
                threadId = UUID.randomUUID().toString(),
                runId = generateId,
                submitPayload = refreshedPayload
            )
            // getOrThrow rethrows the submission failure, and its message becomes the toast below.
            val submission = coordinator.submit(config).getOrThrow()
            // The submission has already gone through; only the navigation is skipped when the
            // activity is finishing or destroyed.
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.startActivity(
                    DirectGenerationActivity.buildIntent(
                        context = activity,
                        configJson = config.copy(
                            runId = submission.runId
                        ).toJsonString()
                    )
                )
            }
        } catch (error: Exception) {
            // Exception also covers CancellationException, so cancellation is rethrown instead of
            // being shown as a failure.
            if (error is CancellationException) throw error
            showToast(error.message ?: "提交失败，请重试")
        } finally {
            // Runs whether the submit succeeded or failed.
            coordinator.releasePendingThread()
        }
    }

    /**
     * Accepts either a nested object or a string holding JSON. An unparsable string, a missing key
     * or any other type gives null.
     */
    private fun JSONObject.getNestedObject(key: String): JSONObject? =
        when (val value = opt(key)) {
            is JSONObject -> value
            is String -> runCatching { JSONObject(value) }.getOrNull()
            else -> null
        }

    /**
     * Requests the thread with the run_list.entry_list scope and takes the thread from the
     * top-level "thread" or from "data.thread". The callback fires only for audio, when the
     * requested run parsed as successful and the resolver found a result. A missing payload makes
     * requireNotNull throw, which open reports as a load failure.
     */
    private suspend fun load(
        threadId: String,
        runId: String,
        mediaKind: DirectGenerationMediaKind = DirectGenerationMediaKind.AUDIO,
        onFinished: (() -> Unit)? = null
    ): DirectGenerationSubmitPayload {
        val response = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath(GET_THREAD_PATH)
            .setMethod("POST")
            .request(
                JSONObject()
                    .put("thread_id", threadId)
                    .put("scopes", JSONArray().put("run_list.entry_list"))
            )
            .getOrThrow()
        val root = JSONObject(response)
        val thread = root.getNestedObject("thread")
            ?: root.getNestedObject("data")?.getNestedObject("thread")
            ?: throw IllegalStateException("missing thread")
        if (mediaKind == DirectGenerationMediaKind.AUDIO && onFinished != null) {
            val parsedThread = UnifiedAgentThreadParser().parse(threadId, thread)
            val requestedRun = parsedThread.runs.firstOrNull { run -> run.runId == runId }
            if (requestedRun?.isSuccess == true) {
                DirectGenerationResultResolver.resolve(
                    artifacts = parsedThread.artifacts,
                    runId = runId,
                    mediaKind = mediaKind
                )?.also {
                    onFinished()
                }
            }
        }
        return requireNotNull(findSubmitPayload(thread, runId, mediaKind))
    }

    /**
     * Returns the first user-message tool call in the matching run whose tool name fits the media
     * kind and whose data has a param. Both snake_case and camelCase keys are read, and an entry
     * without a "message" is treated as the message itself.
     */
    fun findSubmitPayload(
        thread: JSONObject,
        runId: String,
        mediaKind: DirectGenerationMediaKind
    ): DirectGenerationSubmitPayload? {
        val agentName = mediaKindToAgentName(mediaKind)
        val toolName = when (mediaKind) {
            DirectGenerationMediaKind.IMAGE -> "biz/x_tool_name_image_part"
            DirectGenerationMediaKind.VIDEO -> "biz/x_tool_name_video_part"
            DirectGenerationMediaKind.AUDIO -> "biz/x_tool_name_audio_part"
        }
        val runListArray = thread.optJSONArray("run_list") ?: thread.optJSONArray("runList")
            ?: return null
        for (runIndex in 0 until runListArray.length()) {
            val run = runListArray.optJSONObject(runIndex) ?: continue
            // When run_id is absent, the camelCase runId is used instead.
            if (run.optString("run_id", run.optString("runId")) != runId) continue
            // A matching run without an entry list ends the search with null; later runs are not
            // checked.
            val entryListArray = run.optJSONArray("entry_list") ?: run.optJSONArray("entryList")
                ?: return null
            for (entryIndex in 0 until entryListArray.length()) {
                val entry = entryListArray.optJSONObject(entryIndex) ?: continue
                val message = entry.getNestedObject("message") ?: entry
                if (message.optString("role") != "user") continue
                val contentArray = message.optJSONArray("content") ?: continue
                for (contentIndex in 0 until contentArray.length()) {
                    val content = contentArray.optJSONObject(contentIndex) ?: continue
                    val subType = content.optString("sub_type", content.optString("subType"))
                    if (subType != "biz/x_data_direct_tool_call_req") continue
                    val data = content.getNestedObject("data") ?: continue
                    if (data.optString("tool_name") != toolName) continue
                    // Entries whose param is missing or unparsable are skipped; open reads this
                    // param again from messageData.
                    data.getNestedObject("param") ?: continue
                    return DirectGenerationSubmitPayload(
                        messageData = data.toString(),
                        agentName = agentName,
                        runExtra = run.opt("extra")?.toString()
                            ?: run.opt("run_extra")?.toString()
                            ?: "{}"
                    )
                }
            }
        }
        // Reached when no run matches, or when the matching runs hold no qualifying tool call.
        return null
    }

    private const val GET_THREAD_PATH = "/api/biz/v1/agent/get_thread"
}
