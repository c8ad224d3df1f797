/*
 * Holds the fixed app id and extra value as private constants behind top-level getters.
 */
package com.bytedance.dreamina.account.lark

private val appId: String = "<LARK_APP_ID>"

fun getAppId(): String {
    return appId
}

private val larkAuthExtra: String = "23222"

fun getLarkAuthExtra(): String {
    return larkAuthExtra
}
