/*
 * Decides whether the guide-only local save feedback applies to the current export. If it does,
 * builds a factory that creates one feedback object for each share content type. The gate rejects
 * GIF and Live Photo exports, the legacy bottom bar, and the case where the stats flag is off.
 * Each created object gets tracking data, a resumed-page check, the view lifecycle and a share
 * fallback, all bound to the fragment at the moment the factory is invoked.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.Lifecycle
import com.bytedance.ralmedor.delegate.ProducerShareDelegate
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.ralmedor.editapi.export.ExportType

// Guide-only save feedback is not offered for GIF and Live Photo exports or with the legacy bottom bar.
fun isPreviewGuideOnlyEnabled(
    recordDirectShareGuideStats: Boolean,
    currentExportType: ExportType?,
    producer: ProducerImageInfo,
): Boolean =
    recordDirectShareGuideStats &&
        currentExportType != ExportType.GIF &&
        currentExportType != ExportType.LIVE_PHOTO &&
        resolveBottomBarMode(
            enableDirectDouyinShare = true,
            producer = producer,
        ) != ProducerImagePreviewBottomBarMode.LEGACY

/**
 * The factory calls requireActivity and viewLifecycleOwner only when the returned lambda runs, so
 * it must be invoked while the fragment is attached and has a view.
 */
fun ProducerImageFragment.createPreviewGuideOnlySaveFeedbackFactory(
    recordDirectShareGuideStats: Boolean,
    currentExportType: ExportType?,
    producerImage: ProducerImage,
    producer: ProducerImageInfo,
    currentIndex: Int,
    contentType: String,
    shareDelegate: ProducerShareDelegate,
): ((String?) -> PreviewGuideOnlyLocalSaveFeedback)? {
    // For example, a GIF export, or recordDirectShareGuideStats set to false, yields null, so
    // callers get no factory.
    if (!isPreviewGuideOnlyEnabled(recordDirectShareGuideStats, currentExportType, producer)) {
        return null
    }
    // The share scene is computed once per invocation, and onShareFallback later reuses that
    // captured pair instead of rebuilding it.
    return { shareContentType ->
        val shareScene =
            shareDelegate.buildShareScene(
                currentProducerImage = producerImage,
                producer = producer,
            )
        // A null shareContentType falls back to "generate_item_preview". isPageResumed reads the
        // live data rather than viewLifecycleOwner, so it returns false when no view exists
        // instead of throwing.
        PreviewGuideOnlyLocalSaveFeedback(
            hostActivity = requireActivity(),
            saveName = resolveSaveName(producer),
            tracking =
                PreviewSaveGuideTracking(
                    entryType = "guide_only",
                    pageFrom = shareContentType ?: "generate_item_preview",
                    contentType = contentType,
                    pictureId = producer.pictureId,
                ),
            isPageResumed = {
                isAdded &&
                    viewLifecycleOwnerLiveData.value
                        ?.lifecycle
                        ?.currentState
                        ?.isAtLeast(Lifecycle.State.RESUMED) == true
            },
            lifecycle = viewLifecycleOwner.lifecycle,
            onShareFallback = { token: String ->
                shareProducerImagePreview(
                    compensationToken = token,
                    currentProducerImage = producerImage,
                    producer = producer,
                    currentIndex = currentIndex,
                    saveUri = null,
                    source = shareScene.first,
                    fromPageParam = shareScene.second,
                )
            },
        )
    }
}
