/*
 * Holds the result of a prepare-upload step, decoded by kotlinx.serialization, which maps each
 * snake_case JSON key to a camelCase property and decodes the nested security token with that
 * type's own serializer.
 */
package com.lemon.clipmonetize.biz.material_upload.model

/**
 * No property has a default, so decoding fails if any of these keys is missing from the input.
 */
@kotlinx.serialization.Serializable
data class PrepareUploadData(
    @kotlinx.serialization.SerialName("lorriren_user_id")
    val lorrirenUserId: String,
    @kotlinx.serialization.SerialName("space_id")
    val spaceId: String,
    @kotlinx.serialization.SerialName("upload_id")
    val uploadId: String,
    @kotlinx.serialization.SerialName("state")
    val state: Int,
    @kotlinx.serialization.SerialName("security_token")
    val securityToken: PrepareUploadSecurityToken,
    @kotlinx.serialization.SerialName("upload_domain")
    val uploadDomain: String,
    @kotlinx.serialization.SerialName("service_id")
    val serviceId: String,
    @kotlinx.serialization.SerialName("app_id")
    val appId: String,
)
