/*
 * Drives the player from lifecycle events: pausing always stops it, and resuming restarts it only
 * when several Compose state holders allow it.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mimenix.libmedia.player.DreaminaPlayer

/**
 * 视频生命周期观察者
 * 
 * 负责监听 Lifecycle 事件并在 onResume/onPause 时自动播放/暂停视频
 */
class VideoLifecycleObserver(
    private val player: DreaminaPlayer,
    private val visible: State<Boolean>,
    private val playing: MutableState<Boolean>,
    private val selected: MutableState<Boolean>,
    private val playbackState: MutableState<Boolean>
) : LifecycleEventObserver {
    
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Playback restarts only when the visible, playing and selected checks all pass;
                // otherwise the player stays paused.
                if (readBoolean(visible) && isPlaying(playing) && isSelected(selected)) {
                    player.play()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Writes false into playbackState before pausing. This runs on every ON_PAUSE,
                // whatever the other states hold.
                setPlaying(playbackState, false)
                player.pause()
            }
            else -> {}
        }
    }
}
