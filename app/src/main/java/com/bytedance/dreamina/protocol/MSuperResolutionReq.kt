/*
 * Carries a super-resolution request as three optional, Gson-mapped fields, with equals and
 * hashCode written out over all three in the same order.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MSuperResolutionReq(
  @SerializedName("core_param")
  val coreParam: GenCoreParam? = null,
  @SerializedName("postedit_param")
  val posteditParam: PostEditParam? = null,
  @SerializedName("canvas_layer_id")
  val canvasLayerId: Long? = null,
) : Serializable {
  // Only the class name, not the field values.
  override fun toString(): String = javaClass.name

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MSuperResolutionReq) return false
    return coreParam == other.coreParam &&
      posteditParam == other.posteditParam &&
      canvasLayerId == other.canvasLayerId
  }

  override fun hashCode(): Int {
    // With only canvasLayerId set, the two null fields leave result at 0, so the hash equals that
    // Long's own hashCode.
    var result = coreParam?.hashCode() ?: 0
    result = result * 31 + (posteditParam?.hashCode() ?: 0)
    result = result * 31 + (canvasLayerId?.hashCode() ?: 0)
    return result
  }
}
