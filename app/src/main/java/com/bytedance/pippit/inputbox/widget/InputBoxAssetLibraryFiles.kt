/*
 * Prepares attachments that point at remote library assets (audio and generic files) before they
 * enter the input box, filling in a missing byte size or audio duration from the remote URL.
 * Picker items and intent reference attachments both go through the private prepare, which runs
 * one coroutine at a time on the given scope. Results are cached per session token from
 * buildDebugInfo, so a change in account or environment state empties the cache. Before a result
 * is delivered, the token, model and draft are checked again, and stale results are dropped.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.audio.AudioInputConstraintProjector
import com.bytedance.pippit.inputbox.audio.AudioInputProfile
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.upload.pipeline.MaterialUploadMapper
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Success
import com.mimenix.core.utils.getString
import com.mimenix.media.PPMediaPickerResult
import java.net.URI
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.io.deleteRecursively
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one preparation job, the session token it was started under, and a metadata cache. Callers
 * should treat the callbacks as possibly firing after any later call, unless cancelPreparation was
 * called first.
 */
internal class InputBoxAssetLibraryFiles(
    private var scope: kotlinx.coroutines.CoroutineScope,
) {
    /**
     * Only the most recent preparation stays alive, because prepare cancels this job before it
     * launches a new one.
     */
    private var prepareJob: Job? = null
    private var lastSessionToken: String? = null
    /**
     * Maps "token:assetId:url" to a pair of byte size and duration in milliseconds. The duration
     * is null when only the size was probed.
     */
    private val metadataCache: MutableMap<String, Pair<Long, Long?>> = mutableMapOf()

    fun addMediaItems(
        mediaItems: List<PPMediaPickerResult.MediaItem>,
        model: ModelOption?,
        videoPartId: String,
        audioProfile: AudioInputProfile?,
        currentModel: () -> ModelOption?,
        currentDraft: () -> Any,
        syncValidate: (List<Attachment>) -> Boolean,
        addReady: (Attachment) -> Unit,
        continuePendingMedia: (List<PPMediaPickerResult.MediaItem>) -> Unit,
        onError: (String) -> Unit,
    ): Boolean {
        // Only audio or file items with a non-blank assetId are prepared here. A false return
        // tells the caller that nothing was taken and all items are still its own.
        val pendingFileItems = mediaItems.filter { it.fileType in audioAndFileTypes && !it.assetId.isNullOrBlank() }
        if (pendingFileItems.isEmpty()) return false

        // Library assets count as already uploaded, so they are marked SUCCESS at progress 1. Only
        // FILE items keep their file name as a label.
        val pendingAttachments = pendingFileItems.map { item ->
            MaterialUploadMapper().createAttachment(item).copy(
                label = if (item.fileType == PPMediaPickerResult.FileType.FILE) item.fileName else "",
                state = AttachmentState.SUCCESS,
                uploadProgress = 1f,
            )
        }
        prepare(
            attachments = pendingAttachments,
            model = model,
            videoPartId = videoPartId,
            audioProfile = audioProfile,
            currentModel = currentModel,
            currentDraft = currentDraft,
            onError = onError,
        ) { prepared ->
            val deferredMediaItems = mediaItems - pendingFileItems.toSet()
            val candidate = prepared + deferredMediaItems.map { item ->
                MaterialUploadMapper().createAttachment(item)
            }
            if (syncValidate(candidate)) {
                prepared.forEach(addReady)
                if (deferredMediaItems.isNotEmpty()) {
                    continuePendingMedia(deferredMediaItems)
                }
            }
        }
        // The return is true as soon as preparation starts. The attachments themselves arrive
        // later through addReady.
        return true
    }

    fun cancelPreparation() {
        prepareJob?.cancel()
        prepareJob = null
    }

    fun prepareFromIntent(
        intent: InputBoxIntent.Initialize,
        model: ModelOption?,
        audioProfile: AudioInputProfile?,
        currentModel: () -> ModelOption?,
        currentDraft: () -> Any,
        onReady: (List<Attachment>) -> Unit,
        onError: (String) -> Unit,
    ) {
        prepare(
            attachments = intent.referenceAttachments,
            model = model,
            videoPartId = intent.config.scene,
            audioProfile = audioProfile,
            currentModel = currentModel,
            currentDraft = currentDraft,
            onError = onError,
            onReady = onReady,
        )
    }

    /**
     * Gives each attachment a usable remote URL and probes size or duration only where needed,
     * then delivers the whole list through onReady or a single message through onError.
     */
    private fun prepare(
        attachments: List<Attachment>,
        model: ModelOption?,
        videoPartId: String,
        audioProfile: AudioInputProfile?,
        currentModel: () -> ModelOption?,
        currentDraft: () -> Any,
        onError: (String) -> Unit,
        onReady: (List<Attachment>) -> Unit,
    ) {
        prepareJob?.cancel()
        val sessionToken = buildDebugInfo()
        // The draft is captured before the coroutine starts, so that an edit made during the probe
        // is noticed afterwards.
        val draft = currentDraft()
        if (lastSessionToken != sessionToken) {
            metadataCache.clear()
            lastSessionToken = sessionToken
        }
        prepareJob = scope.launch {
            try {
                val prepared = attachments.map { attachment ->
                    val resolvedAttachment = if (
                        attachment.sourceType == "asset" &&
                        attachment.type in setOf("audio", "file")
                    ) {
                        // An asset audio or file item without an http or https URL fails the whole
                        // batch with this message.
                        val remoteSource = resolveRemoteUrl(attachment)
                            ?: throw IllegalStateException(getString(2130905635))
                        attachment.copy(
                            remoteSource = (attachment.remoteSource ?: RemoteAssetSource()).copy(
                                resolvedUrl = remoteSource,
                            ),
                        )
                    } else {
                        attachment
                    }
                    val pendingAudio = isPendingAudioAsset(resolvedAttachment, videoPartId, audioProfile)
                    if (!needsMetadataProbe(resolvedAttachment, model, audioProfile) && !pendingAudio) {
                        return@map resolvedAttachment
                    }
                    val remoteUrl = resolveRemoteUrl(resolvedAttachment) ?: throw IllegalStateException(errorMessage)
                    val cacheKey = "$sessionToken:${resolvedAttachment.pippitAssetId}:$remoteUrl"
                    // A cached size-only entry is not enough for pending audio, so when its
                    // duration is null it is fetched again and overwritten.
                    val metadata = metadataCache[cacheKey]
                        ?.takeUnless { pendingAudio && it.second == null }
                        ?: readMetadata(remoteUrl, pendingAudio).also { metadataCache[cacheKey] = it }
                    resolvedAttachment.copy(
                        fileSize = metadata.first,
                        durationMs = resolvedAttachment.durationMs?.takeIf { it > 0L } ?: metadata.second,
                    )
                }
                if (
                    sessionToken != buildDebugInfo() ||
                    currentModel() != model ||
                    draft != currentDraft()
                ) {
                    // When only the model or the draft changed, the user is told the media was
                    // skipped. When the session itself changed, the result is dropped silently.
                    if (sessionToken == buildDebugInfo()) {
                        onError(getString(R.string.pippit_failed_media_skipped))
                    }
                    return@launch
                }
                onReady(prepared)
            } catch (error: CancellationException) {
                // Cancellation is rethrown so that a replaced or cancelled job never reports an
                // error.
                throw error
            } catch (error: Exception) {
                if (sessionToken == buildDebugInfo()) {
                    onError(error.message ?: errorMessage)
                }
            }
        }
    }

    /**
     * Returns the first of resolvedUrl, localPath and coverUrl that parses as a URI with an http
     * or https scheme and a non-blank host. For example, a plain path like "/sdcard/a.mp3" has a
     * null scheme and is skipped, and a string that fails to parse is skipped too.
     */
    private fun resolveRemoteUrl(attachment: Attachment): String? {
        return listOf(
            attachment.remoteSource?.resolvedUrl,
            attachment.localPath,
            attachment.coverUrl,
        ).firstNotNullOfOrNull { candidate ->
            val uri = candidate?.runCatching { URI(this) }?.getOrNull() ?: return@firstNotNullOfOrNull null
            val scheme = uri.scheme?.lowercase(Locale.ROOT)
            candidate.takeIf {
                (scheme == "http" || scheme == "https") && !uri.host.isNullOrBlank()
            }
        }
    }

    private val errorMessage: String
        get() = getString(2130905669)

    /**
     * Tries the response headers first. When no duration is wanted and the Content-Length is
     * positive, it returns that length with a null duration. Otherwise it downloads the body to
     * measure it, and throws on any failure.
     */
    private suspend fun readMetadata(url: String, extractAudioDuration: Boolean): Pair<Long, Long?> {
        return withContext(Dispatchers.IO) {
            val headers = Downloader.getUrlHeader(url, mapOf("Accept-Encoding" to "identity")).orEmpty()
            val contentEncoding = headers.entries
                .firstOrNull { it.key.equals("Content-Encoding", ignoreCase = true) }
                ?.value
            val contentLength = headers.entries
                .firstOrNull { it.key.equals("Content-Length", ignoreCase = true) }
                ?.value
                ?.toLongOrNull()
            // Content-Length is only trusted for uncompressed responses
            if (
                !extractAudioDuration &&
                contentEncoding.isNullOrBlank() || contentEncoding.equals("identity", ignoreCase = true)
            ) {
                if (!extractAudioDuration && contentLength != null && contentLength > 0L) {
                    return@withContext contentLength to null
                }
            }
            // A fresh UUID directory keeps concurrent probes from sharing a file. The finally
            // block removes it whether the probe succeeds or fails.
            val cacheDir = PolarisFileWrapper(
                DirectoryUtil.getWorkSubDir("asset_library_metadata"),
                UUID.randomUUID().toString(),
            )
            if (!cacheDir.mkdirs()) {
                throw IllegalStateException(errorMessage)
            }
            val file = PolarisFileWrapper(cacheDir, "payload")
            try {
                val result = Downloader.downloadWithResult(
                    url = url,
                    savePath = cacheDir.absolutePath,
                    fileName = file.name,
                    businessType = "asset_library_metadata",
                    md5 = null,
                )
                if (result !is Success) throw IllegalStateException(errorMessage)
                val byteLength = file.length()
                // An empty download counts as a failure, not as a size of zero.
                if (byteLength <= 0L) throw IllegalStateException(errorMessage)
                val durationMs = if (extractAudioDuration) {
                    InputBoxLocalAudioDuration.getAudioDuration(file.absolutePath)
                        ?.takeIf { it > 0L }
                        ?: throw IllegalStateException(errorMessage)
                } else {
                    null
                }
                byteLength to durationMs
            } finally {
                cacheDir.deleteRecursively()
            }
        }
    }

    /**
     * A probe is needed only for an asset whose size is missing or not positive, and only when a
     * positive size limit exists for its type. For example, an audio asset with no size, a model
     * maxAudioSize of 0 and a null envelope needs no probe.
     */
    private fun needsMetadataProbe(
        attachment: Attachment,
        model: ModelOption?,
        audioProfile: AudioInputProfile?,
    ): Boolean {
        return attachment.sourceType == "asset" && (attachment.fileSize ?: 0L) <= 0L && when (attachment.type) {
            "audio" -> (model?.maxAudioSize ?: 0L) > 0L ||
                (AudioInputConstraintProjector.envelopeFor(audioProfile, emptyList())?.maxAudioSizeBytes ?: 0L) > 0L
            "file" -> (model?.maxFileSize ?: 0L) > 0L
            else -> false
        }
    }

    /**
     * An asset audio item with no positive duration needs one when the part id contains
     * "VIDEO_PART" (in any case) or when an audio profile is set.
     */
    private fun isPendingAudioAsset(
        attachment: Attachment,
        videoPartId: String,
        audioProfile: AudioInputProfile?,
    ): Boolean {
        return attachment.sourceType == "asset" &&
            attachment.type == "audio" &&
            (attachment.durationMs ?: 0L) <= 0L &&
            (videoPartId.contains("VIDEO_PART", ignoreCase = true) || audioProfile != null)
    }

    private companion object {
        /**
         * These are the picker types addMediaItems takes over. Other types are returned to the
         * caller as deferred items.
         */
        val audioAndFileTypes = setOf(PPMediaPickerResult.FileType.AUDIO, PPMediaPickerResult.FileType.FILE)
    }
}

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * The string acts as prepare's session token, so any change in the parts below both empties the
 * metadata cache and drops results that are still in flight.
 */
fun buildDebugInfo(): String {
    // A non-null changeQuickRedirect may short-circuit this function with a string obtained
    // through PatchProxy.
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val patchProxy = PatchProxy.a(null, redirect, true, 82650)
        if (patchProxy.a) {
            return patchProxy.b as String
        }
    }
    return buildString {
        // A missing account service adds the text "null" for the login and update-time parts
        // rather than failing.
        val account = Broker.b.a().a(IAccountService::class.java).e() as IAccountService?
        val env = getHostEnv().developSetting
        append(account?.isLoggedIn)
        append(':')
        append(account?.updateTime)
        append(':')
        append(env.value)
        append(':')
        append(env.isEnabled)
        append(':')
        append(env.name)
        append(':')
        append(env.isOptionFour())
        append(':')
        // Only the environment routing headers, sorted by name
        append(
            env.getStringMap()
                .filterKeys { it.lowercase() in setOf("x-team-id", "x-tt-env", "x-use-ppe") }
                .toSortedMap()
        )
    }
}
