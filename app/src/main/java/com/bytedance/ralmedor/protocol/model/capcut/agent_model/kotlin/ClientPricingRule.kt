/*
 * Holds one pricing rule as an optional content string read from the JSON key "content", with
 * value equality on that string alone. Each override first checks the shared static
 * changeQuickRedirect. When it is set, the PatchProxy result may return early; otherwise the
 * method's own logic runs.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientPricingRule(
  @SerializedName("content")
  val content: String? = null,
) : Serializable {
  /**
   * Transient, so Java serialization and Gson by default skip it; equals and hashCode ignore it as
   * well.
   */
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      PatchProxy.a(arrayOf(other), this, changeQuickRedirect, false, 13463).let {
        if (it.a) {
          return it.e
        }
      }
    }

    if (this === other) return true
    if (other !is ClientPricingRule) return false

    if (content != other.content) return false

    return true
  }

  override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      PatchProxy.a(arrayOf(), this, changeQuickRedirect, false, 13462).let {
        if (it.a) {
          return it.g
        }
      }
    }

    // A null content hashes to 0, matching equals, where two null contents count as equal.
    var result = content?.hashCode() ?: 0
    return result
  }

  override fun toString(): String {
    if (changeQuickRedirect != null) {
      PatchProxy.a(arrayOf(), this, changeQuickRedirect, false, 13465).let {
        if (it.a) {
          return it.b as String
        }
      }
    }

    // Returns only the class name, so the content value never appears in logs.
    return javaClass.name
  }

  companion object {
    /**
     * Static and shared by every instance, so one assignment affects all three overrides for all
     * objects at once.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
