/*
 * Wraps a LayerPlayerView as a play item. Each playback call forwards to that view, and does
 * nothing while the view is null. Before acting, prerender and play report to MetaPlayItemManager,
 * which then releases other prerendered items and the previous item of the same context. play also
 * registers an internal listener on the view. That listener reattaches the texture at init,
 * pre-render init and prepare. On pre-release it records the render device and tells the manager,
 * which drops this item's context entry.
 */
package com.bytedance.metasdk.item

import com.bytedance.metaapi.controller.api.IPlayerSettingsExecutor
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metasdk.MetaSDK
import com.bytedance.metasdk.api.IMetaPlayItem
import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.api.ILayerPlayerListener
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.api.IPlayerStateInquirer
import com.ss.android.metaplayer.api.player.IMetaPlayerListener
import com.ss.ttvideoengine.VideoEngineCallback
import java.util.concurrent.ConcurrentHashMap

abstract class AbsMetaPlayItem(val playBuilder: MetaSDK.PlayBuilder) : IMetaPlayItem {

    /**
     * This class never assigns it; subclasses do. Until then every forwarding method below is a
     * no-op through the safe call.
     */
    protected var playerView: LayerPlayerView? = null
    private var releaseCallback: (() -> Unit)? = null

    private val listenerMap = ConcurrentHashMap<VideoEngineCallback, ILayerPlayerListener>()

    private val playerListener = object : ILayerPlayerListener.Stub() {
        override fun onInitPlay(videoStateInquirer: ILayerPlayerStateInquirer?) {
            super.onInitPlay(videoStateInquirer)
            playerView?.reattachTextureIfNativeRender()
        }

        override fun onInitPreRender(videoStateInquirer: ILayerPlayerStateInquirer?) {
            super.onInitPreRender(videoStateInquirer)
            playerView?.reattachTextureIfNativeRender()
        }

        override fun onPrepare(videoStateInquirer: ILayerPlayerStateInquirer?) {
            super.onPrepare(videoStateInquirer)
            playerView?.reattachTextureIfNativeRender()
        }

        // The render device is recorded before the view goes away, and the manager only removes
        // the context entry if it still points at this item.
        override fun onVideoPreRelease(videoStateInquirer: ILayerPlayerStateInquirer?) {
            super.onVideoPreRelease(videoStateInquirer)
            playerView?.recordNativeRenderDevice()
            MetaPlayItemManager.onItemRelease(this@AbsMetaPlayItem)
        }
    }

    open fun getDataModel(): IBusinessModel? {
        return playerView?.dataModel
    }

    override fun getSettingsExecutor(): IPlayerSettingsExecutor? {
        return playerView?.settingsExecutor
    }

    override fun getPlayerStateInquirer(): IPlayerStateInquirer? {
        return playerView?.playerStateInquirer as IPlayerStateInquirer?
    }

    override fun resume() {
        playerView?.resume()
    }

    override fun pause() {
        playerView?.pause()
    }

    override fun stop() {
        playerView?.stop()
    }

    override fun prerender() {
        // Skips the work when an item held as playing in any context has the same video id, so the
        // same video is not prepared twice.
        if (MetaPlayItemManager.isPlayingSameVideo(this)) {
            return
        }
        MetaPlayItemManager.addPreRenderItem(this)
        playerView?.preRender()
    }

    override fun play() {
        // Order matters: other prerendered items and this context's previous item are released
        // before this view starts, and pending items other than this one are released after.
        MetaPlayItemManager.onItemPlay(this)
        playerView?.registerListener(playerListener)
        playerView?.play()
        MetaPlayItemManager.onPlayFinished(this)
    }

    override fun release() {
        // The callback runs before the view is released and is then cleared, so a second release
        // does not invoke it again.
        releaseCallback?.invoke()
        playerView?.release()
        releaseCallback = null
    }

    open fun addPlayerListener(listener: ILayerPlayerListener) {
        playerView?.registerListener(listener)
    }

    override fun addMetaPlayerListener(listener: IMetaPlayerListener) {
    }

    override fun removeMetaPlayerListener(listener: IMetaPlayerListener) {
    }
}
