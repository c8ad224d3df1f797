/*
 * Turns a theater prompt's visual group into the BranchOption lists shown in the branch picker.
 * One builder works straight from the group's icons; the other pairs feed candidates with icons by
 * inspiration id. Both builders take one group-level style from the display type, then switch an
 * option to TextOnly when it has no icon URL. Labels fall back from slot text to one-based
 * numbered placeholders, and titles come from the group's ending hook text. Callers pass
 * advancedCount to skip options already taken, and numbering restarts at zero after the skip.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.branchselection.BranchOption
import com.bytedance.dreamina.storyimpl.branchselection.BranchOptionVisualStyle
import com.bytedance.dreamina.storyimpl.horizontal.model.BranchToolPrefetchBundle
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.model.TheaterPromptDisplayType
import com.bytedance.dreamina.storyimpl.model.TheaterPromptInfo
import com.bytedance.dreamina.storyimpl.model.TheaterPromptVisualIcon
import com.bytedance.dreamina.storyimpl.util.InspirationTheaterRuntimeParser

/**
 * Labels come from every icon, with no advancedCount skip, so label i matches icon i of the group.
 */
internal fun TheaterPromptInfo?.getOptionLabels(): List<String> {
    return this?.visualGroup?.icons.orEmpty().mapIndexed { index, icon ->
        icon.fallbackOptionLabel(index)
    }
}

internal fun TheaterPromptInfo?.buildBranchOptions(
    advancedCount: Int
): List<BranchOption> {
    val group = this?.visualGroup
    val visualStyle = group?.displayType.toVisualStyle()
    // Because indexing restarts after drop, with advancedCount 2 the third icon, if it has no slot
    // text, is labelled "选项 1", not "选项 3".
    return group?.icons.orEmpty().drop(advancedCount).mapIndexed { index, icon ->
        BranchOption(
            text = icon.fallbackOptionLabel(index),
            prompt = icon.resolveIconLabel(index),
            visualId = icon.id?.trim()?.takeIf { it.isNotEmpty() },
            fromDramaSugText = icon.slotText?.trim()?.takeIf { it.isNotEmpty() },
            visualStyle = icon.resolveIconStyle(visualStyle),
            componentShapeStyle = visualStyle,
            iconUrl = icon.iconUrl?.trim()?.takeIf { it.isNotEmpty() },
            fromDramaSugLinkId = icon.id?.trim()?.takeIf { it.isNotEmpty() }
        )
    }
}

private fun TheaterPromptDisplayType?.toVisualStyle(): BranchOptionVisualStyle {
    return when (this) {
        TheaterPromptDisplayType.Circle -> BranchOptionVisualStyle.Circle
        TheaterPromptDisplayType.Square -> BranchOptionVisualStyle.Square
        // A missing group or display type gives TextOnly, so null input never yields a shaped
        // style.
        TheaterPromptDisplayType.TextOnly, null -> BranchOptionVisualStyle.TextOnly
    }
}

internal fun BranchToolPrefetchBundle?.resolveBundleVisualStyle(): BranchOptionVisualStyle {
    return this?.ownerContent.resolveInfoVisualStyle()
}

internal fun TheaterPromptInfo?.resolveInfoVisualStyle(): BranchOptionVisualStyle {
    return this?.visualGroup?.displayType.toVisualStyle()
}

internal fun TheaterPromptInfo?.getGroupTitle(): String? {
    return this?.visualGroup?.endingHookText?.trim()?.takeIf { it.isNotEmpty() }
}

internal fun BranchToolPrefetchBundle?.getBundleTitle(): String? {
    return this?.ownerContent.getGroupTitle()
}

private fun TheaterPromptVisualIcon?.resolveIconStyle(
    visualStyle: BranchOptionVisualStyle
): BranchOptionVisualStyle {
    // A null icon, as when a feed has no matching icon, or a blank URL gives TextOnly; for
    // example, a Circle group whose icon URL is " " still renders as text.
    return if (this?.iconUrl.isNullOrBlank()) BranchOptionVisualStyle.TextOnly else visualStyle
}

private fun TheaterPromptVisualIcon.resolveIconLabel(index: Int): String {
    // The prompt prefers trimmed sugText and otherwise reuses the same label the option text
    // shows.
    return this.sugText?.trim()?.takeIf { it.isNotEmpty() } ?: this.fallbackOptionLabel(index)
}

private fun StoryFeed.fallbackFeedTitle(index: Int): String {
    // Each fallback is tried only when the one before is empty, so the payload is parsed only when
    // the trimmed title is empty.
    return inspiration?.title?.trim()?.takeIf { it.isNotEmpty() }
        ?: InspirationTheaterRuntimeParser.parsePayload(inspiration).promptContext.endingHookLinkId
            ?.takeIf { it.isNotBlank() }
        ?: "分支选项 ${index + 1}"
}

private fun TheaterPromptVisualIcon.fallbackOptionLabel(index: Int): String {
    return slotText?.trim()?.takeIf { it.isNotEmpty() } ?: "选项 ${index + 1}"
}

internal fun BranchToolPrefetchBundle?.buildFeedBranchOptions(
    candidates: List<StoryFeed>,
    advancedCount: Int
): List<BranchOption> {
    val group = this?.ownerContent?.visualGroup
    // toMap keeps the last icon when two icons share an inspiration id.
    val icons = group?.icons.orEmpty()
    // Icons without a usable inspiration id cannot be matched to a feed and are skipped
    val iconsByInspirationId = icons.mapNotNull { icon ->
        icon.inspirationId?.takeIf { it.isNotBlank() }?.let { it to icon }
    }.toMap()
    val visualStyle = group?.displayType.toVisualStyle()
    // Candidates, not icons, drive the output, so its size is the candidate count minus
    // advancedCount, or empty if advancedCount is larger.
    return candidates.drop(advancedCount).mapIndexed { index, feed ->
        val icon = iconsByInspirationId[feed.inspirationId]
        // Unlike buildBranchOptions, the prompt here stays null when there is no icon or no
        // sugText, instead of falling back to the label.
        BranchOption(
            text = icon?.fallbackOptionLabel(index) ?: feed.fallbackFeedTitle(index),
            feed = feed,
            prompt = icon?.sugText?.trim()?.takeIf { it.isNotEmpty() },
            visualId = icon?.id?.trim()?.takeIf { it.isNotEmpty() },
            fromDramaSugText = icon?.slotText?.trim()?.takeIf { it.isNotEmpty() },
            visualStyle = icon.resolveIconStyle(visualStyle),
            componentShapeStyle = visualStyle,
            iconUrl = icon?.iconUrl?.trim()?.takeIf { it.isNotEmpty() },
            fromDramaSugLinkId = icon?.id?.trim()?.takeIf { it.isNotEmpty() }
        )
    }
}
