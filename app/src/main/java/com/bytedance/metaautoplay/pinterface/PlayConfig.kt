/*
 * Supplies autoplay percentages, a maximum play count and per-position delays; decidePlay maps an
 * AutoStatus to an Int.
 */
package com.bytedance.metaautoplay.pinterface

interface PlayConfig {

    fun getVisiblePercent(): Int

    fun getPlayPercent(current: Int): Int

    fun getStopPercent(): Int

    fun decidePlay(status: AutoStatus): Int

    fun getMaxPlayCount(): Int

    fun getPlayDelay(position: Int): Int

    companion object

}
