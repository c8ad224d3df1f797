package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind

/**
 * These three mappers use exhaustive when without else, so a new DirectGenerationMediaKind value
 * breaks compilation until each gets its own string.
 */
fun mediaKindToAppDirect(kind: DirectGenerationMediaKind): String =
    when (kind) {
        DirectGenerationMediaKind.VIDEO -> "app_video_direct"
        DirectGenerationMediaKind.IMAGE -> "app_image_direct"
        DirectGenerationMediaKind.AUDIO -> "app_audio_direct"
    }

fun mediaKindToGenType(kind: DirectGenerationMediaKind): String =
    when (kind) {
        DirectGenerationMediaKind.VIDEO -> "video_gen"
        DirectGenerationMediaKind.IMAGE -> "image_gen"
        DirectGenerationMediaKind.AUDIO -> "audio_gen"
    }

fun mediaKindToAgentName(kind: DirectGenerationMediaKind): String =
    when (kind) {
        DirectGenerationMediaKind.VIDEO -> "pippit_video_part_agent"
        DirectGenerationMediaKind.IMAGE -> "pippit_image_part_agent"
        DirectGenerationMediaKind.AUDIO -> "pippit_audio_part_agent"
    }
