/*
 * Forms the body of a request that fetches several materials at once by a list of ids, together
 * with a material type and a source platform code, written by Gson under snake_case keys.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BatchGetMaterialRequest(
    // 批量获取素材Id的列表
    @SerializedName("material_ids") val materialIDs: List<String>? = null,
    // 素材类型
    @SerializedName("material_type") val materialType: Int? = null,
    // 获取素材来源
    @SerializedName("source_platform") val sourcePlatform: Int? = null,
) : Serializable {

  /**
   * Returns just the class name, keeping the id list out of logs.
   */
  override fun toString(): String {
    return this::class.java.name
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BatchGetMaterialRequest) return false
    if (materialIDs != other.materialIDs) return false
    if (materialType != other.materialType) return false
    if (sourcePlatform != other.sourcePlatform) return false
    return true
  }

  /**
   * A null list adds 0, while an empty list adds the empty-list hash of 1, and equals also treats
   * null and empty as different.
   */
  override fun hashCode(): Int {
    var result = materialIDs?.hashCode() ?: 0
    result = 31 * result + (materialType?.hashCode() ?: 0)
    result = 31 * result + (sourcePlatform?.hashCode() ?: 0)
    return result
  }
}
