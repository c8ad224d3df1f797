/*
 * Contract for writing a log message tied to an event name.
 */
package com.mimenix.report.api

interface IReporterLog {

    fun logMessage(event: String, message: String)

}
