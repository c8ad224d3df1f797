/*
 * Installs an rpx ratio read from the registry's current state, then registers a handler that
 * replaces it when the media-query state changes.
 */
package com.branevan.relaxframework

internal object RegisterRpxRatio : () -> Unit {
    override fun invoke() {
        registerRpxRatio()
    }

    private fun registerRpxRatio() {
        defaultStateSetter.invoke(RpxRatioCalculator)
        MediaQueryRegistry.onStateChange(RpxRatioGlobalStateHandler)
    }
}
