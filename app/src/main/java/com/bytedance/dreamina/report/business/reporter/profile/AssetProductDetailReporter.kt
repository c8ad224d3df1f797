/*
 * Carries an asset product detail event made of an action and a product id, both serialized by
 * Gson under snake_case keys, with the event name given to Reportable. Every method first checks
 * the static patchRedirect. If it is set and the proxy result's a flag is true, the method returns
 * the proxy's value. Otherwise the two constructor arguments stored in init are the only state,
 * and equals, hashCode and toString each read both of them.
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class AssetProductDetailReporter(action: String, productId: String) :
    Reportable("asset_product_detail") {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("action")
    private lateinit var action: String

    /**
     * Gson writes this field under product_id, so renaming the Kotlin property does not change the
     * JSON key.
     */
    @SerializedName("product_id")
    private lateinit var productId: String

    init {
        val redirect = patchRedirect
        // Fields are left unset when a hotfix patch takes over the constructor
        if (redirect == null || !PatchProxy.a(action, productId, this, redirect, false, 32895).a) {
            this.action = action
            this.productId = productId
        }
    }

    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32891)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as List<ReportVerifier>
            }
        }
        return listOf(BooleanVerifier(event))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(other, this, redirect, false, 32893)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is AssetProductDetailReporter) return false

        if (action != other.action) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32892)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        var result = action.hashCode()
        // Combines the two hashes as 31 * action hash + productId hash. With hashes 2 and 5 that
        // gives 67, while swapping the values gives 31 * 5 + 2 = 157, so order matters.
        result = 31 * result + productId.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32894)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "AssetProductDetailReporter(action=$action, productId=$productId)"
    }
}
