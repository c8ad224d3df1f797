/*
 * Holds a TelephonyManager, a listener and an event mask, so that invoking the function registers
 * the listener for those events and returns nothing.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

internal class ListenUnsafeLambda(private val manager: TelephonyManager, private val listener: PhoneStateListener, private val events: Int) : () -> Unit {
    override fun invoke(): Unit = manager.listen(listener, events)
}
