package com.mimenix.loom.report

/**
 * Event reporter that the host hands to LoomUI; it is kept by [setReporter].
 */
interface IReporter
