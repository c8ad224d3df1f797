/*
 * Singleton factory that gives each caller a new TTVideoEngineMediaPlayable for its context.
 */
package com.bytedance.lynx.media.playable

import android.content.Context

object TTVideoEngineMediaPlayableFactory : IVideoEnginePlayableFactory {
    override fun createPlayable(context: Context): IVideoEnginePlayable {
        return TTVideoEngineMediaPlayable(context)
    }
}
