/*
 * Hosts a debug page in an Activity. It reads the extra_open_agent_chat flag from the launching
 * intent, resolves two services from the Koin container and asks the sample demo service for a
 * page view that is wired to a delegate. The commerce page service acts only as a gate: when its
 * platform is null, the Activity shows a toast and finishes before any view is built. A setup
 * exception or a result that is not a View also ends in a toast and finish(). Through the delegate
 * the page can close the Activity and show toasts, while onStop separately forces a pre-draw pass
 * on the window.
 */
package com.lemon.clipmonetize.pippit.sample_demo.impl

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.sampledemo.page.api.ISampleDemoService
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.showToast

/**
 * Debug Activity that hosts the KMP debug page provided by [ISampleDemoService].
 */
class KmpDebugActivity : AppCompatActivity() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent and a missing extra both give false, and the value is forwarded
        // unchanged to the page under the same key.
        val passThrough =
            intent?.getBooleanExtra("extra_open_agent_chat", false)
                ?: false
        KMPLog.warning("KmpDebugActivity","【XYZ】onCreate，intent=$intent")
        KMPLog.warning("KmpDebugActivity","【XYZ】shouldAutoOpenAgentChat=$passThrough")
        try {
            // 获取 SampleDemoService
            KMPLog.warning("KmpDebugActivity","【XYZ】Start getting SampleDemoService")
            // Koin's get throws when no definition is registered, so the error is caught below
            // instead of crashing onCreate.
            val sampleDemoService = GlobalDIContainer.instance.getKoin().get<ISampleDemoService>()
            KMPLog.warning("KmpDebugActivity","【XYZ】SampleDemoService obtained: ${sampleDemoService != null}")

            // 获取 CommercePageService
            KMPLog.warning("KmpDebugActivity","【XYZ】Start getting CommercePageService")
            val service = GlobalDIContainer.instance.getKoin().get<ICommercePageService>()
            KMPLog.warning("KmpDebugActivity","【XYZ】CommercePageService obtained: ${service != null}")
            val kmpDebugPlatform = service.getPlatform()

            // The return is needed because finish() does not end onCreate, and without it the page
            // view would still be requested.
            if (kmpDebugPlatform == null) {
                KMPLog.debug("KmpDebugActivity", "【XYZ】platform is null, cannot continue")
                showToast("Unable to get CommercePage platform service")
                finish()
                return
            }
            KMPLog.warning("KmpDebugActivity", "【XYZ】platform obtained: $kmpDebugPlatform")

            // onClose finishes this Activity; status-bar requests are only logged, never applied
            // to the window.
            val delegate = object : ICommercePageDelegate {
                override fun onClose() {
                    KMPLog.warning("KmpDebugActivity", "【XYZ】delegate.viewClose called")
                    finish()
                }

                // Visibility and start or stop changes reported by the page are ignored here.
                override fun onStateChanged(isStart: Boolean, isVisible: Boolean) = Unit

                fun setStatusBarStyle(hideStatusBar: Boolean, statusBarDarkFont: Boolean) {
                    KMPLog.warning(
                        "KmpDebugActivity",
                        "【XYZ】delegate.setStatusBarStyle hidden=$hideStatusBar fontDark=$statusBarDarkFont",
                    )
                }

                override fun onEvent(text: String, status: String) {
                    KMPLog.warning("KmpDebugActivity", "【XYZ】delegate.showStatusToast text=$text status=$status")
                    // Only the text reaches the toast, and status is merely logged.
                    showToast(text)
                }
            }

            KMPLog.warning("KmpDebugActivity", "【XYZ】delegate built")

            // get content view
            KMPLog.warning("KmpDebugActivity", "【XYZ】Start getting KMP Debug page view")
            // The safe cast turns any result that is not a View into null, so the else branch
            // below handles it instead of a ClassCastException being thrown.
            val contentView = sampleDemoService.getKmpDebugPage(
                context = this,
                delegate = delegate,
                queryItem = mapOf(
                    "extra_open_agent_chat" to passThrough,
                ),
                extraData = emptyMap(),
            ) as? View

            KMPLog.warning("KmpDebugActivity", "【XYZ】contentView result: ${contentView != null}")

            if (contentView != null) {
                setContentView(contentView)
                KMPLog.warning("KmpDebugActivity", "【XYZ】setContentView called")
            } else {
                KMPLog.debug("KmpDebugActivity", "【XYZ】contentView is null, cannot show page")
                showToast("KMP Debug page is not available")
                finish()
            }
        } catch (e: Exception) {
            // Only Exception is caught, and a null message appears as the text "null" in both the
            // log and the toast.
            KMPLog.debug("KmpDebugActivity", "【XYZ】Failed to launch KMP Debug page: ${e.message}")
            showToast("Failed to launch KMP Debug page: ${e.message}")
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        // Dispatch a pre-draw pass once EnterTransitionCrashOptimizer has been initialized
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    // Any Throwable from running the pre-draw listeners is swallowed so that
                    // onStop always completes.
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                    // ignored
                }
            }
        }
    }
}
