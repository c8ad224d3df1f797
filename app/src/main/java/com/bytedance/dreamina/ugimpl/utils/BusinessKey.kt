/*
 * Holds the four storage key names used for one business's show-frequency records; the getters
 * only expose them, and equality and copy come from the data class.
 */
package com.bytedance.dreamina.ugimpl.utils

data class BusinessKey(
    private val showTotalCountKey: String,
    private val lastShowTimeKey: String,
    private val durationFirstShowTimeKey: String,
    private val durationShowCountKey: String,
) {

    fun getShowTotalCountKey(): String {
        return showTotalCountKey
    }

    fun getLastShowTimeKey(): String {
        return lastShowTimeKey
    }

    fun getDurationFirstShowTimeKey(): String {
        return durationFirstShowTimeKey
    }

    fun getDurationShowCountKey(): String {
        return durationShowCountKey
    }

}
