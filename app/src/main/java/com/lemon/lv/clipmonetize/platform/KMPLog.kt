/*
 * Logs through an ILog delegate that the infra dependency builds lazily. The five level methods
 * forward directly, and the other methods are shorthand names that end in one of them.
 */
package com.lemon.lv.clipmonetize.platform

object KMPLog : ILog() {
    private val logLazy = lazy { createLog() }

    private val log: ILog
        get() = this.logLazy.value

    private fun createLog() = KMPInfraDependencyService.getDependency().createLog()

    override fun info(tag: String, text: String) {
        log.info(tag, text)
    }

    override fun warning(tag: String, text: String) {
        log.warning(tag, text)
    }

    override fun error(text: String, throwableStr: String, throwable: Throwable) {
        log.error(text, throwableStr, throwable)
    }

    override fun verbose(tag: String, text: String) {
        log.verbose(tag, text)
    }

    override fun debug(tag: String, text: String) {
        log.debug(tag, text)
    }

    fun exception(text: String, throwable: Throwable) {
        // The stack trace is rendered to text here, so the delegate gets both the text and the
        // throwable itself.
        error(text, throwable.stackTraceToString(), throwable)
    }

    fun error(text: String, throwable: Throwable) = exception(text, throwable)

    fun reportException(text: String, throwable: Throwable) = exception(text, throwable)

    /**
     * This overload is picked when the second argument is a String. For error("Net", "timeout"),
     * it logs "Net: timeout" with an empty trace string and a new Throwable("timeout").
     */
    fun error(tag: String, content: String) {
        error("$tag: $content", "", Throwable(content))
    }

    /**
     * Resolves to the String, String overload above, not the throwable one.
     */
    fun e(tag: String, text: String) = error(tag, text)

    fun d(tag: String, text: String) = debug(tag, text)

    fun i(tag: String, text: String) = info(tag, text)

    fun w(tag: String, text: String) = warning(tag, text)

    fun warn(tag: String, text: String) = warning(tag, text)

    fun v(tag: String, text: String) = verbose(tag, text)
}
