/*
 * Holds one dimension's configuration as Gson reads it from JSON, mapping snake_case keys to
 * properties, with a nested list of ClientDimensionOption entries. equals, hashCode and toString
 * each check the shared companion changeQuickRedirect first. When it is set and PatchProxy.a
 * returns a result whose a flag is true, a value from that result is returned in place of the
 * built-in logic. Otherwise equals and hashCode work over the same seven constructor properties,
 * so objects that are equal also hash alike.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Suppress("All")
public data class ClientDimensionConfig(
    @SerializedName("key")
    public val key: String? = null,
    @SerializedName("label")
    public val label: String? = null,
    @SerializedName("description")
    public val description: String? = null,
    @SerializedName("priority")
    public val priority: Long? = null,
    @SerializedName("required_field")
    public val requiredField: Boolean? = null,
    @SerializedName("default_value")
    public val defaultValue: String? = null,
    @SerializedName("option_list")
    public val optionList: List<ClientDimensionOption>? = null
) : Serializable {

    // Filled only by deserialization; not part of equals/hashCode/copy.
    @SerializedName("control_type")
    public val controlType: String? = null

    @SerializedName("tooltip")
    public val tooltip: String? = null

  /**
   * Returns only the class name, with no property values, unless the redirect result supplies a
   * string in its b field.
   */
  override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult: PatchProxyResult? = PatchProxy.a(this,patchRedirect,false,13405)
            if (patchRedirectResult?.a == true) {
                return patchRedirectResult.b as String
            }
        }

        return javaClass.name
    }
  
    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult: PatchProxyResult? = PatchProxy.a(other,this,patchRedirect,false,13404)
            if (patchRedirectResult?.a == true) {
                return patchRedirectResult.e as Boolean
            }
        }

        when {
            this === other -> return true
            other !is ClientDimensionConfig -> return false
			else -> {
                // Nullable properties compare with ==, so two nulls match. optionList uses list
                // equality, which checks each element with ClientDimensionOption.equals.
                if (key != other.key) return false
                if (label != other.label) return false
                if (description != other.description) return false
                if (priority != other.priority) return false
                if (requiredField != other.requiredField) return false
                if (defaultValue != other.defaultValue) return false
                if (optionList != other.optionList) return false
                return true
            }
        }
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult: PatchProxyResult? = PatchProxy.a(this,patchRedirect,false,13403)
            if (patchRedirectResult?.a == true) {
                return patchRedirectResult.g as Int
            }
        }

        // In Kotlin, hashCode on a null property yields 0, so a config with every property null
        // hashes to 0. With only key set, the result is key.hashCode() multiplied by 31 six times,
        // wrapping on Int overflow.
        var result = key.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + requiredField.hashCode()
        result = 31 * result + defaultValue.hashCode()
        result = 31 * result + optionList.hashCode()
        return result
    }

  /**
   * Java serialization skips this field because it is transient, and volatile makes a write
   * visible to other threads.
   */
  @Transient
  @Volatile
  @JvmField
  public var robustFieldMap: Any? = null
  /**
   * Shared by every instance. While it is null, all three overrides run their own logic.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
