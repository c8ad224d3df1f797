/*
 * Holds the immutable settings a home-page opener hands to the shared input box, with defaults so
 * a caller sets only what differs and derives variants with copy. The companion functions classify
 * raw entry strings: whether a source is a known entry source, which panel opens first, and
 * whether an entry counts as a picker or a marketing entry. requiresMarketingFlow combines the
 * marketingMode flag with isMarketingEntry applied to initialAction, initialOpenPanel and
 * marketingCreativeLaunchContext. Every check is an exact, case-sensitive string comparison except
 * parseInitialPanelState, which trims and lowercases its input first.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepageapi.model.HomepageDirectSendPolicy
import com.bytedance.pippit.homepageapi.model.HomepageEntryAttributionSource
import com.bytedance.pippit.homepageapi.model.HomepageGeneralAgentSettingsSeed
import com.bytedance.pippit.homepageapi.model.HomepageInputPresentationProfile
import com.bytedance.pippit.homepageapi.model.HomepageInputStateScope
import com.bytedance.pippit.homepageapi.model.HomepageInspirationMaterialTransferPolicy
import com.bytedance.pippit.homepageapi.model.HomepageTurboVideoSubmitOverrides
import com.bytedance.pippit.homepageapi.model.MarketingCreativeLaunchContext
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxDigitalHumanState
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxModelSelectionEntryPolicy
import com.bytedance.pippit.inputbox.widget.LocalPickedFile
import com.bytedance.pippit.inputbox.widget.ModelSwitchRestriction
import com.mimenix.media.PPMediaPickerResult
import java.util.Locale

/**
 * Describes how the shared chat input box should present itself on the home page.
 */
