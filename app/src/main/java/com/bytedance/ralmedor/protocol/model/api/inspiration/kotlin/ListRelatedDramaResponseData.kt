/*
 * Payload of a related-drama reply: a has-more flag, two lists of InspirationItem, a minimum
 * branch count and untyped selected click options.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A JSON key missing from the reply leaves its field null.
 */
data class ListRelatedDramaResponseData(
  @SerializedName("has_more")
  val hasMore: Boolean? = null,
  @SerializedName("inspiration_list")
  val inspirationList: List<InspirationItem>? = null,
  @SerializedName("fork_inpiration_list")
  val forkInspirationList: List<InspirationItem>? = null,
  @SerializedName("min_branch_count")
  val minBranchCount: Int? = null,
  @SerializedName("selected_click_option_list")
  val selectedClickOptionList: List<Any?>? = null
) : Serializable {
  /**
   * Returns just the class name and no field values.
   */
  override fun toString(): String = javaClass.name
}
