/*
 * Describes one file entry as decoded from JSON by kotlinx.serialization, mapping snake_case keys
 * such as entry_id and change_time onto Kotlin properties.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes, with empty
 * strings, zeros or an empty list in its place; only metaExtra is nullable, so it alone can hold
 * null.
 */
@Serializable
data class FileEntry(
    @SerialName("entry_id")
    val entryId: String = "",
    @SerialName("entry_name")
    val entryName: String = "",
    @SerialName("name")
    val name: String = "",
    @SerialName("parent_id")
    val parentId: String = "",
    @SerialName("permission")
    val permission: Int = 0,
    @SerialName("create_time")
    val createdAtTs: Long = 0L,
    @SerialName("change_time")
    val updatedAtTs: Long = 0L,
    @SerialName("access_time")
    val accessAtTs: Long = 0L,
    @SerialName("owner_id")
    val ownerId: String = "",
    @SerialName("creator_id")
    val creatorId: String = "",
    @SerialName("current_version")
    val version: Long = 0L,
    @SerialName("status")
    val status: Int = 0,
    @SerialName("meta")
    val meta: String = "",
    @SerialName("source_path")
    val sourcePath: String = "",
    @SerialName("filter_list")
    val filterList: List<String> = emptyList(),
    @SerialName("size")
    val size: Long = 0L,
    @SerialName("meta_extra")
    val metaExtra: String? = null,
)
