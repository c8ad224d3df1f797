/*
 * Reports changes to the system music-stream volume. startVolumeChangeMonitor is gated by an
 * engine setting and a one-time flag, and it hands registration to a thread pool. There, the
 * current and maximum music volume are read into shared fields and a receiver is registered for
 * the volume-changed broadcast. Each matching broadcast reschedules reportVolumeChangeCallback on
 * the default platform handler, so a burst of changes becomes one run 3 seconds after the last
 * change. That run reads the new volume, reports the old and new values through
 * IMetaVolumeService, and stores the new value as lastVolume, which getCurrentSystemVolume also
 * reads.
 */
package com.ss.android.ttvideoplayer.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

import com.bytedance.android.gaia.activity.slideback.ActivityStack
import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.platform.godzilla.thread.PlatformHandlerThread
import com.bytedance.platform.godzilla.thread.PlatformThreadPool
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.volume.IMetaVolumeService

import org.json.JSONObject

/**
 * 系统音量调节埋点统计
 */
object MetaVolumeChangeMonitorHelper {
    /**
     * Set before registration is submitted, so a second start call returns early even while the
     * first registration is still pending. Nothing here resets it.
     */
    @Volatile
    private var hasMonitor : Boolean = false
    /**
     * -1 means unknown: monitoring has not started, or AudioManager could not be read.
     */
    private var lastVolume : Int = -1
    private var maxVolume : Int = -1

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }

            if (intent.action != "android.media.VOLUME_CHANGED_ACTION") {
                return
            }

            // Volume broadcasts arrive for every stream type, and only STREAM_MUSIC changes go on.
            val streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)
            if (streamType != AudioManager.STREAM_MUSIC) {
                return
            }

            // Avoid too many events
            PlatformHandlerThread.getDefaultHandler().removeCallbacks(reportVolumeChangeCallback)
            // Example: changes at 0 s, 1 s and 2 s produce a single report at 5 s. It compares the
            // volume from before the burst with the volume after it.
            PlatformHandlerThread.getDefaultHandler().postDelayed(reportVolumeChangeCallback, 3000)
        }
    }
    
    private fun startVolumeChangeMonitorInner(context: Context?) {
        if (context==null) {
            return
        }

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        try {
            // If the read throws, the empty catch leaves the fields at their previous values.
            lastVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
            maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: -1
        } catch (throwable: Throwable) {
        }

        val filter = IntentFilter()
        filter.addAction("android.media.VOLUME_CHANGED_ACTION")
        context.registerReceiver(broadcastReceiver, filter)
        
    }
    
    
    private fun reportVolumeChangeEvent(lastVolume: Int, curVolume: Int) {
        // An event is built only when ActivityStack.isForeground() returns false.
        if (ActivityStack.isForeground()) {
            return
        }

        val eventParam = JSONObject()
        eventParam.put("initial_volume", lastVolume)
        eventParam.put("end_volume", curVolume)

        val maxVolume = this.maxVolume
        // The percent fields are fractions. With a maximum of 15, volumes 6 and 9 give 0.4 and
        // 0.6. They are left out when the maximum is unknown, which avoids dividing by -1 or 0.
        if (maxVolume > 0) {
            eventParam.put("max_volume", maxVolume)
            eventParam.put("initial_volume_percent", lastVolume.toFloat() / maxVolume)
            eventParam.put("end_volume_percent", curVolume.toFloat() / maxVolume)
        }
        
        val topActivity: Activity?= ActivityStack.getTopActivity()
        if (topActivity != null) {
            eventParam.put("stay_activity", topActivity.javaClass.simpleName)
        }
        
        VideoPlayerLog.infoLog(
            "MetaVolumeChangeMonitorHelper",
            "system_volume_change: $eventParam"
        )
        
        
        ServiceManager.getService(IMetaVolumeService::class.java)
            ?.sendVolumeEvent("system_volume_change", eventParam)


    }
    
    @JvmField
    val reportVolumeChangeCallback = Runnable {
        val application: Context? = MetaVideoSDKContext.getApplication()
        var currentVolume: Int = -1
        try {
            val audioManager =
                application?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?:-1
        } catch (throwable: Throwable) {
        }

        VideoPlayerLog.infoLog(
            "MetaVolumeChangeMonitorHelper",
            "android.media.VOLUME_CHANGED_ACTION: lastVolume=$lastVolume, currentVolume=$currentVolume"
        )

        reportVolumeChangeEvent(lastVolume, currentVolume)
        // Stored even when the read failed, so the next report may start from -1.
        lastVolume = currentVolume
    }


    fun getCurrentSystemVolume() : Float{
        val lastVolume = this.lastVolume
        val maxVolume = this.maxVolume
        var curSystemVolume = -1.0f
        // Example: 6 of 15 gives 0.4. The result is -1 when either value is unknown, or when the
        // stream was last seen at 0.
        if (lastVolume>0 && maxVolume>0) {
            curSystemVolume = lastVolume.toFloat()/maxVolume
        }
        return curSystemVolume
    }

    
    fun startVolumeChangeMonitor(context: Context?) {
        if (context==null) {
            return
        }
        
        if (!MetaEngineSettingsManager.getInstance().enableMonitorVolumeChange()) {
            return
        }
        
        if (hasMonitor) {
            return
        }
        hasMonitor = true
        
        // Reading the volume and registering the receiver happen on a pool thread, not on the
        // caller's thread.
        PlatformThreadPool.getDefaultThreadPool().submit(Runnable {
            startVolumeChangeMonitorInner(context)
        })
    }    
}
