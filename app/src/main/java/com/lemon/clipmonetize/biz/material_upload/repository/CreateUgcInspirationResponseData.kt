/*
 * Serializable response data carrying the new inspiration's id, read from the JSON key
 * inspiration_id.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateUgcInspirationResponseData(
  @SerialName("inspiration_id")
  val inspirationId: String
)
