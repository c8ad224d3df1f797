/*
 * Bundles all the inputs for one input panel launch into a single value that
 * HomepageInputPanelLauncher.launch receives along with the Activity and the route decision. Task
 * identity, prompt and media inputs, preset message parts, mode and scope values, agent settings,
 * inspiration transfer data, string maps for settings and tracking, and presentation options all
 * travel together, so a launcher reads everything from one object.
 */
package com.bytedance.pippit.homepageimpl.adapter.input

import com.bytedance.pippit.homepageapi.model.HomepageDirectSendPolicy
import com.bytedance.pippit.homepageapi.model.HomepageEntryAttributionSource
import com.bytedance.pippit.homepageapi.model.HomepageGeneralAgentSettingsSeed
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepageInputPresentationProfile
import com.bytedance.pippit.homepageapi.model.HomepageInputStateScope
import com.bytedance.pippit.homepageapi.model.HomepageInspirationMaterialTransferPolicy
import com.bytedance.pippit.homepageapi.model.HomepageInspirationTransferItem
import com.bytedance.pippit.homepageapi.model.HomepageMaterial
import com.bytedance.pippit.homepageapi.model.HomepagePresetMessagePart
import com.bytedance.pippit.homepageapi.model.HomepageTurboVideoSubmitOverrides
import com.bytedance.pippit.homepageapi.model.HomepageVideoImitation
import com.bytedance.pippit.homepageapi.model.MarketingCreativeLaunchContext

/**
 * All 24 properties are constructor vals with no defaults, so each call site must supply every
 * one. Only the eight nullable properties (sceneId, prompt, modelId, videoParseLink,
 * videoImitation, generateId, presetMessagePartSource, marketingCreativeLaunchContext) can be
 * absent, while the lists and maps must be passed, empty when there is nothing. As a data class,
 * equality compares every property and copy() makes changed variants.
 */
data class HomepageInputPanelRequest(
    val taskType: String,
    val sceneId: String?,
    val prompt: String?,
    val modelId: String?,
    val videoParseLink: String?,
    val videoImitation: HomepageVideoImitation?,
    val generateId: String?,
    val materials: List<HomepageMaterial>,
    val presetMessageParts: List<HomepagePresetMessagePart>,
    val prependMessageParts: List<HomepagePresetMessagePart>,
    val presetMessagePartSource: String?,
    val inputMode: HomepageInputMode,
    val inputStateScope: HomepageInputStateScope,
    val entryAttributionSource: HomepageEntryAttributionSource,
    val marketingCreativeLaunchContext: MarketingCreativeLaunchContext?,
    val directSendPolicy: HomepageDirectSendPolicy,
    val generalAgentSettings: Map<String, Boolean>,
    val generalAgentSettingsSeed: HomepageGeneralAgentSettingsSeed,
    val inspirationTransferItems: List<HomepageInspirationTransferItem>,
    val inspirationMaterialTransferPolicy: HomepageInspirationMaterialTransferPolicy,
    val settings: Map<String, String>,
    val trackingParams: Map<String, String>,
    val presentationProfile: HomepageInputPresentationProfile,
    val turboVideoSubmitOverrides: HomepageTurboVideoSubmitOverrides,
)
