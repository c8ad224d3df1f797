/*
 * Converts the Result of a liked-inspirations request into its list of inspiration items. Because
 * it is a plain function object, it fits anywhere a (Result<Any?>) -> List<InspirationItem> is
 * expected. A failed Result, a null value, or missing data or inspirations all yield an empty
 * list.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetMyLikeInspirationsResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal object MyLikeInspirationsMapper : (Result<Any?>) -> List<InspirationItem> {
    override fun invoke(p0: Result<Any?>): List<InspirationItem> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                p0,
                this,
                redirect,
                false,
                7807
            )
            if (result.a) {
                return result.b as List<InspirationItem>
            }
        }
        // getOrNull gives null on failure, and the nullable cast lets that null through to
        // orEmpty.
        return (p0.getOrNull() as GetMyLikeInspirationsResponse?)
            ?.data
            ?.inspirations
            .orEmpty()
    }

    /**
     * While this stays null, invoke uses only the mapping below.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
