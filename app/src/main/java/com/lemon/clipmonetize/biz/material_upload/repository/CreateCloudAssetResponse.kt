/*
 * Serializable result of creating a cloud asset: a success flag and an optional message.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import kotlinx.serialization.Serializable

@Serializable
data class CreateCloudAssetResponse(
  val success: Boolean,
  val message: String? = null,
)
