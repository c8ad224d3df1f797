/*
 * Supplies a new headset context and a new LayerHost on each call, but no full-screen context and
 * no texture container whatever surfaceType is, so callers choosing creator type 2 must handle
 * null for those two.
 */
package com.ss.android.layerplayer.host.creator

import android.content.Context
import com.ss.android.layerplayer.context.MetaVideoContext
import com.ss.android.layerplayer.context.MetaVideoHeadSetContext
import com.ss.android.layerplayer.host.LayerHost
import com.ss.android.layerplayer.view.TextureContainerLayout

internal class AudioLayerContainerCreator: ILayerContainerCreator {
    override fun createHeadSetContext(context: Context): MetaVideoHeadSetContext? {
       return MetaVideoHeadSetContext(context)
    }

    override fun createLayerHost(): LayerHost? {
       return LayerHost()
    }

    override fun createFullContext(context: Context): MetaVideoContext? {
        return null
    }

    override fun createTexture(context: Context, surfaceType: Int): TextureContainerLayout? {
        return null
    }
}
