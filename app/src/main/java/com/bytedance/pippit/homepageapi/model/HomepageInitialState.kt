/*
 * Holds, as one immutable value, everything a homepage input screen can be opened with: task,
 * scene and model identifiers, prompt text, materials, preset message parts, mode and policy
 * choices, settings maps and tracking parameters.
 */
package com.bytedance.pippit.homepageapi.model

/**
 * Every property has a default, so HomepageInitialState() is a valid blank start: nullable strings
 * default to null, lists and maps to empty rather than null, and mode or policy fields to a
 * constant such as INPUT_BOX or CLIENT. As a data class it compares by all properties and supports
 * copy, so copy(prompt = p) changes only the prompt and keeps every other field.
 */
data class HomepageInitialState(
    val taskType: String? = null,
    val sceneId: String? = null,
    val prompt: String? = null,
    val modelId: String? = null,
    val videoParseLink: String? = null,
    val videoImitation: HomepageVideoImitation? = null,
    val generateId: String? = null,
    val materials: List<HomepageMaterial> = emptyList(),
    val presetMessageParts: List<HomepagePresetMessagePart> = emptyList(),
    val prependMessageParts: List<HomepagePresetMessagePart> = emptyList(),
    val presetMessagePartSource: String? = null,
    val inputMode: HomepageInputMode = HomepageInputMode.INPUT_BOX,
    val inputStateScope: HomepageInputStateScope = HomepageInputStateScope.SHARED,
    val entryAttributionSource: HomepageEntryAttributionSource = HomepageEntryAttributionSource.UNSPECIFIED,
    val marketingCreativeLaunchContext: MarketingCreativeLaunchContext? = null,
    val directSendPolicy: HomepageDirectSendPolicy = HomepageDirectSendPolicy.DEFAULT,
    val generalAgentSettings: Map<String, Boolean> = emptyMap(),
    val generalAgentSettingsSeed: HomepageGeneralAgentSettingsSeed = HomepageGeneralAgentSettingsSeed(),
    val inspirationTransferItems: List<HomepageInspirationTransferItem> = emptyList(),
    val inspirationMaterialTransferPolicy: HomepageInspirationMaterialTransferPolicy =
        HomepageInspirationMaterialTransferPolicy.CLIENT,
    val settings: Map<String, String> = emptyMap(),
    val trackingParams: Map<String, String> = emptyMap(),
    val presentationProfile: HomepageInputPresentationProfile = HomepageInputPresentationProfile(),
    val turboVideoSubmitOverrides: HomepageTurboVideoSubmitOverrides = HomepageTurboVideoSubmitOverrides(),
)
