/*
 * Carries everything one short drama submission needs: the prompt text, attachments, an optional
 * replicate parse result and the chosen model, ratio, duration, language, accent, resolution,
 * style, purpose, mode and preference settings. Most fields have defaults, so callers pass only
 * what they set, and the one method returns a copy with a narrowed attachment list.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.GenerateModeOption
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.widget.Attachment

data class ShortDramaSubmitPayload(
    val text: String,
    val attachments: List<Attachment>,
    val replicateParseResult: ReplicateParseResult?,
    val selectedModel: ModelOption? = ShortDramaInputModelStore.resolveSelectedModel(ShortDramaInputModelScene.CREATION),
    val isSmartAutoEnabled: Boolean = false,
    val selectedRatio: RatioOption? = null,
    val selectedDuration: DurationOption? = null,
    val selectedLanguage: LanguageOption? = null,
    val selectedAccent: AccentOption? = null,
    val selectedResolutionValue: String? = null,
    val selectedPackageStyle: PackageStyleOption = PackageStyleOption.SMART_MATCH,
    val selectedBusinessPurpose: BusinessPurposeOption = BusinessPurposeOption.BUSINESS,
    val selectedGenerateMode: GenerateModeOption = GenerateModeOption.AUTO,
    val selectedVideoPreference: VideoPreferenceConfig? = null,
    val toolCallbackParams: List<String> = emptyList(),
    val useAssetIdKeyForImageUploadData: Boolean = false,
    val preloadSkill: InputBoxPreloadSkill? = null,
    /** Set when the language line must not be added to the prompt. */
    val skipLanguagePrompt: Boolean = false,
) {
    // Keeps only the image and character attachments.
    fun withoutImageAttachments(): ShortDramaSubmitPayload {
        // copy keeps every other field unchanged. The type match is exact, so any other type,
        // including a differently cased one, is dropped.
        return copy(
            attachments = attachments.filter { it.type == "image" || it.type == "character" },
        )
    }
}
