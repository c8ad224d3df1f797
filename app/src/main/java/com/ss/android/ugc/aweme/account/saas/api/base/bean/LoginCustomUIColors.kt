package com.ss.android.ugc.aweme.account.saas.api.base.bean

/**
 * 定义登录相关颜色资源
 */
data class LoginCustomUIColors(
    val cursorColor: Int?,
    val cursorDrawable: Int? = null,
    val lastLoginTagBgColor: Int? = null,
    val lastLoginTagTextColor: Int? = null,
    val checkboxRes: Int? = null,
    val loginBtnTextColor: Int? = null,
)
