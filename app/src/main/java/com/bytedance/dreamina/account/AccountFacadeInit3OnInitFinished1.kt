/*
 * Refreshes the token through TTTokenManager when run as a no-argument callback.
 */
package com.bytedance.dreamina.account

import com.ss.android.token.TTTokenManager

object AccountFacadeInit3OnInitFinished1 : Function0<Unit> {
  override fun invoke() {
    TTTokenManager.updateToken()
  }
}
