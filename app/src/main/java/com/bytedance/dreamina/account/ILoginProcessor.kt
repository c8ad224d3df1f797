package com.bytedance.dreamina.account

import androidx.fragment.app.FragmentActivity

/**
 * 这是有关登录的操作。
 */
interface ILoginProcessor {

  /**
   * 登录
   */
  suspend fun startLogin(
    activity: FragmentActivity,
    loginMethodType: LoginMethodType,
    traceInfo: ReportTraceInfo,
    detail: AccountShareInfoDetail? = null
  ): LoginResult
}
