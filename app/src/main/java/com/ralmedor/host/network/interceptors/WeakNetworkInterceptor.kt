/*
 * Times each call through the chain and, when a call fails, throws or runs slow, may show a
 * weak-network toast on the main thread. intercept measures elapsed milliseconds and passes them
 * to recordResponse, which rereads the config, ignores fast successes and throttles through a
 * last-toast timestamp shared by all instances.
 */
package com.ralmedor.host.network.interceptors

import com.bytedance.dreamina.settings.network.WeakNetworkConfig
import com.bytedance.dreamina.settings.network.WeakNetworkSetting
import com.bytedance.dreamina.ui.popup.DreaminaPopup
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.intercept.Interceptor
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WeakNetworkInterceptor : Interceptor {

    companion object {
        private const val TAG = "WeakNetworkInterceptor"

        /**
         * Lives in the companion, so the merge interval applies across every interceptor instance;
         * starting at 0 lets the first trigger through.
         */
        private val lastToastTime = AtomicLong(0)

        private val scope = MainScope()
    }

    private fun showToastIfNeeded(config: WeakNetworkConfig) {
        if (shouldShowToast(config)) {
            showToast(config.toastText)
        }
    }

    private fun shouldShowToast(config: WeakNetworkConfig): Boolean {
        // Only a frequency of exactly 0 allows the toast.
        return config.frequency == 0
    }

    private fun showToast(message: String) {
        scope.launch(Dispatchers.Main) {
            BLog.info(TAG, "Showing weak network toast: $message")
            DreaminaPopup.createToastBuilder()
                .show(
                    text = message
                )
        }
    }

    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
        val startTime = System.currentTimeMillis()
        val request = chain.request()

        val response: SsResponse<*>? = try {
            chain.proceed(request)
        } catch (e: Throwable) {
            val cost = System.currentTimeMillis() - startTime
            // Records the failed attempt before rethrowing, so callers still get the original
            // exception.
            recordResponse(cost, false, true)
            throw e
        }
        val cost = System.currentTimeMillis() - startTime
        recordResponse(cost, response?.isSuccessful ?: false, false)
        return response!!
    }

    private fun recordResponse(costTime: Long, success: Boolean, isException: Boolean) {
        val config = (WeakNetworkSetting::class.obtainConfig() as WeakNetworkConfig)
        if (!config.enable) {
            return
        }

        // Inclusive: with timeoutThreshold 3000, a call costing exactly 3000 ms counts as slow.
        val needCount = costTime >= config.timeoutThreshold

        if (success && !isException && !needCount) {
            return
        } else {
            // With mergeInterval 5000 and a last toast at 10000 ms, a trigger at 12000 is dropped
            // and one at 15000 passes; the timestamp is set before frequency is checked, so the
            // interval restarts even when no toast shows.
            val now = System.currentTimeMillis()
            // 检查时间间隔
            if (now - lastToastTime.get() < config.mergeInterval) {
                return
            }
            // 更新上次Toast时间
            lastToastTime.set(now)
            // 在主线程中显示Toast
            showToastIfNeeded(config)
        }
    }
}
