/*
 * Builds the prompt text for a local edit of a selected video time range and merges it into
 * existing input text. buildTrimEditPrompt formats the selection's start and end microsecond times
 * as seconds and tags the attachment by type and id. appendTrimVideoPrompt then joins that prompt
 * to whatever text is already present.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactInputBridge

// Formats a microsecond duration as seconds with at most two decimals, e.g. "1.5s".
private fun formatDurationSeconds(durationUs: Long): String {
    // Rounds to hundredths of a second: 1_504_999 plus 5_000, divided by 10_000, gives 150, which
    // renders as "1.5s"; 0 gives "0.0s".
    val totalMilliseconds = ((durationUs.coerceAtLeast(0L) + 5_000L) / 10_000L).coerceAtLeast(0L)
    val seconds = totalMilliseconds / 100L
    val hundredths = (totalMilliseconds % 100L)
        .toString()
        .padStart(2, '0')
        .trimEnd('0')
    val fraction = hundredths.ifEmpty { "0" }
    return "${seconds}.${fraction}s"
}

private fun describeAttachment(attachment: Attachment): String {
    // Video and image get fixed labels; any other type string is used as is.
    val typeLabel = when (attachment.type) {
        "video" -> "视频"
        "image" -> "图"
        else -> attachment.type
    }
    return "【$typeLabel:${attachment.id}】"
}

fun buildTrimEditPrompt(
    attachment: Attachment,
    selection: UnifiedAgentArtifactInputBridge.TrimVideoSelection,
): String {
    val startLabel = formatDurationSeconds(selection.startTimeUs)
    val endLabel = formatDurationSeconds(selection.endTimeUs)
    return "对${describeAttachment(attachment)}进行局部修改, 修改区间: $startLabel-$endLabel, 修改内容:"
}

fun appendTrimVideoPrompt(
    existingText: String,
    trimVideoPrompt: String,
): String {
    // Whitespace-only text counts as blank and is replaced.
    if (existingText.isBlank()) {
        return trimVideoPrompt
    }
    // A newline is added unless the text already ends with a newline or a space.
    val separator = when {
        existingText.endsWith("\n") -> ""
        existingText.endsWith(" ") -> ""
        else -> "\n"
    }
    return "$existingText$separator$trimVideoPrompt"
}
