/*
 * Holds one Boolean flag, open, that Gson reads and writes under the JSON name "open", and serves
 * as its own default-value provider through create, which returns a new instance with open false.
 * The constructor body, create and toString each first call PatchProxy when changeQuickRedirect is
 * set, and return its value when its flag is true. equals and hashCode do not call PatchProxy and
 * depend only on open.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class StabilityReusableKey01(open: Boolean = false) : IDefaultValueProvider<StabilityReusableKey01> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("open")
    private var open: Boolean = false
        /**
         * The setter is private, so outside this class open is set only by the constructor or by
         * Gson, which writes the field directly.
         */
        private set(value)  {
            field = value
        }

    override fun create(): StabilityReusableKey01 {
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(this,changeQuickRedirect,false,293328)
            if(patchProxyResult.a){
                return patchProxyResult.b as StabilityReusableKey01
            }
        }
        return StabilityReusableKey01(false)
    }

    init {
        // A hotfix patch may take over the constructor body
        if (changeQuickRedirect == null || !PatchProxy.a(open, this, changeQuickRedirect, false, 293325).a) {
            this.open = open
        }
    }


    override fun equals(other: Any?): Boolean {


        if (this === other) return true
        if (other !is StabilityReusableKey01) return false
        if (!open.equals(other.open)) return false
        return true
    }

    /**
     * Maps open to 1 or 0, which keeps hashCode consistent with equals, since equals compares
     * nothing but open.
     */
    override fun hashCode(): Int {
        return if (open) 1 else 0
    }

    override fun toString(): String {
        if(changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 293326)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return "StabilityReusableKey01(open=$open)"
    }
}
