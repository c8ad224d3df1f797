/*
 * Carries the query for a recommended-prompt list: scene, locale, client type and a requested
 * count. Gson writes each field under its snake_case key, and any field not given stays null. The
 * constructor and the equals, toString and hashCode overrides first check the static
 * changeQuickRedirect and, when it is set, go through PatchProxy.a before running their own logic.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterRecommendedPromptListRequest (
    @SerializedName("scene")
    val scene: String? = null,

    @SerializedName("locale")
    val locale: String? = null,

    @SerializedName("client_type")
    val clientType: String? = null,

    @SerializedName("count")
    val count: Int? = null
) : Serializable {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for the constructor
        val changeQuickRedirect =
            com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListRequest.changeQuickRedirect
        // The value returned by the hook is not used here, so construction carries on whatever it
        // returns.
        if (changeQuickRedirect != null) {
            PatchProxy.a(
                this.scene,
                this.locale,
                this.clientType,
                this.count,
                this,
                changeQuickRedirect,
                false,
                10488
            )
        }
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        val changeQuickRedirect =
            com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                10490
            )
            if (patchResult.a) {
                return patchResult.e
            }
        }
        // The checks run in order: identity, then type, then scene, locale, clientType and count,
        // returning false at the first mismatch. count is a boxed Int?, but != compares values, so
        // two separate Int objects holding 10 are equal.
        return if (this === other) {
            true
        } else if (other !is com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListRequest) {
            false
        } else if (this.scene != other.scene) {
            false
        } else if (this.locale != other.locale) {
            false
        } else if (this.clientType != other.clientType) {
            false
        } else if (this.count != other.count) {
            false
        } else true
    }

    override fun toString(): kotlin.String {
        val changeQuickRedirect =
            com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                10492
            )
            // When a is set, b is cast to String, so a non-String b throws ClassCastException
            // here.
            if (patchResult.a) {
                return patchResult.b as kotlin.String
            }
        }
        return javaClass.name
    }

    override fun hashCode(): kotlin.Int {
        val changeQuickRedirect =
            com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterRecommendedPromptListRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                10489
            )
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Worked example: with scene = "x" and the other fields null, the start is "x".hashCode()
        // = 120. Each later null field adds 0, giving 3720, then 115320, then 3574920.
        var result = this.scene.hashCode()
        result = result.times(31).plus(this.locale.hashCode())
        result = result.times(31).plus(this.clientType.hashCode())
        result = result.times(31).plus(this.count.hashCode())
        return result
    }
}
