/*
 * Wraps a LayerPlayerView hosted in the builder's FrameLayout as a play item. Construction finds
 * or creates that view, resets it, and then pushes the builder's scene, listener, settings,
 * models, track nodes and handlers into it. The lifecycle overrides adjust the view's visibility
 * and alpha before handing off to AbsMetaPlayItem. A view with id drawVideo already in the
 * container is reused, so no second one is added.
 */
package com.bytedance.metasdk.item

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import com.bytedance.metasdk.MetaSDK
import com.bytedance.metasdk.R
import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.utils.VideoUIUtils
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager

/**
 * With isPlayPageContext true, the player view is built on the container's Activity when
 * VideoUIUtils finds one, and falls back to the container's own context otherwise.
 */
open class NormalMetaPlayItem(playBuilder: MetaSDK.PlayBuilder, isPlayPageContext: Boolean = false) :
    AbsMetaPlayItem(playBuilder) {

    private var container: FrameLayout? = playBuilder.getFrameLayout()
    private var context: Context? = null

    init {
        context = if (isPlayPageContext) {
            VideoUIUtils.getActivity(container?.context) ?: container?.context
        } else {
            container?.context
        }

        // The check runs after the context lookup, but a null container also leaves context null,
        // so nothing is built before this throw.
        if (container == null) {
            throw java.lang.IllegalArgumentException("have to setFrameLayout and can't be null !")
        }

        context?.let {
            // Reusing the view tagged drawVideo stops repeated items on one container from
            // stacking players, and a new view gets that id so the next item finds it.
            val playerView: LayerPlayerView? = container?.findViewById(R.id.drawVideo)
            if (playerView != null) {
                setPlayerView(playerView)
            } else {
                setPlayerView(LayerPlayerView(it, playBuilder.getPlayerViewConfig(), playBuilder.getPlayerViewOptions()))
                getPlayerView()?.id = R.id.drawVideo
                container?.addView(getPlayerView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
            // A reused view still carries the previous item's state, so it is reset before the new
            // configuration is applied.
            getPlayerView()?.resetWhenReuse()
            getPlayerView()?.setScene(playBuilder.getScene())
            getPlayerView()?.registerListener(playBuilder.getPlayerListener())
            // Player settings are pushed only when the builder has some; otherwise the view keeps
            // the settings it already had.
            playBuilder.getPlayerSettings()?.let { getPlayerView()?.setPlayerSetting(it) }
            getPlayerView()?.setBusinessModel(playBuilder.getBusinessModel())
            getPlayerView()?.setParentTrackNode(playBuilder.getParentTrackNode())
            getPlayerView()?.setReferrerTrackNode(playBuilder.getReferrerTrackNode())
            getPlayerView()?.setReportListener(playBuilder.getReportListener())
            getPlayerView()?.setPlayerRound(playBuilder.getPlayerRound())
            getPlayerView()?.setLifeCycleHandler(playBuilder.getLifeCycleHandler())
        }
    }

    override fun prerender() {
        // A non-null state inquirer is taken to mean the player is already set up, so prerender
        // returns early and leaves the visibility alone.
        if(getPlayerView()?.getPlayerStateInquirer() != null){
            return
        }
        getPlayerView()?.visibility = View.VISIBLE
        super.prerender()
    }

    override fun play() {
        // Alpha and visibility are restored here because release may have hidden the view with
        // GONE.
        getPlayerView()?.alpha = 1F
        getPlayerView()?.visibility = View.VISIBLE
        super.play()
    }

    override fun release() {
        val videoSourceType = getPlayerView()?.getDataModel()?.getVideoBusinessModel()?.getSourceType()
        // For the tt_mixed_stream source type with the fixVideoReleaseHideView switch on, the view
        // stays visible on release; in every other case it is hidden with GONE before the base
        // release runs.
        if (videoSourceType == "tt_mixed_stream"
            && MetaLibraSettingsManager.getInstance().fixVideoReleaseHideView
        ) {
            getPlayerView()?.visibility = View.VISIBLE
        } else {
            getPlayerView()?.visibility = View.GONE
        }
        super.release()
    }
}
