/*
 * Supplies the brand kit commercial ability as a no-argument function object, so it can be passed
 * wherever a provider lambda is expected; each call reads the current business service instead of
 * caching a result.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryInjectModule

object BrandKitCommercialAbilityProvider : () -> GalleryInjectModule.IBrandKitCommercialAbility? {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 165448)
        }
    }

    override fun invoke(): GalleryInjectModule.IBrandKitCommercialAbility? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 165447)
            if (result.a) return result.b as GalleryInjectModule.IBrandKitCommercialAbility?
        }

        // Yields null when no business service is registered, so callers must handle a missing
        // ability.
        return GalleryInjectModule.businessService?.getBrandKitAbility()
    }
}
