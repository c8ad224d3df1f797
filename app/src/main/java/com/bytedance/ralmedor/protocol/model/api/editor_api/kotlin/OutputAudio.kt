/*
 * Holds one audio entry that Gson fills from the JSON keys in the SerializedName annotations, and
 * every property is nullable with a null default, so an absent key stays null. The three overrides
 * share one shape: each first reads the companion's changeQuickRedirect, and only when it is
 * non-null and the result of PatchProxy.a has a set to true does the method return that result's
 * value instead of running its own body.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.ralmedor.protocol.model.generate.video.timbre.kotlin.RecommendTimbreInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OutputAudio(
    @SerializedName("Script")
    val script: String? = null,
    @SerializedName("ID")
    val iD: String? = null,
    @SerializedName("Audio")
    val audio: VideoarchResource? = null,
    @SerializedName("Timbre")
    val timbre: RecommendTimbreInfo? = null,
    @SerializedName("TimeRange")
    val timeRange: TimeRange? = null) : Serializable {
    /**
     * Returns only the class name, so two OutputAudio values with different fields print alike.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10981)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 10980)
            if (proxy.a) {
                return proxy.e
            }
        }
        // Compares all five constructor properties with ==, which uses the nested types' own
        // equals and treats two nulls as equal; robustFieldMap takes no part.
        if (this === other) return true
        if (other !is OutputAudio) return false
        if (script != other.script) return false
        if (iD != other.iD) return false
        if (audio != other.audio) return false
        if (timbre != other.timbre) return false
        if (timeRange != other.timeRange) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10979)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Each null property adds 0 before the next multiply by 31, and Int arithmetic wraps
        // silently on overflow.
        var result = script?.hashCode() ?: 0
        result = 31 * result + (iD?.hashCode() ?: 0)
        result = 31 * result + (audio?.hashCode() ?: 0)
        result = 31 * result + (timbre?.hashCode() ?: 0)
        result = 31 * result + (timeRange?.hashCode() ?: 0)
        return result
    }

    /**
     * Transient keeps this out of Java serialization and Gson's default mapping, and Volatile
     * makes writes visible across threads.
     */
    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
