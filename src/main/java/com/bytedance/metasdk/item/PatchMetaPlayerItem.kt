/*
 * Builds a fresh LayerPlayerView in the builder's FrameLayout for the patch scene. The view gets
 * its own non-looping, rotation-disabled settings and takes only the mute flag from the builder.
 * Unless the builder supplies a lifecycle handler, a handler that ignores detach and
 * scroll-visibility events is installed.
 */
package com.bytedance.metasdk.item

import android.content.Context
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import com.bytedance.metasdk.MetaSDK
import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.lifecycle.LayerLifeCycleHandler
import com.ss.android.layerplayer.settings.PlayerSettings

class PatchMetaPlayerItem(playBuilder: MetaSDK.PlayBuilder) : AbsMetaPlayItem(playBuilder) {

    private var frameLayout: FrameLayout? = playBuilder.getFrameLayout()
    private var context: Context? = frameLayout?.context
    private var playerSettings: PlayerSettings =
        PlayerSettings.Builder().setLoop(false).setRotateEnable(false).build()

    companion object {
        const val SCENE = "meta_patch_scene"
    }

    init {
        if (frameLayout == null) {
            throw IllegalArgumentException("have to setFrameLayout and can't be null !")
        }
        context?.let {
            // Unlike NormalMetaPlayItem, no existing view is looked up, so each construction adds
            // another view to the layout.
            setPlayerView(LayerPlayerView(it, 1, playBuilder.getPlayerViewConfig(), playBuilder.getPlayerViewOptions()))
            frameLayout?.addView(getPlayerView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            getPlayerView()?.setScene(SCENE)
            getPlayerView()?.registerListener(playBuilder.getPlayerListener())
            getPlayerView()?.setBusinessModel((playBuilder.getBusinessModel()))
            // Only mute is copied; the builder's other settings give way to the fixed ones above.
            playBuilder.getPlayerSettings()?.isMute?.let { playerSettings.isMute = it }
            getPlayerView()?.setPlayerSetting(playerSettings)
            getPlayerView()?.setLifeCycleHandler(playBuilder.getLifeCycleHandler() ?: PatchLifeCycleHandler())
        }
    }

    /**
     * Both overrides are empty, so these events never reach the base handler's behaviour.
     */
    private inner class PatchLifeCycleHandler : LayerLifeCycleHandler() {

        override fun onDetachedFromWindow(playerView: LayerPlayerView) {
            //ignore
        }

        override fun onScrollChangeVisible(playerView: LayerPlayerView, visibility: Boolean) {
            //ignore
        }
    }
}
