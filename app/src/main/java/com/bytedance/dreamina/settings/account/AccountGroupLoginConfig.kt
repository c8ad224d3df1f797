package com.bytedance.dreamina.settings.account

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Both fields have defaults, so a missing or empty payload means the feature is off and there is
 * no server list.
 */
data class AccountGroupLoginConfig(
    @SerializedName("enable")
    var enable: Boolean = false,
    @SerializedName("account_group_login_server_list")
    var accountGroupList: List<AccountGroupServerData>? = null
) : IConfig<AccountGroupLoginConfig> {
    /** The fields under the names the account group login manager reads them by. */
    val enabled: Boolean
        get() = enable
    val accountGroupServerList: List<AccountGroupServerData>?
        get() = accountGroupList
}
