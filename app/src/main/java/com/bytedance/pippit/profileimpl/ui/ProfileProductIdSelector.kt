package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileProduct

/**
 * Key selector for product grid items: uses the product id.
 */
internal object ProfileProductIdSelector : (ProfileProduct) -> Any {
    /**
     * Returns the product id, so ids must be unique across the listed products.
     */
    override fun invoke(product: ProfileProduct): Any = product.id
}
