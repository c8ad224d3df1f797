/*
 * Turns one share-user config into a ReadConfig field by field; appId goes to aid and packageName
 * goes to pkgName.
 */
@file:JvmName("FetchIntegratedUserConfigKt")

package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.account.share.data.read.ReadConfig

fun FetchShareUserConfig.toReadConfig(): ReadConfig {
    // Inside apply the receiver is the ReadConfig, so the this@toReadConfig labels stop each line
    // from assigning a property to itself.
    return ReadConfig().apply {
        pkgName = this@toReadConfig.packageName
        accountType = this@toReadConfig.accountType
        useActivity = this@toReadConfig.useActivity
        useProvider = this@toReadConfig.useProvider
        useAccount = this@toReadConfig.useAccount
        aid = this@toReadConfig.appId
    }
}
