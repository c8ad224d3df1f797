/*
 * Turns the selected model, ratio, duration and creation mode into the input box toolbar.
 * buildToolbarConfig relabels items by id and gets the "advanced" chip text from
 * buildSettingsSubtitle. It then drops the character, replicate and advanced items when their
 * conditions hold, and sets or clears the credits text. buildSettingsSubtitle shows the ratio for
 * image models. For other models it shows a duration resolved through InputBoxDurationPolicy and
 * shortened by formatDuration.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.duration.InputBoxDurationPolicy
import com.bytedance.pippit.inputbox.model.CreationModeDurationPolicy
import com.bytedance.pippit.inputbox.model.CreationModeKey
import com.bytedance.pippit.inputbox.model.CreationModeOption
import com.bytedance.pippit.inputbox.model.DramaSettingsVisibility
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem
import com.bytedance.pippit.inputbox.toolbar.ToolbarItemStyle

/**
 * Shortens a duration label: "3 ~ 10 s" becomes "3~10s", "~15s" becomes "15s" and "5 seconds"
 * becomes "5s". A label with no digits comes back unchanged, and a null option gives null.
 */
private fun formatDuration(option: DurationOption?): String? {
    val raw = option?.label ?: return null
    // Spaces are removed first so the patterns below also match labels with spaces around the
    // tilde or before the s.
    val cleaned = raw.replace(" ", "")
    // 匹配 "x~ys" 格式
    Regex("(\\d+)~(\\d+)s").find(cleaned)?.let {
        val start = it.groupValues.getOrNull(1).orEmpty()
        val end = it.groupValues.getOrNull(2).orEmpty()
        if (start.isNotEmpty() && end.isNotEmpty()) return "${start}~${end}s"
    }
    // 匹配 "~ys" 格式
    Regex("~(\\d+)s").find(cleaned)?.let {
        val tail = it.groupValues.getOrNull(1)
        return if (!tail.isNullOrEmpty()) "${tail}s" else null
    }
    // 提取第一个数字并加 s 后缀
    Regex("""\d+""").find(cleaned)?.value?.let { if (it.isNotEmpty()) return "${it}s" }
    return raw
}

private fun applyToolbarConfig(item: ToolbarItem, config: ToolbarConfig): ToolbarItem {
    return if (item.style == ToolbarItemStyle.CHIP_TEXT_BADGE) {
        item
    } else {
        item
    }
}

internal fun shouldResetCreationMode(
    forceReset: Boolean,
    previousKey: CreationModeKey?,
    nextKey: CreationModeKey?
): Boolean {
    // Resets when forced, or when leaving VIDEO_EDIT for any other key, including null; entering
    // or staying in VIDEO_EDIT resets only when forced.
    return forceReset || (previousKey == CreationModeKey.VIDEO_EDIT && nextKey != CreationModeKey.VIDEO_EDIT)
}

private fun buildSettingsSubtitle(
    model: ModelOption?,
    ratio: RatioOption?,
    duration: DurationOption?,
    creationMode: CreationModeOption?,
    settingsEntryId: String,
    settingsPresentation: InputBoxSettingsPresentation,
    mode: GenerationMode?
): String? {
    // Branch order matters: an image model always takes the ratio branch, so the duration checks
    // below only apply to non-image or null models.
    return when {
        model?.mediaType?.equals("image", ignoreCase = true) == true -> {
            if (settingsPresentation.showRatio == false) {
                null
            } else {
                val visibility = DramaSettingsVisibility.resolve(settingsEntryId, model)
                // A null visibility from resolve counts as visible, so the ratio is still shown.
                if (visibility != null && !visibility.isVisible) {
                    null
                } else {
                    // An AUTO ratio gives no subtitle, so the advanced chip keeps its default
                    // label.
                    val normalizedRatio = ratio?.takeUnless { it == RatioOption.AUTO }
                    normalizedRatio?.displayText
                }
            }
        }
        creationMode?.durationPolicy == CreationModeDurationPolicy.SMART_DISABLED -> null
        settingsPresentation.showDuration == false -> null
        !InputBoxDurationPolicy.isDurationVisible(settingsEntryId, model) -> null
        else -> formatDuration(
            InputBoxDurationPolicy.resolveDuration(
                settingsEntryId,
                model,
                duration,
                mode
            )
        )
    }
}

internal fun buildToolbarConfig(
    config: ToolbarConfig,
    model: ModelOption?,
    ratio: RatioOption?,
    duration: DurationOption?,
    creationMode: CreationModeOption?,
    settingsEntryId: String,
    settingsPresentation: InputBoxSettingsPresentation,
    creditsText: String?,
    showCredits: Boolean,
    albumEnabled: Boolean,
    smartMatch: Boolean,
    rendinoEnabled: Boolean,
    referenceEnabled: Boolean,
    mode: GenerationMode?
): ToolbarConfig {
    // Hidden only for a known model that takes no characters, outside album characters; a null
    // model keeps the item.
    val hideCharacter = !isCharacterCapabilitySupported(model, albumEnabled, mode ?: GenerationMode.AGENT)
    // Replicate is hidden when a known model cannot imitate video, or whenever reference is off,
    // whatever the model.
    val hideReplicate = (model != null && !model.videoIsSupportImitateVideo) || !referenceEnabled
    val showSettings = !smartMatch
    val settingsSubtitle = if (showSettings) {
        buildSettingsSubtitle(model, ratio, duration, creationMode, settingsEntryId, settingsPresentation, mode)
    } else {
        null
    }
    // A blank display name falls back to name; with a null model the label is null and the pippit
    // item keeps its label unless smart match is on.
    val smartMatchLabel = model?.displayName?.takeIf { it.isNotBlank() } ?: model?.name
    val updatedItems = config.items.map { item ->
        when {
            // In smart match the pippit item always gets the robot icon, and the fixed label only
            // when no model name is available.
            item.id == "pippit" && smartMatch -> item.copy(
                label = smartMatchLabel ?: "智能匹配",
                iconRes = R.drawable.ic_inputbox_robot_action
            )
            item.id == "pippit" && !smartMatchLabel.isNullOrBlank() -> item.copy(label = smartMatchLabel)
            item.id == "advanced" -> {
                // 有副标题显示副标题，没有则显示默认文本
                val subtitle = settingsSubtitle?.takeIf { it.isNotEmpty() }
                if (subtitle != null) {
                    item.copy(label = subtitle, style = ToolbarItemStyle.CHIP_ICON_TEXT)
                } else {
                    applyToolbarConfig(item, config)
                }
            }
            else -> applyToolbarConfig(item, config)
        }
    }.filterNot { hideCharacter && it.id == "character" }
        .filterNot { hideReplicate && it.id == "replicate" }
        .filterNot {
            // The advanced item is dropped only when smart match is on, rendino is off and the
            // presentation does not force it.
            it.id == "advanced" && smartMatch && !rendinoEnabled && !settingsPresentation.forceShowAdvanced
        }
    // Credits use the passed text, else the config's own, and are cleared entirely when
    // showCredits is false.
    return config.copy(
        items = updatedItems,
        creditsText = if (showCredits) creditsText ?: config.creditsText else null
    )
}
