/*
 * Turns the Result of a published-inspiration list request into the items in its inspirationList,
 * in the same function shape as the detail mapper. A failure, a null value or an absent field
 * gives an empty list, so callers need no null check.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListPublishedInspirationResponse
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal object PublishedInspirationListMapper : (Result<Any?>) -> List<InspirationItem> {
    override fun invoke(p0: Result<Any?>): List<InspirationItem> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                p0,
                this,
                redirect,
                false,
                7827
            )
            if (result.a) {
                return result.b as List<InspirationItem>
            }
        }
        // getOrNull yields null for a failed Result, and each safe call lets a missing level fall
        // through to orEmpty.
        return (p0.getOrNull() as ListPublishedInspirationResponse?)
            ?.data
            ?.inspirationList
            .orEmpty()
    }

    /**
     * Null by default, so invoke normally takes the mapping path.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
