package com.ss.android.metaplayer.callback

/**
 * Tells the player how good the device's current situation (network) is, for picking a
 * resolution.
 */
interface IDeviceSituationCallback {
    fun getDeviceSituation(): MetaDeviceSituation

    enum class MetaDeviceSituation {
        Unknown,
        Low,
        MiddleLow,
        Middle,
        High,
    }
}
