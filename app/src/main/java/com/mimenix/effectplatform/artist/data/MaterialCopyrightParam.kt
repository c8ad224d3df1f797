/*
 * Holds the id, effect type and source that Gson reads and writes under the keys id, effect_type
 * and source. Its hand-written equality and hashing use the same three fields, so equal values
 * always share a hash code.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class MaterialCopyrightParam(
  @SerializedName("id")
  val id: String,
  @SerializedName("effect_type")
  val effectType: Int,
  @SerializedName("source")
  val source: Int
) {

  override fun equals(other: Any?): Boolean {
      // Checks the fields in declaration order and returns false at the first mismatch.
      return if (this === other) true
      else if (other !is MaterialCopyrightParam) false
      else if (this.id != other.id) false
      else if (effectType != other.effectType) false
      else if (source != other.source) false
      else true
  }

  override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + effectType
      result = 31 * result + source
      return result
  }

  override fun toString(): String {
      return "MaterialCopyrightParam(id=$id, effectType=$effectType, source=$source)"
  }

}
