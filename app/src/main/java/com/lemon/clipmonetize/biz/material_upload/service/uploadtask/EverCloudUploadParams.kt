/*
 * Describes one upload request as a serializable value: the first five fields are required, the
 * rest have defaults, and the encoded keys use the snake_case names from SerialName.
 */
package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable options default to null; with a default Json configuration, properties still at their
 * defaults (including isMaterial true and isOccupySpace false) are left out when encoding.
 */
@Serializable
data class EverCloudUploadParams(
    val md5: String,
    @SerialName("file_path")
    val filePath: String,
    @SerialName("file_name")
    val fileName: String,
    @SerialName("file_type")
    val fileType: FileType,
    val size: Long,
    @SerialName("is_material")
    val isMaterial: Boolean = true,
    val flags: Int? = null,
    @SerialName("folder_id")
    val folderId: String? = null,
    val meta: Map<String, String>? = null,
    @SerialName("is_multi_def_transcode")
    val isMultiDefTranscode: Boolean? = null,
    @SerialName("transcode_template_type")
    val transcodeTemplateType: Int? = null,
    @SerialName("auto_promote")
    val autoPromote: Boolean? = null,
    val permission: Int? = null,
    @SerialName("start_time")
    val startTime: Long? = null,
    @SerialName("no_copy")
    val noCopy: Boolean? = null,
    @SerialName("is_occupy_space")
    val isOccupySpace: Boolean = false
)
