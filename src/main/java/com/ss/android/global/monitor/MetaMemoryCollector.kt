/*
 * Accumulates the memory samples delivered to this listener between start and stop; fillEvent
 * writes the per-sample averages into the event JSON and clears the totals. Each callback converts
 * its sample into a four-decimal ratio of the runtime's max heap, two sizes in MB, a 0/1 flag and
 * a count, and adds these to running sums, counting samples in mRecordTimes. If adding a sample
 * would overflow any sum, the totals are cleared first, so the next average covers only samples
 * from that point on. The enable setting is read once at construction; when it is off, start, stop
 * and fillEvent return at once.
 */
package com.ss.android.global.monitor

import com.bytedance.apm6.memory.ApmMemoryManager
import com.bytedance.apm6.memory.bean.MemoryCollectInfo
import com.bytedance.apm6.memory.listener.IMemoryDataListener
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.quality.MetaQualitySettingManager

import java.math.BigDecimal

import org.json.JSONObject

/**
 * 累计内存回调数据，填充事件时写入平均值
 */
class MetaMemoryCollector: IMemoryDataListener {

    companion object {
        private const val TAG = "MetaMemoryCollector"
    }

    /**
     * Cached from Runtime.maxMemory on the first callback; while it is 0, the ratio is 0.
     */
    private var mMaxMemory = 0L

    private var mJavaUsedRate = 0.0
    private var mNativeUsedMem = 0.0
    private var mGragphicsUsedMem = 0.0
    private var mReachTopTimes = 0
    private var mGCTimes = 0L
    private var mRecordTimes = 0.0

    private val mEnable = MetaQualitySettingManager.getInstance().enableCollectMemMsg()

    fun start() {
        if (!mEnable) {
            return
        }
        ApmMemoryManager.a().a(this)
    }

    fun stop() {
        if (!mEnable) {
            return
        }
        ApmMemoryManager.a().b(this)
    }

    private fun reset() {
        mJavaUsedRate = 0.0
        mNativeUsedMem = 0.0
        mGragphicsUsedMem = 0.0
        mReachTopTimes = 0
        mGCTimes = 0L
        mRecordTimes = 0.0
    }

    /**
     * 比例保留四个小数点
     */
    private fun getJavaUsedMemoryRate(javaUsedMemory: Long): Double {
        // Example: 134217728 over a max of 536870912 gives 0.25; a zero or negative value, or no
        // cached max yet, gives 0.0.
        return if (javaUsedMemory > 0 && mMaxMemory > 0) {
            val bDNumerator = BigDecimal(javaUsedMemory)
            val bDDenominator = BigDecimal(mMaxMemory)
            bDNumerator.divide(bDDenominator, 4, BigDecimal.ROUND_HALF_UP).toDouble()
        } else {
            0.0
        }
    }

    fun fillEvent(json: JSONObject?) {
        if (!mEnable) {
            return
        }
        // With no samples since construction or the last fill, the JSON is left untouched and
        // nothing is reset.
        if (mRecordTimes == 0.0) {
            return
        }
        if (json == null) {
            return
        }

        val tmpRecordTimes = if (mRecordTimes == 0.0) 1.0 else mRecordTimes
        val javaUsedRate = mJavaUsedRate / tmpRecordTimes
        val nativeUsed = mNativeUsedMem / tmpRecordTimes
        val graphUsed = mGragphicsUsedMem / tmpRecordTimes
        // Counts are averaged as doubles too, so 3 flagged samples out of 4 give 0.75.
        val reachTimes = mReachTopTimes / tmpRecordTimes
        val gcTimes = mGCTimes / tmpRecordTimes

        json.put("mem_java_used_rate", javaUsedRate)
        json.put("mem_native_used", nativeUsed)
        json.put("mem_gragphics_used", graphUsed)
        json.put("mem_reach_top_times", reachTimes)
        json.put("mem_gc_times", gcTimes)

        reset()
    }

    override fun onMemoryCallback(memInfo: MemoryCollectInfo?) {
        if (memInfo == null) {
            return
        }

        MetaVideoPlayerLog.debug(TAG, memInfo.toString())

        if (mMaxMemory == 0L) {
            mMaxMemory = Runtime.getRuntime().maxMemory()
        }

        val javaUsedMemoryRate = getJavaUsedMemoryRate(memInfo.h)
        // MB
        val nativeUsed = memInfo.f / (1024 * 1024.0)
        // MB
        val graphUsed = memInfo.j / (1024 * 1024.0)
        val reachTimes = if (memInfo.l) 1 else 0
        val gcTimes = memInfo.a

        // On overflow the old totals are dropped before this sample is added, so the next average
        // starts from this sample alone.
        if (checkOverValue(javaUsedMemoryRate, nativeUsed, graphUsed, reachTimes, gcTimes)) {
            reset()
        }

        mJavaUsedRate += javaUsedMemoryRate
        mNativeUsedMem += nativeUsed
        mGragphicsUsedMem += graphUsed
        mReachTopTimes += reachTimes
        mGCTimes += gcTimes

        mRecordTimes += 1
    }

    private fun checkOverValue(javaRate: Double, nativeUsed: Double, graphUsed: Double, reachTimes: Int, gcTimes: Long): Boolean {
        if (Double.MAX_VALUE - javaRate < mJavaUsedRate) {
            return true
        }
        if (Double.MAX_VALUE - nativeUsed < mNativeUsedMem) {
            return true
        }
        if (Double.MAX_VALUE - graphUsed < mGragphicsUsedMem) {
            return true
        }
        if (Int.MAX_VALUE - reachTimes < mReachTopTimes) {
            return true
        }
        return Long.MAX_VALUE - gcTimes < mGCTimes
    }
}
