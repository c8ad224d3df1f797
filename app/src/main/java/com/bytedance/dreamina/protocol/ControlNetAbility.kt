package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing control_net_list stays null, which is distinct from an empty list.
 */
data class ControlNetAbility(
  @SerializedName("control_net_list")
  val controlNetList: List<ControlNet>? = null
) : Serializable {

  // Only the class name is printed, not the field values.
  override fun toString(): String {
    return javaClass.name
  }
}
