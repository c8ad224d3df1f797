/*
 * Marks catalog content as no longer hydrating, leaving its cards and other fields unchanged.
 */
package com.bytedance.pippit.inputbox.marketing

internal object HydrateMarkHydrated :
    (MarketingCreativeCatalogState.Content) -> MarketingCreativeCatalogState.Content {

    override fun invoke(content: MarketingCreativeCatalogState.Content): MarketingCreativeCatalogState.Content {
        return content.copy(isHydrating = false)
    }
}
