/*
 * Module that collects battery state into JSON with numeric keys: charging status code, charge
 * level as a fraction, design capacity in mAh, and a USB connection flag. Readings come from
 * BatteryManager properties, a native method for design capacity, and the sticky USB state
 * broadcast. Below API 23, or when the battery service is unavailable, it returns a Failure with
 * code -1.
 */
package com.bytedance.badger.module

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import com.bytedance.badger.BadgerUtils
import com.bytedance.badger.data.BadgerResult
import com.bytedance.badger.data.toBadgerData

class BatteryInfoProvider : BadgerInternalModuleBase() {

    private external fun nativeGetDesignCapacityMah() : Int

    override fun computeResult(
        context: Context,
        config: String
    ): BadgerResult {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return BadgerResult.Failure(-1, "Not supported")
        }

        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
            ?: return BadgerResult.Failure(-1, "Get service failed")

        val bmCurrentCapacityuAh = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val bmBatteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // The native reading takes priority; a negative value means it was unavailable and
        // triggers the estimate below.
        var bdDesignCapacityMah = nativeGetDesignCapacityMah()

        if (bdDesignCapacityMah < 0) {
            // Estimate from the charge counter in microamp-hours scaled by the percentage, e.g.
            // 1500000 uAh at 50% gives 1500 mAh * 2 = 3000 mAh. Int.MIN_VALUE marks that neither
            // source produced a value.
            bdDesignCapacityMah = if (bmCurrentCapacityuAh > 0 && bmBatteryLevel > 0) {
                val currentMah = bmCurrentCapacityuAh / 1e3f
                val scale = 100.0f / bmBatteryLevel
                if (scale > 100.0f) 0 else (currentMah * scale).toInt()
            } else {
                Int.MIN_VALUE
            }
        }

        // Status codes are 2 for charging, 1 for discharging or not charging and 3 for full. Any
        // other status, and any API below 26, gives 0.
        val bcpc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS).let {
                when (it) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> 2
                    BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_STATUS_NOT_CHARGING -> 1
                    BatteryManager.BATTERY_STATUS_FULL -> 3
                    else -> 0
                }
            }
        } else {
            0
        }

        // Level becomes a fraction, e.g. 75 gives 0.75; any negative reading is reported as -1.
        val bcl = when {
            bmBatteryLevel < 0 -> -1f
            else -> bmBatteryLevel / 100f
        }

        val bdcic = bdDesignCapacityMah

        val bcpts = run {
            // Registering a null receiver returns only the last sticky broadcast for this action,
            // without subscribing. A missing intent, or a connected extra that is missing or
            // false, counts as disconnected.
            val intent : Intent? = context.registerReceiver(null, IntentFilter("android.hardware.usb.action.USB_STATE"))
            if(intent == null || intent.extras?.getBoolean("connected") != true) {
                return@run false
            }
            return@run true
        }

        return BadgerResult.Success(
            BadgerUtils.buildJson(
                "1" to bcpc,
                "2" to bcl,
                "3" to bdcic,
                "4" to when {
                    // The USB flag is 1 when connected and 0 otherwise.
                    bcpts -> 1
                    else -> 0
                }
            ).toBadgerData()
        )
    }

    companion object {
    }
}
