/*
 * Holds the "data" payload of a recommended-prompt list reply, read from JSON by Gson under the
 * keys named in the SerializedName annotations. Every field is nullable and defaults to null, so a
 * missing key stays null. The constructor, equals, toString and hashCode each first read the
 * shared static changeQuickRedirect, and only when it is non-null do they call PatchProxy.a. In
 * the three overridden methods, a set a flag on the result makes its value replace the method's
 * own logic.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterRecommendedPromptListData (
    @SerializedName("enable")
    val enable: Boolean? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("scene")
    val scene: String? = null,

    @SerializedName("locale")
    val locale: String? = null,

    @SerializedName("prompts")
    val prompts: List<Any>? = null,

    @SerializedName("cache_ttl_seconds")
    val cacheTTLSeconds: Long? = null,

    @SerializedName("total")
    val total: Long? = null
) : Serializable {
    /**
     * changeQuickRedirect is one static slot read on every call by every instance, so setting it
     * changes the path of all later constructions and method calls at once.
     */
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient keeps this field out of Java serialization and out of Gson's output, and Volatile
     * makes a write from one thread visible to the others.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * When Gson builds the object, this block runs inside Kotlin's generated no-argument
     * constructor while every field still holds its null default. Gson sets the parsed values only
     * after that constructor returns.
     */
    init {
        // Hotfix hook for the constructor
        val changeQuickRedirect =
            com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(
                this.enable,
                this.source,
                this.scene,
                this.locale,
                this.prompts,
                this.cacheTTLSeconds,
                this.total,
                this,
                changeQuickRedirect,
                false,
                10486
            )
        }
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        val changeQuickRedirect =
            com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                10483
            )
            // A set a flag returns e at once and skips the field-by-field comparison below.
            if (patchResult.a) {
                return patchResult.e
            }
        }
        // Kotlin's != is null-safe, so two null fields count as equal, and prompts relies on the
        // list's own equality, which compares elements in order.
        return if (this === other) {
            true
        } else if (other !is com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListData) {
            false
        } else if (this.enable != other.enable) {
            false
        } else if (this.source != other.source) {
            false
        } else if (this.scene != other.scene) {
            false
        } else if (this.locale != other.locale) {
            false
        } else if (this.prompts != other.prompts) {
            false
        } else if (this.cacheTTLSeconds != other.cacheTTLSeconds) {
            false
        } else if (this.total != other.total) {
            false
        } else true
    }

    override fun toString(): kotlin.String {
        val changeQuickRedirect =
            com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                10485
            )
            if (patchResult.a) {
                return patchResult.b as kotlin.String
            }
        }
        // Only the class name is returned, with none of the field values.
        return javaClass.name
    }

    override fun hashCode(): kotlin.Int {
        val changeQuickRedirect =
            com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                10482
            )
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // A null field adds 0 through Kotlin's nullable hashCode. For example, enable = true with
        // every other field null starts at 1231 and is multiplied by 31 six times, wrapping around
        // on Int overflow.
        var result = this.enable.hashCode()
        result = result.times(31).plus(this.source.hashCode())
        result = result.times(31).plus(this.scene.hashCode())
        result = result.times(31).plus(this.locale.hashCode())
        result = result.times(31).plus(this.prompts.hashCode())
        result = result.times(31).plus(this.cacheTTLSeconds.hashCode())
        result = result.times(31).plus(this.total.hashCode())
        return result
    }
}
