/*
 * Open-platform host account bridge: login state comes from AccountFacade, cold boot from the
 * launch info service, and the teen, guest and privacy answers are fixed constants. Login runs
 * through the SaaS kit's open auth login, and AccountFacadeInit5Login1 maps its result back.
 */
package com.bytedance.dreamina.account

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.open.aweme.core.OpenHostAccountService
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.login.ILoginService
import com.ss.android.ugc.aweme.account.saas.api.login.bean.OpenAuthLoginParam

class AccountFacadeInit5 : OpenHostAccountService {
  override fun isLogin(): Boolean {
    return AccountFacade.isLogin();
  }

  override fun isColdBoot(): Boolean {
    return LaunchInfoHelper.launchInfoService.isColdBoot();
  }

  override fun isTeenModeOn(): Boolean {
    return false;
  }

  override fun isTeenUser(): Boolean {
    return false;
  }

  override fun isGuestMode(): Boolean {
    return false;
  }

  override fun isUserAgreePrivacyPolicy(): Boolean {
    return true;
  }

  override fun showPrivacyPolicyDialog(activity: Activity?, listener: OpenHostAccountService.PrivacyLogListener?) {

  }

  override fun login(
      activity: Activity?,
      enterFrom: String,
      enterMethod: String,
      extra: Bundle?,
      callback: OpenHostAccountService.OnAccountCallback?
  ) {
    // Without an activity, login fails at once with code -1 and no service is asked.
    if(activity == null) {
      callback?.onFail(-1, "activity is null");
      return;
    }
    val service = IESAccountSaasKit.getService(
        ILoginService::class.java
    )
    // clientKey and scope come from the extra bundle; a missing bundle or key falls back to a
    // fixed key and an empty scope.
    val clientKey = extra?.getString("clientKey") ?: "your_client_key"
    val scope = extra?.getString("scope") ?: ""
    // If the kit returns no login service, nothing happens and the callback is not called.
    service?.openAuthLogin(activity, OpenAuthLoginParam(
        clientKey, scope,
        enterFrom, enterMethod,
        AccountFacadeInit5Login1(callback)
    ))

  }

  override fun bindPhoneNumber(activity: Activity?, callback: OpenHostAccountService.OnAccountCallback?) {
    callback?.onFail(-1, "not support");
  }
}
