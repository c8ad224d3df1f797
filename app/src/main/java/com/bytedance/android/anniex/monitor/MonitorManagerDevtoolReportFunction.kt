/*
 * On each call, uses reflection to look up LynxDevtool's public method onPerfMetricsEvent, which
 * takes a String and a JSONObject, and returns it as a Method.
 */
package com.bytedance.android.anniex.monitor

import com.zenlafen.devtoolwrapper.LynxDevtool
import org.json.JSONObject
import java.lang.reflect.Method

// Global property implementation class
internal object MonitorManagerDevtoolReportFunction : () -> Method? {
    
    override fun invoke(): Method? {
        return getPerfMetricsMethod()
    }
    
    private fun getPerfMetricsMethod(): Method? {
        return try {
            LynxDevtool::class.java.getMethod(
                "onPerfMetricsEvent",
                String::class.java,
                JSONObject::class.java
            )
        } catch (t: Throwable) {
            // Any Throwable raised during the lookup, such as NoSuchMethodException, becomes null,
            // so callers must allow for the method being absent.
            null
        }
    }
}
