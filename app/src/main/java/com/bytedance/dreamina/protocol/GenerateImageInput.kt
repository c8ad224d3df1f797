/*
 * Holds the parameters of an image generation request, which Gson maps to snake_case keys and
 * which can be Java-serialized. The equals and hashCode methods cover every constructor property,
 * while toString gives only the class name. Each of the three overrides first checks the redirect
 * that all instances share in the companion, and may return a value from a PatchProxy call instead
 * of running its own logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateImageInput(
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("image_ratio")
    val imageRatio: String? = null,
    @SerializedName("gen_count")
    val genCount: Int? = null,
    @SerializedName("min_count")
    val minCount: Int? = null,
    @SerializedName("width")
    val width: Long? = null,
    @SerializedName("height")
    val height: Long? = null,
    @SerializedName("ability_list")
    val abilityList: List<Ability>? = null,
) : Serializable {

    /**
     * Being transient, this field is left out of Java serialization and, by Gson's default rules,
     * out of the JSON as well.
     */
    @JvmField
    @field:Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // A loaded hotfix patch may supply the result instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 30642)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        // Gives only the qualified class name, so logs never show the prompt or the sizes.
        return javaClass.getName()
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 30640)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        if (this === other) {
            return true
        } else if (other !is GenerateImageInput) {
            return false
        }
        // The lists are compared element by element, and two null values count as equal.
        return prompt == other.prompt &&
            imageRatio == other.imageRatio &&
            genCount == other.genCount &&
            minCount == other.minCount &&
            width == other.width &&
            height == other.height &&
            abilityList == other.abilityList
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 30639)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // Int overflow wraps silently. Worked example: with only genCount = 1 set, the value
        // becomes 1, then 31, 961 and 29791, and ends at 923521.
        var result = prompt?.hashCode() ?: 0
        result = result * 31 + (imageRatio?.hashCode() ?: 0)
        result = result * 31 + (genCount?.hashCode() ?: 0)
        result = result * 31 + (minCount?.hashCode() ?: 0)
        result = result * 31 + (width?.hashCode() ?: 0)
        result = result * 31 + (height?.hashCode() ?: 0)
        result = result * 31 + (abilityList?.hashCode() ?: 0)
        return result
    }

    companion object PatchRedirect {

        /**
         * While this is null, every override runs its own logic.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
