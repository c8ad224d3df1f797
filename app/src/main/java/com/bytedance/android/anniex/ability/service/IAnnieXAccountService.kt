/*
 * Service contract for hosts to report login state per auth type and the account name.
 */
package com.bytedance.android.anniex.ability.service

import com.bytedance.android.anniex.base.service.IAnnieXService

/*宿主账号相关功能的独立服务*/
interface IAnnieXAccountService : IAnnieXService {
    companion object {
        private var value: String = ""

    }

    /*登录态*/
    fun isAuthorized(type: AccountAuthType): Boolean

    /*获取账号*/
    fun getAccountName(): String
}
