/*
 * Carries an optional list of effect type ids, which Gson reads and writes under effect_type_list.
 * As in the other protocol classes, toString, equals and hashCode each consult PatchProxy first
 * through the static changeQuickRedirect. They fall back to their own logic when it is null or the
 * result's a flag is false.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FilterOpt(
    @SerializedName("effect_type_list")
    val effectTypeList: List<Long>?,
) : Serializable {

    constructor(): this(null) {
        val quickRedirect = changeQuickRedirect
        // Hotfix hook; its result is not used
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 30577).a) {
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        return if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(this, quickRedirect, false, 30576)
            if (hotFixResult.a) {
                hotFixResult.b as String
            } else {
                javaClass.name
            }
        } else {
            javaClass.name
        }
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(other, this, quickRedirect, false, 30575)
            if (hotFixResult.a) {
                return hotFixResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is FilterOpt) {
            return false
        }
        // List equality compares elements in order, so [1, 2] and [2, 1] differ; a null list
        // equals only another null list, not an empty one.
        return (effectTypeList == other.effectTypeList) && true
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(this, quickRedirect, false, 30574)
            if (hotFixResult.a) {
                return hotFixResult.g
            }
        }
        // A null list hashes to 0 while an empty list hashes to 1; listOf(1L) gives 31*1 + 1 = 32.
        return (effectTypeList?.hashCode() ?: 0)
    }

}
