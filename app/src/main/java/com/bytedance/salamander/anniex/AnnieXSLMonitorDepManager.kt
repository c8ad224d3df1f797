/*
 * Creates one package-wide dependency manager; monitor sampling reads its memory-optimisation
 * config.
 */
package com.bytedance.salamander.anniex

internal val depManager = SLMonitorDepManagerImpl()
