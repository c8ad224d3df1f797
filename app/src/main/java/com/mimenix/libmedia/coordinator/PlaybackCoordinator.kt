package com.mimenix.libmedia.coordinator

import com.mimenix.libmedia.setting.PlaybackCoordinatorConfig
import java.util.WeakHashMap

/**
 * Keeps one session per player and lets only one of them play with sound: a session that starts
 * playing unmuted pauses the others playing unmuted, and a player whose view is not shown may not
 * start.
 * Scenes listed in the config's exemptScenes are left alone.
 */
object PlaybackCoordinator {
    private val sessions = WeakHashMap<PlaybackControllable, PlaybackSession>()

    @Synchronized
    fun register(controllable: PlaybackControllable, scene: String): PlaybackSession =
        sessions.getOrPut(controllable) { PlaybackSession(scene, controllable) }

    @Synchronized
    fun unregister(controllable: PlaybackControllable) {
        sessions.remove(controllable)?.let { sessionDidStop(it) }
    }

    fun checkCanPlay(session: PlaybackSession): Boolean {
        val config = PlaybackCoordinatorConfig.loadFromSettings()
        if (!config.enforceEnable || session.scene in config.exemptScenes) return true
        // A player without a view (audio) may play; one with a view only while it is shown.
        return session.ownerView?.isShown ?: true
    }

    fun sessionDidPlay(session: PlaybackSession) {
        session.state = PlaybackSessionState.Playing
        session.isActive = true
        val config = PlaybackCoordinatorConfig.loadFromSettings()
        if (!config.deterministicPauseEnable || session.muted || session.scene in config.exemptScenes) return
        pauseOthers(session, PlaybackPauseCause.ANOTHER_SESSION_PLAYING, config)
    }

    fun sessionDidPauseByOwner(session: PlaybackSession) {
        session.state = PlaybackSessionState.PausedByOwner
    }

    fun sessionDidStop(session: PlaybackSession) {
        session.state = PlaybackSessionState.Idle
        session.isActive = false
    }

    fun sessionDidChangeMute(session: PlaybackSession, muted: Boolean) {
        session.muted = muted
        if (muted || !session.isPlaying()) return
        val config = PlaybackCoordinatorConfig.loadFromSettings()
        if (!config.deterministicPauseEnable || session.scene in config.exemptScenes) return
        pauseOthers(session, PlaybackPauseCause.ANOTHER_SESSION_PLAYING, config)
    }

    /** After a main tab switch, players whose view is no longer shown are paused. */
    fun onMainTabSelectionChanged() {
        val config = PlaybackCoordinatorConfig.loadFromSettings()
        if (!config.deterministicPauseEnable) return
        snapshot().filter { it.isPlaying() && it.scene !in config.exemptScenes && it.ownerView?.isShown == false }
            .forEach { pause(it, PlaybackPauseCause.MAIN_TAB_CHANGED) }
    }

    private fun pauseOthers(current: PlaybackSession, cause: PlaybackPauseCause, config: PlaybackCoordinatorConfig) {
        snapshot().filter { it !== current && it.isPlaying() && !it.muted && it.scene !in config.exemptScenes }
            .forEach { pause(it, cause) }
    }

    private fun pause(session: PlaybackSession, cause: PlaybackPauseCause) {
        session.state = PlaybackSessionState.PausedByCoordinator(cause)
        session.controllableRef.get()?.pausePlayback()
    }

    @Synchronized
    private fun snapshot(): List<PlaybackSession> = sessions.values.toList()
}
