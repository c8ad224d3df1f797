/*
 * Records the integer event flags passed as the second argument of a listen call in one map keyed
 * "extra_parameter_events".
 */
package com.bytedance.timon_monitor_impl.fine

/**
 * 过滤TelephonyManager.listen
 */
object TeleListenAnalyzer : ApiFineAnalysis {
    private val eventIds = listOf(100913)

    override val apiIds: List<Int> get() {
        return eventIds
    }

    override val name: String get() {
        return "tele_listen"
    }

    override fun buildParamSets(params: Array<Any?>?): Set<Map<String, Any?>> {
        val ret = mutableSetOf<Map<String, Any?>>()
        // The size check alone already covers the empty case. A non-Int second argument also
        // leaves the set empty.
        if (params.isNullOrEmpty() || params.size < 2) {
            return ret
        }

        val flags = params[1] as? Int
        if (flags != null) {
            ret.add(hashMapOf<String, Any?>("extra_parameter_events" to flags))
        }

        return ret
    }
}
