/*
 * Carries one cloud material record as a flat value object that holds fields and has no behaviour
 * of its own.
 */
package com.mimenix.gallery.cloud

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx decoding fills in any field that is missing, and
 * java.io.Serializable also lets Java serialization handle the same object.
 */
@Serializable
data class CloudMaterialProxy(
    val entryId: Long = 0,
    val parentId: Long = 0,
    val uploadTaskId: String = "",
    val assetId: String = "",
    val assetCloudId: Long = 0,
    val path: String = "",
    val md5: String = "",
    val size: Long = 0,
    val fileName: String = "",
    val fileType: String = "",
    val subType: String = "",
    val videoDuration: Int = 0,
    val meta: String = "",
    val updatedAt: Long = 0,
    val mime: String = "",
    val status: Int = 0
) : java.io.Serializable
