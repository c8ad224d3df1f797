/*
 * Bundles the paging window (offset and size), route context and generate-type filter flags for
 * one product history page fetch.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class ProductHistoryPageRequest(
    val offset: Int,
    val size: Int,
    val routeContext: ProductHistoryRouteContext,
    val generateType: String?,
    val ignoreLegacyGenerateType: Boolean
) {
    companion object {
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
