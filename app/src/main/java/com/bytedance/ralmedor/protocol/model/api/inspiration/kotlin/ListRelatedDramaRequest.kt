/*
 * Gson turns this request into snake_case JSON: an inspiration id, a count, a direction and a
 * minimum branch offset, each nullable and omittable.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListRelatedDramaRequest(
  @SerializedName("inspiration_id")
  val inspirationID: String? = null,
  @SerializedName("count")
  val count: Int? = null,
  @SerializedName("direction")
  val direction: Int? = null,
  @SerializedName("min_branch_offset")
  val minBranchOffset: Long? = null
) : Serializable {
  /**
   * Returns just the class name and no field values.
   */
  override fun toString(): String = javaClass.name
}
