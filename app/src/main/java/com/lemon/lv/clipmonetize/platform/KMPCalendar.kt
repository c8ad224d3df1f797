/*
 * Calendar accessor that calls createCalendar on the dependency service each time.
 */
package com.lemon.lv.clipmonetize.platform

object KMPCalendar {
    fun getCalendar(): ICalendar {
        return KMPInfraDependencyService.getDependency().createCalendar()
    }
}
