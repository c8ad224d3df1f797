/*
 * Describes an asset product edit event with an action and a product id, both required strings
 * that Gson writes under action and product_id, while the event name goes to the Reportable base.
 * Before doing its own work, each method reads the shared patchRedirect and hands back the proxy
 * result's value whenever that result's a flag is true. When no redirect is set, init stores both
 * arguments, and the remaining methods compare, hash and print exactly these two fields.
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class AssetProductEditReporter(action: String, productId: String) :
    Reportable("asset_product_edit") {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("product_id")
    private lateinit var productId: String

    init {
        val redirect = patchRedirect
        // Fields are left unset when a hotfix patch takes over the constructor
        if (redirect == null || !PatchProxy.a(action, productId, this, redirect, false, 32901).a) {
            this.action = action
            this.productId = productId
        }
    }

    /**
     * Without a redirect, the verifiers are a single BooleanVerifier over the inherited event.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32897)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as List<ReportVerifier>
            }
        }
        return listOf(BooleanVerifier(event))
    }

    /**
     * Both fields must match for equality. Because hashCode mixes the same two fields, equal
     * reporters always produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(other, this, redirect, false, 32899)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is AssetProductEditReporter) return false

        if (action != other.action) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32898)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        var result = action.hashCode()
        result = 31 * result + productId.hashCode()
        return result
    }

    /**
     * With action save and productId p1, the result reads AssetProductEditReporter(action=save,
     * productId=p1).
     */
    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32900)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "AssetProductEditReporter(action=$action, productId=$productId)"
    }
}
