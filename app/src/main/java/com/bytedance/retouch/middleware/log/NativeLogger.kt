package com.bytedance.retouch.middleware.log

/**
 * Receives log calls from native code; the method names are looked up by the native side.
 */
class NativeLogger(private val logger: ILogger) {

    /**
     * Info, verbose and warn forward only the message, dropping file, line and func.
     */
    fun i(tag: String, file: String, line: Int, func: String, message: String) {
        logger.info(tag, message)
    }

    fun v(tag: String, file: String, line: Int, func: String, message: String) {
        logger.verbose(tag, message)
    }

    fun w(tag: String, file: String, line: Int, func: String, message: String) {
        logger.warn(tag, message)
    }

    fun d(tag: String, file: String, line: Int, func: String, message: String) {
        // Debug and error keep the call site, e.g. "load(a.cpp:12): msg".
        logger.debug(tag, "$func($file:$line): $message")
    }

    fun e(tag: String, file: String, line: Int, func: String, message: String) {
        logger.error(tag, "$func($file:$line): $message")
    }

}
