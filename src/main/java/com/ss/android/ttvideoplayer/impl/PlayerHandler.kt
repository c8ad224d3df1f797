/*
 * Runs IVideoPlayer commands on the thread of the given Looper. Each message's what code, from 0
 * to 15, picks one player call, and msg.obj carries its argument. A Handler handles its queue one
 * message at a time, so the player calls run in the order they were posted, all on that one
 * thread. Each payload is type-checked first, and a message whose obj has the wrong type is
 * dropped without any call. The only state kept is the vid of the last prepare, which prepare
 * sets, release clears and log prints.
 */
package com.ss.android.ttvideoplayer.impl

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine

class PlayerHandler(private val videoPlayer: IVideoPlayer, looper: Looper) : Handler(looper) {
    companion object {}

    /**
     * Shown in log lines only; null before any prepare and after release.
     */
    private var mVid: String? = null

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            0 -> {
                // Set before the type check, so a prepare message whose obj is not an EngineEntity
                // leaves this null and makes no prepare call.
                mVid = (msg.obj as? EngineEntity)?.vid
                log("prepare", videoPlayer.getVideoEngine())
                if (msg.obj is EngineEntity) {
                    videoPlayer.prepare(msg.obj as EngineEntity)
                }
            }
            1 -> {
                log("start", videoPlayer.getVideoEngine())
                videoPlayer.start()
            }
            2 -> {
                log("resume", videoPlayer.getVideoEngine())
                videoPlayer.resume()
            }
            3 -> {
                log("pause", videoPlayer.getVideoEngine())
                videoPlayer.pause()
            }
            4 -> {
                log("stop", videoPlayer.getVideoEngine())
                videoPlayer.stop()
            }
            5 -> {
                log("release", videoPlayer.getVideoEngine())
                mVid = null
                videoPlayer.release()
            }
            6 -> {
                if (msg.obj is Int) {
                    videoPlayer.seekTo(msg.obj as Int)
                }
            }
            7 -> {
                // Null passes the check, so a message with no obj clears the surface.
                if (msg.obj == null || msg.obj is Surface) {
                    videoPlayer.setSurface(msg.obj as? Surface)
                }
            }
            8 -> {
                if (msg.obj is Boolean) {
                    videoPlayer.setLooping(msg.obj as Boolean)
                }
            }
            9 -> {
                if (msg.obj is Long) {
                    videoPlayer.setStartTime(msg.obj as Long)
                }
            }
            10 -> {
                if (msg.obj is Pair<*, *>) {
                    val volume = msg.obj as Pair<*, *>
                    // The pair must hold two Floats, left volume first; the is-check above covers
                    // only the Pair itself.
                    videoPlayer.setVolume(volume.first as Float, volume.second as Float)
                }
            }
            11 -> {
                if (msg.obj is Resolution) {
                    videoPlayer.setResolution(msg.obj as Resolution)
                }
            }
            12 -> {
                if (msg.obj is Boolean) {
                    videoPlayer.setMute(msg.obj as Boolean)
                }
            }
            13 -> {
                // Stops the handler's looper thread
                try {
                    // quitSafely still delivers messages already due, then ends the loop; messages
                    // posted to this handler afterwards are not delivered.
                    looper.quitSafely()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            14 -> {
                if (msg.obj == null || msg.obj is Surface) {
                    videoPlayer.setSurfaceDirectly(msg.obj as Surface?)
                }
            }
            15 -> {
                if (msg.obj is Pair<*, *>) {
                    val configParams = msg.obj as Pair<*, *>
                    // First must be a Resolution and second a Map of Int keys to String values;
                    // the map cast is unchecked.
                    videoPlayer.configParams(configParams.first as Resolution,
                        configParams.second as Map<Int, String>)
                }
            }
        }
    }

    private fun log(from: String, engine: TTVideoEngine?) {
        // The engine is shown as its hash code in hex, so a null engine prints "Engine: 0".
        MetaVideoPlayerLog.info("PlayerHandler", "$from, vid: $mVid, " +
            "Engine: ${Integer.toHexString(engine?.hashCode() ?: 0)}")
    }
}
