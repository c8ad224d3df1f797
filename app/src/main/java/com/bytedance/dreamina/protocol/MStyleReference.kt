/*
 * Holds one style reference as a Gson-mapped object, where each property reads from and writes to
 * a snake_case JSON key and stays null when that key is absent. The hand-written equals and
 * hashCode both cover all six fields, so two instances match only when every field matches, with
 * null equal to null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MStyleReference(
  @SerializedName("style_weight")
  val styleWeight: Double? = null,
  @SerializedName("image")
  val image: ImageInfo? = null,
  @SerializedName("style_item_id")
  val styleItemId: String? = null,
  @SerializedName("style_title")
  val styleTitle: String? = null,
  @SerializedName("style_title_starling_key")
  val styleTitleStarlingKey: String? = null,
  @SerializedName("style_type")
  val styleType: Int? = null,
) : Serializable {
  // Only the class name, not the field values.
  override fun toString(): String = javaClass.name

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MStyleReference) return false
    return styleWeight == other.styleWeight &&
      image == other.image &&
      styleItemId == other.styleItemId &&
      styleTitle == other.styleTitle &&
      styleTitleStarlingKey == other.styleTitleStarlingKey &&
      styleType == other.styleType
  }

  override fun hashCode(): Int {
    // Each field is folded in as result * 31 plus its hash, and a null field adds 0, so an
    // instance with every field null hashes to 0.
    var result = styleWeight?.hashCode() ?: 0
    result = result * 31 + (image?.hashCode() ?: 0)
    result = result * 31 + (styleItemId?.hashCode() ?: 0)
    result = result * 31 + (styleTitle?.hashCode() ?: 0)
    result = result * 31 + (styleTitleStarlingKey?.hashCode() ?: 0)
    result = result * 31 + (styleType?.hashCode() ?: 0)
    return result
  }
}
