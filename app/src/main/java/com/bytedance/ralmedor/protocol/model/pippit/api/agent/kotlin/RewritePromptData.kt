/*
 * Wraps one nullable string that Gson reads from the rewritten_prompt key. equals and hashCode
 * depend on that string alone, and toString returns the class name. Like the sibling models, each
 * method yields to PatchProxy.a when changeQuickRedirect is set.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class RewritePromptData(
  @SerializedName("rewritten_prompt")
  val rewrittenPrompt: String? = null,
) : Serializable {
  /**
   * Transient and ignored by equals and hashCode.
   */
  @Transient
  @Volatile
  @JvmField
  public var robustFieldMap: Any? = null

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 14193)
      if (result.a) {
        return result.b as String
      }
    }
    // Only the class name is returned, so the prompt text never appears in toString output.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(other, this, proxy, false, 14191)
      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is RewritePromptData) {
      return false
    }
    // Two instances whose prompts are both null are equal.
    if (this.rewrittenPrompt != other.rewrittenPrompt) return false

    return true
  }

  override fun hashCode(): Int {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 14190)
      if (result.a) {
        return result.g
      }
    }
    // A null prompt gives 0. Otherwise the value is String.hashCode of the prompt, so equal
    // prompts always hash alike.
    var result = rewrittenPrompt?.hashCode() ?: 0

    return result
  }
}
