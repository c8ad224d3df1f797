/*
 * Declares a service that opens the find-account page with string parameters and returns a
 * Boolean.
 */
package com.ss.android.ugc.aweme.account.saas.api.findaccount

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService

interface IFindAccountService: IAbsService {
    /**
     * 打开找回账号页面
     * @param param 页面参数
     */
    fun openFindAccountPage(param: Map<String, String>): Boolean

    override fun onLoaded() {
        super.onLoaded()
    }
}
