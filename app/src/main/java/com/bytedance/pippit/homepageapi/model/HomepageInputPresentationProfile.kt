/*
 * Holds the presentation settings for a homepage input area: an action, a title as text or
 * resource id, visible and hidden toolbar and setting items, per-item title overrides, model
 * switch, creation mode, and material limits and ordering.
 */
package com.bytedance.pippit.homepageapi.model

/**
 * Every field has a default (null or an empty collection), so a caller names only the fields it
 * sets, and copy() derives variants.
 */
data class HomepageInputPresentationProfile(
    val action: HomepageTurboVideoAction? = null,
    val title: String? = null,
    val titleResourceId: Int? = null,
    val visibleToolbarItems: Set<HomepageInputToolbarItem>? = null,
    val visibleSettingItems: Set<HomepageInputSettingItem>? = null,
    val hiddenSettingItems: Set<HomepageInputSettingItem> = emptySet(),
    val settingTitleOverrides: Map<HomepageInputSettingItem, String> = emptyMap(),
    val settingTitleResourceOverrides: Map<HomepageInputSettingItem, Int> = emptyMap(),
    val modelSwitchEnabled: Boolean? = null,
    val forcedCreationMode: HomepageInputCreationMode? = null,
    val lockedMaterialIds: Set<String> = emptySet(),
    val materialAreaDisplayOrder: List<String>? = null,
    val materialMediaType: Int? = null,
    val materialMinimumCount: Int? = null,
    val materialMaximumCount: Int? = null,
    val assetId: String? = null,
)
