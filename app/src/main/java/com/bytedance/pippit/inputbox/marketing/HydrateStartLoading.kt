/*
 * Flags catalog content as hydrating by copying it with only isHydrating set to true.
 */
package com.bytedance.pippit.inputbox.marketing

internal object HydrateStartLoading :
    (MarketingCreativeCatalogState.Content) -> MarketingCreativeCatalogState.Content {

    override fun invoke(content: MarketingCreativeCatalogState.Content): MarketingCreativeCatalogState.Content {
        return content.copy(isHydrating = true)
    }
}
