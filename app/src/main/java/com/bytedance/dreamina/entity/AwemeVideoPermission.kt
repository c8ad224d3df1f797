/*
 * Carries two permission flags read from the JSON keys named in SerializedName, both false by
 * default, with equality, hashing and text form written out over just those two flags.
 */
package com.bytedance.dreamina.entity

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
public data class AwemeVideoPermission public constructor(
  @SerializedName("allow_pro_template_auto_transition")
  public val allowProtemplateAutoTransition: Boolean = false,
  @SerializedName("allow_aweme_video_transition")
  public val allowVideoTransitionPermission: Boolean = false
) {
  /**
   * Any other type is unequal; otherwise the instances are equal only when both flags match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AwemeVideoPermission) return false
    if (this.allowProtemplateAutoTransition != other.allowProtemplateAutoTransition)
    return false
    if (this.allowVideoTransitionPermission != other.allowVideoTransitionPermission)
    return false
    return true
  }

  override fun hashCode(): Int {
    // Each flag counts as 1 or 0 and combines as first*31+second, so (true,false) gives 31 and
    // (false,true) gives 1.
    var result = if (this.allowProtemplateAutoTransition) 1 else 0
    result = result * 31 + (if (this.allowVideoTransitionPermission) 1 else 0)
    return result
  }

  public override fun toString(): String {
    return "AwemeVideoPermission(allowProtemplateAutoTransition=${this.allowProtemplateAutoTransition}, allowVideoTransitionPermission=${this.allowVideoTransitionPermission})"
  }
}
