/*
 * Uploads a product's pending images one at a time for a single save request and records each
 * upload's start, progress, finish or failure in the view model's state. Before every state write
 * it checks that the request is still current for its sequence, this view model, the product and
 * the account. A request that is no longer current stops writing upload state. The first failure
 * ends the loop, and a finally block settles the upload state on every exit path.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.dreamina.albumapi.AssetLibraryFileService
import com.bytedance.pippit.profileimpl.data.ProfileProductImage
import kotlinx.coroutines.CancellationException
import org.koin.java.KoinJavaComponent

internal suspend fun ProfileProductViewModel.uploadImagesLoop(
    uploads: List<ProfileProductUpload>,
    requestSeq: Int,
    requestAccountId: String,
    productId: String,
) {
    try {
        for (upload in uploads) {
            // If a newer request has replaced this one, stop before marking the next image as
            // started; the finally block still runs.
            if (!ProfileProductViewModel.isSaveRequestCurrent(requestSeq, this, productId, requestAccountId)) {
                return
            }
            updateState { state ->
                state.withUploadStarted(upload)
            }
            try {
                // The file service is fetched from Koin again for each image rather than once for
                // the loop.
                val service = KoinJavaComponent.getKoin().get<AssetLibraryFileService>()
                val uploadedImage: ProfileProductImage = upload.upload(service) { progress ->
                    if (ProfileProductViewModel.isSaveRequestCurrent(requestSeq, this, productId, requestAccountId)) {
                        updateState { state ->
                            state.withUploadProgress(upload, progress)
                        }
                    }
                }
                if (ProfileProductViewModel.isSaveRequestCurrent(requestSeq, this, productId, requestAccountId)) {
                    updateState { state ->
                        state.withUploadFinished(upload, uploadedImage)
                    }
                } else {
                    // The image uploaded, but the request is no longer current, so the result is
                    // thrown away and the remaining images are skipped.
                    break
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown first so the general Exception catch below never
                // records it as an upload failure.
                throw e
            } catch (e: Exception) {
                // A failed upload marks that image and stops the remaining uploads.
                if (ProfileProductViewModel.isSaveRequestCurrent(requestSeq, this, productId, requestAccountId)) {
                    updateState { state ->
                        state.withUploadFailed(upload)
                    }
                }
                break
            }
        }
    } finally {
        // Settle the upload state whether the loop finished, stopped early or threw.
        if (ProfileProductViewModel.isSaveRequestCurrent(requestSeq, this, productId, requestAccountId)) {
            updateState { state ->
                state.afterUploadsCompleted()
            }
        } else if (requestSeq == imageUploadSeq && accountId == requestAccountId && requestAccountId != repository.currentAccountId()) {
            updateState { state ->
                state.clearUploadSelection()
            }
        }
    }
}
