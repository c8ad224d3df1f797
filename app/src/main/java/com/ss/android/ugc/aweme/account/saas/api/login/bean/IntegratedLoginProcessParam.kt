/*
 * Groups the user, optional one-key and authorize-login parameters, the lite-user flag and extra
 * headers for one login process.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

data class IntegratedLoginProcessParam(
    val user: IntegratedUser?,
    //用于一键登录
    val phoneOneKeyParam: IntegratedLoginParams.PhoneOneKeyParam? = null,
    val authorizeLoginParam: AuthorizeLoginParam? = null,
    val needLiteUser: Boolean = false,
    val headers: Map<String, String>? = null
)
