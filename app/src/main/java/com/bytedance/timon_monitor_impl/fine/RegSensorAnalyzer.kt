/*
 * Collects the type of each Sensor argument of a registration call into its own map keyed
 * "extra_parameter_type". Matching is left to the interface defaults.
 */
package com.bytedance.timon_monitor_impl.fine

import android.hardware.Sensor

object RegSensorAnalyzer : ApiFineAnalysis{
    private val eventIds = listOf(100700)

    override val apiIds: List<Int> get() {
       return eventIds
    }

    override val name: String get() {
        return "reg_sensor"
    }

    override fun buildParamSets(params: Array<Any?>?): Set<Map<String, Any?>> {
        val ret = mutableSetOf<Map<String, Any?>>()
        if (params.isNullOrEmpty()) {
            return ret
        }
        params.forEach {
            val sensor = it as? Sensor
            // Non-Sensor arguments get Int.MIN_VALUE, so the positive-type test drops them, along
            // with any sensor whose type is zero or less.
            val type = sensor?.type ?: Int.MIN_VALUE
            if (type > 0) {
                ret.add(hashMapOf<String, Any?>("extra_parameter_type" to type))
            }
        }
        return ret
    }
}
