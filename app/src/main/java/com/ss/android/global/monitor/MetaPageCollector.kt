/*
 * Measures thread counts and Java heap use on a background handler thread at two moments, page
 * entry and later page use, and writes their differences into an event JSON once. collectEnterData
 * posts the entry sample. fillEvent ignores its first five calls, then on each further call posts
 * a use sample until both samples are ready. At that point it writes three diffs and sets its
 * counter to -1, which ends all further work. The samples are written on the handler thread and
 * read by fillEvent on whatever thread calls it.
 */
package com.ss.android.global.monitor

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.bytedance.platform.godzilla.thread.PlatformHandlerThread
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.quality.MetaQualitySettingManager

import org.json.JSONObject

class MetaPageCollector: Handler.Callback {

    companion object {
        private const val TAG = "MetaPageCollector"
        private const val MSG_COLLECT_ENTER = 1
        private const val MSG_COLLECT_USE = 2

        // 前5次填充事件时跳过
        private const val MAX_TIMES = 5
    }

    /**
     * One sample; every field starts at zero, and isReady treats any zero as not yet collected.
     */
    class PageData {
        // 当前进程总线程数
        var totalThreadCount = 0
        // Java线程数
        var javaThreadCount = 0
        // 使用内存
        var javaUsedMem = 0.0

        fun isReady(): Boolean {
            return totalThreadCount > 0 && javaThreadCount > 0 && javaUsedMem > 0
        }

        override fun toString(): String {
            return "totalThreadCount: $totalThreadCount, javaThreadCount: $javaThreadCount, javaUsedMem: $javaUsedMem"
        }
    }

    /**
     * Read once at construction, so a later settings change does not affect an existing collector.
     */
    private val mEnable = MetaQualitySettingManager.instance.enableCollectPageMemDiff()
    /**
     * Null when there is no default handler thread; every post then becomes a no-op through the
     * safe calls, so no sample is ever taken.
     */
    private var mHandler: Handler? = PlatformHandlerThread.getDefaultHandlerThread()?.let {
        Handler(it.looper, this)
    }

    private var times = 0

    private var enterData: PageData = PageData()
    private var useData: PageData = PageData()

    /**
     * 入口指标
     */
    fun collectEnterData() {
        if (!mEnable) {
            return
        }
        mHandler?.sendEmptyMessage(MSG_COLLECT_ENTER)
    }

    private fun collectMemory(data: PageData) {
        // Heap in use, in MB: with 200 MiB total and 50 MiB free, this gives 150.0.
        data.javaUsedMem = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / (1024 * 1024.0)
    }

    /**
     * Runs on the handler thread and overwrites the chosen sample each time, so a newer use
     * message replaces older use data.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_COLLECT_ENTER -> {
                collectThreadCount(enterData)
                collectMemory(enterData)
                MetaVideoPlayerLog.debug(TAG, enterData.toString())
            }
            MSG_COLLECT_USE -> {
                collectThreadCount(useData)
                collectMemory(useData)
                MetaVideoPlayerLog.debug(TAG, useData.toString())
            }
        }
        return true
    }

    private fun collectThreadCount(data: PageData) {
        try {
            // Each entry under /proc/self/task is one thread of this process, so the entry count
            // is the total thread count; a null list gives 0, and a thrown error leaves the
            // previous value in place.
            val assetFile = PolarisFileWrapper("/proc/self/task/")
            val fileList: Array<String>? = assetFile.list()
            data.totalThreadCount = fileList?.size ?: 0
        } catch (e: Throwable) {
            MetaVideoPlayerLog.debug(TAG, e.toString())
        }

        // Climbs from the main thread's group to the root group, so activeCount estimates every
        // Java thread in the process.
        var maxGroup = Looper.getMainLooper().thread.threadGroup
        while (maxGroup?.parent != null) {
            maxGroup = maxGroup?.parent
        }
        maxGroup?.run {
            intArrayOf(activeCount()).run {
                data.javaThreadCount = this.getOrNull(0) ?: 0
            }
        }
    }

    fun fillEvent(json: JSONObject?) {
        if (!mEnable) {
            return
        }
        if (json == null) {
            return
        }
        // -1 means the diffs have already been written.
        if (times < 0) {
            return
        }
        if (times < MAX_TIMES) {
            times++
            return
        }
        // Example: an entry sample of 40 threads and 20 MB and a use sample of 55 threads and 32.5
        // MB give a thread diff of 15 and a memory diff of 12.5.
        if (enterData.isReady() && useData.isReady()) {
            times = -1
            val totalThreadDiff = useData.totalThreadCount - enterData.totalThreadCount
            val javaThreadDiff = useData.javaThreadCount - enterData.javaThreadCount
            val usedDataDiff = useData.javaUsedMem - enterData.javaUsedMem
            json.put("mem_total_thread_diff", totalThreadDiff)
            json.put("mem_java_thread_diff", javaThreadDiff)
            json.put("mem_java_use_diff", usedDataDiff)

            MetaVideoPlayerLog.debug(TAG, "totalThreadDiff: $totalThreadDiff, " +
                    "javaThreadDiff: $javaThreadDiff, " +
                    "javaMemDiff: $usedDataDiff")
            return
        }
        // Keeps at most one use sample pending; until it has been taken, the diff cannot be
        // written and later calls reach this point again.
        if (mHandler?.hasMessages(MSG_COLLECT_USE) == false) {
            mHandler?.sendEmptyMessage(MSG_COLLECT_USE)
        }
    }
}
