/*
 * Callback passed to WSChannelManager.init that forwards each channel update URL to the account
 * SDK delegate.
 */
package com.bytedance.dreamina.account

import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.mimenix.infrastructure.base.ModuleCommon

object AccountFacadeInit7OnLoginStatusUpdate1 : Function1<String, Unit> {
  override fun invoke(url: String) {
    BDAccountDelegate.instance(ModuleCommon.application).onWsChannelUpdate(url)
  }
}
