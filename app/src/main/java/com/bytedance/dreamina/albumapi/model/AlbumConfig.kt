package com.bytedance.dreamina.albumapi.model

import java.io.Serializable

/**
 * Java serialization of this class throws NotSerializableException unless every non-null field
 * value is serializable too; characterPageRequest is declared Serializable? to keep that true.
 * Defaults enable LOCAL and ASSET sources, span count 3 and GALLERY mode.
 */
data class AlbumConfig(
    val extraParam: AlbumExtraParam = AlbumExtraParam(),
    val enableDataSourceConfigs: Set<AlbumDataSourceConfig> =
        setOf(AlbumDataSourceConfig(AlbumDataSource.LOCAL), AlbumDataSourceConfig(AlbumDataSource.ASSET)),
    val spanCount: Int = 3,
    val preSelectedItems: List<MediaResource> = emptyList(),
    val showLatestUsedMedia: Boolean = true,
    val onlySelectCurSourceType: Boolean = false,
    val defaultSelectIndex: Int = 0,
    val mode: AlbumMode = AlbumMode.GALLERY,
    val enableSlideBack: Boolean = false,
    val skipLocalAlbumPageShowOnOpen: Boolean = false,
    val enableLazyAlbumPermission: Boolean = false,
    val characterPageRequest: Serializable? = null,
    val isEmbeddedInHistoryTab: Boolean = false,
    val assetLibraryExperience: Boolean? = null,
    val assetLibraryInitialSection: String = "materials",
    val assetLibraryAssignmentSource: String = "remote",
    val allowAssetFiles: Boolean = false,
    val enableAgentAssetPicker: Boolean = false,
    val agentAssetPickerInitialTab: String = "files",
    // For the library embedded in the history page: whether picking more than one item is allowed,
    // whether its sub tab row shows, whether it opens in selection mode, and whose library it shows.
    val enableMultiSelect: Boolean = true,
    val showSubTab: Boolean = false,
    val selectionMode: Boolean = false,
    val userId: String? = null,
): Serializable

/**
 * Exhaustive when, so a new tab type fails to compile until it gets a name here.
 */
fun AlbumTabType.toTabTypeName(): String {
    return when (this) {
        AlbumTabType.IMAGE -> "image"
        AlbumTabType.VIDEO -> "video"
        AlbumTabType.ALL -> "all"
    }
}

/**
 * True only in gallery mode with the agent asset picker disabled.
 */
fun AlbumConfig.isPureGallery(): Boolean {
    return isGalleryMode() && !enableAgentAssetPicker
}

fun AlbumConfig.isAssetMode(): Boolean {
    return mode == AlbumMode.ASSET
}

fun AlbumConfig.isAssetEmbeddedInHistory(): Boolean {
    return isAssetMode() && isEmbeddedInHistoryTab
}

fun AlbumConfig.isGalleryMode(): Boolean {
    return mode == AlbumMode.GALLERY
}

/** The asset-library look: tabs and bottom operations of the asset page. */
val AlbumConfig.isAssetLibraryStyle: Boolean
    get() = isAssetMode()

/** The asset page inside the history tab hides its own top bar and takes the tab's colours. */
val AlbumConfig.showCloneAlbumUIV2: Boolean
    get() = isAssetEmbeddedInHistory()

/** True when multi-select is enabled and any enabled source lets more than one item be picked. */
val AlbumConfig.isMultiSelect: Boolean
    get() = enableMultiSelect && enableDataSourceConfigs.any { it.isMultiple || it.maxSelection > 1 }

/** The asset page draws an opaque background; the gallery picker stays translucent. */
fun AlbumConfig.isModeWithNoTranslucence(): Boolean {
    return isAssetMode()
}
