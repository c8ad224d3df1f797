/*
 * Carries a message and reports the supplied stack as its stack trace, falling back to its own.
 */
package com.mimenix.core.image.thread

class ThrowableForReport(override val message: String?, val stack: Array<StackTraceElement>?) :
    Throwable() {
    override fun getStackTrace(): Array<StackTraceElement> {
        return stack ?: super.getStackTrace()
    }
}
