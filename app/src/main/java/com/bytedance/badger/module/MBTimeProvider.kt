/*
 * Module reporting the system build timestamp, Build.TIME in milliseconds, as whole seconds.
 */
package com.bytedance.badger.module

import android.content.Context
import android.os.Build
import com.bytedance.badger.data.BadgerResult
import com.bytedance.badger.data.DataULong
import kotlin.math.roundToLong

class MBTimeProvider : BadgerInternalModuleBase() {

    override fun computeResult(context: Context, config: String): BadgerResult {
        // Multiplying by 0.001 and rounding gives the nearest second, e.g. 1600000000500 ms
        // becomes 1600000001.
        return BadgerResult.Success(DataULong((Build.TIME * 0.001).roundToLong().toULong()))
    }
}
