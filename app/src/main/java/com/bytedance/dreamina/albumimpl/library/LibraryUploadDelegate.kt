/*
 * Runs the material library's two upload entry points, the external file picker and the media
 * picker, and turns whatever the user picks into a call to the view model's uploadFiles. For the
 * file-picker path, register must run first, because upload only launches an intent through the
 * stored resultLauncher. The scope cache key is captured when a picker is launched and compared
 * with the current one when the result comes back. A result from a scope the user has since left
 * is dropped. Every failure or empty selection ends in a short Toast rather than an exception.
 */
package com.bytedance.dreamina.albumimpl.library

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.albumapi.AssetLibraryFileService
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.MediaType
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import java.util.concurrent.CancellationException

/**
 * Delegate that manages the upload entry points (file picker + media picker) for the material
 * library. All side-effects (launching intents, Toasts, [resultLauncher] registration) flow through this
 * class.
 */
class LibraryUploadDelegate(
    private val fragment: Fragment,
    private val library: MaterialLibraryViewModel,
) {
    /**
     * Stays null until register runs; while it is null, the file-picker path of upload shows the
     * default Toast instead of launching.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set just before the intent is launched and cleared when its result arrives or the launch
     * throws, so each result is matched to at most one launch.
     */
    private var pendingUpload: Pair<String, String>? = null  // folderKey to folderId

    /**
     * Register the ActivityResultLauncher for the external file picker.
     */
    fun register() {
        // Makes repeated calls register only once; AndroidX requires registerForActivityResult to
        // run before the fragment is started.
        if (resultLauncher != null) return
        resultLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            val pending = pendingUpload ?: return@registerForActivityResult
            // Cleared before any check, so even a cancelled or stale result consumes the pending
            // entry.
            pendingUpload = null
            // A cancelled pick, or a scope that changed while the picker was open, is dropped
            // without a Toast.
            if (result.resultCode != Activity.RESULT_OK || pending.first != MaterialLibraryScope.buildCacheKey()) return@registerForActivityResult
            val service = KoinJavaComponent.getKoin().getOrNull<AssetLibraryFileService>() ?: run {
                showToast()
                return@registerForActivityResult
            }
            fragment.lifecycleScope.launch {
                try {
                    // A missing result intent is replaced by an empty Intent, so the extraction
                    // always receives an intent.
                    val media = service.extractMediaResources(fragment.requireContext(), result.data ?: Intent())
                    // The key is checked again because the scope may change while extraction is
                    // suspended.
                    if (pending.first == MaterialLibraryScope.buildCacheKey()) {
                        if (media.isEmpty()) showToast(libraryString(2130905672)) else library.uploadFiles(pending.second, media, service)
                    }
                } catch (exception: CancellationException) {
                    // Rethrown so that coroutine cancellation still propagates instead of showing
                    // an error Toast.
                    throw exception
                } catch (exception: Exception) {
                    showToast(libraryFailureMessage(exception, true))
                }
            }
        }
    }

    /**
     * Kick off the upload flow. Set [useMediaPicker] = true for the media-picker path,
     * false for the external file-picker path.
     */
    /** [register] under the name the fragment's onCreate uses. */
    fun start() = register()

    fun upload(useMediaPicker: Boolean) {
        // Returns silently when no folder is selected, the scope check fails or an upload is
        // already running.
        val folderId = library.latestState.query.scope?.folderId ?: return
        if (!library.ensureScope() || library.latestState.isUploading) return
        // Captured now and compared in the result callbacks, so results from a scope that has
        // since changed are discarded.
        val key = MaterialLibraryScope.buildCacheKey()
        val service = KoinJavaComponent.getKoin().getOrNull<AssetLibraryFileService>() ?: run {
            showToast()
            return
        }
        try {
            if (useMediaPicker) {
                launchMedia(key, folderId, service)
            } else {
                val intent = service.createIntent()
                val launcher = resultLauncher
                if (intent == null || launcher == null) {
                    showToast()
                    return
                }
                // Stored before launching, so the result callback can find it.
                pendingUpload = key to folderId
                launcher.launch(intent)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
            // Cleared so that a later result is not tied to a launch that failed.
            pendingUpload = null
            showToast()
        }
    }

    private fun launchMedia(folderKey: String, folderId: String, service: AssetLibraryFileService) {
        val mediaPicker = KoinJavaComponent.getKoin().getOrNull<IMediaPickerService>() ?: run {
            showToast()
            return
        }
        mediaPicker.pickMedia(
            PPMediaPickerParams(
                canSelectVideo = true,
            ),
            fragment.requireActivity(),
        ) { result ->
            if (!fragment.isAdded || folderKey != MaterialLibraryScope.buildCacheKey()) return@pickMedia
            when (result.status) {
                PPMediaPickerResult.Status.SUCCESS -> {
                    // Each picked item's path fills both path and uri. Only VIDEO items become
                    // video resources; every other file type is treated as an image.
                    val media = result.items.orEmpty().map { item ->
                        MediaResource(
                            path = item.path,
                            uri = item.path,
                            type = if (item.fileType == PPMediaPickerResult.FileType.VIDEO) {
                                MediaType.VIDEO
                            } else {
                                MediaType.IMAGE
                            },
                            width = item.width,
                            height = item.height,
                            durationMs = item.duration,
                            size = item.size,
                        )
                    }
                    if (media.isEmpty()) showToast() else library.uploadFiles(folderId, media, service)
                }
                // FAIL shows the default Toast, while any other status, such as a user cancel, is
                // ignored.
                PPMediaPickerResult.Status.FAIL ->
                    showToast()
                else -> Unit
            }
        }
    }

    fun showToast(message: String = libraryString(2130905673)) {
        // Without a context, for example once the fragment is detached, nothing is shown.
        fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
