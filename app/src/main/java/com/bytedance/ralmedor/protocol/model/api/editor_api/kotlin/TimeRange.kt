/*
 * Holds an optional start and end time as a Serializable pair mapped to the StartTime and EndTime
 * JSON keys. The init block assigns both values once, unless the shared static changeQuickRedirect
 * is set and PatchProxy.a reports that it handled the call. copy, equals and hashCode treat the
 * two fields as a value, in the same way a data class would.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TimeRange(
    startTime: Long? = null,
    endTime: Long? = null,
) : Serializable {

    @SerializedName("StartTime")
    var startTime: Long? = null
        private set

    @SerializedName("EndTime")
    var endTime: Long? = null
        private set

    /**
     * The null initializers above have already run, so a skipped assignment leaves both times
     * null.
     */
    init {
        // A hotfix patch that handles the constructor leaves the fields unset.
        if (changeQuickRedirect == null
            || !PatchProxy.a(startTime, endTime, this, changeQuickRedirect, false, 11143).a
        ) {
            // No check relates startTime to endTime, so an end before the start, or either value
            // missing, is stored as given.
            this.startTime = startTime
            this.endTime = endTime
        }
    }

    /**
     * The primary constructor, including its init block, runs before this body with both values
     * null.
     */
    constructor() : this(null, null) {
        if (changeQuickRedirect != null) {
            // Only lets a patch run; its result is not used.
            PatchProxy.a(this, changeQuickRedirect, false, 11146)
        }
    }

    operator fun component1(): Long? = startTime

    operator fun component2(): Long? = endTime

    /**
     * Omitted arguments default to the current values, while an explicit null clears that field in
     * the new instance.
     */
    fun copy(
        startTime: Long? = this.startTime,
        endTime: Long? = this.endTime,
    ): TimeRange {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(startTime, endTime, this, changeQuickRedirect, false, 11144)
            // A result whose a is true supplies the returned TimeRange through b, and the
            // constructor call below is skipped.
            if (patchProxy.a) return patchProxy.b as TimeRange
        }
        return TimeRange(startTime, endTime)
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                11145
            )
            if (patchProxy.a) return patchProxy.b as String
        }
        // Gives the class name only, so two ranges with different times print the same text.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                11142
            )
            if (patchProxy.a) return patchProxy.e
        }
        if (this === other) return true
        // Anything that is not a TimeRange, null included, is unequal; the two Long? values are
        // then compared by value.
        if (other !is TimeRange) return false
        if (this.startTime != other.startTime) return false
        if (this.endTime != other.endTime) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                11141
            )
            if (patchProxy.a) return patchProxy.g
        }
        // For example, startTime 1 and endTime 2 give 1 * 31 + 2 = 33, because a small Long hashes
        // to itself; both null give 0.
        var result = this.startTime?.hashCode() ?: 0
        result = (result * 31) + (this.endTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Transient excludes it from Java serialization and from Gson by default, and it plays no part
     * in equality.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {

        /**
         * Shared by all instances; null means every method takes its plain path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
