/*
 * Holds two strings, small and staticImg, as a value type with explicit equals, hashCode and
 * toString. Each of these methods first defers to PatchProxy.a when the shared patchRedirect is
 * set, and uses the result's value if its a flag is true. Only small can be read from outside;
 * staticImg is reached only through these three methods.
 */
package com.mimenix.gallery.ui.enterprise

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class EnterpriseCoverUrlProxy(small: String = "", staticImg: String = "") {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        /**
         * The default coverUrl of EnterpriseCommonAttrProxy, so every attribute object built
         * without its own cover shares this one instance.
         */
        val empty = EnterpriseCoverUrlProxy()
    }

    lateinit var small: String
        private set
    /**
     * Private, yet equals compares it, so two covers with the same small but a different staticImg
     * are unequal.
     */
    private lateinit var staticImg: String

    init {
        // the fields stay unassigned when a hotfix patch takes over the constructor
        if (patchRedirect == null || !PatchProxy.a(
                small,
                staticImg,
                this,
                patchRedirect,
                false,
                167341
            ).a
        ) {
            this.small = small
            this.staticImg = staticImg
        }
    }


    override fun equals(other: Any?): Boolean {
        if (patchRedirect != null) {
            var redirect = PatchProxy.a(
                other,
                this,
                patchRedirect,
                false,
                167337
            )
            if (redirect.a) {
                return redirect.e
            }

        }
        if (this === other) return true
        if (other !is com.mimenix.gallery.ui.enterprise.EnterpriseCoverUrlProxy) return false

        if (small != other.small) return false
        if (staticImg != other.staticImg) return false

        return true
    }

    /**
     * Example: small = "a" and staticImg = "b" hash as 31 * 97 + 98 = 3105, because
     * single-character strings hash to their char code.
     */
    override fun hashCode(): Int {
        if (patchRedirect != null) {
            var redirect = PatchProxy.a(
                this,
                patchRedirect,
                false,
                167336
            )
            if (redirect.a) {
                return redirect.g
            }

        }
        var result = small.hashCode()
        result = 31 * result + staticImg.hashCode()
        return result
    }

    override fun toString(): String {
        if (patchRedirect != null) {
            var redirect = PatchProxy.a(
                this,
                patchRedirect,
                false,
                167339
            )
            if (redirect.a) {
                return (redirect.b as String)
            }

        }
        return "EnterpriseCoverUrlProxy(small=$small, staticImg=$staticImg)"
    }

}
