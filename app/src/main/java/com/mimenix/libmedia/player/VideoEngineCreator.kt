/*
 * Builds a new TTVideoEngine and sets it up on each call, so the class can be passed where a
 * no-argument function is expected. The looper choice goes into the creation map. Fixed integer
 * options come next, then stutter settings when present, then hard decoding when options ask for
 * it. Last, the engine is tagged with sessionName and PlaybackEngineCensus is told that it
 * started.
 */
package com.mimenix.libmedia.player

import com.ss.ttvideoengine.TTVideoEngine
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libmedia.coordinator.PlaybackEngineCensus
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.log.BLog
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function0

class VideoEngineCreator(
    private val looperEnabled: Boolean,
    private val player: DreaminaPlayer,
    private val options: PlayerOptions,
) : Function0<TTVideoEngine> {

    override fun invoke(): TTVideoEngine {
        // The key is added only when looperEnabled is true; otherwise the engine gets an empty
        // map.
        val ext: LinkedHashMap<String, Any> = LinkedHashMap()
        if (looperEnabled) {
            ext["enable_looper"] = true
        }
        val engine =
            TTVideoEngine(ModuleCommon.getApplication(), 0, ext)
        with(player) {
            // Inside these nested scopes, unqualified calls resolve to the engine first and then
            // to the player.
            with(engine) {
                // 引擎基础参数
                setIntOption(160, 1)
                setIntOption(21, 1)
                setIntOption(688, 1)
                setIntOption(515, 0)
                setIntOption(20, 0)

                stutterOptConfig?.let { applyStutterOptions(engine, sessionName, it) }

                // 开启硬解
                if (options.useHardDecode) {
                    BLog.i(tag, "open hardDecode")
                    setIntOption(7, 1)
                    setAsyncInit(true, 0)
                }
                setSubTag(sessionName)
                // The census is told once per built engine, after every option has been applied.
                PlaybackEngineCensus.onEngineStarted()
            }
        }
        return engine
    }
}
