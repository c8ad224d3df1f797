/*
 * Offers QA recorder hooks that change nothing: initialization does nothing, no interceptor is
 * supplied, and loggers are returned unwrapped.
 */
package com.ralmedor.host.qarecorder

import android.app.Application
import com.bytedance.retrofit2.intercept.Interceptor
import com.mimenix.log.ILogger

object QaRecorderHost {

    fun initialize(application: Application) {
    }

    fun getInterceptor(): Interceptor? {
        return null
    }

    fun wrapLogger(delegate: ILogger): ILogger {
        return delegate
    }
}
