/*
 * Holds the fields of a package that Gson fills from snake_case JSON keys: packageOrigin nests a
 * PackageOrigin, extra holds a string-to-string map, and extraMap holds a plain string. All ten
 * properties are nullable and default to null, so a missing key never fails parsing. toString,
 * equals and hashCode each check the companion changeQuickRedirect first. They run their own body
 * when it is null or when the a flag of the PatchProxy.a result is false.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PackageInfo(
    @SerializedName("source_type")
    val sourceType: Int? = null,
    @SerializedName("package_zip_url")
    val packageZipUrl: String? = null,
    @SerializedName("play_url")
    val playUrl: String? = null,
    @SerializedName("package_origin")
    val packageOrigin: PackageOrigin? = null,
    @SerializedName("draft_type")
    val draftType: Int? = null,
    @SerializedName("cover_url")
    val coverUrl: String? = null,
    @SerializedName("template_json_url")
    val templateJSONURL: String? = null,
    @SerializedName("refer_json_url")
    val referJSONURL: String? = null,
    @SerializedName("extra_map")
    val extraMap: String? = null,
    @SerializedName("extra")
    val extra: Map<String, String>? = null) : Serializable {
    /**
     * Prints the class name only, not the ten properties.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10988)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 10986)
            if (proxy.a) {
                return proxy.e
            }
        }
        // Equality is structural over all ten properties: packageOrigin compares through
        // PackageOrigin.equals, and extra uses Map equality, so entry order does not matter.
        if (this === other) return true
        if (other !is PackageInfo) return false
        if (sourceType != other.sourceType) return false
        if (packageZipUrl != other.packageZipUrl) return false
        if (playUrl != other.playUrl) return false
        if (packageOrigin != other.packageOrigin) return false
        if (draftType != other.draftType) return false
        if (coverUrl != other.coverUrl) return false
        if (templateJSONURL != other.templateJSONURL) return false
        if (referJSONURL != other.referJSONURL) return false
        if (extraMap != other.extraMap) return false
        if (extra != other.extra) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10984)
            if (proxy.a) {
                return proxy.g
            }
        }
        // A value with every property null hashes to 0. A property's place in this chain sets its
        // weight, so reordering these lines changes every hash while equals stays the same.
        var result = sourceType?.hashCode() ?: 0
        result = 31 * result + (packageZipUrl?.hashCode() ?: 0)
        result = 31 * result + (playUrl?.hashCode() ?: 0)
        result = 31 * result + (packageOrigin?.hashCode() ?: 0)
        result = 31 * result + (draftType?.hashCode() ?: 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (templateJSONURL?.hashCode() ?: 0)
        result = 31 * result + (referJSONURL?.hashCode() ?: 0)
        result = 31 * result + (extraMap?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    /**
     * Declared in the class body, so neither the hand-written equals nor hashCode sees it, and
     * transient keeps it out of serialized forms.
     */
    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
