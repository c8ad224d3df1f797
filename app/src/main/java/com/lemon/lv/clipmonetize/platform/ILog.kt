/*
 * Logging hooks with empty default bodies; subclasses override whichever levels they need to emit.
 */
package com.lemon.lv.clipmonetize.platform

open class ILog {

    open fun info(tag: String, text: String) {}

    open fun error(text: String, throwableStr: String, throwable: Throwable) {}

    open fun debug(tag: String, text: String) {}

    open fun warning(tag: String, text: String) {}

    open fun verbose(tag: String, text: String) {}

}
