/*
 * Chooses between shared and freshly created HandlerThreads based on quality settings checked on
 * every call. getPlayerHandlerThread lazily starts one shared player thread and reuses it
 * afterwards. Threads created with the caller's name are returned unstarted.
 */
package com.ss.android.global.quality

import android.os.HandlerThread
import com.bytedance.platform.godzilla.thread.PlatformHandlerThread
import com.ss.android.metaplayer.settings.quality.MetaQualitySettingManager

object MetaThreadABUtils {

    /**
     * Volatile plus the locked second null check makes the lazy start happen once and lets other
     * threads see the started instance.
     */
    @Volatile
    private var mPlayerHandlerThread: HandlerThread? = null

    /**
     * 建议用 getPlayerHandlerThread，减少线程数量
     */
    fun getHandlerThread(name: String): HandlerThread {
        return if (MetaQualitySettingManager.getInstance().enableThreadOptimize()) {
            PlatformHandlerThread.getDefaultHandlerThread()
        } else {
            HandlerThread(name)
        }
    }

    fun getPlayerHandlerThread(name: String): HandlerThread {
        return if (MetaQualitySettingManager.getInstance().enablePlayerThreadOptimize()) {
            if (null == mPlayerHandlerThread) {
                synchronized(MetaThreadABUtils::class.java) {
                    if (null == mPlayerHandlerThread) {
                        val thread = PlatformHandlerThread.NoQuitHandlerThread("meta_player_thread")
                        thread.start()
                        mPlayerHandlerThread = thread
                    }
                }
            }
            mPlayerHandlerThread ?: HandlerThread(name)
        } else {
            HandlerThread(name)
        }
    }
}
