/*
 * Caps the music stream volume on cold-start playback and watches later volume changes so they can
 * be reported. trySetVolumeBelowLimit lowers the volume on a background pool and records the
 * target in setByLimitVolume. startMonitorVolume snapshots lastVolume and registers a receiver for
 * volume-change broadcasts under a monitor key. The receiver compares the new level with
 * setByLimitVolume to tell its own adjustment from a user change, stops monitoring on a user
 * change and reports both levels through IMetaVolumeService. MetaVolumeConfig flags gate both
 * features, and the keyed end call stops monitoring only for the key that started it.
 */
package com.ss.android.ttvideoplayer.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

import androidx.core.content.ContextCompat

import com.bytedance.crash.Npth
import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.platform.godzilla.thread.PlatformThreadPool
import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterLancet
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.volume.IMetaVolumeHelper
import com.ss.android.metaplayer.volume.IMetaVolumeService
import com.ss.android.metaplayer.volume.MetaVolumeConfig

import org.json.JSONObject

object MetaVolumeHelper : IMetaVolumeHelper {

    /**
     * Set before registering and cleared before unregistering; while it is non-null,
     * startMonitorVolume will not register a second receiver.
     */
    private var broadcastReceiver: VolumeBroadCastReceiver? = null

    // 用于区别是不是由于播放器自己调整音量导致的广播响应
    @JvmField
    var setByLimitVolume = -1

    /**
     * Music volume at the previous observation, read when monitoring starts and updated on each
     * broadcast, so each report carries the level from before the change; -1 until first read.
     */
    @JvmField
    var lastVolume = -1

