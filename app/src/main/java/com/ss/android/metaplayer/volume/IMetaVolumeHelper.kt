/*
 * Contract for capping the volume and for starting and ending volume monitoring under an integer
 * key.
 */
package com.ss.android.metaplayer.volume

import android.content.Context

interface IMetaVolumeHelper {

    fun trySetVolumeBelowLimit(appContext: Context, isWiredHeadsetOn : Boolean)

    fun startMonitorVolume(appContext: Context, key : Int, isWiredHeadsetOn : Boolean)

    fun ensureEndMonitorVolume(appContext: Context, key : Int)
}
