/*
 * Scales a progress value by 100, e.g. 0.5 to 50, and forwards the integer to the callback.
 */
package com.ralmedor.edit.digitalman

import com.mimenix.core.ext.toInt

class DigitalHumanComponentApplyDigitalHumanModifyResult1(
    private val callback: (Int) -> Unit
) : Function1<Float, Unit> {
    override fun invoke(progress: Float) {
        val percent: Float? = progress.times(100)
        callback(percent?.toInt() ?: 0)
    }
}
