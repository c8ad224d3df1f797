/*
 * Declares the login service. It opens authorization login and receives the login status and
 * ticket JSON. It runs an integrated login flow and fetches integrated users as suspend calls, and
 * maps a secUid to an integer login history state.
 */
package com.ss.android.ugc.aweme.account.saas.api.login

import android.content.Context
import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import com.ss.android.ugc.aweme.account.saas.api.login.bean.FetchIntegratedUserConfig
import com.ss.android.ugc.aweme.account.saas.api.login.bean.IntegratedLoginProcessParam
import com.ss.android.ugc.aweme.account.saas.api.login.bean.IntegratedLoginResult
import com.ss.android.ugc.aweme.account.saas.api.login.bean.IntegratedUser
import com.ss.android.ugc.aweme.account.saas.api.login.bean.OpenAuthLoginParam
import org.json.JSONObject

interface ILoginService : IAbsService {
    // 打开授权登录页面
    fun openAuthLogin(context: Context, param: OpenAuthLoginParam)
    fun onAuthLoginResult(status: Int, ticketInfo: JSONObject)

    /**
     * Because this suspends, callers must invoke it from a coroutine or another suspend function.
     */
    suspend fun startIntegratedLoginProcess(processParam: IntegratedLoginProcessParam) : IntegratedLoginResult

    fun getCurrentLoginHistoryState(secUid: String): Int

    suspend fun getIntegratedUser(config: FetchIntegratedUserConfig): List<IntegratedUser>

    override fun onLoaded() {
        super.onLoaded()
    }
}
