/*
 * Checks that each API is only ever requested against one host. The first host seen for the hash
 * code of event.api is kept in a concurrent map, and later events with a different host log an
 * error. A null host counts as the empty string.
 */
package com.bytedance.dreamina.utils.network.core

import com.bytedance.dreamina.utils.network.RequestEvent
import com.bytedance.dreamina.utils.network.RequestMonitor
import com.lm.components.utils.ToastUtils
import com.mimenix.core.context.hostEnv
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap

/**
 * host校验器，每一个接口对应唯一的host。
 */
internal class HostVerifier : RequestMonitor {
    private val hostByHashCode: ConcurrentHashMap<Int, String> = ConcurrentHashMap()

    override suspend fun onEvent(event: RequestEvent) {
        val hashCode = event.api.hashCode()
        val action = event.action
        val host = event.host ?: ""
        // putIfAbsent returns null only on first registration; otherwise it returns the kept host,
        // which is never overwritten.
        val lastHost = hostByHashCode.putIfAbsent(hashCode, host)
        when {
            lastHost == null -> {
                BLog.i(TAG, "[onRequestComplete] register [$action] with host[$host], hashCode:$hashCode")
                hostByHashCode[hashCode] = host
            }
            lastHost != host -> {
                BLog.e(TAG, "[onRequestComplete] non-uniform host for [$action], last[$lastHost], new[$host], event:$event")
                // The toast appears only in debuggable builds.
                if (hostEnv.appProperty.isDebuggable) {
                    ToastUtils.showToast("网络请求异常：${action}被用于不同host的请求")
                }
            }
        }
    }

    companion object {

        private const val TAG = "HostVerifier"

    }
}
