/*
 * Holds one APMReporter instance shared across this module's code.
 */
package com.bytedance.salamander.anniex

internal val reporter = APMReporter()
