/*
 * Module-internal logger taking plain string messages at info or error level.
 */
package com.lemon.lv.clipmonetize.benefit_resource

internal interface BenefitResourceLogger {
    fun logInfo(message: String)
    fun logError(message: String)
}
