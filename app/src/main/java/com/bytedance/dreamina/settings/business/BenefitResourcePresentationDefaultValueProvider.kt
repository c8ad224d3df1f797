/*
 * Supplies the fallback value true for the benefit resource presentation flag. The settings
 * implementation asks for it through InstanceCache only when no mock, sticky entry or mStorage
 * entry gives a value.
 */
package com.bytedance.dreamina.settings.business

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class BenefitResourcePresentationDefaultValueProvider : IDefaultValueProvider<Boolean> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
    }

    init {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 34525).a) {
        }
    }
    
    /**
     * Delegates to getDefaultValue, so the patch hook there also decides what create returns.
     */
    override fun create(): Boolean {
        return getDefaultValue()
    }

    fun getDefaultValue(): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 34526)
            if (patchProxyResult.a) {
                return patchProxyResult.b as Boolean
            }
        }
        return true
    }
}
