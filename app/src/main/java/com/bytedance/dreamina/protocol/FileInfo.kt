/*
 * Holds a file reference as a URI, a URL or inline base64 text, with Gson mapping each property to
 * its snake_case JSON key. Each override first asks PatchProxy through the shared
 * changeQuickRedirect, and returns the patched value when the result's a flag is true. Otherwise
 * it runs its own field-based logic. Equality and hashing use exactly the three properties, so
 * equal instances hash alike.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FileInfo(
    @SerializedName("file_uri")
    val fileUri : String?,
    @SerializedName("file_url")
    val fileUrl : String?,
    @SerializedName("base64")
    val base64 : String?,
) : Serializable {

    constructor(): this(null, null, null) {
        val quickRedirect = changeQuickRedirect
        // Hotfix hook; its result is not used
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 30572).a) {
        }
    }

    companion object {
        /**
         * Static and shared by every instance; while it is null, all four methods skip PatchProxy
         * entirely.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Java serialization and Gson skip it, and it takes no part in equals or
     * hashCode.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        return if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(
                this,
                quickRedirect,
                false,
                30570
            )
            if (hotFixResult.a) {
                hotFixResult.b as String
            } else {
                // Returns only the class name, never the property values.
                javaClass.name
            }
        } else {
            javaClass.name
        }
    }
    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(
                other,
                this,
                quickRedirect,
                false,
                30569
            )

            if (hotFixResult.a) {
                return hotFixResult.e
            }
        }

        if (this === other) {
            return true
        }

        if (other is FileInfo) {
            return fileUri == other.fileUri && fileUrl == other.fileUrl && base64 == other.base64 && true
        }

        return false
    }


    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val hotFixResult = PatchProxy.a(
                this,
                quickRedirect,
                false,
                30567
            )

            if (hotFixResult.a) {
                return hotFixResult.g
            }
        }


        // Null properties count as 0; fileUrl "a" (hash 97) with the others null gives
        // (0*31+97)*31+0 = 3007.
        var result = fileUri?.hashCode() ?: 0

        result = result * 31 + (fileUrl?.hashCode() ?: 0)

        result = result * 31 + (base64?.hashCode() ?: 0)

        return result
    }


}
