/*
 * Decides which save, share and publish actions the producer image preview offers, based on the
 * share-panel switch and the image info. resolveBottomBarMode makes the main choice: it returns
 * LEGACY for null or excluded items, then picks SHARE_SAVE_VIDEO or SHARE_SAVE_PUBLISH from the
 * material type, the available actions, the generation tags and the inspiration enable flag.
 * resolvePublishAction and isSharePublishMode build on that mode. The exclusion and drama checks
 * send the collected tags to classifyPublishContext.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.isVideo
import com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings

/**
 * This is true only without the share panel, for a video whose disableSaveAsGifOrLivePhoto is
 * exactly false. A null flag gives false here, while shouldShowSaveOptions treats a null flag as
 * allowed.
 */
fun isSaveOnly(info: ProducerImageInfo?, useSharePanel: Boolean): Boolean {
    if (!useSharePanel && info.isVideo()) {
        return info?.disableSaveAsGifOrLivePhoto == false
    }
    return false
}

fun resolveSaveAction(useSharePanel: Boolean): ProducerImagePreviewSaveAction {
    return if (useSharePanel) {
        ProducerImagePreviewSaveAction.SHARE_PANEL
    } else {
        ProducerImagePreviewSaveAction.LEGACY_DOWNLOAD
    }
}

fun isImagePreviewSavePublishEnabled(): Boolean = PippitPreviewSavePublishAbSettings.isSaveAndPublish()

// The publish icon shows wherever the save-and-publish flow is on.
fun isPublishIconVisible(): Boolean = isImagePreviewSavePublishEnabled()

/**
 * The save-as-GIF / Live Photo options belong to videos that allow them, and stay hidden while a
 * download or publish is running.
 */
fun shouldShowSaveOptions(info: ProducerImageInfo?, busy: Boolean): Boolean {
    return !busy && info.isVideo() && info?.disableSaveAsGifOrLivePhoto != true
}

fun isBottomBarModeSupported(mode: ProducerImagePreviewBottomBarMode): Boolean {
    return mode != ProducerImagePreviewBottomBarMode.LEGACY
}

fun isBottomBarModeVisible(mode: ProducerImagePreviewBottomBarMode): Boolean {
    return mode != ProducerImagePreviewBottomBarMode.LEGACY
}

/**
 * An item is excluded when classifyPublishContext returns EXCLUDED for its collected tags, and
 * resolveBottomBarMode then gives it LEGACY.
 */
fun ProducerImageInfo.isExcludedFromPublish(): Boolean {
    return classifyPublishContext(collectEligibilityTags(this)) == PreviewPublishContext.EXCLUDED
}

/**
 * Non-agent infos pass null to both extractIdentifiers calls, and a null inspiration type stays in
 * the list.
 */
private fun collectEligibilityTags(info: ProducerImageInfo): List<String?> {
    val agentInfo = info as? AgentImageInfo
    return buildList {
        add(info.ugcInspirationInfo?.inspirationType)
        addAll(extractIdentifiers(agentInfo?.shareInfo))
        addAll(extractIdentifiers(agentInfo?.reportParams))
    }
}

/**
 * Both camelCase and snake_case keys count. Any of the three names matches without regard to case,
 * so an edit_type of "instant_VIDEO" qualifies. Null entries never match.
 */
private fun hasVideoGenerationType(info: AgentImageInfo): Boolean {
    val tags = listOf(info.ugcInspirationInfo?.inspirationType) +
        listOf(
            info.shareInfo?.get("homeInputType")?.toString(),
            info.shareInfo?.get("home_input_type")?.toString(),
            info.shareInfo?.get("editType")?.toString(),
            info.shareInfo?.get("edit_type")?.toString(),
            info.reportParams?.get("editType")?.toString(),
            info.reportParams?.get("edit_type")?.toString()
        )

    return tags.any {
        it.equals("VIDEO_PART", ignoreCase = true) ||
            it.equals("TurboVideoGen", ignoreCase = true) ||
            it.equals("instant_video", ignoreCase = true)
    }
}

fun ProducerImageInfo.isDramaPreview(): Boolean {
    return classifyPublishContext(collectEligibilityTags(this)) == PreviewPublishContext.DRAMA
}

