/*
 * Runs two flows for an AI-generation reference image through an API fetched from apiProvider on
 * each call. preCheck asks for a security verdict on an already chosen image before letting the
 * caller continue. pickAndUpload opens the API's picker and relays its upload states. Both flows
 * report busy state through caller callbacks and show errors as toasts, using the result's message
 * or texts from MessageProvider. The file-level helpers pick the id that decides whether a check
 * runs, and build the URI for previewing the image.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import android.app.Activity
import android.net.Uri

import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceImage
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceImageApi
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceImagePickResult
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceImageRequest
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceSecurityRequest
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceSecurityResult
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AssetAIGenerateReferenceImageController(
    private val activity: Activity,
    private val apiProvider: () -> AssetTabAIGenerateReferenceImageApi?,
    private val scope: CoroutineScope,
    private val messageProvider: MessageProvider,
    private val showToast: (String) -> Unit,
) {
    /**
     * Supplies fallback texts for when the API is missing or a result carries no usable message.
     */
    interface MessageProvider {
        fun getApiUnavailableMessage(): String
        fun getUploadFailedMessage(): String
        fun getDefaultErrorMessage(): String
    }

    fun preCheck(
        image: AssetTabAIGenerateReferenceImage?,
        onCheckingChanged: (Boolean) -> Unit,
        onPassed: () -> Unit,
    ) {
        val resolvedImage = image
        // The check is skipped when neither pippitAssetId nor assetId is non-blank, for example
        // for an image known only by a local path.
        val assetId = resolvedImage?.resolveAssetId()
        if (resolvedImage == null || assetId.isNullOrBlank()) {
            // No asset id to check: let the normal chain proceed.
            onPassed()
            return
        }
        val api = apiProvider()
        // Without an API the flow stops: onPassed is not called and the checking state is never
        // set.
        if (api == null) {
            showToast(messageProvider.getDefaultErrorMessage())
            return
        }
        // The coroutine clears this flag after the query returns or fails. Cancellation is
        // rethrown before that point, so a cancelled scope leaves the flag unchanged.
        onCheckingChanged(true)
        scope.launch {
            val result = runCatching {
                // The request carries the raw assetId and pippitAssetId, not the resolved id, plus
                // fixed sense and entrance values.
                api.checkSecurity(
                    AssetTabAIGenerateReferenceSecurityRequest(
                        localPath = resolvedImage.localPath,
                        coverUrl = resolvedImage.coverUrl,
                        assetId = resolvedImage.assetId,
                        pippitAssetId = resolvedImage.pippitAssetId,
                        sense = "pippit_remix_agent_user_input_image",
                        entrance = "pippit_image_agent_v2",
                    )
                )
            }.getOrElse { error ->
                if (error is CancellationException) throw error
                // Other errors become Failed with no message, so the toast falls back to the
                // default error text.
                BLog.logThrowableWithMessage(TAG, "reference async security query failed", error)
                AssetTabAIGenerateReferenceSecurityResult.Failed(null)
            }

            onCheckingChanged(false)
            when (result) {
                // Pending is handled like Passed, so the caller proceeds without waiting for a
                // final verdict.
                AssetTabAIGenerateReferenceSecurityResult.Passed,
                AssetTabAIGenerateReferenceSecurityResult.Pending -> onPassed()
                is AssetTabAIGenerateReferenceSecurityResult.Rejected -> {
                    // A missing or blank rejection message falls back to a fixed literal, not to a
                    // MessageProvider text.
                    showToast(result.message?.takeIf { it.isNotBlank() } ?: "审核失败")
                }
                is AssetTabAIGenerateReferenceSecurityResult.Failed -> {
                    showToast(result.message?.takeIf { it.isNotBlank() } ?: messageProvider.getDefaultErrorMessage())
                }
            }
        }
    }

    fun pickAndUpload(
        source: String,
        currentPage: String,
        onUploadingChanged: (Boolean) -> Unit,
        onUploaded: (AssetTabAIGenerateReferenceImage) -> Unit,
    ) {
        val api = apiProvider()
        if (api == null) {
            showToast(messageProvider.getApiUnavailableMessage())
            return
        }
        // Only Uploading sets the busy flag, and every other state clears it.
        api.pickImage(
            activity = activity,
            request = AssetTabAIGenerateReferenceImageRequest(source = source, currentPage = currentPage),
        ) { result ->
            when (result) {
                AssetTabAIGenerateReferenceImagePickResult.Uploading -> {
                    onUploadingChanged(true)
                }
                is AssetTabAIGenerateReferenceImagePickResult.Uploaded -> {
                    // onUploaded runs before the flag is cleared, so the caller receives the image
                    // while still marked as uploading.
                    onUploaded(result.image)
                    onUploadingChanged(false)
                }
                is AssetTabAIGenerateReferenceImagePickResult.Failed -> {
                    val message = result.message?.takeIf { it.isNotBlank() } ?: messageProvider.getUploadFailedMessage()
                    onUploadingChanged(false)
                    showToast(message)
                }
                AssetTabAIGenerateReferenceImagePickResult.Cancelled -> {
                    onUploadingChanged(false)
                }
            }
        }
    }

    private companion object {
        private const val TAG = "AssetAIGenerateReference"
    }
}

/**
 * Returns the first non-blank id, preferring pippitAssetId. For example, pippitAssetId " " with
 * assetId "42" yields "42", and null comes back when both are null or blank.
 */
internal fun AssetTabAIGenerateReferenceImage.resolveAssetId(): String? {
    val pippitAssetId = pippitAssetId
    if (!pippitAssetId.isNullOrBlank()) {
        return pippitAssetId
    }
    val assetId = assetId
    if (!assetId.isNullOrBlank()) {
        return assetId
    }
    return null
}

internal fun AssetTabAIGenerateReferenceImage.toPreviewUri(): Uri {
    // Uses coverUrl unless it is null or blank, otherwise localPath. http, https, content and file
    // strings are parsed as given, and anything else is taken as a file path, so "/data/a.jpg"
    // becomes a file URI.
    val target = coverUrl.takeUnless { it.isNullOrBlank() } ?: localPath
    return when {
        target.startsWith("http://") || target.startsWith("https://") -> Uri.parse(target)
        target.startsWith("content://") || target.startsWith("file://") -> Uri.parse(target)
        else -> Uri.fromFile(PolarisFileWrapper(target))
    }
}
