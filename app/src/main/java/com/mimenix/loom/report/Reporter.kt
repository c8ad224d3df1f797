/*
 * Holds one file-private reporter that each setReporter call replaces.
 */
package com.mimenix.loom.report

private var reporter: IReporter? = null

fun setReporter(newReporter: IReporter) {
    reporter = newReporter
}
