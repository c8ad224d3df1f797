/*
 * Declares the factory methods for a layer host, full-screen and headset contexts and a video view
 * container, each allowed to return null, and picks an implementation from an integer type code.
 */
package com.ss.android.layerplayer.host.creator

import android.content.Context
import com.ss.android.layerplayer.context.MetaVideoContext
import com.ss.android.layerplayer.context.MetaVideoHeadSetContext
import com.ss.android.layerplayer.host.LayerHost
import com.ss.android.layerplayer.view.IVideoViewContainer

internal interface ILayerContainerCreator {
    fun createLayerHost(): LayerHost?
    fun createFullContext(context: Context): MetaVideoContext?
    fun createHeadSetContext(context: Context): MetaVideoHeadSetContext?
    fun createTexture(context: Context, surfaceType : Int): IVideoViewContainer?
    companion object {
        // 1 is patch, 2 audio, 3 simple audio; 0 (the default) and any unlisted value fall back to
        // the default creator, and each call makes a new instance.
        fun getCreator(type: Int = 0): ILayerContainerCreator {
            return when (type) {
                1 -> PatchLayerContainerCreator()
                2 -> AudioLayerContainerCreator()

                3 -> SimpleAudioLayerContainerCreator()
                else -> DefaultLayerContainerCreator()
            }
        }
    }

}
