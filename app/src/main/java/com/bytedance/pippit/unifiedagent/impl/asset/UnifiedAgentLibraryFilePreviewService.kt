/*
 * Turns an asset-library MediaResource into a preview. One overload passes the resource to a
 * save-to-device action. The other overloads build an Intent through previewIntent and start it.
 * previewIntent tries, in order, audio, pdf/pptx, HTML, other text content, text extensions, and
 * binary files that are remote URLs or local files; remote files are downloaded and opened
 * externally with ACTION_VIEW. The onError overload launches in-app previews through a one-off
 * activity-result registration on the main thread and waits, forwarding an allowed action string
 * when the result matches the resource id.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.albumapi.AssetLibraryFilePreviewService
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.utils.download.DreaminaDownloader
import com.bytedance.dreamina.utils.download.core.DownloadFileType
import com.bytedance.dreamina.utils.download.core.DownloadResult
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.bytedance.pippit.unifiedagent.impl.download.UnifiedAgentPublicDownloadStore
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.FileUtils
import com.mimenix.core.utils.getString
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.UUID

/**
 * Holds no state besides the message getter, so one instance can serve any number of calls.
 */
class UnifiedAgentLibraryFilePreviewService : AssetLibraryFilePreviewService {
    /**
     * A getter, so the resource text is looked up on every use rather than once at construction.
     */
    private val unsupportedPreviewMessage: String
        get() = getString(2130905635)

    /**
     * Only a FragmentActivity context proceeds; any other context returns false with no side
     * effects. Otherwise the result is whether saveToDevice reported success for the single
     * wrapped item.
     */
    override suspend fun previewMedia(context: Context, resource: MediaResource): Boolean {
        val activity = context as? FragmentActivity ?: return false

        // The id fills stableId, fileId and pippitAssetId alike; a size of zero or less becomes
        // null, and a missing download URL or text content becomes an empty string.
        val item = UnifiedAgentAssetItem(
            stableId = resource.id,
            fileId = resource.id,
            displayName = resource.name,
            itemType = when {
                // Flags are tested in order image, video, audio, so a resource flagged both image
                // and video becomes IMAGE; with no flag set it becomes DOCUMENT.
                resource.isImage -> UnifiedAgentAssetItemType.IMAGE
                resource.isVideo -> UnifiedAgentAssetItemType.VIDEO
                resource.isAudio -> UnifiedAgentAssetItemType.AUDIO
                else -> UnifiedAgentAssetItemType.DOCUMENT
            },
            path = resource.path,
            coverUrl = resource.downloadUrl.orEmpty(),
            previewUrl = resource.textContent.orEmpty(),
            pippitAssetId = resource.id,
            assetId = resource.assetId,
            sizeBytes = resource.size.takeIf { it > 0 },
            durationMs = resource.durationMs
        )

        return UnifiedAgentAssetActionService
            .saveToDevice(activity = activity, config = null, assets = listOf(item))
            .isSuccess
    }

