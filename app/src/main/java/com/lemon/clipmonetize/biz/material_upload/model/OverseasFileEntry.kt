/*
 * Holds one file entry decoded from snake_case JSON with kotlinx.serialization, where each
 * @SerialName maps a JSON key onto a camelCase property and unannotated properties use their own
 * names as keys.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes, with numbers
 * falling back to 0 and strings or lists to null; a numeric field that arrives as 0 therefore
 * looks the same as one that was absent, and under a default Json configuration values equal to
 * their defaults are left out when encoding.
 */
@Serializable
data class OverseasFileEntry(
    @SerialName("access_time")
    val accessTime: Long = 0,
    @SerialName("allow_mime_types")
    val allowMimeTypes: List<String>? = null,
    @SerialName("business_info")
    val businessInfo: String? = null,
    val category: Int = 0,
    @SerialName("change_time")
    val changeTime: Long = 0,
    @SerialName("children_num")
    val childrenNum: Int = 0,
    @SerialName("create_time")
    val createTime: Long = 0,
    val creator: String? = null,
    @SerialName("creator_id")
    val creatorId: String? = null,
    @SerialName("current_version")
    val currentVersion: Long = 0,
    val duration: Long = 0,
    @SerialName("entry_id")
    val entryId: String? = null,
    @SerialName("filter_list")
    val filterList: List<String>? = null,
    val flags: Int = 0,
    val format: String? = null,
    @SerialName("former_owners")
    val formerOwners: List<String>? = null,
    val md5: String? = null,
    val meta: String? = null,
    val mime: String? = null,
    val mode: Int = 0,
    val name: String? = null,
    @SerialName("owner_id")
    val ownerId: String? = null,
    @SerialName("owner_type")
    val ownerType: Int = 0,
    @SerialName("parent_id")
    val parentId: String? = null,
    @SerialName("required_abilities")
    val requiredAbilities: Int = 0,
    val size: Long = 0,
    @SerialName("source_path")
    val sourcePath: String? = null,
    val status: Int = 0,
    @SerialName("target_id")
    val targetId: String? = null,
    @SerialName("user_id")
    val userId: String? = null
)
