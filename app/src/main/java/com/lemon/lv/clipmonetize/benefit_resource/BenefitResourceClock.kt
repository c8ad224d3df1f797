/*
 * Supplies the current time in milliseconds, so callers can inject a clock.
 */
package com.lemon.lv.clipmonetize.benefit_resource

fun interface BenefitResourceClock {
    fun nowMs(): Long
}
