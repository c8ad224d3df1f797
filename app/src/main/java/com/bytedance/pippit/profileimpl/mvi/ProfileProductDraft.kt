/*
 * Holds one product's editable text fields and images. Any instance built without an explicit key
 * gets a fresh random UUID string.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileProductImage
import java.util.UUID

data class ProfileProductDraft(
    val id: String? = null,
    val name: String = "",
    val description: String = "",
    val points: String = "",
    val images: List<ProfileProductImage> = emptyList(),
    val key: String = UUID.randomUUID().toString(),
)
