/*
 * Handles the re-edit (remix) action and the save-as-GIF and save-as-Live-Photo actions for a
 * generated item shown in a DelegateFragment. handleAction sends each action key to its handler.
 * Re-edit reads a thread id from the inspiration's source task JSON and starts or reuses a cached
 * Deferred that fetches remix build info on the IO dispatcher. It awaits that result in the
 * fragment's lifecycleScope and turns it into an InspirationItem shown in a
 * FloatingInputBoxFragment. The cached Deferred is shared between prefetch and re-edit and is
 * cleared on failure so the next attempt fetches again. The save actions check a 15-second limit,
 * and device support for Live Photo, before passing the item to the constructor callbacks.
 */
package com.bytedance.ralmedor.delegate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.AuthorInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ChallengeInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ContentInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.CoverInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.RuntimeCustomData
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.TemplateInfo
import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixBuildInfoData
import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixBuildInfoReq
import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.rpc.RemixToolsService
import com.bytedance.ralmedor.ugapi.ext.parseJsonObject
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.report.pippit.ArtifactTrackingIdentityNormalizer
import com.bytedance.dreamina.storyimpl.fragment.FloatingInputBoxFragment
import com.bytedance.dreamina.storyimpl.model.ProductSummaryInfo
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.mimenix.core.api.LoginService
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.toJson
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ugc.UgcInspirationInfo
import com.mimenix.util.showToast
import com.mimenix.ve.utils.VEUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Single Responsibility: Remix Edit (Re-edit) logic handling
 */
