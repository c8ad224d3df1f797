/*
 * Holds two optional Long ids that Gson maps to origin_history_id and origin_item_id, and defines
 * equality and hashing over them. The init block, toString, equals and hashCode each first read
 * the static changeQuickRedirect; when it is non-null the PatchProxy call can supply the result,
 * otherwise the class's own logic runs.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateVideoAudioEffect(
    @SerializedName("origin_history_id")
    val originHistoryId: Long? = null,
    @SerializedName("origin_item_id")
    val originItemId: Long? = null
) : Serializable {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient keeps this field out of Java serialization and Gson output; Volatile makes a write
     * from one thread visible to others.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            PatchProxy.a(originHistoryId, originItemId, this, proxy, false, 30672)
        }
    }

    override fun toString(): String {
        // Read once into a local so the null check and the call use the same reference even if
        // another thread reassigns the static field.
        val result = changeQuickRedirect
        if (result != null) {
            val proxyResult = PatchProxy.a(this, result, false, 30673)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        // Gives only the class name, never the field values.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val result = changeQuickRedirect
        if (result != null) {
            val proxyResult = PatchProxy.a(other, this, result, false, 30671)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        return this === other || other is GenerateVideoAudioEffect
                && originHistoryId == other.originHistoryId
                && originItemId == other.originItemId
    }

    override fun hashCode(): Int {
        val result = changeQuickRedirect
        if (result != null) {
            val proxyResult = PatchProxy.a(this, result, false, 30670)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // With originHistoryId 1 and originItemId 2 this yields 1 * 31 + 2 = 33; a null field
        // counts as 0, so two null ids hash to 0.
        var result2 = originHistoryId?.hashCode() ?: 0
        result2 = result2 * 31 + (originItemId?.hashCode() ?: 0)
        return result2
    }
}
