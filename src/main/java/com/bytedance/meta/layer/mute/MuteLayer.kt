/*
 * A player layer that drives a mute button and a pause/play button over a list video and keeps the
 * player's mute state in step with a listener, a cast service and the volume keys. Player events
 * arrive in handleVideoEvent, which updates displayShown, autoPlayOnResume and thumbVisibleState
 * and then calls updateMuteLayout or updatePauseState. Those two methods use chains of early
 * returns to decide what the IMuteLayout shows, enables and locks. Taps come back through
 * muteCallback into setMute or resume and pause commands, and setMute redraws through
 * updateMuteLayout. Exposure and click events go out through trackMuteEvent.
 */
package com.bytedance.meta.layer.mute

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.bytedance.meta.layer.depend.IMetaCastStatusService
import com.bytedance.meta.layer.entity.MetaLayerBusinessModel
import com.bytedance.metaapi.track.TrackEvent
import com.bytedance.news.common.service.manager.ServiceManager
import com.ralmedor.and.R
import com.ss.android.layerplayer.command.MuteCommand
import com.ss.android.layerplayer.command.PauseCommand
import com.ss.android.layerplayer.command.ResumeCommand
import com.ss.android.layerplayer.event.BasicEventType
import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.layerplayer.event.LayerKeyEvent
import com.ss.android.layerplayer.event.ThumbShowEvent
import com.ss.android.layerplayer.layer.StatelessConfigLayer

class MuteLayer : StatelessConfigLayer<MuteConfig>() {

    /**
     * Public and settable from outside; onCreate only builds one from the config when this is
     * still null.
     */
    var muteLayout: IMuteLayout? = null
    /**
     * True only while a lifecycle resume event is being handled, so that icon exposure is tracked
     * again even when the button state has not changed.
     */
    private var autoPlayOnResume = false
    /**
     * Looked up once, on first use; if no service is found, every casting check comes out false.
     */
    private val castService: IMetaCastStatusService? by lazy {
        ServiceManager.getService(IMetaCastStatusService::class.java)
    }

    /**
     * A hard cast, so a listener of any type other than IMuteListener throws here instead of
     * yielding null.
     */
    private val muteListener: IMuteListener?
        get() = listener as IMuteListener?

    override fun getLayoutRes(): Int {
        // A null, zero or negative id from the config falls back to R.layout.gg; for example, a
        // config returning 0 gets the default layout.
        return config?.getLayoutId().takeIf { id ->
            (id ?: 0) > 0
        } ?: R.layout.gg
    }

    override fun onCreate() {
        super.onCreate()
        if (muteLayout == null) {
            muteLayout = config?.createMuteLayout()
        }
    }

    /**
     * Each event listed here has a branch in handleVideoEvent; an event missing from this list
     * would never reach that branch.
     */
    override fun listenVideoEvents(): ArrayList<Enum<*>> {
        return arrayListOf<Enum<*>>().apply {
            add(BasicEventType.BASIC_EVENT_PLAYER_START_PLAY)
            add(BasicEventType.BASIC_EVENT_FULLSCREEN_CHANGE)
            add(BasicEventType.BASIC_EVENT_RENDER_START)
            add(BasicEventType.BASIC_EVENT_DISPLAY_SHOW)
            add(BasicEventType.BASIC_EVENT_PLAYER_PLAY)
            add(BasicEventType.BASIC_EVENT_DISPLAY_HIDE)
            add(BasicEventType.BASIC_EVENT_VIDEO_PRE_RELEASE)
            add(BasicEventType.BASIC_EVENT_KEY_EVENT)
            add(BasicEventType.BASIC_EVENT_SHOW_THUMB)
            add(BasicEventType.BASIC_EVENT_PLAYER_PAUSE)
            add(BasicEventType.BASIC_EVENT_LIFECYCLE_RESUME)
            add(BasicEventType.BASIC_EVENT_HEADSET_PLUG)
        }
    }

    // 无声播放和icon可见性的逻辑
    private fun updateMuteLayout() {

        // The pause button is refreshed first, so the early returns below cannot skip it.
        updatePauseState() // update pause & play
        // Each early return turns the mute indicator off: no listener, listener not muted,
        // fullscreen, playback completed, casting, or display shown.
        if (listener == null) {
            muteLayout?.setMuted(false)
            return
        }
        if (muteListener?.isMuted() != true) {
            muteLayout?.setMuted(false)
            return
        }
        if (playerStateInquirer?.isFullScreen() == true) {
            muteLayout?.setMuted(false)
            return
        }
        if (playerStateInquirer?.isPlayCompleted() == true) {
            muteLayout?.setMuted(false)
            return
        }
        val inCasting = castService?.isCurrentVideoCasting(businessModel?.getVideoBusinessModel()?.getVideoId()) == true
        if (inCasting) {
            // While casting, the button is also disabled, not just unmuted.
            muteLayout?.setMuteEnabled(false)
            muteLayout?.setMuted(false)
            return
        }

        if (displayShown) {
            muteLayout?.setMuted(false)
            return
        }

        // Reaching this point forces the layer visible, and mute visibility follows the player's
        // actual mute state.
        toggleVisible(true)
        val isLock  = muteLayout?.isMuteLocked() == true
        val isMute = playerStateInquirer?.isMute() == true
        muteLayout?.setMuted(true)
        muteLayout?.setMuteVisible(isMute)
        // With the button locked, exposure is tracked only when this runs from a resume event.
        if (isLock && !autoPlayOnResume) {
            return
        }

        if(muteLayout?.getView()!= null){
            // icon_status is "on" when the player is not muted.
            trackMuteEvent("video_list_icon_show", !isMute, false)
        }
    }

