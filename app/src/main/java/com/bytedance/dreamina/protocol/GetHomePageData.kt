/*
 * Holds one Gson-parsed page of EffectItem entries with the paging fields has_more, next_offset
 * and total_count; every field is nullable, so a key absent from the JSON leaves null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetHomePageData(
  
  @SerializedName("has_more")
  val hasMore: Boolean? = null,
  
  @SerializedName("next_offset")
  val nextOffset: Long? = null,
  
  @SerializedName("total_count")
  val totalCount: Int? = null,
  
  @SerializedName("item_list")
  val itemList: List<EffectItem>? = null
) : Serializable {
  
  // Only the class name, not the field values.
  override fun toString(): String {
    return javaClass.name
  }
}
