/*
 * Turns a locally picked file into an Attachment in the LOADING state with an empty url. Audio
 * keeps its duration and may take an unsupported type from the options, while other files get a
 * fixed bizType and no duration.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.upload.MaterialType

internal fun LocalPickedFile.toAttachment(options: ModelOption?): Attachment {
    val isAudio = attachmentType == MaterialType.AUDIO.value
    // Non-null only for audio with options whose unsupportedImageType() isn't blank.
    val fileType = options
        ?.takeIf { isAudio }
        ?.unsupportedImageType()
        ?.takeIf { it.isNotBlank() }
    return Attachment(
        materialId = fileId,
        type = attachmentType,
        url = "",
        localPath = localPath,
        source = "local",
        bizType = if (isAudio) null else "pippit_nest_agent_user_input_doc",
        unsupportedType = fileType,
        name = displayName,
        size = size,
        duration = durationMs.takeIf { isAudio },
        uploadState = AttachmentState.LOADING,
    )
}