    /**
     * Picks a preview target and returns the Intent without starting it. Throws
     * IllegalArgumentException with the unsupported message when nothing fits, or
     * IllegalStateException when a remote download gives no success.
     */
    suspend fun previewIntent(
        activity: FragmentActivity,
        resource: MediaResource
    ): Intent {
        // Unlike the save path, only audio stays distinct here; images and videos are labelled
        // DOCUMENT in the item given to preview screens.
        val item = UnifiedAgentAssetItem(
            stableId = resource.id,
            fileId = resource.id,
            displayName = resource.name,
            itemType = if (resource.isAudio) {
                UnifiedAgentAssetItemType.AUDIO
            } else {
                UnifiedAgentAssetItemType.DOCUMENT
            },
            path = resource.path,
            coverUrl = resource.downloadUrl.orEmpty(),
            previewUrl = resource.textContent.orEmpty(),
            pippitAssetId = resource.id,
            assetId = resource.assetId,
            sizeBytes = resource.size.takeIf { it > 0 },
            durationMs = resource.durationMs
        )
        // A non-blank download URL wins over the path; e.g. downloadUrl "" and path /sdcard/a.pdf
        // gives /sdcard/a.pdf.
        val sourceUrl = resource.downloadUrl?.takeIf { it.isNotBlank() } ?: resource.path
        val extension = resolveExtension(sourceUrl, resource.name)
        // Text content is kept only when the extension is not in binaryExtensions and
        // isTextContent accepts it; otherwise htmlPreview is empty.
        val htmlPreview = resource.textContent.orEmpty()
            .takeIf { !binaryExtensions.contains(extension) && isTextContent(it) }
            .orEmpty()
        // Checked before the when, so audio with no source fails here instead of reaching the
        // audio screen.
        if (resource.isAudio && sourceUrl.isBlank()) {
            throw IllegalArgumentException(unsupportedPreviewMessage)
        }
        // Branches are tried top to bottom, so order sets priority: a pdf carrying HTML text still
        // takes the pdf branch with empty content.
        return when {
            // The asset_library_read_only extra is added by every in-app branch.
            resource.isAudio -> UnifiedAgentAudioPreviewActivity.createIntent(
                context = activity,
                sessionId = "",
                taskId = "",
                item = item
            ).putExtra("asset_library_read_only", true)
            extension in setOf("pptx", "pdf") -> UnifiedAgentTextPreviewActivity.createIntent(
                context = activity,
                title = resource.name,
                content = "",
                threadId = "",
                item = item
            ).putExtra("asset_library_read_only", true)
            // HTML is recognised from the content or the extension; an .html file whose content
            // was dropped gets empty content plus the item.
            isHtmlContent(htmlPreview) || extension in setOf("html", "htm") -> UnifiedAgentTextPreviewActivity.createIntent(
                context = activity,
                title = resource.name,
                content = htmlPreview,
                threadId = "",
                item = item
            ).putExtra("asset_library_read_only", true)
            htmlPreview.isNotEmpty() -> UnifiedAgentTextPreviewActivity.createIntent(
                context = activity,
                title = resource.name,
                content = htmlPreview,
                threadId = "",
                item = item
            ).putExtra("asset_library_read_only", true)
            // Known text extensions open the text screen with empty content and only the item.
            extension in textExtensions -> UnifiedAgentTextPreviewActivity.createIntent(
                context = activity,
                title = resource.name,
                content = "",
                threadId = "",
                item = item
            ).putExtra("asset_library_read_only", true)
            // Binary files qualify only when the source has an http or https scheme (compared in
            // lower case) or is an existing local file; anything else reaches the error branch.
            extension in binaryExtensions && (Uri.parse(sourceUrl).scheme?.lowercase(Locale.ROOT) in setOf("http", "https") || PolarisFileWrapper(sourceUrl).isFile) -> {
                // The random name serves both as the download file name and as the input for the
                // MIME type, so the type follows the resolved extension, not the original name.
                val publicFileName = "${UUID.randomUUID()}.$extension"
                // Local files are opened in place; remote ones are downloaded first.
                val targetPath = if (PolarisFileWrapper(sourceUrl).isFile) {
                    sourceUrl
                } else {
                    // The first Success among the returned results supplies the path; if none
                    // succeeded, IllegalStateException is thrown.
                    val results = DreaminaDownloader.Builder()
                        .addSource(DownloadSource(sourceUrl, publicFileName, DownloadFileType.OTHERS, false))
                        .execute(activity)
                    results.filterIsInstance<DownloadResult.Success>().firstOrNull()?.path
                        ?: throw IllegalStateException(unsupportedPreviewMessage)
                }
                // FileUtils.getFileUri turns the path into the URI string, and the read-permission
                // flag lets the receiving app open it.
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(
                        Uri.parse(FileUtils.getFileUri(activity, targetPath)),
                        UnifiedAgentPublicDownloadStore.getMimeType(publicFileName)
                    )
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            else -> throw IllegalArgumentException(unsupportedPreviewMessage)
        }
    }

    /**
     * The intent is built first, so build errors propagate even when nothing can be shown;
     * starting is silently skipped if canStartActivity is false or the activity is finishing or
     * destroyed.
     */
    override suspend fun previewMedia(
        context: Context,
        resource: MediaResource,
        canStartActivity: () -> Boolean
    ) {
        val activity = context as? FragmentActivity ?: return
        val intent = previewIntent(activity, resource)
        if (!canStartActivity() || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // No handler for the view intent becomes IllegalStateException carrying a separate
        // resource message.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            throw IllegalStateException(getString(2130905649))
        }
    }

    override suspend fun previewMedia(
        context: Context,
        resource: MediaResource,
        canStartActivity: () -> Boolean,
        onError: (String) -> Unit
    ) {
        val activity = context as? FragmentActivity ?: return
        val intent = previewIntent(activity, resource)
        // External ACTION_VIEW intents are started without waiting for any result.
        if (intent.action == Intent.ACTION_VIEW) {
            if (canStartActivity() && !activity.isFinishing && !activity.isDestroyed) {
                activity.startActivity(intent)
            }
            return
        }

        // The result is accepted only if it echoes this same media id back.
        intent.putExtra("asset_library_management", true)
        intent.putExtra("asset_library_media_id", resource.id)
        // Registry and lifecycle calls run on the main thread; null means nothing was launched.
        val action = withContext(Dispatchers.Main.immediate) {
            if (!canStartActivity() || activity.isFinishing || activity.isDestroyed) {
                null
            } else {
                // Resumes on the first of: a result, activity destruction (null), cancellation or
                // a launch failure; the isActive checks prevent a second resume.
                suspendCancellableCoroutine<String?> { continuation ->
                    val key = "library_preview_${UUID.randomUUID()}"
                    // Unregisters the launcher and the lifecycle observer exactly once.
                    lateinit var cleanup: () -> Unit
                    // Lets cleanup be called from the callback, onDestroy, cancellation and the
                    // launch failure while unregistering only the first time.
                    var launcherReleased = false
                    val observer = object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            cleanup()
                            if (continuation.isActive) continuation.resume(null)
                        }
                    }
                    // A fresh UUID key per call keeps concurrent previews from sharing a
                    // registration.
                    val launcher = activity.activityResultRegistry.register(
                        key,
                        ActivityResultContracts.StartActivityForResult()
                    ) { result ->
                        cleanup()
                        val data = result.data
                        val payloadResourceId = data?.getStringExtra("asset_library_media_id")
                        // Needs RESULT_OK and a matching id; e.g. RESULT_CANCELED or another id
                        // resumes null even if an action is present.
                        val matchesResource = result.resultCode == Activity.RESULT_OK &&
                            payloadResourceId == resource.id
                        // Action strings outside allowedActions become null.
                        val payloadAction = data?.getStringExtra("asset_library_action")
                            ?.takeIf { it in allowedActions }
                        if (continuation.isActive) continuation.resume(
                            if (matchesResource) payloadAction else null
                        )
                    }
                    // Assigned after the launcher exists because it unregisters it; the observer
                    // and callback invoke it only after this point.
                    cleanup = {
                        if (!launcherReleased) {
                            launcherReleased = true
                            launcher.unregister()
                            activity.lifecycle.removeObserver(observer)
                        }
                    }
                    activity.lifecycle.addObserver(observer)
                    // Cancellation may arrive on another thread, so cleanup is posted to the UI
                    // thread.
                    continuation.invokeOnCancellation {
                        activity.runOnUiThread { cleanup() }
                    }
                    // A RuntimeException from launch unregisters everything and is rethrown to the
                    // caller through the continuation.
                    try {
                        if (continuation.isActive) {
                            launcher.launch(intent)
                        }
                    } catch (error: RuntimeException) {
                        cleanup()
                        if (continuation.isActive) continuation.resumeWithException(error)
                    }
                }
            }
        }
        // The activity is checked again after the wait, so no action is reported to a screen that
        // has since gone away.
        if (action != null && canStartActivity() && !activity.isFinishing && !activity.isDestroyed) {
            onError(action)
        }
    }
}
