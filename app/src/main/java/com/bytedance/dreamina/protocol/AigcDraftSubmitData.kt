/*
 * Pairs an effect item with a task id as a Gson-mapped value. equals and hashCode cover both
 * properties, and toString returns just the class name.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class AigcDraftSubmitData constructor(
  @SerializedName("item")
  public val item: EffectItem? = null,
  @SerializedName("task_id")
  public val taskId: String? = null
) : Serializable {
  override fun toString(): String {
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    return this === other || (other is AigcDraftSubmitData && item == other.item && taskId ==
        other.taskId)
  }

  /**
   * item's hash is multiplied by 31 and taskId's hash is added, with each null contributing zero.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (item?.hashCode() ?: 0)
    result = 31 * result + (taskId?.hashCode() ?: 0)
    return result
  }

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
