/*
 * Stores a search config group from the "group" key, default v1, and reports whether it is v3.
 * createDefault, also reached through the settings interface's create, returns a new default
 * instance. Equals, hashCode and toString use group alone. Each method besides create first passes
 * through the static patch redirect.
 */
package com.mimenix.gallery.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class MaterialSearchV1Config(
    @SerializedName("group")
    private var group: String = "v1"
) : IDefaultValueProvider<MaterialSearchV1Config> {

    companion object {
        // Hotfix redirect; when set, each method first offers its call to the patch.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    override fun create(): MaterialSearchV1Config {
        // Has no patch check of its own; the one in createDefault covers this path.
        return createDefault()
    }

    fun createDefault(): MaterialSearchV1Config {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158646)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as MaterialSearchV1Config
            }
        }
        return MaterialSearchV1Config()
    }

    fun isV3(): Boolean {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158647)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        // Only an exact v3 gives true; the default v1 and other values such as v2 or V3 give
        // false.
        return group == "v3"
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(other, this, patchRedirect, false, 158649)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is MaterialSearchV1Config) return false

        // Group is the sole field, so after the identity and type checks this one comparison
        // decides equality.
        if (group != other.group) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158648)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        // Under String.hashCode, v3 hashes to 118*31+51 = 3709.
        return group.hashCode()
    }

    override fun toString(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158652)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "MaterialSearchV1Config(group=$group)"
    }
}
