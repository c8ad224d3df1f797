/*
 * Drives the screen that shows one long HTML5-rendered image and lets the user save it or share it
 * to WeChat. The image comes from an injected data source flow and is stored in the UI state.
 * Download progress comes from an injected download manager and is also copied into the state.
 * Save and share both act only on the first image of the first item in
 * `currentState.producerImage`. A save sets `isSaving`, progress updates arrive by URL while it
 * runs, and the share delegate's callback ends it with a success or error event.
 */
package com.bytedance.ralmedor.htmlimage

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.delegate.ProducerShareDelegate
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.mimenix.log.BLog
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class Html5ImageViewModel : BaseMviViewModel<Html5ImageUiState, Html5ImageIntent, Html5ImageEvent>(), KoinComponent {

    companion object

    /**
     * Resolved lazily by Koin's `inject()` on first access, which here happens inside the `init`
     * collectors.
     */
    val producerDataSource: ProducerDataSource by inject()
    val downloadManager: ProducerDownloadManager by inject()

    init {
        // Both collectors run in `viewModelScope`, so they stop when the ViewModel is cleared.
        // Every emission sets `isInitialized` to true again.
        viewModelScope.launch {
            producerDataSource.imageFlow.collect {
                setState {
                    copy(producerImage = it,
                        isInitialized = true)
                }
            }

        }
        // Mirrors the download progress of the first image into the UI state
        viewModelScope.launch {
            downloadManager.getProgressFlow().collect {
                val producer = currentState.producerImage
                val item = producer.items.firstOrNull()
                val image = item?.images?.firstOrNull()
                // The progress map is looked up by the first image's download URL. Entries for
                // other downloads, or a missing image, give null, and `saveProgress` is then left
                // unchanged.
                val progress = it[image?.downloadUrl]
                if (progress != null) {
                    setState {
                        copy(saveProgress = progress)
                    }
                }
            }
        }
    }

    override fun createInitialState(): Html5ImageUiState {
        return Html5ImageUiState()
    }

    override fun handleIntent(uiIntent: Html5ImageIntent) {
        when (uiIntent) {
            is Html5ImageIntent.Initialize -> {
                // Reads the flow's current value synchronously, so the state is filled without
                // waiting for the collector's next emission.
                val imageValue = producerDataSource.imageFlow.value
                setState {
                    copy(
                        producerImage = imageValue,
                        isInitialized = true
                    )
                }
            }

            is Html5ImageIntent.SaveImage -> {
                handleSaveImage(uiIntent.activity, uiIntent.shareDelegate)
            }

            is Html5ImageIntent.Share -> {
                handleShare(uiIntent.shareDelegate)
            }
        }
    }

    /**
     * Shares only to WeChat, as content type `h5_long_image`, with index 0 because only the first
     * image is used. Without an image it only logs.
     */
    private fun handleShare(shareDelegate: ProducerShareDelegate) {
        val producer = currentState.producerImage
        val item = producer.items.firstOrNull()
        val image = item?.images?.firstOrNull()
        if (image != null) {
            // A null `imageExtra` is passed on as an empty string through `orEmpty()`.
            val reportExtra = currentState.producerImage.items.firstOrNull()?.imageExtra
            shareDelegate.onDownloadBtnClick(
                producerImage = currentState.producerImage,
                producer = image,
                imageExtra = reportExtra.orEmpty(),
                idx = 0,
                contentType = "h5_long_image",
                shareTypes = listOf(SharePlatform.WECHAT)
            )
        } else {
            BLog.b("Html5ImageViewModel", "handleShare: producer is null")
        }
    }

    private fun handleSaveImage(
        activity: FragmentActivity,
        shareDelegate: ProducerShareDelegate
    ) {
        try {
            // Progress is reset to 0 before the image check, so an earlier save's 100 is not shown
            // during a new save.
            setState {
                copy(isSaving = true, saveProgress = 0)
            }
            val producer = currentState.producerImage
            val item = producer.items.firstOrNull()
            val image = item?.images?.firstOrNull()
            if (image != null) {
                shareDelegate.sharePreviewImage(
                    activity = activity,
                    producerImage = currentState.producerImage,
                    producer = image,
                    fallbackSnapshot = object : ShareStateDownloadResourceCallback {
                        override fun onDownloadResult(
                            successInfos: List<Pair<String, DownloadResult>>?,
                            failInfo: List<Pair<String, String>>?
                        ) {
                            // Marks the save finished, or failed when only failures are reported.
                            if (!failInfo.isNullOrEmpty() && successInfos.isNullOrEmpty()) {
                                setState { copy(isSaving = false, saveProgress = 0) }
                                sendEvent(Html5ImageEvent.SaveError("保存失败"))
                                return
                            }
                            setState {
                                copy(isSaving = false, saveProgress = 100)
                            }
                            // Sent from the download callback once the result is known.
                            sendEvent(Html5ImageEvent.SaveSuccess)
                        }
                    }
                )
            } else {
                BLog.b("Html5ImageViewModel", "handleShare: producer is null")
            }
        } catch (e: Exception) {
            // Catches only exceptions thrown while starting the save. The error message falls back
            // to a fixed text when the exception has none.
            setState { copy(isSaving = false, saveProgress = 0) }
            sendEvent(Html5ImageEvent.SaveError(e.message ?: "保存失败"))
        }
    }
}