data class HomeInputBoxConfig(
    val taskType: String? = null,
    val marketingMode: Boolean = false,
    val marketingOpenPolicy: HomeMarketingOpenPolicy = HomeMarketingOpenPolicy.LEGACY,
    val marketingScope: HomeMarketingScope? = null,
    val title: String? = null,
    val initialAction: String? = null,
    val forceComprehensiveAgentSpeechProfile: Boolean = false,
    val voiceEnabled: Boolean = true,
    val syncSessionId: String? = null,
    val initialPrompt: String? = null,
    val initialSkillId: String? = null,
    val initialSkillMaterialGuideWords: String? = null,
    val shouldAppendInitialSkillGuideWords: Boolean = true,
    val initialPreloadSkill: InputBoxPreloadSkill? = null,
    val initialSkillTabId: String? = null,
    val inputMode: String = "input_box",
    val initialGenerationMode: HomeSubmitGenerationMode? = null,
    val inputStateScope: HomepageInputStateScope = HomepageInputStateScope.SHARED,
    val entryAttributionSource: HomepageEntryAttributionSource =
        HomepageEntryAttributionSource.UNSPECIFIED,
    val marketingCreativeLaunchContext: MarketingCreativeLaunchContext? = null,
    val directSendPolicy: HomepageDirectSendPolicy = HomepageDirectSendPolicy.DEFAULT,
    val placeholder: String? = null,
    val initialAttachments: List<Attachment> = emptyList(),
    val initialPickedMediaItems: List<PPMediaPickerResult.MediaItem> = emptyList(),
    val initialPickedMediaIsReplicate: Boolean = false,
    val initialPickedLocalFiles: List<LocalPickedFile> = emptyList(),
    val presetMessageParts: List<HomeInputPresetMessagePart> = emptyList(),
    val prependMessageParts: List<HomeInputPresetMessagePart> = emptyList(),
    val presetMessagePartSource: String? = null,
    val initialSettings: InputBoxInitialSettings? = null,
    val modelSelectionEntryPolicy: InputBoxModelSelectionEntryPolicy =
        InputBoxModelSelectionEntryPolicy.DEFAULT,
    val generalAgentSettings: Map<String, Boolean> = emptyMap(),
    val generalAgentSettingsSeed: HomepageGeneralAgentSettingsSeed =
        HomepageGeneralAgentSettingsSeed(),
    val inspirationMaterialTransferPolicy: HomepageInspirationMaterialTransferPolicy =
        HomepageInspirationMaterialTransferPolicy.CLIENT,
    val initialOpenPanel: String? = null,
    val initialReplicateLink: String? = null,
    val initialReplicateParseResult: ReplicateParseResult? = null,
    val initialDigitalHumanState: InputBoxDigitalHumanState = InputBoxDigitalHumanState(),
    val reportParams: Map<String, String> = emptyMap(),
    val modelSwitchRestriction: ModelSwitchRestriction? = null,
    val shouldPersistState: Boolean = true,
    val presentationProfile: HomepageInputPresentationProfile =
        HomepageInputPresentationProfile(),
    val turboVideoSubmitOverrides: HomepageTurboVideoSubmitOverrides =
        HomepageTurboVideoSubmitOverrides(),
    val nestSugExperimentEnabled: Boolean = false,
    val enablePresetSugDraftRestore: Boolean = false,
    /** Turns off the prompt suggestions, both the entry recommendation's and the directly loaded ones. */
    val hidePromptSugs: Boolean = false,
) {
    // A computed property with no backing field, so each read re-runs requiresMarketingFlow()
    // against the current values and never goes stale on a copy.
    val requiresMarketingFlow: Boolean
        get() = requiresMarketingFlow()

    fun taskType(): String? = taskType

    fun initialReplicateParseResult(): ReplicateParseResult? = initialReplicateParseResult

    // The entry's enter_from and scene, as the opener put them in reportParams.
    fun enterFrom(): String? = reportParams["enter_from"]

    // Null when reportParams has no "scene" key; an empty map, the default, yields null here and
    // in enterFrom.
    fun scene(): String? = reportParams["scene"]

    // True when marketingMode is set even with no other signal; otherwise, for example,
    // initialAction "marketing" with marketingMode false still returns true through
    // isMarketingEntry.
    fun requiresMarketingFlow(): Boolean {
        return marketingMode || isMarketingEntry(
            source = initialAction,
            targetMode = initialOpenPanel,
            context = marketingCreativeLaunchContext
        )
    }

    companion object {
        /**
         * Case-sensitive and untrimmed, so "Model" or " model" and null all return false;
         * "marketing" alone is not a known source here, although isMarketingEntry accepts it.
         */
        fun isKnownEntrySource(source: String?): Boolean {
            return source == "model"
                    || source == "replicate"
                    || source == "marketing_creative"
        }

        /**
         * Returns the source unchanged if it is a known entry source, otherwise null.
         */
        fun normalizeEntrySource(source: String?): String? {
            // Same three values as isKnownEntrySource, so normalizeEntrySource(x) is non-null
            // exactly when isKnownEntrySource(x) is true; "REPLICATE" maps to null.
            return when (source) {
                "marketing_creative" -> "marketing_creative"
                "model" -> "model"
                "replicate" -> "replicate"
                else -> null
            }
        }

        fun parseInitialPanelState(source: String?): HomeInputBoxInitialPanelState {
            // Null becomes an empty string here, so null, "" and whitespace-only input all take
            // the blank branch below.
            val normalizedSource = source?.trim().orEmpty()
            if (normalizedSource.isBlank()) {
                // The no-argument state is the result for blank input and for the four falsy
                // aliases alike.
                return HomeInputBoxInitialPanelState()
            }
            // Locale.ROOT keeps the alias match independent of the device locale, for example
            // under a Turkish locale where "I" would not lower to "i"; the lowered text is used
            // only for matching.
            val loweredSource = normalizedSource.lowercase(Locale.ROOT)
            return when (loweredSource) {
                "0", "no", "off", "false" -> HomeInputBoxInitialPanelState()
                // Bare truthy aliases open Replicate without a target; any other value opens
                // Replicate and keeps the trimmed value as its raw target.
                "1", "on", "yes", "true" -> {
                    HomeInputBoxInitialPanelState(initialOpenPanel = "replicate")
                }

                else -> {
                    // The stored link is the trimmed but not lowered input, so " AbC " opens
                    // Replicate with initialReplicateLink "AbC", keeping its original case.
                    HomeInputBoxInitialPanelState(
                        initialOpenPanel = "replicate",
                        initialReplicateLink = normalizedSource,
                    )
                }
            }
        }

        /**
         * A targetMode of "model" wins whatever the source is; otherwise only the exact source
         * "album" counts, so source "model" with a null targetMode returns false.
         */
        fun isPickerEntry(source: String?, targetMode: String?): Boolean {
            if (targetMode == "model") {
                return true
            }
            return source == "album"
        }

        /**
         * Any one of the four signals is enough: a non-null context wins even when both strings
         * are null, and "marketing_creative" is accepted as either a source or a target mode,
         * while plain "marketing" counts only as a source.
         */
        fun isMarketingEntry(
            source: String?,
            targetMode: String?,
            context: MarketingCreativeLaunchContext?,
        ): Boolean {
            return context != null
                || source == "marketing"
                || source == "marketing_creative"
                || targetMode == "marketing_creative"
        }
    }
}
