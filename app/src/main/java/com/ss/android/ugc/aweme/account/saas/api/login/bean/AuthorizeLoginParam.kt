package com.ss.android.ugc.aweme.account.saas.api.login.bean

/**
 * 授权第三方登录参数
 */
data class AuthorizeLoginParam(
    val packageName: String,
    val enterFrom: String,
    val enterMethod: String,
    val timeout: Long = 8000L,
)
