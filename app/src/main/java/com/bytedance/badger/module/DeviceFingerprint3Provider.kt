/*
 * Module that returns a Success wrapping an empty string converted by toBadgerData, ignoring both
 * context and config.
 */
package com.bytedance.badger.module

import android.content.Context
import com.bytedance.badger.data.BadgerResult
import com.bytedance.badger.data.toBadgerData

class DeviceFingerprint3Provider : BadgerInternalModuleBase() {
    override fun computeResult(context: Context, config: String): BadgerResult {
        return BadgerResult.Success("".toBadgerData())
    }
}
