/*
 * Serializable dialog content whose defaults form a logged-out, please-log-in-again notice;
 * btnType defaults to 1.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

import java.io.Serializable

class Dialog(
    val title: String = "账号已退出登录",
    val subTitle: String = "账号登录信息失效，请重新登录",
    val btn: String = "我知道了",
    @BtnType val btnType: Int = 1
) : Serializable {
    companion object
}
