/*
 * Maps the Result of a published-inspiration detail request to the items in its inspirationList.
 * It can be passed wherever a (Result<Any?>) -> List<InspirationItem> function is taken. Any
 * failure or missing level in the chain results in an empty list rather than null.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal object PublishedInspirationDetailMapper : (Result<Any?>) -> List<InspirationItem> {
    override fun invoke(p0: Result<Any?>): List<InspirationItem> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                p0,
                this,
                redirect,
                false,
                7818
            )
            if (result.a) {
                return result.b as List<InspirationItem>
            }
        }
        // A failed Result becomes null here, and orEmpty turns that null, or a null data or
        // inspirationList, into an empty list.
        return (p0.getOrNull() as GetPublishedInspirationDetailResponse?)
            ?.data
            ?.inspirationList
            .orEmpty()
    }

    /**
     * With no redirect set, every call goes straight to the mapping path.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
