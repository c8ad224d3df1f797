/*
 * Carries an optional strict-mode level, which is null when no level is given.
 */
package com.branevan.relaxframework

class StrictModeProps(
  val level: StrictModeLevel? = null
)