    /**
     * Enables the button only when not casting, muting is allowed, playback has not completed, and
     * the video is neither fullscreen nor covered by the display.
     */
    private fun updatePauseState() {
        val inCasting = castService?.isCurrentVideoCasting(businessModel?.getVideoBusinessModel()?.getVideoId()) == true
        if(inCasting) {
            muteLayout?.setMuteEnabled(false)
            return
        }
        val canMute = muteListener?.isMuteAllowed() == true
        if (canMute) {
            val isPlaying = playerStateInquirer?.isPlaying() == true
            // hide button when video end
            if(playerStateInquirer?.isPlayCompleted() == true){
                muteLayout?.setMuteEnabled(false)
            } else if (playerStateInquirer?.isFullScreen() == true || displayShown) {
                muteLayout?.setMuteEnabled(false)
            } else {
                toggleVisible(true)
                val isVisible = muteLayout?.isMuteVisible() == true
                muteLayout?.setMuteEnabled(true)
                // Exposure is tracked when the icon was not visible before, or during a resume.
                if (!isVisible || autoPlayOnResume) {
                    if(muteLayout?.getView()!= null){
                        trackMuteEvent("video_list_icon_show", isPlaying, true)
                    }
                }
            }

            // The lock follows isPlaying even when the button was just disabled for completion or
            // fullscreen.
            muteLayout?.setMuteLocked(isPlaying)
        } else {
            muteLayout?.setMuteEnabled(false)
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Passing muteCallback here is what routes taps on the bound view back into this layer.
        muteLayout?.bind(view.context, view as ViewGroup, muteCallback, muteListener)
    }

    /**
     * Runs 30 ms after a volume-down key press; only a volume of exactly 0f mutes, and event code
     * 2 marks a key-driven change.
     */
    private fun muteOnZeroVolume() {
        if (playerStateInquirer?.getVolume() == 0f) {
            setMute(true)
            muteListener?.onMuteEvent(2, playerStateInquirer?.isMute() , muteLayout?.isMuteEnabled() == true)
        }
    }

    private fun unmuteIfMuted() {
        if (playerStateInquirer?.isMute() == true) {
            setMute(false)
        }
    }

    /**
     * null toggles the current player state. A locked listener blocks every change. The null
     * branch notifies the listener before redrawing, while an explicit value redraws first.
     */
    private fun setMute(mute: Boolean?) {
        if (muteListener?.isMuteLocked() == true) {
            return
        }
        when (mute) {
            null -> {
                if (playerStateInquirer?.isMute() == true) {
                    execCommand(MuteCommand(false))
                    muteListener?.onMuteStateChanged(false)
                } else {
                    execCommand(MuteCommand(true))
                    muteListener?.onMuteStateChanged(true)
                }
                updateMuteLayout()
            }
            else -> {
                execCommand(MuteCommand(mute))
                updateMuteLayout()
                muteListener?.onMuteStateChanged(mute)
            }
        }
    }

    private val muteCallback = object : IMuteLayout.IMuteCallback {
        override fun onMuteChanged(mute: Boolean) {
            trackMuteEvent("video_list_icon_click", mute, false)
            // The tap always toggles the player; the mute argument only feeds the tracking call.
            setMute(null)
            muteListener?.onMuteEvent(1, playerStateInquirer?.isMute() , muteLayout?.isMuteEnabled() == true)
        }

        override fun onMuteVisibleChanged(isShow: Boolean) {
            trackMuteEvent("video_list_icon_click", isShow, true)
            // Showing resumes and hiding pauses, both tagged with the same source string.
            if (isShow) {
                execCommand(ResumeCommand("auto_play_button"))
            } else {
                execCommand(PauseCommand("auto_play_button"))
            }
        }

    }

    /**
     * Pushes the listener's stored mute value into the player when they differ, but only when the
     * listener is muted and not in fullscreen; a null value does nothing.
     */
    private fun syncMuteWithListener() {
        if (listener == null) return
        if (muteListener?.isMuted() != true) return
        if (playerStateInquirer?.isFullScreen() == true) return
        (muteListener?.getMuteValue())?.let { value ->
            if (value != playerStateInquirer?.isMute()) {
                execCommand(MuteCommand(value))
            }
        }
    }


    private fun handleKeyEvent(event: LayerEvent) {
        if (event is LayerKeyEvent) {
            if (playerStateInquirer?.isFullScreen() == true) return
            if(muteListener?.isMuteLocked() == true) return
            when (event.keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP -> { // volume up could unmute
                    // Clears any pending delayed volume check, along with anything else posted on
                    // this handler.
                    handler.removeCallbacksAndMessages(null)
                    unmuteIfMuted()
                    muteListener?.onMuteEvent(2, playerStateInquirer?.isMute(), muteLayout?.isMuteEnabled() == true)
                }
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    handler.removeCallbacksAndMessages(null)
                    // Repeated presses keep only the last posted check, so only one
                    // muteOnZeroVolume runs after a burst of presses.
                    handler.postDelayed({ muteOnZeroVolume() }, 30)
                }
            }
        }
    }

