/*
 * Writes one info log line per player or engine lifecycle event, such as prepare, start, pause,
 * state changes and errors, so a play chain can be traced in order. Each public method first
 * rejects a null engine or entity with an error line via checkInvalid. It then formats the engine
 * and entity through shared helpers into a single message. The call-prefixed methods also record
 * the player string passed in. No state is kept between calls, and the methods only log.
 */
package com.ss.android.global.quality

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.ttvideoplayer.entity.DataLoaderUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.DirectUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.android.ttvideoplayer.entity.PreloaderItemEngineEntity
import com.ss.android.ttvideoplayer.entity.VidEngineEntity
import com.ss.android.ttvideoplayer.entity.VideoModelEngineEntity
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error

/**
 * 日志：引擎接口使用链路调用打印日志
 */
object MetaPlayChainLog {
    /**
     * All output goes through this single info call under one tag, so changing the level or tag
     * here affects every event.
     */
    private fun log(str: String) {
        MetaVideoPlayerLog.info("MetaPlayChainLog", str)
    }

    /**
     * The hex hash code tells apart engine instances that share a tag and sub tag; for example, a
     * hash code of 255 prints as ff.
     */
    private fun printEngine(engine: TTVideoEngine): String {
        return "Tag: ${engine.tag}; SubTag: ${engine.subTag}; Engine: ${java.lang.Integer.toHexString(engine.hashCode())}"
    }

    /**
     * Type checks run in order and the first match names the entity, so an entity matching several
     * listed types gets the earliest name; any other subtype prints OtherEntity.
     */
    private fun printEngineEntity(engineEntity: EngineEntity): String {
        var entityType = "OtherEntity"
        if (engineEntity is VideoModelEngineEntity) {
            entityType = "VideoModelEngineEntity"
        } else if (engineEntity is DirectUrlEngineEntity) {
            entityType = "DirectUrlEngineEntity"
        } else if (engineEntity is DataLoaderUrlEngineEntity) {
            entityType = "DataLoaderUrlEngineEntity"
        } else if (engineEntity is PreloaderItemEngineEntity) {
            entityType = "PreloaderItemEngineEntity"
        } else if (engineEntity is VidEngineEntity) {
            entityType = "VidEngineEntity"
        }
        // A missing vid prints as the text null and a missing title as an empty string, so the
        // message is always built.
        val vid = engineEntity.vid ?: "null"
        val title = engineEntity.title ?: ""
        return "Vid: @${vid}; Title: ${title}; Entity: ${entityType}"
    }

    /**
     * Unlike the other methods this takes no engine, so it checks only the entity and logs an
     * error line when it is null.
     */
    fun callPrepare(player: String, engineEntity: EngineEntity?) {
        if (null == engineEntity) {
            log("<Error> EngineEntity is Null When callPrepare")
            return
        }
        log("<callPrepare> player: ${player}; ${printEngineEntity(engineEntity)}")
    }

    fun onCompletion(engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        // checkInvalid has already returned on either null; these repeated checks let Kotlin
        // smart-cast both parameters to non-null for the formatting below.
        if (checkInvalid("onCompletion", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        log("<onCompletion> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
    }

    fun onRenderStart(engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        if (checkInvalid("onRenderStart", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        log("<onRenderStart> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
    }

    fun pause(engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        if (checkInvalid("Pause", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        log("<Pause> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
    }

    fun release(engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        if (checkInvalid("Release", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        log("<Release> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
    }

    fun resume(engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        if (checkInvalid("Resume", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        log("<Resume> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
    }

    fun stop(engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        if (checkInvalid("Stop", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        log("<Stop> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
    }

    fun prepare(engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        if (checkInvalid("Prepare", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        // Pre-decode takes priority: an entity with both isPreDecode and prepareOnly set logs
        // PreDecode, and only when neither is set is it logged as PreparePlay.
        if (engineEntity.isPreDecode) {
            log("<PreDecode> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
        } else if (engineEntity.prepareOnly) {
            log("<PrepareRender> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
        } else {
            log("<PreparePlay> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
        }
    }

    /**
     * Returns true after logging which argument was null, checking the engine first, so a call
     * with both null logs only the engine error; the from text names the calling event.
     */
    private fun checkInvalid(from: String, engine: TTVideoEngine?, engineEntity: EngineEntity?): Boolean {
        if (null == engine) {
            log("<Error> Engine is Null When ${from}")
            return true
        }
        if (null == engineEntity) {
            log("<Error> EngineEntity is Null When ${from}")
            return true
        }
        return false
    }


    /**
     * Same checks as the engine callbacks, with the player string added at the front of the
     * message.
     */
    fun callPause(player: String, engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        if (checkInvalid("callPause", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        log("<callPause> player: ${player}; ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
    }

    fun callRelease(player: String, engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        if (checkInvalid("callRelease", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        log("<callRelease> player: ${player}; ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
    }

    fun callResume(player: String, engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        if (checkInvalid("callResume", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        log("<callResume> player: ${player}; ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
    }

    fun callStart(player: String, engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        if (checkInvalid("callStart", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        log("<callStart> player: ${player}; ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
    }

    fun callStop(player: String, engine: TTVideoEngine?, engineEntity: EngineEntity?) {
        if (checkInvalid("callStop", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        log("<callStop> player: ${player}; ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
    }

    /**
     * A null error is not rejected and shows as null in the message through string templating.
     */
    fun onError(engine: TTVideoEngine?, engineEntity: EngineEntity?, error: Error?) {
        if (checkInvalid("onError", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        log("<onError> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}; Error: ${error}")
    }

    /**
     * Only load states 2 and 3 produce a line; any other value passes the checks and logs nothing.
     */
    fun onLoadStateChanged(engine: TTVideoEngine?, engineEntity: EngineEntity?, loadState: Int) {
        if (checkInvalid("onLoadStateChanged", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        when (loadState) {
            2 -> {
                log("<onLoadStateStalled> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
            }
            3 -> {
                log("<onLoadStateError> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
            }
        }
    }

    /**
     * isError picks between an error line and a normal Start line; both carry the same engine and
     * entity details.
     */
    fun start(engine: TTVideoEngine?, engineEntity: EngineEntity?, isError: Boolean) {
        if (checkInvalid("Start", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        if (isError) {
            log("<Error> Start Status is Error, ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
        } else {
            log("<Start> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
        }
    }

    /**
     * Playback states 0 to 3 each map to their own tag; values outside that range are silently
     * ignored.
     */
    fun onPlaybackStateChanged(engine: TTVideoEngine?, engineEntity: EngineEntity?, playbackState: Int) {
        if (checkInvalid("onPlaybackStateChanged", engine, engineEntity)) return
        if (null == engine) return
        if (null == engineEntity) return
        when (playbackState) {
            0 -> {
                log("<onPlaybackStateStopped> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
            }
            1 -> {
                log("<onPlaybackStatePlaying> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
            }
            2 -> {
                log("<onPlaybackStatePaused> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
            }
            3 -> {
                log("<onPlaybackStateError> ${printEngine(engine)}; ${printEngineEntity(engineEntity)}")
            }
        }
    }
}
