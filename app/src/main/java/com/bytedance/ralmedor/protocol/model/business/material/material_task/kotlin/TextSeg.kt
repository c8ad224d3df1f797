/*
 * Holds a text segmentation result read from JSON: an inner URL, the recognized text lines, their
 * bounding boxes and a FailReason. equals, hashCode and toString each consult the shared
 * changeQuickRedirect hook first. Without it, they compare and hash the four properties in order,
 * and toString returns the class name.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nothing here pairs textList entries with bBoxes entries; the two lists may differ in length.
 */
data class TextSeg(
    @SerializedName("inner_url")
    val innerURL: String? = null,
    @SerializedName("text_list")
    val textList: List<String?>? = null,
    @SerializedName("bboxes")
    val bBoxes: List<Any?>? = null,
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
            // A true a flag makes b the returned string.
            val result = PatchProxy.a(thisRef, proxy, false, 13322)
            if (result.a) {
                return result.b as String
            }
        }
        return thisRef.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        run {
            val proxy = changeQuickRedirect
            val thisRef = this
            if (proxy != null) {
                // When result.a is true, result.e is the answer.
                val result = PatchProxy.a(other, thisRef, proxy, false, 13321)
                if (result.a) {
                    return result.e
                }
            }
        }

        if (this === other) return true

        if (other !is TextSeg) return false

        if (innerURL != other.innerURL) return false
        // textList may hold null strings; a null entry equals only a null entry at the same index.
        if (textList != other.textList) return false
        if (bBoxes != other.bBoxes) return false
        if (failReason != other.failReason) return false

        return true
    }

    /**
     * Transient keeps this out of Java serialization and Gson JSON, and it is not part of
     * equality.
     */
    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    override fun hashCode(): Int {
        val proxy = changeQuickRedirect
        val thisRef = this
        if (proxy != null) {
            val result = PatchProxy.a(thisRef, proxy, false, 13320)
            if (result.a) {
                return result.g
            }
        }

        // Example: with textList = listOf("a") (hash 31 + 97 = 128) and the rest null, result goes
        // 0, 128, 3968, then 123008.
        var result = innerURL?.hashCode() ?: 0

        result = 31 * result + (textList?.hashCode() ?: 0)
        result = 31 * result + (bBoxes?.hashCode() ?: 0)
        result = 31 * result + (failReason?.hashCode() ?: 0)
        return result
    }

    init {
        run {
            val proxy = TextSeg.changeQuickRedirect
            val thisRef = this
            if (proxy != null) {
                // The returned value is discarded.
                PatchProxy.a(innerURL, textList, bBoxes, failReason, thisRef, proxy, false,
                        13324)
            }
        }
    }


}
