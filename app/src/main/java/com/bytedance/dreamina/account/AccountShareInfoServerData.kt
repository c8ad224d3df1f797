package com.bytedance.dreamina.account

/**
 * Server data of an app in the account group that shares its login: the app's signature MD5 and
 * package name.
 */
data class AccountShareInfoServerData(
    val signMd5: String,
    val packageName: String,
)
