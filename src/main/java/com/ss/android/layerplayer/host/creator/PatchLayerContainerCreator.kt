/*
 * Creates only the video view container: the layer host, full-screen context and headset context
 * are all null, so callers get null for those three whatever context they pass.
 */
package com.ss.android.layerplayer.host.creator

import android.content.Context
import com.ss.android.layerplayer.context.MetaVideoContext
import com.ss.android.layerplayer.context.MetaVideoHeadSetContext
import com.ss.android.layerplayer.host.LayerHost
import com.ss.android.layerplayer.view.IVideoViewContainer
import com.ss.android.layerplayer.view.SurfaceContainerLayout
import com.ss.android.layerplayer.view.TextureContainerLayout

internal class PatchLayerContainerCreator: ILayerContainerCreator {
    override fun createLayerHost(): LayerHost? {
        return null
    }

    override fun createFullContext(context: Context): MetaVideoContext? {
        return null
    }

    override fun createHeadSetContext(context: Context): MetaVideoHeadSetContext? {
        return null
    }

    override fun createTexture(context: Context, surfaceType: Int): IVideoViewContainer? {
        // surfaceType 1 selects SurfaceContainerLayout and every other value selects
        // TextureContainerLayout, the same mapping as the default creator.
        return when(surfaceType){
            1-> SurfaceContainerLayout(context)
            else-> TextureContainerLayout(context)
        }
    }
}