    class VolumeBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only volume-change broadcasts for the music stream are handled; a missing
            // stream-type extra yields -1 and is ignored.
            if (intent != null && "android.media.VOLUME_CHANGED_ACTION" == intent.action) {
                val streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)
                if (streamType == AudioManager.STREAM_MUSIC) {
                    // Reading the volume and reporting run on the default executor, not on the
                    // thread that delivered the broadcast.
                    PlatformThreadPool.getDefaultExecutor().execute {
                        val audioManager =
                            context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                        val oldVolume = lastVolume
                        if (audioManager != null) {
                            val curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                            lastVolume = curVolume
                            // A change counts as self-made only when a limit was set and the
                            // stream now sits exactly at it: with limit 7, a current level of 7 is
                            // self-made, while 8 means the user moved it.
                            val setBySelf = setByLimitVolume > 0 && curVolume == setByLimitVolume
                            // 是用户触发的交互系统响应，取消监控
                            if (!setBySelf) {
                                ensureEndMonitorVolume(context)
                            }
                            //进行上报
                            ServiceManager.getService(IMetaVolumeService::class.java)?.sendVolumeEvent(
                                "volume_change",
                                getEventParams(curVolume, oldVolume, setBySelf)
                            )
                        }
                        // Cleared after every handled broadcast, so only the first broadcast after
                        // a limit adjustment can count as self-made.
                        setByLimitVolume = -1
                    }
                }
            }
        }

        /**
         * Builds the report from the previous level, the new level, and 1 or 0 for whether the
         * limit caused the change.
         */
        private fun getEventParams(curVol: Int, lastVol: Int, fromLimit: Boolean): JSONObject {
            return JSONObject().apply {
                put("initial_volume", lastVol)
                put("end_volume", curVol)
                put("from_auto_adjust", if (fromLimit) 1 else 0)
            }
        }
    }

    /**
     * Stops monitoring volume changes and unregisters the receiver.
     */
    @Synchronized
    fun ensureEndMonitorVolume(context: Context?) {
        // Returns early when not monitoring; with a null context the receiver stays registered and
        // the field is kept.
        val receiver = broadcastReceiver ?: return
        if (context == null) return
        broadcastReceiver = null
        unregisterReceiverCompat(context, receiver)
        MetaVolumeConfig.monitorKey = 0
    }

    override fun ensureEndMonitorVolume(context: Context?, key: Int) {
        // Only a caller holding the key that started monitoring can stop it this way; other keys
        // are ignored.
        if (MetaVolumeConfig.monitorKey != key) return
        ensureEndMonitorVolume(context)
    }

    /**
     * With the screen-receiver optimization on, unregistering depends on the optimizer's check,
     * and exceptions are printed and tagged for crash reports instead of thrown; otherwise the
     * plain call is used and may throw.
     */
    private fun unregisterReceiverCompat(context: Context, receiver: BroadcastReceiver?) {
        ReceiverRegisterLancet.loge(receiver, false)
        if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize()) {
            try {
                if (ReceiverRegisterAnrOptimizer.unregisterReceiverHasNonScreenFilter(
                        receiver,
                        context
                    )
                ) {
                    context.unregisterReceiver(receiver)
                }
            } catch (e: Exception) {
                receiver?.let {
                    Npth.addTag("unregisterReceiver", receiver.toString())
                }
                e.printStackTrace()
            }
        } else {
            context.unregisterReceiver(receiver)
        }
    }

    override fun trySetVolumeBelowLimit(context: Context?, mute: Boolean) {
        context ?: return
        val limitVolume =
            MetaEngineSettingsManager.getInstance().coldStartVideoVolumeLimit
        // The setting is a fraction of the maximum volume; values at or below 0.001 turn the
        // feature off.
        if (limitVolume <= 0.001) {
            // 实验配置为0 或者 没有配置，不启动
            return
        }
        // Skipped when muted or when the flag shows an adjustment already happened; the flag is
        // set before the async work, so repeated calls do not queue more tasks.
        if (!MetaVolumeConfig.hasSetVolume && !mute) {
            MetaVolumeConfig.setVolumeFlag()
            PlatformThreadPool.getBackgroundPool().post(Runnable {
                val audioManager =
                    context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return@Runnable
                //有线耳机连接下不做调整
                val isWiredHeadsetOn =
                    ServiceManager.getService(IMetaVolumeService::class.java)?.getHeadsetStatus(
                        audioManager
                    )
                // A missing service or a null status counts as no wired headset, so the cap still
                // applies.
                if (isWiredHeadsetOn != true) {
                    // Example: a maximum of 15 and a setting of 0.5 give 7.5, truncated to 7; a
                    // current volume of 10 is lowered to 7, while 5 is left alone.
                    val limit =
                        (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * limitVolume).toInt()
                    val audioNow =
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    // The limit > 0 check stops a small fraction that truncates to 0 from
                    // silencing the stream.
                    if (audioNow > limit && limit > 0) {
                        // Recorded before setStreamVolume so the resulting broadcast is seen as
                        // self-made; flags 0 means no volume UI is shown.
                        setByLimitVolume = limit
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            limit,
                            0
                        );
                    }
                }
            }, 10)
        }
    }

    /**
     * Returns early when the setting disables monitoring, when it has already run, when muted, or
     * while a receiver exists.
     */
    override fun startMonitorVolume(context: Context?, key: Int, mute: Boolean) {
        if (!MetaEngineSettingsManager.getInstance().enableColdStartPlayingVolumeMonitor()) {
            return
        }
        if (MetaVolumeConfig.hasMonitored || mute) {
            return
        }
        context ?: return
        if (broadcastReceiver != null) {
            return
        }
        // The first lastVolume is read asynchronously, so a broadcast handled before this task
        // runs reports -1 as the previous level.
        PlatformThreadPool.getBackgroundPool().post(Runnable {
            val audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return@Runnable
            lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }, 5)
        broadcastReceiver = VolumeBroadCastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION")
        MetaVolumeConfig.setMonitoredFlag()
        // Stores the caller's key so that only the keyed end call with the same key stops
        // monitoring.
        MetaVolumeConfig.monitorKey = key
        registerReceiverCompat(context, broadcastReceiver, intentFilter)
    }

    /**
     * Picks a registration path from the optimizer state and returns whatever that path returns,
     * normally the sticky intent from registerReceiver.
     */
    private fun registerReceiverCompat(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?
    ): Intent? {
        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix()
        }
        try {
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && filter != null && ReceiverRegisterAnrOptimizer.hasScreenActions(
                    filter
                )
            ) {
                val result =
                    ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(receiver, filter, 0, null, null, 2, context)
                // Codes 1 and any unknown code register normally, 2 returns a blank Intent, and 3
                // returns the intent supplied by the optimizer.
                return when (result.result) {
                    1 -> context.registerReceiver(receiver, filter)
                    2 -> Intent()
                    3 -> result.intent
                    else -> context.registerReceiver(receiver, filter)
                }
            } else {
                // When a handler is required, onReceive runs on that handler's thread rather than
                // the main thread.
                if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                    ReceiverRegisterLancet.initHandler()
                    return context.registerReceiver(
                        receiver,
                        filter,
                        null,
                        ReceiverRegisterLancet.sReceiverHandler
                    )
                }
                // Filters the handler asks to hook are registered through ContextCompat as
                // exported, using the proxy handler.
                if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null && ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler()
                        .needHookFilter(filter)
                ) {
                    ReceiverRegisterLancet.initProxyHandler()
                    return ContextCompat.registerReceiver(
                        context, receiver, filter,
                        null, ReceiverRegisterLancet.sProxyHandler, ContextCompat.RECEIVER_EXPORTED
                    )
                }
                return context.registerReceiver(receiver, filter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // When the crash fix is on, its own registration result replaces the failure;
            // otherwise the exception reaches the caller, startMonitorVolume.
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                return ReceiverRegisterCrashOptimizer.registerReceiver(
                    receiver,
                    filter
                )
            } else {
                throw e
            }
        }
    }
}
