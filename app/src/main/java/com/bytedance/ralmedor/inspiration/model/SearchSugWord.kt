/*
 * One suggested word from sug_list, paired with a group_id; either may be null.
 */
package com.bytedance.ralmedor.inspiration.model

import com.google.gson.annotations.SerializedName

data class SearchSugWord constructor(
  @SerializedName("word")
  val word: String?,
  @SerializedName("group_id")
  val groupId: String?,
)
