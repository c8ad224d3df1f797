/*
 * Describes a search filter experiment as a group string plus two lists of effect and ratio types,
 * all public read-only properties filled by Gson. The default provider returns group v2 with
 * video/image effects and landscape/portrait ratios. Equality and hashing cover all three
 * properties. Every method except create is first routed through the static patch redirect.
 */
package com.mimenix.gallery.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class MaterialSearchFilterAbTest(
    @SerializedName("group")
    val group: String = "v2",
    @SerializedName("effect_type")
    val effectType: List<String> = listOf("video", "image"),
    @SerializedName("ratio_type")
    val ratioType: List<String> = listOf("landscape", "portrait"),
) : IDefaultValueProvider<MaterialSearchFilterAbTest> {

    companion object {
        // Hotfix redirect; when set, each method first offers its call to the patch.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    override fun create(): MaterialSearchFilterAbTest {
        return createDefault()
    }

    fun createDefault(): MaterialSearchFilterAbTest {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158643)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as MaterialSearchFilterAbTest
            }
        }
        // Each call evaluates the listOf defaults again, so the new instance gets its own list
        // objects.
        return MaterialSearchFilterAbTest()
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(other, this, patchRedirect, false, 158640)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is MaterialSearchFilterAbTest) return false

        if (group != other.group) return false
        // List equality compares size and then elements pairwise in order, so both lists must
        // match entry for entry.
        if (effectType != other.effectType) return false
        if (ratioType != other.ratioType) return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158639)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        var result = group.hashCode()
        result = 31 * result + effectType.hashCode()
        // Uses the same three properties that equals compares, so equal objects always produce
        // equal hashes.
        result = 31 * result + ratioType.hashCode()
        return result
    }

    override fun toString(): String {
        val patchRedirect = patchRedirect
        if (patchRedirect != null) {
            val patchRedirectProxy =
                PatchProxy.a(this, patchRedirect, false, 158641)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "MaterialSearchFilterAbTest(" +
                "group=" + group + ", " +
                "effectType=" + effectType + ", " +
                "ratioType=" + ratioType + ")"
    }
}
