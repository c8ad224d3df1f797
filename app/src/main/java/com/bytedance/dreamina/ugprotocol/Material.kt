/*
 * Carries the text and link pairs for one block of content: a title and subtitle, plus a main and
 * a secondary button, each with its own schema string. Every field is nullable with a null
 * default, so keys missing from the JSON that Gson reads stay null. As in the other protocol
 * classes, toString, equals and hashCode first let a ChangeQuickRedirect on the companion return
 * the result, and only otherwise use the six fields.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Material(
    /**
     * title
     */
    @SerializedName("title")
    val title: String? = null,
    /**
     * sub_title
     */
    @SerializedName("sub_title")
    val subTitle: String? = null,
    /**
     * button
     */
    @SerializedName("button")
    val button: String? = null,
    /**
     * button_schema
     */
    @SerializedName("button_schema")
    val buttonSchema: String? = null,
    /**
     * sub_button
     */
    @SerializedName("sub_button")
    val subButton: String? = null,
    /**
     * sub_button_schema
     */
    @SerializedName("sub_button_schema")
    val subButtonSchema: String? = null

): Serializable{

    companion object {

        /**
         * One static slot for the whole class; when null, the overrides go straight to their
         * fallback code.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    
    override fun toString(): String {
       if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 54191)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
       }
       // The result holds no field values, only the class name.
       return javaClass.name
   }
   
   override fun equals(other: Any?): Boolean {
       if (changeQuickRedirect != null) {
           val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 54190)
           if (patchProxyResult.a) {
               return patchProxyResult.e
           }
       }
       if (this === other) return true
       if (other !is Material) return false

       // Each of the six fields must match under ==, in declaration order, and the first
       // difference returns false.
       if (title != other.title) return false
		if (subTitle != other.subTitle) return false
		if (button != other.button) return false
		if (buttonSchema != other.buttonSchema) return false
		if (subButton != other.subButton) return false
		if (subButtonSchema != other.subButtonSchema) return false

       return true
   }

   override fun hashCode(): Int {
       if (changeQuickRedirect != null) {
           val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 54189)
           if (patchProxyResult.a) {
               return patchProxyResult.g
           }
       }
       // With title "a" (hash 97) and all else null, each of the five later steps multiplies by
       // 31, and 97 × 28629151 wraps past Int range to -1517939649; the overflow is silent and
       // harmless for hashing.
       var result = title?.hashCode() ?: 0
		result = 31 * result + (subTitle?.hashCode() ?: 0)
		result = 31 * result + (button?.hashCode() ?: 0)
		result = 31 * result + (buttonSchema?.hashCode() ?: 0)
		result = 31 * result + (subButton?.hashCode() ?: 0)
		result = 31 * result + (subButtonSchema?.hashCode() ?: 0)

       return result
   }

}
