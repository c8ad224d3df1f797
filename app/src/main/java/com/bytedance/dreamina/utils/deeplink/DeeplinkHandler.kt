/*
 * Keeps one process-wide synchronized list of interceptors and offers each deeplink to them in
 * registration order, stopping at the first one that reports it handled the link.
 */
package com.bytedance.dreamina.utils.deeplink

import androidx.appcompat.app.AppCompatActivity
import com.mimenix.log.BLog
import java.util.Collections

object DeeplinkHandler {

    private val interceptorsLazy: MutableList<DeeplinkInterceptor> by lazy {
        Collections.synchronizedList(mutableListOf<DeeplinkInterceptor>())
    }

    private val interceptors: MutableList<DeeplinkInterceptor>
        get() {
            return interceptorsLazy
        }

    // Returns true as soon as one registered interceptor consumes the deeplink.
    suspend fun onIntercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        // Copies the list under its own lock so that registrations made during a suspending
        // intercept call cannot disturb this iteration.
        synchronized(interceptors) { interceptors.toList() }.forEach { interceptor ->
            if (interceptor.intercept(activity, data)) {
                BLog.i("DeeplinkHandler", "[onIntercept] intercept by ${interceptor.getName()}")
                return true
            }
        }
        return false
    }

    /**
     * Appends, so a later batch is tried after earlier ones.
     */
    fun addInterceptors(interceptors: List<DeeplinkInterceptor>) {
        this.interceptors.addAll(interceptors)
    }
}
