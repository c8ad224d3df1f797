/*
 * Describes one material entry through its md5, path and resource type, plus two start/duration
 * pairs named target and source, held as microsecond Longs, and an optional DITDataObject. Gson
 * deserializes instances, they are Serializable, and they are compared by content across all eight
 * fields. toString, equals and hashCode each give PatchProxy the first chance to supply the result
 * when changeQuickRedirect is non-null.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Material(
        @SerializedName("md5") val md5: String? = null, // 素材的md5值
        @SerializedName("path") val path: String? = null, // 素材路径
        @SerializedName("resource_type") val resourceType: String? = null, // 素材类型
        @SerializedName("target_start_time_us") val targetStartTimeUS: Long? = null, // 素材在轨道上的位移
        @SerializedName("target_duration_us") val targetDurationUS: Long? = null, // 素材在轨道上的用时
        @SerializedName("source_start_time_us") val sourceStartTimeUS: Long? = null, // 素材上的起点
        @SerializedName("source_duration_us") val sourceDurationUS: Long? = null, // 素材上的用时
        @SerializedName("dit_data_object") val dITDataObject: DITDataObject? = null,
): Serializable{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This field is transient and volatile and sits outside equals and hashCode, so setting it
     * never changes whether two instances are equal.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    override fun toString(): String {
        val clazz = changeQuickRedirect
        if (clazz != null) {
            val proxy = PatchProxy.dispatch(this, clazz, false, 10969)
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }
        return this::class.java.name 
    }

    override fun equals(other: Any?): Boolean {
        val clazz = changeQuickRedirect
        if (clazz != null) {
            val proxy = PatchProxy.dispatch(other, this, clazz, false, 10968)
            if (proxy.isSupported) {
                return proxy.booleanResult
            }
        }
        val that = other 
        if (this === that) {
            return true
        }
        if (that !is Material) {
            return false
        }
        if (this.md5 != that.md5) {
            return false
        }
        if (this.path != that.path) {
            return false
        }
        if (this.resourceType != that.resourceType) {
            return false
        }
        // The != operator on Long? compares boxed values with equals rather than by reference, so
        // equal timestamps from separate parses match.
        if (this.targetStartTimeUS != that.targetStartTimeUS) {
            return false
        }
        if (this.targetDurationUS != that.targetDurationUS) {
            return false
        }
        if (this.sourceStartTimeUS != that.sourceStartTimeUS) {
            return false
        }
        if (this.sourceDurationUS != that.sourceDurationUS) {
            return false
        }
        if (this.dITDataObject != that.dITDataObject) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val clazz = changeQuickRedirect
        if (clazz != null) {
            val proxy = PatchProxy.dispatch(this, clazz, false, 10967)
            if (proxy.isSupported) {
                return proxy.intResult
            }
        }
        // The eight fields are folded with multiplier 31 in the same order that equals checks
        // them, and a null field adds 0, so a Material with every field null hashes to 0.
        var result = this.md5?.hashCode() ?: 0
        result = result * 31 + (this.path?.hashCode() ?: 0)
        result = result * 31 + (this.resourceType?.hashCode() ?: 0)
        result = result * 31 + (this.targetStartTimeUS?.hashCode() ?: 0)
        result = result * 31 + (this.targetDurationUS?.hashCode() ?: 0)
        result = result * 31 + (this.sourceStartTimeUS?.hashCode() ?: 0)
        result = result * 31 + (this.sourceDurationUS?.hashCode() ?: 0)
        result = result * 31 + (this.dITDataObject?.hashCode() ?: 0)
        return result
    }
}
