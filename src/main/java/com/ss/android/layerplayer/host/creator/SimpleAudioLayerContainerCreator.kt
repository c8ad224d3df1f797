/*
 * Returns only a new headset context on each call; the layer host, full-screen context and texture
 * container are always null, which sets it apart from the audio creator, whose layer host is
 * non-null.
 */
package com.ss.android.layerplayer.host.creator

import android.content.Context
import com.ss.android.layerplayer.context.MetaVideoContext
import com.ss.android.layerplayer.context.MetaVideoHeadSetContext
import com.ss.android.layerplayer.host.LayerHost
import com.ss.android.layerplayer.view.TextureContainerLayout

internal class SimpleAudioLayerContainerCreator: ILayerContainerCreator {
    override fun createHeadSetContext(context: Context): MetaVideoHeadSetContext? {
        return MetaVideoHeadSetContext(context)
    }

    override fun createLayerHost(): LayerHost? {
        return null
    }

    override fun createFullContext(context: Context): MetaVideoContext? {
        return null
    }

    override fun createTexture(context: Context, surfaceType: Int): TextureContainerLayout? {
        return null
    }
}