class RemixEditDelegate(
    private val fragment: DelegateFragment,
    private val reportJsonProvider: (() -> JSONObject?)?,
    private val onSaveGifCallback: ((agentImage: AgentImageInfo) -> Unit)?,
    private val onSaveLivePhotoCallback: ((agentImage: AgentImageInfo) -> Unit)?
) : BaseDelegate(fragment) {

    /**
     * Only the first call with a non-empty thread id creates this; later calls reuse the same
     * Deferred whatever id they pass, until a re-edit finds it failed or without data.
     */
    private var remixBuildInfoDeferred: Deferred<GetRemixBuildInfoData?>? = null

    /**
     * Toast text shown when a save is refused because the duration is over the limit used by
     * isOverDurationLimit.
     */
    fun getLiveGifLimitMessage(): String {
        return "超过15s的视频暂时不支持 Live/Gif"
    }

    /**
     * Toast text shown by the Live Photo save when VEUtils reports no support on this device.
     */
    fun getUnsupportedDeviceMessage(): String {
        return "你的设备暂不支持实况图"
    }

    /**
     * The time is in milliseconds, and the limit is exclusive: 15000 returns false, while 15001
     * returns true and blocks both GIF and Live Photo saves.
     */
    fun isOverDurationLimit(time: Long): Boolean {
        return time > 15 * 1000
    }

    /**
     * Prefetch remix edit options early (e.g. when UgcInspirationInfo is ready).
     */
    fun startFetchRemixEditOptions(threadId: String? = "") {
        // An empty or null id never starts a fetch, and an existing Deferred is kept even if a
        // different id is passed.
        if (remixBuildInfoDeferred == null && !threadId.isNullOrEmpty()) {
            // The async runs in the fragment's lifecycleScope, so it is cancelled with the
            // fragment's lifecycle. Any failure is held in the Deferred until await rethrows it.
            remixBuildInfoDeferred = fragment.lifecycleScope.async(Dispatchers.IO) {
                fetchRemixEditOptions(threadId)
            }
        }
    }

    /**
     * Handle interaction actions (Re-edit, Save GIF, Save Live Photo).
     * @return true if the action was handled by this delegate, false otherwise.
     */
    fun handleAction(
        action: AgentImageInfo.Action,
        ugcInspirationInfo: UgcInspirationInfo?,
        agentItemInfo: AgentImageInfo?,
        duration: Long
    ): Boolean {
        when {
            // This key is matched case-sensitively, while the two save keys below ignore case.
            action.key == "re_edit" -> {
                handleRemixReEdit(ugcInspirationInfo)
                return true
            }
            action.key.equals("SaveAsGif", ignoreCase = true) -> {
                handleSaveAsGif(agentItemInfo, duration)
                return true
            }
            action.key.equals("SaveAsLive", ignoreCase = true) -> {
                handleSaveAsLivePhoto(agentItemInfo, duration)
                return true
            }
            else -> return false
        }
    }

    /** Opens the re-edit flow for this producer's inspiration; from names the entry that asked. */
    fun openRemixEdit(producer: Producer, from: String) {
        // Logs where the request came from, then follows the same path as the re_edit action.
        BLog.i(TAG, "openRemixEdit from: $from")
        handleRemixReEdit(producer.ugcInspirationInfo)
    }

    private fun extractThreadId(ugcInspirationInfo: UgcInspirationInfo?): String {
        // Any missing link in the chain gives an empty id. That covers no info, no source task, a
        // parse result of null, or no thread_id key.
        return ugcInspirationInfo?.sourceTaskInfo?.parseJsonObject()?.optString("thread_id")
            .orEmpty()
    }

    /**
     * Entry point for Re-edit action
     */
    private fun handleRemixReEdit(ugcInspirationInfo: UgcInspirationInfo?) {
        // An empty id here means startFetchRemixEditOptions starts nothing. The await then yields
        // null unless an earlier call already cached a Deferred.
        val threadId = extractThreadId(ugcInspirationInfo)

        fragment.lifecycleScope.launch {
            try {
                // This starts the fetch if no prefetch ran. Otherwise it reuses the prefetched
                // Deferred, so the network call is not repeated.
                startFetchRemixEditOptions(threadId)
                val result = remixBuildInfoDeferred?.await()
                if (result != null) {
                    buildAndShowInspiration(result, ugcInspirationInfo)
                } else {
                    // This branch covers a null response, a failed request and the no-Deferred
                    // case.
                    BLog.e(TAG, "handleRemixReEdit failed, result is null")
                    // Clearing the cache lets the next re-edit start a fresh fetch instead of
                    // awaiting the same null result.
                    remixBuildInfoDeferred = null
                    // Posts the retry-later toast on the main dispatcher.
                    launch(Dispatchers.Main) {
                        "内容准备失败，请稍后重试".showToast()
                    }
                }
            } catch (e: Exception) {
                // await rethrows a failure from the fetch. Dropping the Deferred means a later
                // re-edit retries rather than rethrowing again.
                remixBuildInfoDeferred = null
                BLog.logThrowableWithMessage(TAG, "handleRemixReEdit failed", e)
            }
        }
        
        // Track action
        reportJsonProvider?.invoke()?.let { json ->
            json.put("action", "edit")
            // The existing id is kept if the provider already supplied it under either spelling.
            // Otherwise the extracted id, possibly empty, is added. This tracking runs right after
            // the launch and does not wait for the fetch.
            if (!json.has("thread_id") && !json.has("threadId")) {
                json.put("thread_id", threadId)
            }
            // The provider's JSON object is changed in place before normalization and reporting.
            ReportManagerWrapper.reportEventWithJson("generate_item_action", ArtifactTrackingIdentityNormalizer.normalizeParamsWithIds(
                json
            ))
        }
    }

    /**
     * A null item returns with no message. An item over the limit gets a toast, and the callback
     * is not called.
     */
    private fun handleSaveAsGif(agentItemInfo: AgentImageInfo?, duration: Long) {
        agentItemInfo ?: return
        if (isOverDurationLimit(duration)) {
            getLiveGifLimitMessage().showToast()
            return
        }
        onSaveGifCallback?.invoke(agentItemInfo)
    }

    /**
     * Duration is checked before device support, so a long video on an unsupported device sees
     * only the duration message.
     */
    private fun handleSaveAsLivePhoto(agentItemInfo: AgentImageInfo?, duration: Long) {
        agentItemInfo ?: return
        if (isOverDurationLimit(duration)) {
            getLiveGifLimitMessage().showToast()
            return
        }
        if (!VEUtils.isLivePhotoSupported()) {
            getUnsupportedDeviceMessage().showToast()
            return
        }
        onSaveLivePhotoCallback?.invoke(agentItemInfo)
    }

    /**
     * Fetch remix build info from backend.
     * Returns null if API error occurs.
     */
    suspend fun fetchRemixEditOptions(id: String?): GetRemixBuildInfoData? {
        // The request returns a Result, so errors come back as a failure value instead of being
        // thrown.
        val respResult = RemixToolsService.remixBuildInfoContract.request(
            GetRemixBuildInfoReq(threadID = id)
        )
        // Failures are logged at info level through logRemixInfo; nothing is rethrown.
        respResult.exceptionOrNull()?.let {
            logRemixInfo("[fetchRemixEditOptions]id($id) error: $it", TAG)
        }
        if (respResult.isSuccess) {
            logRemixInfo("[fetchRemixEditOptions]id($id) result: ${respResult.getOrNull()}", TAG)
        }
        // Returns null both for a failed request and for a success whose data field is null.
        return respResult.getOrNull()?.data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startFetchRemixEditOptions()
    }

    /**
     * Runs in the lifecycleScope coroutine from handleRemixReEdit and switches to the UI thread
     * only to show the fragment.
     */
    private fun buildAndShowInspiration(optionsData: GetRemixBuildInfoData, ugcInspectionInfo: UgcInspirationInfo?) {
        val remixBuildInfo = optionsData.remixBuildInfo
        // The last video or image in each list is used.
        val video = remixBuildInfo?.videos?.lastOrNull()
        val image = remixBuildInfo?.images?.lastOrNull()
        // Video wins whenever one exists. For example, a build with one image and one video gives
        // type 1 and the video's URL and size; with images only it gives type 2.
        val contentType = if (video != null) 1 else 2
        val contentUrl = video?.uRL ?: image?.uRL ?: ""
        // Size falls back to the image metadata and then to 0. Values are Long here and narrowed
        // with toInt below.
        val width = video?.metadata?.width ?: image?.metadata?.width ?: 0L
        val height = video?.metadata?.height ?: image?.metadata?.height ?: 0L
        val duration = video?.metadata?.durationMS ?: 0L
        // For images, the cover is the image URL itself.
        val coverUrl = video?.coverPreviewURL ?: image?.uRL ?: ""

        val inspiration = InspirationItem(
            inspirationID = "",
            title = ugcInspectionInfo?.title.orEmpty(),
            type = ugcInspectionInfo?.inspirationType.nonEmptyOrNull() ?: "challenge",
            authorInfo = run {
                // The author is the logged-in user from LoginService, not the original creator.
                val loginService = Broker.get()
                    .createAgent(LoginService::class.java)
                    .get() as LoginService
                AuthorInfo(
                    id = loginService.userId,
                    nickname = loginService.nickname,
                    avatar = loginService.avatarUrl,
                )
            },
            coverInfo = CoverInfo(
                coverImageURL = coverUrl,
            ),
            contentInfo = ContentInfo(
                contentURL = contentUrl,
                contentType = contentType,
                durationMs = duration,
                width = width.toInt(),
                height = height.toInt()
            ),
            templateInfo = TemplateInfo(
                prompt = remixBuildInfo?.prompt,
            ),
            runtimeCustomData = RuntimeCustomData(
                businessData = toJson(
                    ProductSummaryInfo(
                        characters = remixBuildInfo?.characters,
                    )
                )
            ),
            prompt = remixBuildInfo?.prompt,
        )
        // If hostActivity is null, nothing is shown and no message is given.
        hostActivity?.runOnUiThread {
            FloatingInputBoxFragment.show(
                activity = host.requireActivity(),
                inspirationItem = inspiration,
                clickEntrance = "producer",
                reportParams = reportJsonProvider?.invoke() ?: JSONObject()
            )
        }
    }

    companion object {
        /**
         * Log tag used by every BLog call in this class and passed to logRemixInfo.
         */
        private const val TAG = "RemixEditDelegate"
    }

}

/**
 * A file-private helper that writes remix fetch results and errors at info level under the given
 * tag.
 */
private fun logRemixInfo(message: String, tag: String) {
    BLog.i(tag, message)
}
