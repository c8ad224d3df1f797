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
): Serializable
