/*
 * Describes one app entry in the account group login server list as Gson reads it: package name,
 * aid, signature digest and debug flag. It also carries flags for account manager, content
 * provider and activity use, which default to true, false and true when the JSON omits them.
 */
package com.bytedance.dreamina.settings.account

import com.google.gson.annotations.SerializedName

data class AccountGroupServerData(
    @SerializedName("package_name")
    var packageName: String? = null,
    @SerializedName("aid")
    var aid: Int? = null,
    @SerializedName("sign_md5")
    var signMD5: String? = null,
    @SerializedName("is_debug")
    var isDebug: Boolean? = null,
    @SerializedName("use_account_manager")
    var useAccountManager: Boolean = true,
    @SerializedName("use_content_provider")
    var useContentProvider: Boolean = false,
    @SerializedName("use_activity")
    var useActivity: Boolean = true
) {
    /** The signature digest under the name the account group login reads it by. */
    val signMd5: String?
        get() = signMD5
}
