/*
 * Exposes a set of event names and a method to track one event with TrackParams.
 */
package com.mimenix.report

interface IEventExtension {

    fun getEventNames(): Set<String>

    fun trackEvent(event: String, param: TrackParams)

}
