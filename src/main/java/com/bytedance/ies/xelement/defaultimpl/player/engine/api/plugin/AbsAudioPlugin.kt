/*
 * Gives audio plugins a base that implements every player and queue callback by forwarding to the
 * interfaces' default implementations, so a subclass overrides only the events it cares about. Its
 * only state is mAttachInfo, which onAttach sets and which callers and subclasses can read;
 * onDetach leaves it untouched.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.api.plugin

import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.ErrorCode
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.LoadingState
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.Playable
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.PlaybackState
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.SeekState
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IPlaylist
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.PlayMode

/**
 * [IAudioPlugin]的基类。
 *
 */
abstract class AbsAudioPlugin : IAudioPlugin {

    /**
     * Null until onAttach runs; anyone can read it, but only this class and its subclasses can
     * assign it.
     */
    var mAttachInfo: AttachInfo? = null
        protected set


    /**
     * Each override from here through onCompletion only calls the interface default and adds no
     * behaviour of its own.
     */
    override fun onCurrentDataSourceChanged(dataSource: IDataSource?) {
        super.onCurrentDataSourceChanged(dataSource)
    }

    override fun onPlaylistChanged(playlist: IPlaylist?) {
        super.onPlaylistChanged(playlist)
    }


    override fun onError(errorCode: ErrorCode) {
        super.onError(errorCode)
    }

    override fun onLoadStateChanged(loadingState: LoadingState) {
        super.onLoadStateChanged(loadingState)
    }

    override fun onPlayableChanged(playable: Playable?) {
        super.onPlayableChanged(playable)
    }

    override fun onPlayModeChanged(playMode: PlayMode) {
        super.onPlayModeChanged(playMode)
    }

    override fun onPlaybackStateChanged(currentState: PlaybackState) {
        super.onPlaybackStateChanged(currentState)
    }

    override fun onPlaybackTimeChanged(playbackTime: Long) {
        super.onPlaybackTimeChanged(playbackTime)
    }

    override fun onPlaybackTimeChangedFast(playbackTime: Long) {
        super.onPlaybackTimeChangedFast(playbackTime)
    }

    override fun onSeekStateChanged(seekState: SeekState) {
        super.onSeekStateChanged(seekState)
    }

    override fun onPrepare() {
        super.onPrepare()
    }

    override fun onPrepared() {
        super.onPrepared()
    }

    override fun onBufferingUpdate(progress: Float) {
        super.onBufferingUpdate(progress)
    }

    override fun onRenderStart() {
        super.onRenderStart()
    }

    override fun onCompletion() {
        super.onCompletion()
    }

    /**
     * Replaces any earlier value; a subclass that overrides this must call super, or mAttachInfo
     * stays null.
     */
    override fun onAttach(attachInfo: AttachInfo) {
        mAttachInfo = attachInfo
    }

    /**
     * Does not clear mAttachInfo, so after detach it still holds the last AttachInfo passed to
     * onAttach.
     */
    override fun onDetach() {
        // Nothing to do.
    }
}
