/*
 * Suspending extension that refreshes launch diversion red dots for the host activity.
 */
package com.ralmedor.main.delegate

import android.app.Activity

/**
 * 刷新启动跳转红点。
 */
internal suspend fun NewUserLandingDelegate.refreshLaunchDiversionRedDots() {
  LaunchDiversionRedDotManager.refreshRedDots(host as Activity)
}
