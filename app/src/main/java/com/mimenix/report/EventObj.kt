/*
 * An immutable pair of an event name and a list of nullable parameter keys.
 */
package com.mimenix.report

data class EventObj(val eventName: String, val paramsKey: List<String?>)
