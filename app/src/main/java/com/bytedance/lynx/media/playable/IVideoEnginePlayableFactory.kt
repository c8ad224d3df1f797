package com.bytedance.lynx.media.playable

import android.content.Context

/**
 * Makes the players of one player type; a media view asks its service's factory for a new one.
 */
interface IVideoEnginePlayableFactory {
    fun createPlayable(context: Context): IVideoEnginePlayable?
}
