/*
 * Wraps account share authorization info, a display error message and extra account data.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.account.share.data.model.AccountShareInfo

data class AccountShareResponse(
    // 授权数据
    val info: AccountShareInfo? = null,
    // 用于自定义展示的错误提示语
    val customErrorMessage: String? = null,
    // 扩展数据
    val accountExtraData: AccountExtraData? = null
) {
    /**
     * An empty error message counts as none, and info must be non-null.
     */
    fun isValid(): Boolean = customErrorMessage.isNullOrEmpty() && info != null
}
