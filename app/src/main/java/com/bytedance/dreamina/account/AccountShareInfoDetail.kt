/*
 * Holds a package name, its signing MD5 and an AccountShareInfo, with the JSON names fixed by
 * @SerializedName for Gson. equals, hashCode and toString are written by hand over exactly those
 * three properties. Each of them first defers to the shared changeQuickRedirect hook the same way
 * the constructor does. robustFieldMap is left out of all three.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.ss.android.account.share.data.model.AccountShareInfo

data class AccountShareInfoDetail(
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("sign_md5")
    val signMD5: String,
    @SerializedName("account_share_info")
    val accountShareInfo: AccountShareInfo
) {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val patch = changeQuickRedirect
        if (patch != null) {
            PatchProxy.a(packageName, signMD5, accountShareInfo, this, patch, false, 19116)
        }
    }

    override fun equals(other: Any?): Boolean {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxyResult =
                PatchProxy.a(other, this, patch, false, (19117))
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is AccountShareInfoDetail) {
            return false
        }
        val detail = other
        // Compares all three properties by value with ==, so two instances built from equal data
        // are equal even when they are distinct objects.
        return packageName == detail.packageName && signMD5 == detail.signMD5 && accountShareInfo == detail.accountShareInfo
    }

    override fun hashCode(): Int {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxyResult = PatchProxy.a(this, patch, false, 19115)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // Combines the three hashes with a multiplier of 31, wrapping on Int overflow. For
        // example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (packageName.hashCode() * 31 + signMD5.hashCode()) * 31 + accountShareInfo.hashCode()
    }

    override fun toString(): String {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxyResult = PatchProxy.a(this, patch, false, 19118)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        return "AccountShareInfoDetail(packageName=$packageName, signMD5=$signMD5, accountShareInfo=$accountShareInfo)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
