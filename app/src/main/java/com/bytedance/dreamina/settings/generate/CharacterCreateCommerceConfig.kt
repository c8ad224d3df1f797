/*
 * Holds three optional strings that Gson reads from JSON, and gives them value semantics:
 * equality, hashing and text output are all built from the same three fields. When
 * changeQuickRedirect is set, equals, hashCode and toString each call PatchProxy.a first. If the
 * result's a flag is true, they return that result's value instead of running their own body.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Gson accepts each field under any of its three listed spellings and writes it under the value
 * name. A key absent from the JSON leaves the field null.
 */
data class CharacterCreateCommerceConfig(
    @SerializedName(value = "resourceType", alternate = ["ResourceType", "resource_type"])
    val resourceType: String? = null,
    @SerializedName(value = "resourceId", alternate = ["ResourceID", "resource_id"])
    val resourceId: String? = null,
    @SerializedName(value = "benefitType", alternate = ["BenefitType", "benefit_type"])
    val benefitType: String? = null
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                arrayOf(other),
                this,
                changeQuickRedirect,
                false,
                35121
            )
            if (result.a) {
                return result.e
            }
        }
        // The identity check comes first, then the type check, so a null or foreign object yields
        // false before any field is compared.
        if (this === other) return true
        if (other !is CharacterCreateCommerceConfig) return false
        if (resourceType != other.resourceType) return false
        if (resourceId != other.resourceId) return false
        if (benefitType != other.benefitType) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35119
            )
            if (result.a) {
                return result.g
            }
        }
        // Null fields count as 0, and each step multiplies by 31. For example, resourceType "a"
        // (hash 97) with both others null gives 97 * 961 = 93217.
        var result = resourceType?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (benefitType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                35123
            )
            if (result.a) {
                return result.b as String
            }
        }
        return "CharacterCreateCommerceConfig(resourceType=$resourceType, resourceId=$resourceId, benefitType=$benefitType)"
    }
}
