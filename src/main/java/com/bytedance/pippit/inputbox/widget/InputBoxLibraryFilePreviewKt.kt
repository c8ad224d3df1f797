/*
 * Opens an asset-library preview for an attachment. It finds the hosting FragmentActivity, picks a
 * preview URL, builds a MediaResource and passes it to the preview service resolved from Koin. A
 * snapshot of the jump debug info is taken first. That snapshot, the activity's state and the
 * login state gate both the preview callback and the error toast, so neither acts once the screen
 * or the context has moved on.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.albumapi.AssetLibraryFilePreviewService
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.MediaType
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast
import java.util.concurrent.CancellationException
import org.koin.java.KoinJavaComponent

internal suspend fun previewLibraryFile(
    context: Context,
    attachment: Attachment,
) {
    var host = context
    // Unwraps the ContextWrapper chain. If no FragmentActivity is found, the function returns
    // silently.
    while (host is ContextWrapper && host !is FragmentActivity) {
        host = host.baseContext
    }
    val activity = host as? FragmentActivity ?: return
    val accountService = SPIService.get<IAccountService>()
    // Compared again later; if it has changed by then, the preview is refused and the toast is
    // suppressed.
    val jumpDebugInfo = buildJumpDebugInfo()
    // Order of choice: a non-blank download URL, then an https cover URL, then the local path,
    // then an empty string.
    val previewUrl = attachment.remoteSource
        ?.downloadUrl?.takeIf { it.isNotBlank() }
        ?: attachment.coverUrl.takeIf { it.startsWith("https://") }
        ?: attachment.localPath.orEmpty()
    val resource = MediaResource(
        id = attachment.pippitAssetId.orEmpty(),
        originUri = previewUrl,
        path = previewUrl,
        mediaType = if (attachment.type == "audio") MediaType.AUDIO else MediaType.FILE,
        displayName = attachment.fileName.orEmpty(),
        size = attachment.fileSize ?: 0L,
        durationMs = attachment.durationMs,
        remotePath = attachment.assetId.orEmpty(),
    )

    try {
        // A missing service makes checkNotNull throw, and the catch below shows its message as a
        // toast.
        checkNotNull(KoinJavaComponent.getKoin().getOrNull<AssetLibraryFilePreviewService>()) {
            getString(R.string.inputbox_unknown_error)
        }.previewMedia(
            context = activity,
            media = resource,
            canPreview = {
                !activity.isFinishing &&
                    !activity.isDestroyed &&
                    accountService?.isLoggedIn == true &&
                    jumpDebugInfo == buildJumpDebugInfo()
            },
        )
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not reported as an error toast.
        throw e
    } catch (e: Exception) {
        if (
            !activity.isFinishing &&
            !activity.isDestroyed &&
            jumpDebugInfo == buildJumpDebugInfo()
        ) {
            showToast(e.message ?: getString(R.string.inputbox_unknown_error))
        }
    }
}
