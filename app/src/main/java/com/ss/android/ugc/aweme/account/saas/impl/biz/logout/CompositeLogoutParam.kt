package com.ss.android.ugc.aweme.account.saas.impl.biz.logout

import com.ss.android.ugc.aweme.account.saas.api.base.depend.LogoutParam

/**
 * @param logoutParam  账号相关参数[LogoutParam]
 * @param bizParam  业务相关参数
 */
internal data class CompositeLogoutParam(
    val logoutParam: LogoutParam,
    val bizParam: Any?
)
