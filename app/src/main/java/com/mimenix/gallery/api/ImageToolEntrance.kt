/*
 * Holds one settings value, a group string read by Gson from the "group" key, and answers whether
 * it is v1 or v3. create and createDefault both give an instance with group v0. Equality, hashing
 * and text depend on group alone. Every method except create first consults the static patch
 * redirect.
 */
package com.mimenix.gallery.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class ImageToolEntrance(
    @SerializedName("group")
    private var group: String = "v0"
) : IDefaultValueProvider<ImageToolEntrance> {

    companion object {
        // Hotfix redirect; when set, each method first offers its call to the patch.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Forwards to createDefault, so the settings interface and direct callers share one path,
     * including its patch check.
     */
    override fun create(): ImageToolEntrance {
        return createDefault()
    }

    fun createDefault(): ImageToolEntrance {
        // Copied to a local val because the static field is a mutable var, and the null check can
        // only smart-cast a local.
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158618)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as ImageToolEntrance
            }
        }
        return ImageToolEntrance()
    }

    fun isV1OrV3(): Boolean {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158619)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        // This is an exact, case-sensitive match, so the default v0 gives false, and so would V1
        // or v1 with surrounding spaces.
        return group == "v1" || group == "v3"
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(other, this, patchRedirect, false, 158616)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is ImageToolEntrance) return false

        if (group != other.group) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158615)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        // Hashes group alone to stay consistent with equals; for v1, String.hashCode gives
        // 118*31+49 = 3707.
        return group.hashCode()
    }

    override fun toString(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158620)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "ImageToolEntrance(group=$group)"
    }
}
