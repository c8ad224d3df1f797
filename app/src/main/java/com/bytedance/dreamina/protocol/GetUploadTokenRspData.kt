/*
 * Holds an upload-token response that Gson fills from snake_case JSON keys. Every field is
 * nullable and defaults to null. Its toString, equals and hashCode first read the shared
 * changeQuickRedirect. When a redirect is installed and the PatchProxy result has a set to true,
 * that result's value is returned. Otherwise the plain logic below runs.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetUploadTokenRspData(
    @SerializedName("access_key_id")
    val accessKeyId: String? = null,
    @SerializedName("secret_access_key")
    val secretAccessKey: String? = null,
    @SerializedName("session_token")
    val sessionToken: String? = null,
    @SerializedName("expired_time")
    val expiredTime: String? = null,
    @SerializedName("current_time")
    val currentTime: String? = null,
    @SerializedName("space_name")
    val spaceName: String? = null,
    @SerializedName("upload_domain")
    val uploadDomain: String? = null,
    @SerializedName("space_type")
    val spaceType: Int? = null,
    @SerializedName("region")
    val region: String? = null
) :
    Serializable {
    companion object {
        // Set by the hotfix framework when a patch redirects methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Marked transient, so Java serialization and Gson's default exclusion both skip it, and
     * volatile, so a write from one thread is seen by others; it is not a constructor property, so
     * equals and hashCode ignore it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 30984)
            if (result.a) {
                return result.b as String
            }
        }
        // Without a redirect this returns only the class name, so none of the credential fields
        // appear in any string built from toString.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 30983)
            if (result.a) {
                return result.e
            }
        }
        // All nine constructor properties are compared with null-aware ==, so two instances whose
        // fields are all null are equal.
        return this === other || other is GetUploadTokenRspData && accessKeyId == other.accessKeyId && secretAccessKey == other.secretAccessKey && sessionToken == other.sessionToken && expiredTime == other.expiredTime && currentTime == other.currentTime && spaceName == other.spaceName && uploadDomain == other.uploadDomain && spaceType == other.spaceType && region == other.region
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 30982)
            if (result.a) {
                return result.g
            }
        }
        // Each property's hash is folded in with the factor 31, and a null counts as 0; with only
        // region set, the earlier terms stay 0 and the result is region.hashCode(), while Int
        // overflow simply wraps.
        return ((((((((accessKeyId?.hashCode() ?: 0) * 31 + (secretAccessKey?.hashCode()
            ?: 0)) * 31 + (sessionToken?.hashCode() ?: 0)) * 31 + (expiredTime?.hashCode()
            ?: 0)) * 31 + (currentTime?.hashCode() ?: 0)) * 31 + (spaceName?.hashCode()
            ?: 0)) * 31 + (uploadDomain?.hashCode() ?: 0)) * 31 + (spaceType?.hashCode()
            ?: 0)) * 31 + (region?.hashCode() ?: 0)
    }
}
