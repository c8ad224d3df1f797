/*
 * Provider side of the accessory host: it turns agent image info into a draft preparation, checks
 * and requests preview recreation, and builds a host binding for a fragment of given container
 * size.
 */
package com.bytedance.ralmedor.imageviewer

import androidx.fragment.app.Fragment
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo

internal interface ImageViewerAccessoryHostProvider {

    fun createDraftPreparation(
        agentImageInfo: AgentImageInfo,
    ): DraftPreviewInputPreparation

    fun canRecreatePreview(
        previewRecreation: ImageViewerLayoutDescriptor.PreviewRecreation,
    ): Boolean

    fun requestPreviewRecreation(
        previewRecreation: ImageViewerLayoutDescriptor.PreviewRecreation,
    )

    /**
     * The result is nullable, so callers must handle a missing binding; the image info lambda may
     * itself return null.
     */
    fun createHostBinding(
        imageViewerFragment: Fragment,
        containerWidth: Int,
        containerHeight: Int,
        previewRecreation: ImageViewerLayoutDescriptor.PreviewRecreation,
        currentImageInfoProvider: () -> ProducerImageInfo?,
        onDismissRequest: () -> Unit,
    ): ImageViewerAccessoryHostBinding?
}
