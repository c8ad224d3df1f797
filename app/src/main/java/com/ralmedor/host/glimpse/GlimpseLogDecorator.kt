/*
 * Wraps an ILogger so every message goes to the delegate and may also be mirrored to Glimpse.
 * Mirroring is skipped while GlimpseBridge.isDisabled is set. Errors from the Glimpse call go to
 * GlimpseBridge.handleThrowable instead of propagating. Configuration reaches only the delegate.
 */
package com.ralmedor.host.glimpse

import android.util.Log
import com.bytedance.glimpse.Glimpse
import com.mimenix.log.ILogger

class GlimpseLogDecorator(private val delegate: ILogger) : ILogger {
    companion object {}

    /**
     * Maps android.util.Log priorities to Glimpse levels. ASSERT becomes FATAL, and INFO or any
     * unknown value becomes INFO.
     */
    private fun toLogLevel(level: Int): Glimpse.LogLevel =
        when (level) {
            Log.VERBOSE -> Glimpse.LogLevel.VERBOSE
            Log.DEBUG -> Glimpse.LogLevel.DEBUG
            Log.WARN -> Glimpse.LogLevel.WARN
            Log.ERROR -> Glimpse.LogLevel.ERROR
            Log.ASSERT -> Glimpse.LogLevel.FATAL
            else -> Glimpse.LogLevel.INFO
        }

    override fun log(level: Int, tag: String, text: String) {
        // The delegate is called first, so it still gets the message when the Glimpse call fails.
        delegate.log(level, tag, text)
        if (!GlimpseBridge.isDisabled) {
            try { Glimpse.log(toLogLevel(level), tag, "blog", text) } catch (t: Throwable) { GlimpseBridge.handleThrowable(t) }
        }
    }

    override fun configure(debug: Boolean, priority: Int) {
        delegate.configure(debug, priority)
    }
}
