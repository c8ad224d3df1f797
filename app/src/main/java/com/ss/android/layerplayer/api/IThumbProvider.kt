/*
 * Fills in thumbnail drawables for a scene and playback time through a callback, reads player
 * state from the inquirer it is given, and has release() for disposal.
 */
package com.ss.android.layerplayer.api

import android.content.Context
import android.graphics.drawable.Drawable

interface IThumbProvider {

    fun setPlayerStateInquirer(playerStateInquirer: ILayerPlayerStateInquirer?)

    fun getDrawable(scene: String, context: Context, currentTime: Long, callback: (Drawable) -> Unit)

    fun release()
}
