/*
 * Holds one selectable option of a dimension, deserialized by Gson, including an optional nested
 * ClientBenefitInfo. Like ClientDimensionConfig, its equals, hashCode and toString first consult
 * the static changeQuickRedirect. They return a value from the PatchProxy result when its a flag
 * is true, and otherwise fall back to logic over the five constructor properties.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Suppress("All")
public data class ClientDimensionOption(
    @SerializedName("label")
    public val label: String? = null,
    @SerializedName("value")
    public val value: String? = null,
    @SerializedName("priority")
    public val priority: Long? = null,
    @SerializedName("disabled")
    public val disabled: Boolean? = null,
    @SerializedName("benefit_info")
    public val benefitInfo: ClientBenefitInfo? = null
) : Serializable {

    // Filled only by deserialization; not part of equals/hashCode/copy.
    @SerializedName("description")
    public val description: String? = null

  /**
   * Yields just the class name with no field values, unless the redirect supplies a string.
   */
  override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult: PatchProxyResult? = PatchProxy.a(this,patchRedirect,false,13412)
            if (patchRedirectResult?.a == true) {
                return patchRedirectResult.b as String
            }
        }

        return javaClass.name
    }
  
    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // This call passes the other object first and this second, while toString and hashCode
            // pass only this.
            val patchRedirectResult: PatchProxyResult? = PatchProxy.a(other,this,patchRedirect,false,13410)
            if (patchRedirectResult?.a == true) {
                return patchRedirectResult.e as Boolean
            }
        }

        when {
            this === other -> return true
            other !is ClientDimensionOption -> return false
			else -> {
                if (label != other.label) return false
                if (value != other.value) return false
                if (priority != other.priority) return false
                if (disabled != other.disabled) return false
                // benefitInfo is compared through ClientBenefitInfo's own equals, so a change
                // inside the nested object changes the result.
                if (benefitInfo != other.benefitInfo) return false
                return true
            }
        }
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult: PatchProxyResult? = PatchProxy.a(this,patchRedirect,false,13409)
            if (patchRedirectResult?.a == true) {
                return patchRedirectResult.g as Int
            }
        }

        // Null properties contribute 0. For example, with only disabled = true, the disabled step
        // gives 1231 (Boolean true's hash), and the benefitInfo step multiplies it by 31 once
        // more, giving 38161.
        var result = label.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + benefitInfo.hashCode()
        return result
    }

  @Transient
  @Volatile
  @JvmField
  public var robustFieldMap: Any? = null
  /**
   * This changeQuickRedirect belongs to this class alone, separate from ClientDimensionConfig's,
   * so the two classes are redirected independently.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
