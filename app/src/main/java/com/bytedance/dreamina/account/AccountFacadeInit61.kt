/*
 * Suspending entry point that shows the force-logout dialog on the given activity.
 */
package com.bytedance.dreamina.account

import androidx.activity.ComponentActivity

internal suspend fun forceLogoutOnInit(context: ComponentActivity) {
  AccountFacade.showForceLogoutDialog(context)
}
