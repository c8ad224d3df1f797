/*
 * Serializable Gson model naming one material by id, effect type and source, each with a default
 * when absent.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MaterialItem(
  @SerializedName("id")
  var id: String = "",
  @SerializedName("effect_type")
  var effectType: Int = 0,
  @SerializedName("source")
  var source: Int = 0
) : Serializable {

  companion object
}
