/*
 * Logging contract with info, warn and debug levels, where info and warn also have variants that
 * carry a Throwable.
 */
package com.lm.components.report

interface IRLog {
    fun info(tag: String, message: String)
    fun infoWithError(tag: String, message: String, throwable: Throwable)
    fun warn(tag: String, message: String)
    fun warnWithError(tag: String, message: String, throwable: Throwable)
    fun debug(tag: String, message: String)
}