    private var displayShown: Boolean = false
    /**
     * -1 means no thumbnail is showing; 1 or 0 records whether the layer was visible before the
     * first thumbnail show.
     */
    private var thumbVisibleState = -1

    override fun handleVideoEvent(event: LayerEvent): Boolean {
        when (event.type) {
            BasicEventType.BASIC_EVENT_LIFECYCLE_RESUME ->{
                // The flag is set only for this one update and is cleared right after it.
                autoPlayOnResume = config !=null && config?.isMuteDefaultOn() == true
                updateMuteLayout()
                autoPlayOnResume = false
            }
            BasicEventType.BASIC_EVENT_PLAYER_START_PLAY -> updateMuteLayout()
            BasicEventType.BASIC_EVENT_DISPLAY_SHOW -> {
                displayShown = true
                updateMuteLayout()
            }
            BasicEventType.BASIC_EVENT_DISPLAY_HIDE -> {
                displayShown = false
                updateMuteLayout()
            }
            BasicEventType.BASIC_EVENT_RENDER_START,
            BasicEventType.BASIC_EVENT_PLAYER_PLAY -> {
                // Syncing first lets the redraw read the player's updated mute state.
                syncMuteWithListener()
                updateMuteLayout()
            }
            BasicEventType.BASIC_EVENT_PLAYER_PAUSE -> {
                updatePauseState()
            }
            BasicEventType.BASIC_EVENT_FULLSCREEN_CHANGE -> {
                updateMuteLayout()
                // The redraw runs before unmuting; if the player was muted, setMute(false) redraws
                // again afterwards.
                unmuteIfMuted()
            }
            BasicEventType.BASIC_EVENT_VIDEO_PRE_RELEASE -> {
                // Drops pending volume checks so they cannot act after the video is released.
                handler.removeCallbacksAndMessages(null)
                muteLayout?.setMuted(false)
                muteLayout?.refresh()
                displayShown = false
            }
            BasicEventType.BASIC_EVENT_KEY_EVENT -> {
                handleKeyEvent(event)
            }
            BasicEventType.BASIC_EVENT_SHOW_THUMB -> {
                if (event is ThumbShowEvent) {
                    if (event.isShow) {
                        // Only the first show records the visibility; later shows keep it until a
                        // hide restores it and resets the state to -1.
                        if (thumbVisibleState == -1) {
                            thumbVisibleState = if (isLayerVisible()) 1 else 0
                        }
                        toggleVisible(false)
                    } else {
                        toggleVisible(thumbVisibleState == 1)
                        thumbVisibleState = -1
                    }
                }
            }
            BasicEventType.BASIC_EVENT_HEADSET_PLUG -> {
                unmuteIfMuted()
            }
            else -> {
            }

        }
        // Every event is still passed on to the superclass, whatever branch ran.
        return super.handleVideoEvent(event)
    }

    fun trackMuteEvent(event: String, playOrMute: Boolean, isPlayIcon: Boolean) {
        // A business model of another type throws here; a null model makes the whole method a
        // no-op.
        val bm = businessModel as MetaLayerBusinessModel?
        bm?.getCommonInfo()?.run {
            val status = if (playOrMute) "on" else "off"
            val articleType = getArticleType()
            // Click events carry click_type, and every other event carries icon_status; both use
            // "on" or "off" from playOrMute.
            if(event == "video_list_icon_click"){
                TrackEvent(event)
                    .attach(this@MuteLayer)
                    .put("article_type", articleType)
                    .put("icon_type", if (!isPlayIcon) "mute" else "pause")
                    .put("click_type", status)
                    .emit()
            }else{
                TrackEvent(event)
                    .attach(this@MuteLayer)
                    .put("article_type", articleType)
                    .put("icon_type", if (!isPlayIcon) "mute" else "pause")
                    .put("icon_status", status)
                    .emit()
            }

        }
    }

    override fun getConfigClass(): Class<out MuteConfig> {
        return MuteConfig::class.java
    }

    override fun offerListener(): Class<*> {
        return IMuteListener::class.java
    }

}
