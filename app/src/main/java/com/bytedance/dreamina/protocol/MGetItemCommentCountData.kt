/*
 * Carries a comment-count payload: a map from string keys to Long counts, read from the JSON key
 * count_map. Each method consults the static changeQuickRedirect first and uses the PatchProxy.a
 * result only when its a flag is true. Otherwise the method's result depends only on countMap.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetItemCommentCountData(
    @SerializedName("count_map") val countMap: Map<String, Long>? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient and so skipped by Java serialization and by Gson's default rules. Volatile for
     * visibility across threads.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        var patchProxyResult: PatchProxyResult ?= null
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect == null) {
            patchProxyResult = null
        } else {
            patchProxyResult = PatchProxy.a(
                countMap,
                this,
                changeQuickRedirect,
                false,
                31299
            )
        }
        if (patchProxyResult != null && patchProxyResult.a) {
        }
    }


    /**
     * The no-argument form leaves countMap null. The init block still runs first.
     */
    constructor() : this(null) {
        var patchProxyResult: PatchProxyResult ?= null
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31304)
        }
        if (patchProxyResult != null && patchProxyResult.a) {
        } else {
        }
    }

    override fun toString(): String {
        var str: String
        val patchProxyResult = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31302) }
        if (patchProxyResult != null && patchProxyResult.a) {
            str = patchProxyResult.b as String
        } else {
            // Only the class name is returned, with no map contents.
            str = javaClass.name
        }
        return str
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult = changeQuickRedirect?.let { PatchProxy.a(other, this, it, false, 31301) }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.e as Boolean
        } else if (this === other) {
            true
        } else if (other is MGetItemCommentCountData) {
            // Map equality compares entries regardless of insertion order, and two null maps count
            // as equal.
            if (countMap != other.countMap) {
                false
            } else {
                true
            }
        } else false
    }

    override fun hashCode(): Int {
        val patchProxyResult = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31300) }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.g as Int
        } else {
            // Kotlin's nullable hashCode extension gives 0 for a null map. An empty map also
            // hashes to 0, yet equals still tells the two apart.
            countMap.hashCode()
        }
    }

}