fun isSaveVideoPrimaryAction(
    mode: ProducerImagePreviewBottomBarMode,
    actionSource: ProducerImagePreviewDownloadActionSource
): Boolean {
    return mode == ProducerImagePreviewBottomBarMode.SHARE_SAVE_VIDEO &&
        actionSource == ProducerImagePreviewDownloadActionSource.PRIMARY_SAVE_VIDEO_ACTION
}

fun resolvePublishAction(
    useSharePanel: Boolean,
    bottomBarMode: ProducerImagePreviewBottomBarMode
): ProducerImagePreviewPublishAction {
    // Without the share panel, the result is always PUBLISH whatever the mode. The mode matters only
    // on the share-panel path.
    if (!useSharePanel) {
        return ProducerImagePreviewPublishAction.PUBLISH
    }

    return when (bottomBarMode) {
        ProducerImagePreviewBottomBarMode.SHARE_SAVE_PUBLISH -> {
            ProducerImagePreviewPublishAction.SAVE_AND_PUBLISH
        }

        ProducerImagePreviewBottomBarMode.SHARE_SAVE_VIDEO -> {
            ProducerImagePreviewPublishAction.SAVE_VIDEO
        }

        ProducerImagePreviewBottomBarMode.LEGACY -> {
            ProducerImagePreviewPublishAction.PUBLISH
        }
    }
}

fun isSharePublishMode(useSharePanel: Boolean, info: ProducerImageInfo?): Boolean {
    return resolveBottomBarMode(
        useSharePanel = useSharePanel,
        info = info
    ) == ProducerImagePreviewBottomBarMode.SHARE_SAVE_PUBLISH
}

fun resolveBottomBarMode(
    useSharePanel: Boolean,
    info: ProducerImageInfo?
): ProducerImagePreviewBottomBarMode {
    // Without the share panel or the info, the function returns LEGACY before any tag lookup.
    if (!useSharePanel || info == null) {
        return ProducerImagePreviewBottomBarMode.LEGACY
    }

    if (info.isExcludedFromPublish()) {
        return ProducerImagePreviewBottomBarMode.LEGACY
    }

    val agentInfo = info as? AgentImageInfo
    // A video item needs a SaveAsGif action key or a generation tag, and the enable flag then
    // decides the mode. Example: type VIDEO with no actions, a shareInfo editType of
    // "TurboVideoGen" and a null enable flag gives SHARE_SAVE_VIDEO.
    if (agentInfo != null && agentInfo.type == MaterialType.VIDEO) {
        val actions = agentInfo.actions.orEmpty()
        val hasVideoSaveAction = actions.any { it.key.equals("SaveAsGif", ignoreCase = true) }
        val hasVideoGenerationType = hasVideoGenerationType(agentInfo)

        if (!hasVideoSaveAction && !hasVideoGenerationType) {
            return ProducerImagePreviewBottomBarMode.LEGACY
        }

        return if (info.ugcInspirationInfo?.enable == true) {
            ProducerImagePreviewBottomBarMode.SHARE_SAVE_PUBLISH
        } else {
            ProducerImagePreviewBottomBarMode.SHARE_SAVE_VIDEO
        }
    }

    // Agent items of any other non-IMAGE type stay LEGACY. Non-agent infos skip this check.
    if (agentInfo != null && agentInfo.type != MaterialType.IMAGE) {
        return ProducerImagePreviewBottomBarMode.LEGACY
    }

    // This gives SHARE_SAVE_PUBLISH only when enable is exactly true; false or null gives LEGACY.
    return if (info.ugcInspirationInfo?.enable == true) {
        ProducerImagePreviewBottomBarMode.SHARE_SAVE_PUBLISH
    } else {
        ProducerImagePreviewBottomBarMode.LEGACY
    }
}

fun isDisabled(): Boolean = false

/**
 * The parts are joined with ":". Material id is empty for non-agent infos. With index 2 of 5,
 * "2:5" follows the image id, so the same image at another position gets a different key.
 */
fun buildImageKey(
    producerImage: ProducerImage,
    index: Int,
    total: Int,
    producer: ProducerImageInfo
): String {
    val agentInfo = producer as? AgentImageInfo
    return listOf(
        "image",
        producerImage.id,
        index.toString(),
        total.toString(),
        agentInfo?.materialId.orEmpty(),
        producer.pictureId,
        producer.placeholderId,
        producer.creativeGroupIndex.toString(),
        producer.downloadUrl,
        producer.previewUrl
    ).joinToString(":")
}
