/*
 * Carries submission parameters: a list of flow nodes as variables, an item id and a mode string.
 * All are nullable and serialized under their Gson names.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class AigcDraftSubmitReq constructor(
  @SerializedName("variables")
  public val variables: List<AigcFlowNode>? = null,
  @SerializedName("item_id")
  public val itemId: Long? = null,
  @SerializedName("mode")
  public val mode: String? = null
) : Serializable {
  override fun toString(): String {
    return javaClass.name
  }

  /**
   * variables uses List equality, so two requests match only when their node lists hold equal
   * nodes in the same order.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || (other is AigcDraftSubmitReq && variables == other.variables && itemId
        == other.itemId && mode == other.mode)
  }

  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (variables?.hashCode() ?: 0)
    result = 31 * result + (itemId?.hashCode() ?: 0)
    result = 31 * result + (mode?.hashCode() ?: 0)
    return result
  }

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
