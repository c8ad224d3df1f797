/*
 * Forwards player and queue events from one IAudioPlayerService to a set of attached plugins. On
 * construction the manager registers itself on the service as both a queue listener and a player
 * listener. Each callback it then receives is passed on, with its argument unchanged, to every
 * plugin held in a MutableSafeCollection. Plugins join through addPlugin, which hands them an
 * AttachInfo built from the service, and leave through removePlugin or release. Until release
 * unregisters the manager, the service keeps delivering events to it.
 */
package com.bytedance.ies.xelement.defaultimpl.player.engine.impl.plugin

import com.bytedance.ies.xelement.defaultimpl.player.engine.api.IAudioPlayerService
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.common.IReleasable
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.ErrorCode
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.IAudioPlayerListener
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.LoadingState
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.Playable
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.PlaybackState
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.player.SeekState
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.plugin.AttachInfo
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.plugin.IAudioPlugin
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.plugin.IMusicPluginRegistry
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IAudioQueueListener
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IDataSource
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.IPlaylist
import com.bytedance.ies.xelement.defaultimpl.player.engine.api.queue.PlayMode
import com.bytedance.ies.xelement.defaultimpl.player.engine.impl.common.MutableSafeCollection

class PluginManager(
    private val playerService: IAudioPlayerService,
) : IMusicPluginRegistry,
    IAudioPlayerListener,
    IAudioQueueListener,
    IReleasable {

    /**
     * Built lazily on first access, which comes from the first addPlugin or the first event
     * dispatched after init registers the listeners.
     */
    private val mPlugins: MutableSafeCollection<IAudioPlugin> by lazy { MutableSafeCollection<IAudioPlugin>() }

    init {
        playerService.addMusicQueueListener(this)
        playerService.addMusicPlayerListener(this)
    }

    override fun release() {
        // The listeners are removed first, so the service stops handing events to this manager
        // before its plugins are detached and dropped.
        playerService.removeMusicQueueListener(this)
        playerService.removeMusicPlayerListener(this)
        // Every plugin still held is told to detach, because clear alone would only drop the
        // references.
        mPlugins.dispatch {
            it.onDetach()
        }
        mPlugins.clear()
    }

    override fun addPlugin(plugin: IAudioPlugin) {
        // The same service object fills all seven AttachInfo slots, so a plugin reaches every
        // service role through this one instance.
        val attachInfo = AttachInfo(
            playerService,
            playerService,
            playerService,
            playerService,
            playerService,
            playerService,
            playerService,
        )
        // onAttach runs before the plugin joins the collection, so the plugin is attached before
        // any event can be dispatched to it.
        plugin.onAttach(attachInfo)
        mPlugins.add(plugin)
    }

    override fun removePlugin(plugin: IAudioPlugin) {
        // onDetach is called even if the plugin was never added through addPlugin.
        plugin.onDetach()
        mPlugins.remove(plugin)
    }

    /**
     * This and every handler below follow one pattern: dispatch the same call with the same
     * argument to each held plugin.
     */
    override fun onError(errorCode: ErrorCode) {
        mPlugins.dispatch {
            it.onError(errorCode)
        }
    }

    override fun onLoadStateChanged(loadingState: LoadingState) {
        mPlugins.dispatch {
            it.onLoadStateChanged(loadingState)
        }
    }

    override fun onPlayModeChanged(playMode: PlayMode) {
        mPlugins.dispatch {
            it.onPlayModeChanged(playMode)
        }
    }

    override fun onPlaybackStateChanged(currentState: PlaybackState) {
        mPlugins.dispatch {
            it.onPlaybackStateChanged(currentState)
        }
    }

    override fun onSeekStateChanged(seekState: SeekState) {
        mPlugins.dispatch {
            it.onSeekStateChanged(seekState)
        }
    }

    override fun onPrepare() {
        mPlugins.dispatch {
            it.onPrepare()
        }
    }

    override fun onPrepared() {
        mPlugins.dispatch {
            it.onPrepared()
        }
    }

    override fun onPlaybackTimeChanged(time: Long) {
        mPlugins.dispatch {
            it.onPlaybackTimeChanged(time)
        }
    }

    override fun onPlaybackTimeChangedFast(time: Long) {
        mPlugins.dispatch {
            it.onPlaybackTimeChangedFast(time)
        }
    }

    override fun onCompletion() {
        mPlugins.dispatch {
            it.onCompletion()
        }
    }

    override fun onBufferingUpdate(percent: Float) {
        mPlugins.dispatch {
            it.onBufferingUpdate(percent)
        }
    }

    override fun onRenderStart() {
        mPlugins.dispatch {
            it.onRenderStart()
        }
    }

    /**
     * A null data source is forwarded as is, so plugins must handle the case where no source is
     * current.
     */
    override fun onCurrentDataSourceChanged(dataSource: IDataSource?) {
        mPlugins.dispatch {
            it.onCurrentDataSourceChanged(dataSource)
        }
    }

    override fun onPlayableChanged(playable: Playable?) {
        mPlugins.dispatch {
            it.onPlayableChanged(playable)
        }
    }

    override fun onPlaylistChanged(playlist: IPlaylist?) {
        mPlugins.dispatch {
            it.onPlaylistChanged(playlist)
        }
    }
}
