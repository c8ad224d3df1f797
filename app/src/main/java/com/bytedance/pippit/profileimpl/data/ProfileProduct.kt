/*
 * Immutable product model with images; the nullable usability flag sits alongside a text reason
 * for being disabled.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfileProduct(
    val id: String,
    val productId: String,
    val name: String,
    val description: String,
    val sellingPoints: List<String>,
    val cover: String,
    val images: List<ProfileProductImage>,
    val canUse: Boolean?,
    val disabledReason: String,
    val entity: String,
)
