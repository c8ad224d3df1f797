/*
 * Describes one timed stretch of audio from JSON: start and end as Doubles, a list of WordInfo
 * entries and the segment text, all nullable. equals and hashCode work on the four fields by
 * value, including the words list element by element, while toString gives only the class name.
 * When changeQuickRedirect is set, each method first defers to a hotfix patch through PatchProxy.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AudioSegmentInfo(
    @SerializedName("start")
    val start: Double? = null,
    @SerializedName("end")
    val end: Double? = null,
    @SerializedName("words")
    val words: List<WordInfo>? = null,
    @SerializedName("text")
    val text: String? = null
) : Serializable {
    /**
     * Transient, so it is excluded from serialization, and it is ignored by equals and hashCode.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(this, changeQuickRedirect!!, false, 11252)
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }
        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(
                other, this, changeQuickRedirect,
                false, 11250
            )
            if (proxy.isSupported) {
                return proxy.booleanResult
            }
        }
        if (this === other) return true
        if (other !is AudioSegmentInfo) return false

        if (start != other.start) return false
        if (end != other.end) return false
        // List equality checks the size and then each WordInfo pair in order, so the same words in
        // a different order make two segments unequal.
        if (words != other.words) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(
                this, changeQuickRedirect,
                false, 11249
            )
            if (proxy.isSupported) {
                return proxy.intResult
            }
        }
        // A null start contributes 0. Relative to text, start is scaled by 31^3 = 29791. The
        // list's hash depends on every WordInfo's hashCode.
        var result = start.hashCode()
        result = 31 * result + (end ?: "").hashCode()
        result = 31 * result + (words ?: "").hashCode()
        result = 31 * result + (text ?: "").hashCode()
        return result
    }


    companion object {
        // Set by the hotfix runtime when a patch for this class is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
