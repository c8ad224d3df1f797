/*
 * Reopens a previously generated video asset as an audio-generation input, with that video
 * prefilled as a reference. open loads the source run's payload on the IO dispatcher and extracts
 * its "param" object. It rewrites that object with buildVideoReference, then replaces its model
 * with the matching entry in the audio catalog, comparing keys in normalizeKey form. Back on the
 * caller's context it opens the prefilled input only while the activity is resumed, shows a toast
 * on failure, and calls onFinished in every outcome.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.DirectGenerationInputPrefill
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetItem
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetItemType
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object DirectAudioVideoReferenceCoordinator {

    fun open(
        activity: FragmentActivity,
        item: UnifiedAgentAssetItem,
        onFinished: () -> Unit,
    ) {
        activity.lifecycleScope.launch {
            try {
                // The block's result is the rewritten param object, because put returns the same
                // JSONObject it modified.
                val prefill = withContext(Dispatchers.IO) {
                    val payload = DirectAudioPostEditCoordinator.loadPayload(
                        sourceThreadId = item.sourceThreadId,
                        sourceRunId = item.sourceRunId,
                    )
                    val rawParam = JSONObject(payload.messageData).opt("param")
                    // The stored parameters may be either a nested JSON object or a JSON string,
                    // and both forms are parsed into an object.
                    val param = when (rawParam) {
                        is JSONObject -> rawParam
                        is String -> JSONObject(rawParam)
                        else -> error("missing audio parameters")
                    }
                    // An ineligible item yields null, so requireNotNull throws and the generic
                    // failure toast below is shown.
                    val video = requireNotNull(buildVideoReference(param, item))
                    val repository = ModelRepository()
                    // The catalog is refreshed before the lookup so that the model options are
                    // current.
                    repository.refreshCatalog("app_audio_direct")
                    val modelKey = normalizeKey(video.getString("model"))
                    val catalog = repository.getUnifiedModelConfig(GenerationMode.AUDIO_GEN)
                    // Keys match regardless of case, hyphens and underscores, so "Model_A-1"
                    // matches "modela1".
                    val model = catalog.modelOptions.firstOrNull {
                        normalizeKey(it.key) == modelKey
                    } ?: throw IllegalArgumentException("original audio model unavailable")
                    // The stored model value is replaced with the catalog's own spelling of the
                    // key.
                    video.put("model", model.key)
                }
                // The activity may have left the foreground during the IO work, so nothing is
                // opened unless it is still resumed.
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val opened = DirectGenerationInputPrefill.openPrefilledInput(
                        activity = activity,
                        requestParams = prefill,
                        mediaType = "audio_gen",
                        sourceSessionId = item.sourceThreadId,
                        sourceFinalRunId = item.sourceRunId,
                        showAgentLayer = false,
                    )
                    if (!opened) {
                        showToast(getString(R.string.unify_agent_open_original_failed))
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the coroutine stops normally instead of showing
                // the failure toast.
                throw e
            } catch (e: Exception) {
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    showToast(getString(R.string.unify_agent_open_original_failed))
                }
            } finally {
                onFinished()
            }
        }
    }

    /**
     * Returns null unless the item is a video with a non-blank asset id, thread id and run id, and
     * the parameters name a model. Otherwise it makes a copy by re-parsing, so the caller's object
     * is left unchanged. It then clears the prompt and sets references to one video entry.
     */
    internal fun buildVideoReference(
        original: JSONObject,
        item: UnifiedAgentAssetItem,
    ): JSONObject? {
        if (item.itemType != UnifiedAgentAssetItemType.VIDEO || item.pippitAssetId.isBlank() ||
            item.sourceThreadId.isBlank() || item.sourceRunId.isBlank() ||
            original.optString("model").isBlank()
        ) {
            return null
        }
        return JSONObject(original.toString())
            .put("prompt", "")
            .put("references", JSONArray().put(JSONObject()
                .put("type", "video")
                .put("pippit_asset_id", item.pippitAssetId)))
    }

    fun normalizeKey(value: String): String {
        // For example, "Audio_Model-V2" becomes "audiomodelv2".
        return value.lowercase(Locale.ROOT).replace("-", "").replace("_", "")
    }
}
