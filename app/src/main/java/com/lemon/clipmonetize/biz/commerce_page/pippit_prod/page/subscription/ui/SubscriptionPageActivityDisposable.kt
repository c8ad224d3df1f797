/*
 * Compose disposable-effect result that, when the effect is disposed, calls validateActivity on
 * the activity with isEnable = true, as DisableIOSPopGestureDisposable also does.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils.validateActivity

internal class SubscriptionPageActivityDisposable(
    private val activity: Activity,
) : DisposableEffectResult {

    override fun dispose() {
        // 退出时恢复状态
        validateActivity(
            activity,
            isEnable = true
        )
    }
}
