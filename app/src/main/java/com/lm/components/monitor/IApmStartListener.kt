/*
 * A pair of callbacks, one for when APM starts and one for when it stops.
 */
package com.lm.components.monitor

interface IApmStartListener {
    fun onApmStart()

    fun onApmStop()
}
