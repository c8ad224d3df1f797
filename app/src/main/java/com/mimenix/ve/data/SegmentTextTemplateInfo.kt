/*
 * Holds three serializable values for a segment's text template (an add source plus commercial and
 * collection integers) and gives them data-class behaviour: destructuring, copy, value equality,
 * hashing and a text form. Each of copy, equals, hashCode and toString first reads the shared
 * companion field changeQuickRedirect. When that field is set and the result of PatchProxy.a has a
 * true, the method returns that result's stored value instead of running its own code below.
 */
package com.mimenix.ve.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class SegmentTextTemplateInfo(
    @SerialName("add_source")
    val addSource: String? = null,
    @SerialName("is_commercial")
    val isCommercial: Int = 0,
    @SerialName("is_collection")
    val isCollection: Int = 0,
) {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    operator fun component1(): String? {
        return this.addSource
    }

    operator fun component2(): Int {
        return this.isCommercial
    }

    operator fun component3(): Int {
        return this.isCollection
    }

    /**
     * Each parameter defaults to the current value, so copy(isCollection = 1) keeps addSource and
     * isCommercial unchanged.
     */
    fun copy(
        addSource: String? = this.addSource,
        isCommercial: Int = this.isCommercial,
        isCollection: Int = this.isCollection,
    ): SegmentTextTemplateInfo {
        val quickRedirect = SegmentTextTemplateInfo.changeQuickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(addSource, isCommercial, isCollection, this, quickRedirect, false, 306823)
            if (result.a) {
                return (result.b as SegmentTextTemplateInfo)
            }
        }
        return SegmentTextTemplateInfo(addSource, isCommercial, isCollection)
    }

    override fun equals(other: Any?): Boolean {
        val quickRedirect = SegmentTextTemplateInfo.changeQuickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(other, this, quickRedirect, false, 306818)
            if (result.a) {
                return result.e
            }
        }
        // Fields are compared in declaration order, and addSource uses equals, so two null sources
        // count as equal.
        if (this === other) return true
        if (other !is SegmentTextTemplateInfo) return false
        if (this.addSource != other.addSource) return false
        if (this.isCommercial != other.isCommercial) return false
        if (this.isCollection != other.isCollection) return false

        return true
    }

    override fun hashCode(): Int {
        val quickRedirect = SegmentTextTemplateInfo.changeQuickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 306816)
            if (result.a) {
                return result.g
            }
        }
        // A null addSource counts as 0, so (null, 1, 2) gives 31 * (31 * 0 + 1) + 2 = 33.
        var result1 = this.addSource?.hashCode() ?: 0
        result1 = 31 * result1 + isCommercial
        result1 = 31 * result1 + isCollection
        return result1
    }

    override fun toString(): String {
        val quickRedirect = SegmentTextTemplateInfo.changeQuickRedirect
        if (quickRedirect != null) {
            val result = PatchProxy.a(this, quickRedirect, false, 306820)
            if (result.a) {
                return (result.b as String)
            }
        }
        return "SegmentTextTemplateInfo(addSource=${this.addSource}, isCommercial=${this.isCommercial}, isCollection=${this.isCollection})"
    }

    companion object {
        /**
         * One value is shared by all instances, and while it is null every method runs its own
         * code.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
