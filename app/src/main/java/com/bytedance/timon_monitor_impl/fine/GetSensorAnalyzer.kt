/*
 * Records the positive Int first argument of the sensor APIs as a type parameter; matchesParams
 * keeps the interface default of false.
 */
package com.bytedance.timon_monitor_impl.fine

object GetSensorAnalyzer : ApiFineAnalysis {
    override val name: String
        get() = "get_sensor"
    override val apiIds: List<Int> = listOf(100703, 100702)

    override fun buildParamSets(os: Array<Any?>?): Set<Map<String, Any?>> {
        val paramSetList = LinkedHashSet<Map<String, Any?>>()
        if (os.isNullOrEmpty()) return paramSetList
        // A non-Int becomes Int.MIN_VALUE, so it and 0 both give an empty set.
        val desc = os[0] as? Int ?: Int.MIN_VALUE
        if (desc <= 0) return paramSetList
        paramSetList += mapOf(
            "extra_parameter_type" to desc
        )
        return paramSetList
    }
}
