/*
 * Remembers, per Surface, whether native rendering was chosen, keyed by Surface.hashCode() in an
 * LRU cache of 30 entries. putSurface decides and records the flag, isSurfaceNativeRender reads it
 * without removing it, and popSurface reads it and drops the entry. A null, unknown or evicted
 * surface reads as false.
 */
package com.ss.android.metaplayer.player

import android.util.LruCache
import android.view.Surface
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.ttvideoengine.TTVideoEngine

object MetaNativeRenderRebuildUtil {
    //<surfaceHashCode,isNativeRender>
    private val surfaceMap = LruCache<Int, Boolean?>(30)

    fun isSurfaceNativeRender(surface: Surface?): Boolean {
        if (surface == null) {
            return false
        }
        // The lookup uses only the hash code, so two surfaces with the same hash share one entry.
        val temp = surfaceMap[surface.hashCode()]
        if (temp == null) {
            return false
        }
        return temp
    }

    fun popSurface(surface: Surface?): Boolean {
        if (surface == null) {
            return false
        }
        val temp = surfaceMap.remove(surface.hashCode())
        if (temp == null) {
            return false
        }
        return temp
    }

    fun putSurface(surface: Surface?, player: TTVideoEngine?): Boolean {
        // Without a player the option stays null, which the other overload treats as -1.
        var optionRenderDevice: Int? = null
        if (player != null) {
            // 1071: render device option
            optionRenderDevice = player.getIntOption(1071)
        }
        return putSurface(surface, optionRenderDevice)
    }

    fun putSurface(surface: Surface?, optionRenderDevice: Int?): Boolean {
        if (surface == null) {
            return false
        }

        // -1 stands for "render device not given".
        val renderDevice = optionRenderDevice ?: -1

        // With -1, a flag already stored for this surface wins, and otherwise the global setting
        // decides (enableNativeRender == 1). With 1 the result is true, and with any other value,
        // for example 0, it is false.
        val isEnableNativeRender = when {
            renderDevice == -1 -> {
                val temp = surfaceMap[surface.hashCode()]
                temp ?: (MetaEngineSettingsManager.getInstance().enableNativeRender == 1)
            }
            renderDevice == 1 -> {
                true
            }
            else -> false
        }
        // The flag is stored even when it was reused, which also refreshes its LRU position.
        surfaceMap.put(surface.hashCode(), isEnableNativeRender)

        return isEnableNativeRender
    }
}
