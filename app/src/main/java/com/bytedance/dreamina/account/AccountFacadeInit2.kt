/*
 * Feature switches for the account SaaS kit: the auth login service, the TT account and the
 * response error handler are forced on, and every other switch, including the phone fetch timeout,
 * returns the IFeatureConfig default.
 */
package com.bytedance.dreamina.account

import com.ss.android.ugc.aweme.account.saas.api.base.depend.IFeatureConfig

class AccountFacadeInit2 : IFeatureConfig {
  override fun shouldInitAuthLoginService(): Boolean {
    return true
  }

  override fun shouldInitTTAccount(): Boolean {
    return true
  }

  /**
   * From here down each override only calls super, so replacing a super call is how to depart from
   * the kit default.
   */
  override fun shouldPreloadFindAccountList(): Boolean {
    return super.shouldPreloadFindAccountList();
  }

  override fun shouldInitResponseErrorHandler(): Boolean {
    return true;
  }

  override fun shouldRecordSpecialAccount(): Boolean {
    return super.shouldRecordSpecialAccount();
  }

  override fun shouldAddTTnetAudit(): Boolean {
    return super.shouldAddTTnetAudit();
  }

  override fun shouldInitBindResultService(): Boolean {
    return super.shouldInitBindResultService();
  }

  override fun shouldAddTTnetIntercept(): Boolean {
    return super.shouldAddTTnetIntercept();
  }

  override fun shouldInitCertErrorHandler(): Boolean {
    return super.shouldInitCertErrorHandler();
  }

  override fun isCNInternetIDEnabled(): Boolean {
    return super.isCNInternetIDEnabled();
  }

  override fun optionalFeatureEnabled(): Boolean {
    return super.optionalFeatureEnabled();
  }

  override fun bindPhoneFetchPhoneTimeoutMs(): Long {
    return super.bindPhoneFetchPhoneTimeoutMs();
  }
}
