/*
 * Holds three optional strings for a commerce entry (a resource type, a resource id and a benefit
 * type) and compares them by value. Every method checks the shared static patchRedirect first.
 * When the proxy result's a flag is set, it returns that result's value in place of its own. All
 * three fields may be null, and equals, hashCode and toString treat null as an ordinary value.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AssetAICharacterCommerceConfig {
    var resourceType: String? = null
        private set

    var resourceId: String? = null
        private set

    var benefitType: String? = null
        private set

    constructor(resourceType: String?, resourceId: String?, benefitType: String?) {
        val redirect = patchRedirect
        // Taking this early return leaves all three fields at their null defaults.
        if (redirect != null && PatchProxy.a(resourceType, resourceId, benefitType, this, redirect, false, 62199).a) {
            return
        }
        this.resourceType = resourceType
        this.resourceId = resourceId
        this.benefitType = benefitType
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 62200)
            if (result.a) {
                return result.e
            }
        }
        // Two instances are equal only when every field matches, and two nulls count as a match.
        return if (this !== other) {
            if (other is AssetAICharacterCommerceConfig) {
                if (resourceType != other.resourceType) {
                    false
                } else if (resourceId != other.resourceId) {
                    false
                } else {
                    benefitType == other.benefitType
                }
            } else {
                false
            }
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 62198)
            if (result.a) {
                return result.g
            }
        }
        // Each null field adds 0, so an instance with all three fields null hashes to
        // (31*0+0)*31+0 = 0.
        return (31 * (resourceType?.hashCode() ?: 0) + (resourceId?.hashCode() ?: 0)) * 31 + (benefitType?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 62201)
            if (result.a) {
                return result.b as String
            }
        }
        return "AssetAICharacterCommerceConfig(resourceType=$resourceType, resourceId=$resourceId, benefitType=$benefitType)"
    }

    companion object {
        // Set by the hot patch runtime to redirect method calls.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
