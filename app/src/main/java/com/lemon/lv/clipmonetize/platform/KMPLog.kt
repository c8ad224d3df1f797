package com.lemon.lv.clipmonetize.platform

object KMPLog : ILog() {
    /**
     * Logging before setDependency throws, since the first call resolves the dependency.
     */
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
        // Sends the full stack trace as text alongside the throwable itself.
        error(text, throwable.stackTraceToString(), throwable)
    }
}
