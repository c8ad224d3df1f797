/*
 * Sends events to a reporter built lazily from KMPInfraDependencyService's dependency, turning
 * each parameter map into a JSON string first.
 */
package com.lemon.lv.clipmonetize.platform

internal object KMPReporter {
    private val reporterLazy: Lazy<IReporter> = lazy { createReporter() }

    private fun resolveReporter(): IReporter = reporterLazy.value

    private fun createReporter(): IReporter {
        return KMPInfraDependencyService.getDependency().createReporter()
    }

    fun reportEvent(event: String, param: Map<String, Any?>) {
        resolveReporter().report(event, param.toJsonString())
    }

    /**
     * If both maps are given, only params is sent; if neither is given, an empty map is sent.
     */
    fun reportEvent(eventName: String, params: Map<String, Any?>? = null, eventValues: Map<String, Any?>? = null) {
        reportEvent(eventName, params ?: eventValues ?: emptyMap())
    }
}
