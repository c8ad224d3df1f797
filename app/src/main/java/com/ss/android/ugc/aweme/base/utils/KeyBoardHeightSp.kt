/*
 * Persists keyboard height in a Keva repo under separate portrait and landscape keys, returning
 * 800 when nothing is stored.
 */
package com.ss.android.ugc.aweme.base.utils

import com.bytedance.keva.Keva

object KeyBoardHeightSp {

    private val keva by lazy {
        Keva.getRepo("KeyBoardHeightSp")
    }

    private fun getKey(isLandscape: Boolean) = if (isLandscape) "height_land" else "height"

    @JvmOverloads
    fun getHeight(isLandscape: Boolean = false) = keva.getInt(getKey(isLandscape), 800)

    @JvmOverloads
    fun saveHeight(height: Int, isLandscape: Boolean = false) {
        // Heights of zero or below are dropped, keeping the stored value.
        if (height <= 0) {
            return
        }
        keva.storeInt(getKey(isLandscape), height)
    }

}
