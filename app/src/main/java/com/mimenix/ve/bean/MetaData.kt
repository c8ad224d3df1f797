package com.mimenix.ve.bean

import com.mimenix.middlebridge.swig.LVVEAIGCType
import com.mimenix.middlebridge.swig.LVVEMaterialPlatformType
import com.mimenix.ve.data.IJianYingMedia
import com.mimenix.ve.data.VideoMetaDataInfo

/**
 * One media file handed to a new edit session: where it lives, what kind it is ("video", "photo"
 * or "gif"), how long it should play, and where it came from for the material report.
 * Everything but the path is optional.
 */
data class MetaData(
    override val path: String,
    val type: String = "",
    val uri: String = "",
    val isGif2Video: Boolean = false,
    /** Already probed size and rotation; when null the file is probed again. */
    val dataInfo: VideoMetaDataInfo? = null,
    /** Requested play length; 0 keeps the default. */
    val exDuration: Long = 0L,
    /** Start inside the source, in milliseconds. */
    val start: Long = 0L,
    val categoryId: String = "",
    val categoryName: String = "",
    val materialId: String = "",
    val originMaterialId: String = "",
    val sdcardPath: String = "",
    val requestId: String = "",
    val aigcType: LVVEAIGCType? = null,
    val groupId: String? = null,
    val sourcePlatformType: LVVEMaterialPlatformType? = null,
    val sourceId: Int = 0,
    val sourceType: Int = 0,
    val from: String = "",
    val addSource: String? = null,
    override val albumName: String = "",
    override val isVideoCutMedia: Boolean = false,
    /** The material's resource id and base path as the export demo (VExportDemoV2Fragment) gives them. */
    val resource_id: String = "",
    val basic_path: String = "",
) : IJianYingMedia
