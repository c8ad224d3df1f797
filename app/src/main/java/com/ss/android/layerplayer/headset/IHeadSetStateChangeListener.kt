/*
 * A single callback that receives whether a headset is connected and its type string.
 */
package com.ss.android.layerplayer.headset

interface IHeadSetStateChangeListener {
    fun onHeadsetStateChanged(isHeadsetOn: Boolean, headSetType: String)
}
