package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption

// Picks the model option shown in the banner, preferring the image option only when images are the
// sole visible kind, or when both kinds are visible and the preference is for images.
internal fun resolve(
    useVideoOption: Boolean,
    useImageOption: Boolean,
    videoId: String?,
    imageId: String?,
    videoModels: List<ModelOption>,
    imageModels: List<ModelOption>,
    videoOption: ModelOption?,
    imageOption: ModelOption?,
    preferenceKind: ModelKind,
    filterByKind: Boolean,
): ModelOption? {
    // With filterByKind off, each kind shows whenever it has models; with it on, only the
    // preferred kind can.
    val shouldShowVideo = videoModels.isNotEmpty() && (!filterByKind || preferenceKind == ModelKind.VIDEO)
    val shouldShowImage = imageModels.isNotEmpty() && (!filterByKind || preferenceKind == ModelKind.IMAGE)
    // Without the passed option, look the model up by id; no match gives null.
    val resolvedVideo = if (useVideoOption) videoOption else videoModels.firstOrNull { it.id == videoId }
    val resolvedImage = if (useImageOption) imageOption else imageModels.firstOrNull { it.id == imageId }
    return when {
        shouldShowImage && !shouldShowVideo -> resolvedImage
        shouldShowVideo && !shouldShowImage -> resolvedVideo
        // Both kinds visible: image only when preferred, else video, falling back to image.
        shouldShowImage && preferenceKind == ModelKind.IMAGE -> resolvedImage
        else -> resolvedVideo ?: resolvedImage
    }
}
