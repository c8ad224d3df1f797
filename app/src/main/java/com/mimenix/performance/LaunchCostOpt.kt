/*
 * Global mutable launch flags, all starting false or zero except delayMillis, which starts at
 * 4000.
 */
package com.mimenix.performance

/**
 * Launch-time optimization switches and parameters.
 */
object LaunchCostOpt {
  var preloadEnabled = false

  var delayMillis = 4000L

  var lazyInit = false

  var prewarm = false

  var costBudget = 0L

  var optimizeEnabled = false

  var active = false

  var deferred = false

  var enabled = false

  var coldStart = false

  var startTime = 0L

  var launchStage = 0
}
