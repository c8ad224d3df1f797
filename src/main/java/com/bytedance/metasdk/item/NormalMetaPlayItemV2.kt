/*
 * Drives a PlayerByMetaV3 directly on the TextureView of a MetaFrameLayout, with no layer player
 * view. The player, settings executor and state inquirer are created lazily on first use and share
 * one PlayerStatus and PlayerSettings. Most control calls record their transition in playerStatus
 * before forwarding to the player. Surfaces come from the TextureView: one is attached when the
 * player is created if the texture is ready, and later textures replace it through the listener.
 * Release tears down the player, then the listener, then the surface, and finally marks the status
 * released.
 */
package com.bytedance.metasdk.item

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.bytedance.metaapi.controller.api.IPlayerSettingsExecutor
import com.bytedance.metasdk.MetaSDK
import com.bytedance.metasdk.api.IMetaPlayItem
import com.bytedance.metasdk.strategy.MetaFrameLayout
import com.ss.android.layerplayer.api.IPlayerStateInquirer
import com.ss.android.layerplayer.player.PlayerStatus
import com.ss.android.layerplayer.settings.PlayerSettings
import com.ss.android.metaplayer.api.player.IMetaPlayerListener
import com.ss.android.metaplayer.api.player.IPlayer
import com.ss.android.metaplayer.player.v3.PlayerByMetaV3

class NormalMetaPlayItemV2(val playBuilder: MetaSDK.PlayBuilder) : IMetaPlayItem {

    /**
     * Only a MetaFrameLayout is accepted because its textureView is needed; any other layout or
     * null throws.
     */
    private val frameLayout = (playBuilder.getFrameLayout() as? MetaFrameLayout)
        ?: throw RuntimeException("context is null")
    val context = frameLayout.context ?: throw RuntimeException("context is null")
    val textureView = frameLayout.textureView
    /**
     * The lambda reads playerListener, which is declared further down; this works only because the
     * lambda first runs on access after construction has finished.
     */
    private val playerLazy = lazy {
        PlayerByMetaV3(context).apply {
            setPlayerListener(playerListener as IMetaPlayerListener)
            // When the texture is already available, no onSurfaceTextureAvailable callback will
            // arrive, so the surface is attached now.
            if (textureView.isAvailable) {
                this@NormalMetaPlayItemV2.surface = Surface(textureView.surfaceTexture)
                setSurfaceDirectly(this@NormalMetaPlayItemV2.surface)
            }
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    updateSurface(surface)
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
            setPlayInfo(playBuilder.getBusinessModel())
            applyPlayerSettings(this)
        }
    }
    val playerStatus = PlayerStatus()
    val playerSettings = (playBuilder.getPlayerSettings() ?: PlayerSettings())
    val playerListener = InnerPlayerListener(playerStatus, playerSettings)

    private var surface: Surface? = null
    private val settingsExecutorLazy = lazy {
        object : IPlayerSettingsExecutor {
            override fun getPlayerOptionModifier(): IPlayerOptionModifier {
                return player.playerOptionModifier
            }

            override fun isPortraitAnimationEnable(): Boolean {
                return playerSettings.isPortraitAnimationEnable
            }

            /**
             * The seek is recorded in the shared playerStatus before the player is asked to seek.
             */
            override fun seekTo(msec: Long) {
                playerStatus.startToSeek()
                player.seekTo(msec)
            }

            /**
             * Speed is stored in playerSettings as well as sent to the player, so the shared
             * settings keep the current speed.
             */
            override fun setSpeed(speed: Float) {
                playerSettings.setSpeed(speed)
                player.setPlaySpeed(speed)
            }
        }
    }
    private val stateInquirerLazy = lazy {
        PlayerStateInquireByMetaSDK(player, playerSettings, playerStatus)
    }
    private val settingsExecutor get() = settingsExecutorLazy.value
    private val stateInquirer get() = stateInquirerLazy.value
    val player: IPlayer get() = playerLazy.value

    /**
     * Prerender runs only from an idle state; when the inquirer reports active, starting or
     * playing, the call does nothing.
     */
    override fun prerender() {
        if (!stateInquirer.isActive && !stateInquirer.isToStartPlay && !stateInquirer.isPlaying) {
            applyPlayerSettings(player)
            playerStatus.startToPreRender()
            player.preRender()
        }
    }

    override fun play() {
        applyPlayerSettings(player)
        playerStatus.startToPlay()
        player.play()
    }

    /**
     * Resume forwards to the player without recording anything in playerStatus, unlike the other
     * controls.
     */
    override fun resume() {
        player.resume()
    }

    override fun pause() {
        playerStatus.startToPause()
        player.pause()
    }

    override fun stop() {
        playerStatus.startToStop()
        player.stop()
    }

    override fun release() {
        playerStatus.startToRelease()
        player.release()
        // Clearing the listener before releasing the surface means no later texture callback can
        // call updateSurface for the released player.
        textureView.surfaceTextureListener = null
        surface?.release()
        surface = null
        playerStatus.onRelease()
    }

    override fun getPlayerStateInquirer(): IPlayerStateInquirer {
        return stateInquirer
    }

    override fun getPlayerSettingsExecutor(): IPlayerSettingsExecutor {
        return settingsExecutor
    }

    override fun addPlayerListener(listener: IMetaPlayerListener) {
        playerListener.addListener(listener)
    }

    override fun removePlayerListener(listener: IMetaPlayerListener) {
        playerListener.removeListener(listener)
    }

    /**
     * The previous surface is released before the new texture is wrapped, so only one Surface is
     * held at a time.
     */
    fun updateSurface(surfaceTexture: SurfaceTexture?) {
        surface?.release()
        surface = Surface(surfaceTexture)
        player.setSurfaceDirectly(surface)
    }

    /**
     * Runs when the player is created and again before each prerender and play, so changes to loop
     * and mute take effect at the next start.
     */
    fun applyPlayerSettings(player: IPlayer) {
        player.isLoop = playerSettings.isLoop
        player.isMute = playerSettings.isMute
    }
}
