/*
 * Result for a Compose disposable effect: when the effect leaves composition, it calls
 * validateActivity on the held activity with isEnable set to true.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils.validateActivity

internal class DisableIOSPopGestureDisposable(
    private val activity: Activity
) : DisposableEffectResult {

    override fun dispose() {
        validateActivity(
            activity,
            isEnable = true
        )
    }
}
