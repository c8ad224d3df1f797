/*
 * Declares what a layer host exposes to its layers: nullable access to the context, business
 * model, tracking node, thumbnail provider, video engine, settings executor, state inquirer and
 * view containers. It also gives the geometry and translation of the texture view and a way to
 * send commands and key codes back to the host. Every object getter may return null, so callers
 * have to check before use.
 */
package com.ss.android.layerplayer.host

import android.content.Context
import android.graphics.RectF
import android.view.ViewGroup

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.bytedance.metaapi.controller.widget.MetaExternalFrameLayout
import com.bytedance.metaapi.track.ITrackNode
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.api.IThumbProvider
import com.ss.android.layerplayer.command.LayerCommand
import com.ss.android.layerplayer.settings.PlayerSettingsExecutor
import com.ss.android.layerplayer.view.IVideoViewContainer
import com.ss.ttvideoengine.TTVideoEngine

interface ILayerHostProxy {
    fun getContext(): Context?
    fun getBusinessModel(): IBusinessModel?
    fun getTrackNode(): ITrackNode?
    fun getThumbProvider(): IThumbProvider?
    fun getVideoEngine(): TTVideoEngine?
    fun getPlaySettingsExecutor(): PlayerSettingsExecutor?
    fun getPlayerStateInquirer(): ILayerPlayerStateInquirer?
    fun getTextureContainer(): IVideoViewContainer?
    fun getLayerRootContainer(): ViewGroup?
    fun getClaritySelectResult(): MetaVMClaritySelectResult?
    fun getExternalLayerRoot(): MetaExternalFrameLayout?

    fun getTextureRealRectF(): RectF?
    fun getTextureScaleX(): Float
    fun getTextureScaleY(): Float
    fun getTextureViewWidth(): Int
    fun getTextureViewHeight(): Int
    fun textureTranslateX(x: Int)
    fun textureTranslateY(y: Int)
    fun textureTranslateXY(x: Int, y: Int)


    /**
     * Commands and key codes flow from layers back to the host, and the command argument may be
     * null.
     */
    fun execCommand(command: LayerCommand?)
    fun observeKeyCode(keyCode: Int)

    fun isDispatchingEvent(): Boolean
}
