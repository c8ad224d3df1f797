/*
 * Builds a request body that Gson writes as JSON under the snake_case keys below; with Gson's
 * default settings null fields are omitted, so only the options a caller sets are sent.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetHomePageReq(
  
  @SerializedName("image_type")
  val imageType: Int? = null,
  
  @SerializedName("sec_uid")
  val secUid: String? = null,
  
  @SerializedName("offset")
  val offset: Long? = null,
  
  @SerializedName("count")
  val count: Int? = null,
  
  @SerializedName("image_info")
  val imageInfo: ReqImageInfo? = null,
  
  @SerializedName("statistic_option")
  val statisticOption: StatisticOption? = null,
  
  @SerializedName("image_type_list")
  val imageTypeList: List<Int>? = null,
  
  @SerializedName("item_status_list")
  val itemStatusList: List<Int>? = null,
  
  @SerializedName("sort_type")
  val sortType: String? = null,
  
  @SerializedName("offset_item_id")
  val offsetItemId: String? = null,
  
  @SerializedName("pack_item_opt")
  val packItemOpt: PackItemOpt? = null
) : Serializable {
  
  // Only the class name, not the field values.
  override fun toString(): String {
    // Java serialization of an instance also needs each nested type to be Serializable.
    return javaClass.name
  }
  
}
