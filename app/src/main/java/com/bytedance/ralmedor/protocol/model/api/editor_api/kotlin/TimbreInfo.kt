/*
 * Holds a script with its recommended timbre, language and speech rate as a Serializable value
 * whose JSON keys come from the SerializedName annotations. The init block sets the four fields,
 * and their private setters leave only reflection, as used by Gson or Java deserialization, to
 * change them later. Constructors, copy, toString, equals and hashCode first check the shared
 * static changeQuickRedirect: while it is null the plain code runs, otherwise PatchProxy.a is
 * called and its result can replace the outcome.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TimbreInfo(
    script: String? = null,
    timbre: RecommendTimbreInfo? = null,
    language: String? = null,
    speechRate: Double? = null,
) : Serializable {

    @SerializedName("Script")
    var script: String? = null
        private set

    @SerializedName("Timbre")
    var timbre: RecommendTimbreInfo? = null
        private set

    @SerializedName("Language")
    var language: String? = null
        private set

    @SerializedName("SpeechRate")
    var speechRate: Double? = null
        private set

    /**
     * Property initializers run before this block in declaration order, so every field already
     * holds null here; when the assignments are skipped, all four fields stay null.
     */
    init {
        // A hotfix patch that handles the constructor leaves the fields unset.
        if (changeQuickRedirect == null
            || !PatchProxy.a(script, timbre, language, speechRate, this, changeQuickRedirect, false, 11139).a
        ) {
            this.script = script
            this.timbre = timbre
            this.language = language
            this.speechRate = speechRate
        }
    }

    /**
     * Delegates to the primary constructor with four nulls, so the init block and its own patch
     * check run before this body.
     */
    constructor() : this(null, null, null, null) {
        if (changeQuickRedirect != null) {
            // Only lets a patch run; its result is not used.
            PatchProxy.a(this, changeQuickRedirect, false, 11140)
        }
    }

    /**
     * The componentN functions read the fields directly and skip the patch check, which allows
     * destructuring such as val (script, timbre) = info.
     */
    operator fun component1(): String? = script

    operator fun component2(): RecommendTimbreInfo? = timbre

    operator fun component3(): String? = language

    operator fun component4(): Double? = speechRate

    fun copy(
        script: String? = this.script,
        timbre: RecommendTimbreInfo? = this.timbre,
        language: String? = this.language,
        speechRate: Double? = this.speechRate,
    ): TimbreInfo {
        // When the returned result's a is true, its b is cast to TimbreInfo and returned instead
        // of a new instance.
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(script, timbre, language, speechRate, this, changeQuickRedirect, false, 11138)
            if (patchProxy.a) return patchProxy.b as TimbreInfo
        }
        // Arguments that are left out keep this object's values, and the same RecommendTimbreInfo
        // reference is passed on rather than duplicated.
        return TimbreInfo(script, timbre, language, speechRate)
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                11137
            )
            if (patchProxy.a) return patchProxy.b as String
        }
        // Gives only the runtime class name, with no field values.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                11136
            )
            if (patchProxy.a) return patchProxy.e
        }
        if (this === other) return true
        // Null and any non-TimbreInfo give false; after that, fields are compared in declaration
        // order and the first mismatch returns false.
        if (other !is TimbreInfo) return false
        if (this.script != other.script) return false
        if (this.timbre != other.timbre) return false
        if (this.language != other.language) return false
        if (this.speechRate != other.speechRate) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                11135
            )
            if (patchProxy.a) return patchProxy.g
        }
        // A null field counts as 0 and each step multiplies by 31 with Int wraparound; with only
        // script set, the result is script.hashCode() * 29791, that is 31 cubed.
        var result = this.script?.hashCode() ?: 0
        result = (result * 31) + (this.timbre?.hashCode() ?: 0)
        result = (result * 31) + (this.language?.hashCode() ?: 0)
        result = (result * 31) + (this.speechRate?.hashCode() ?: 0)
        return result
    }

    /**
     * Transient keeps this field out of Java serialization and out of Gson's default output, and
     * equals and hashCode ignore it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {

        /**
         * Static, so it is shared by every instance; once it is non-null, each constructor, copy,
         * toString, equals and hashCode goes through PatchProxy.a first.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
