/*
 * Builds every part a layer container asks for: a new LayerHost and headset context on each call,
 * the full-screen context from MetaVideoContext.getMetaVideoContext, and a video view container
 * chosen by surfaceType.
 */
package com.ss.android.layerplayer.host.creator

import android.content.Context
import com.ss.android.layerplayer.context.MetaVideoContext
import com.ss.android.layerplayer.context.MetaVideoHeadSetContext
import com.ss.android.layerplayer.host.LayerHost
import com.ss.android.layerplayer.view.IVideoViewContainer
import com.ss.android.layerplayer.view.SurfaceContainerLayout
import com.ss.android.layerplayer.view.TextureContainerLayout

internal class DefaultLayerContainerCreator: ILayerContainerCreator {
    override fun createLayerHost(): LayerHost? {
        return LayerHost()
    }

    override fun createFullContext(context: Context): MetaVideoContext? {
        return MetaVideoContext.getMetaVideoContext(context)
    }

    override fun createHeadSetContext(context: Context): MetaVideoHeadSetContext? {
        return MetaVideoHeadSetContext(context)
    }

    override fun createTexture(context: Context,  surfaceType : Int): IVideoViewContainer? {
        // surfaceType 1 gives a SurfaceContainerLayout; any other value, including 0 or an unknown
        // code, gives a TextureContainerLayout.
        return when(surfaceType){
            1->SurfaceContainerLayout(context)
            else->TextureContainerLayout(context)
        }
    }
}
