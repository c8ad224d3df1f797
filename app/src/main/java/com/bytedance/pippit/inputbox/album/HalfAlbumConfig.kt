package com.bytedance.pippit.inputbox.album

import com.bytedance.pippit.inputbox.panel.impl.QuickActionConfig
import com.mimenix.media.PPMediaPickerParams
import java.io.Serializable

/**
 * Settings for the half album picker.
 */
data class HalfAlbumConfig(
    val mediaType: PPMediaPickerParams.MediaType = PPMediaPickerParams.MediaType.ALL,

    val isMultiple: Boolean = false,
    val totalLimit: Int = 50,
    val sourceTypes: List<PPMediaPickerParams.SourceType> = listOf(PPMediaPickerParams.SourceType.LOCAL),
    /** report parameters */
    val reportParams: Map<String, Any>? = null,

    val maxImageSize: Long = 0,
    val maxLongSideSize: Long = 0,
    val thumbnailLongSideSize: Long = 0,

    val imageTotalLimit: Int = Int.MAX_VALUE,

    val videoTotalLimit: Int = Int.MAX_VALUE,

    val minVideoDuration: Long = 0L,
    val maxVideoDuration: Long = Long.MAX_VALUE,

    val maxTotalDuration: Long = Long.MAX_VALUE,

    val maxTotalDurationLimit: Long = Long.MAX_VALUE,
    val maxVideoPixelCount: Long = 0L,
    val imageVideoMutuallyExclusive: Boolean = false,

    val bottomBarConfig: BottomBarConfig? = null,

    val quickActionConfig: QuickActionConfig = QuickActionConfig(),

    val selectedMedias: List<SelectedMediaItem>? = null,
    val selectedRole: SelectedRoleItem? = null,
    val presentationMode: HalfAlbumPresentationMode = HalfAlbumPresentationMode.HALF,
): Serializable
