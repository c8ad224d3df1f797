/*
 * Carries an A/B group string from the "group" key, default v1, and tells whether it is v2. The
 * settings interface's create forwards to createDefault, which builds a fresh default instance.
 * Equality, hashing and toString depend on group only. Every method except create first checks the
 * static patch redirect and may return the patched result instead.
 */
package com.mimenix.gallery.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class MaterialJumpPersonalPageAbTest(
    @SerializedName("group")
    private var group: String = "v1"
) : IDefaultValueProvider<MaterialJumpPersonalPageAbTest> {

    companion object {
        // Hotfix redirect; when set, each method first offers its call to the patch.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    override fun create(): MaterialJumpPersonalPageAbTest {
        return createDefault()
    }

    fun createDefault(): MaterialJumpPersonalPageAbTest {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158634)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as MaterialJumpPersonalPageAbTest
            }
        }
        // Builds a new object on each call, so callers get distinct but equal instances.
        return MaterialJumpPersonalPageAbTest()
    }

    fun isV2(): Boolean {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158637)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        // Only an exact match counts: the default v1, any other group and a mis-cased V2 all mean
        // false.
        return group == "v2"
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(other, this, patchRedirect, false, 158632)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is MaterialJumpPersonalPageAbTest) return false

        // Group is the only state, so two instances with the same group are interchangeable, for
        // example as map keys.
        if (group != other.group) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158631)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        // For v2 this is 118*31+50 = 3708, which agrees with equals.
        return group.hashCode()
    }

    override fun toString(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158635)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "MaterialJumpPersonalPageAbTest(group=$group)"
    }
}
