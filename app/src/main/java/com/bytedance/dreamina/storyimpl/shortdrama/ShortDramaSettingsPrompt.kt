/*
 * Binds the selected video preference into the payload text. It then appends a language
 * instruction naming the accent, or else the language. This is skipped when no language is
 * selected, the prompt is flagged to skip, or the model id is smart_auto_model.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.pippit.inputbox.model.VideoPreferenceTextBinder

fun ShortDramaSubmitPayload.applySettingsPrompt(): ShortDramaSubmitPayload {
    var result = VideoPreferenceTextBinder.bindText(text, null, selectedVideoPreference)
    val language = selectedLanguage
    if (language != null && !skipLanguagePrompt && selectedModel?.id != "smart_auto_model") {
        val accentLabel = selectedAccent?.name ?: language.name
        val settingsPrompt = "使用${accentLabel}作为视频语言"
        // Repeated calls don't append the instruction twice, and blank bound text leaves only the
        // instruction.
        if (!result.contains(settingsPrompt)) {
            result = listOf(result, settingsPrompt)
                .filter { it.isNotBlank() }
                .joinToString(" ")
        }
    }
    return copy(text = result)
}
