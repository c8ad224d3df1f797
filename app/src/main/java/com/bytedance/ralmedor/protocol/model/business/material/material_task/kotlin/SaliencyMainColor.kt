/*
 * Carries a saliency main-color result read from JSON: colors, their probabilities, mapped colors
 * and a FailReason. equals, hashCode and toString first check the shared changeQuickRedirect hook.
 * Without the hook, equals and hashCode compare and combine the four properties in declaration
 * order.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nothing here ties mainColor and mainColorsProb to the same length; either may be null or any
 * size.
 */
data class SaliencyMainColor(
    @SerializedName("main_color")
    val mainColor: List<Any?>? = null,
    @SerializedName("main_colors_prob")
    val mainColorsProb: List<Double?>? = null,
    @SerializedName("map_color")
    val mapColor: List<Any?>? = null,
    @SerializedName("fail_reason")
    val failReason: FailReason? = null
) : Serializable {
    companion object {

        // Hotfix hook: when set, a patch may take over a method and supply its result.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {

        val thisRef = this
        val proxy = changeQuickRedirect
        if (proxy != null) {
            // A set a flag on the result makes b the returned string.
            val result = PatchProxy.a(thisRef, proxy, false, 13304)
            if (result.a) {
                return result.b as String
            }
        }
        // Only the class name is returned, so logged instances show no property values.
        return thisRef.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        run {
            val proxy = changeQuickRedirect
            val thisRef = this
            if (proxy != null) {
                // When result.a is true, result.e is returned without comparing properties.
                val result = PatchProxy.a(other, thisRef, proxy, false, 13303)
                if (result.a) {
                    return result.e
                }
            }
        }

        if (this === other) return true

        if (other !is SaliencyMainColor) return false

        if (mainColor != other.mainColor) return false
        // Double elements use Double.equals, so a NaN entry matches a NaN entry at the same index.
        if (mainColorsProb != other.mainColorsProb) return false
        if (mapColor != other.mapColor) return false
        if (failReason != other.failReason) return false

        return true
    }

    /**
     * Transient keeps this out of Java serialization and Gson output; it is also outside equals
     * and hashCode.
     */
    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    override fun hashCode(): Int {
        val proxy = changeQuickRedirect
        val thisRef = this
        if (proxy != null) {
            val result = PatchProxy.a(thisRef, proxy, false, 13302)
            if (result.a) {
                return result.g
            }
        }

        // Example: with only mapColor set to an empty list (hash 1), result goes 0, 0, 1, then 31.
        var result = mainColor?.hashCode() ?: 0

        result = 31 * result + (mainColorsProb?.hashCode() ?: 0)
        result = 31 * result + (mapColor?.hashCode() ?: 0)
        result = 31 * result + (failReason?.hashCode() ?: 0)
        return result
    }

    init {
        run {
            val proxy = SaliencyMainColor.changeQuickRedirect
            val thisRef = this
            if (proxy != null) {
                // The return value is ignored.
                PatchProxy.a(mainColor, mainColorsProb, mapColor, failReason, thisRef, proxy, false,
                        13305)
            }
        }
    }


}
