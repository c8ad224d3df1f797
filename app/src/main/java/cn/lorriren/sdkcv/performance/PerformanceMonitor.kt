/*
 * Polls CPU, memory and disk readings from MonitorKit in a repeating coroutine and reports
 * threshold results to registered listeners. Each start reads the disk threshold from config, and
 * then every cycle classifies the three readings and fans the results out to a copy of the
 * listener set. Every listener is stored wrapped in DefaultPerformanceListener, which forwards a
 * callback only when that category's state changes, so listeners see transitions rather than one
 * call per cycle.
 */
package cn.lorriren.sdkcv.performance

import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.coroutine.launchInScope
import cn.lorriren.utils.monitor.MonitorDelegate
import cn.lorriren.utils.monitor.MonitorKit
import cn.lorriren.utils.property.PropertyProxy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.Collections

class PerformanceMonitor {
    /**
     * Holds the running polling loop, or null before start and after stop; cancelling it ends the
     * loop at its next suspension point, such as delay.
     */
    private var job: Job? = null

    /**
     * Set from config on each start; while it is negative, as it stays before the first start,
     * isLowDisk always returns false.
     */
    private var diskFreeThresholdMBDisableCv = -1L

    /**
     * Holds the wrappers, not the raw listeners; the wrapper's equality decides which entries
     * count as duplicates.
     */
    private val listeners: MutableSet<DevicePerformanceListener> = Collections.synchronizedSet(mutableSetOf())

    fun stop() {
        job?.cancel()
        job = null
    }

    fun start(intervalMs: Long) {
        // Cancelling the earlier loop first means a second start replaces it instead of running
        // beside it.
        stop()
        job = launchInScope {
            val config = PropertyProxy.getInstance().config
            // Read once per start, so a changed config value only takes effect on the next call to
            // start.
            diskFreeThresholdMBDisableCv = config.diskFreeThresholdMB.toLong()

            while (true) {
                val cpuInfo = this@PerformanceMonitor.cpuInfo
                val memoryInfo = this@PerformanceMonitor.memoryInfo
                val diskInfo = this@PerformanceMonitor.diskInfo
                // If any reading is missing, the whole cycle is skipped with no callbacks at all,
                // and the loop waits and retries.
                if (cpuInfo == null || memoryInfo == null || diskInfo == null) {
                    delay(intervalMs)
                    continue
                }
                // 检测CPU
                val cpuBusy = isCpuBusy(cpuInfo)
                // 检测内存
                val memoryLow = isLowMemory(memoryInfo)
                // 检测存储
                val diskLow = isLowDisk(diskInfo)
                LogUtils.debug(
                        "PerformanceMonitor",
                        "cpuBusy: $cpuBusy, memoryLow: $memoryLow, diskLow: $diskLow"
                )
                // Iterating a synchronized set needs its lock, so the set is copied under the
                // lock; callbacks then run without holding it and may add or remove listeners
                // without a ConcurrentModificationException.
                val snapshot = synchronized(listeners) { listeners.toList() }
                // Free callbacks go out only when all three readings are fine. For example, a busy
                // CPU with enough disk sends onCpuBusy but no onDiskFree, so a recovered disk is
                // reported free only once CPU and memory are also fine.
                if (!cpuBusy && !memoryLow && !diskLow) {
                    snapshot.forEach { listener ->
                        listener.onCpuFree(cpuInfo)
                        listener.onMemoryFree(memoryInfo)
                        listener.onDiskFree(diskInfo)
                    }
                }
                if (cpuBusy) {
                    snapshot.forEach { listener ->
                        listener.onCpuBusy(cpuInfo)
                    }
                }
                if (memoryLow) {
                    snapshot.forEach { listener ->
                        listener.onLowMemory(memoryInfo)
                    }
                }
                if (diskLow) {
                    snapshot.forEach { listener ->
                        listener.onLowDisk(diskInfo)
                    }
                }
                delay(intervalMs)
            }
        }
    }

    val cpuInfo: MonitorDelegate.CpuInfo?
        get() = MonitorKit.getCpuInfo()

    val memoryInfo: MonitorDelegate.MemoryInfo?
        get() = MonitorKit.getMemoryInfo()

    val diskInfo: MonitorDelegate.DiskInfo?
        get() = MonitorKit.getDiskInfo()

    fun isLowDisk(diskInfo: MonitorDelegate.DiskInfo): Boolean {
        // Free size is compared against the threshold times 1000; for example, a threshold of 500
        // marks the disk low when sdcardFreeSize is under 500000.
        return diskFreeThresholdMBDisableCv >= 0 && diskInfo.sdcardFreeSize < diskFreeThresholdMBDisableCv * 1000
    }

    fun isLowMemory(memoryInfo: MonitorDelegate.MemoryInfo): Boolean {
        // A ratio of 0.8 or more counts as low, for example 80 used out of 100 total. Because this
        // is float division, a zero denominator yields Infinity or NaN instead of throwing.
        return memoryInfo.javaUsedMemory.toFloat() / memoryInfo.javaTotalMemory >= 0.8f ||
                memoryInfo.nativeHeapSize.toFloat() / memoryInfo.javaUsedMemory >= 0.8f
    }

    fun isCpuBusy(cpuInfo: MonitorDelegate.CpuInfo): Boolean {
        // A speed of 1 or more counts as busy, and 0 does not.
        return cpuInfo.speed >= 1
    }

    fun addListener(listener: DevicePerformanceListener): Boolean {
        // Returns false if this listener is already registered, because the new wrapper equals the
        // stored one.
        return listeners.add(DefaultPerformanceListener(listener))
    }

    fun removeListener(listener: DevicePerformanceListener): Boolean {
        // A fresh wrapper still finds the stored entry, since equality and hashing go by the inner
        // listener.
        return listeners.remove(DefaultPerformanceListener(listener))
    }

    /**
     * Forwards each category's callback only on a change of state, tracked separately for disk,
     * CPU and memory in each wrapper.
     */
    class DefaultPerformanceListener(private val inner: DevicePerformanceListener) : DevicePerformanceListener {

        private var lastDiskStatus: Int? = null
        private var lastCpuStatus: Int? = null
        private var lastMemoryStatus: Int? = null

        companion object {
            const val DISK_LOW = 5
            const val DISK_FREE = 6
            const val CPU_BUSY = 1
            const val CPU_FREE = 2
            const val MEMORY_LOW = 3
            const val MEMORY_FREE = 4
        }

        override fun onLowDisk(diskInfo: MonitorDelegate.DiskInfo) {
            // The first call always passes while the status is still null. For example, the
            // sequence low, low, free, low reaches inner as low, free, low.
            if (lastDiskStatus == null || !(lastDiskStatus == DISK_LOW)) {
                inner.onLowDisk(diskInfo)
                lastDiskStatus = DISK_LOW
            }
        }

        override fun onDiskFree(diskInfo: MonitorDelegate.DiskInfo) {
            if (lastDiskStatus == null || !(lastDiskStatus == DISK_FREE)) {
                inner.onDiskFree(diskInfo)
                lastDiskStatus = DISK_FREE
            }
        }

        override fun onCpuBusy(cpuInfo: MonitorDelegate.CpuInfo) {
            if (lastCpuStatus == null || !(lastCpuStatus == CPU_BUSY)) {
                inner.onCpuBusy(cpuInfo)
                lastCpuStatus = CPU_BUSY
            }
        }

        override fun onCpuFree(cpuInfo: MonitorDelegate.CpuInfo) {
            if (lastCpuStatus == null || !(lastCpuStatus == CPU_FREE)) {
                inner.onCpuFree(cpuInfo)
                lastCpuStatus = CPU_FREE
            }
        }

        override fun onLowMemory(memoryInfo: MonitorDelegate.MemoryInfo) {
            if (lastMemoryStatus == null || !(lastMemoryStatus == MEMORY_LOW)) {
                inner.onLowMemory(memoryInfo)
                lastMemoryStatus = MEMORY_LOW
            }
        }

        override fun onMemoryFree(memoryInfo: MonitorDelegate.MemoryInfo) {
            if (lastMemoryStatus == null || !(lastMemoryStatus == MEMORY_FREE)) {
                inner.onMemoryFree(memoryInfo)
                lastMemoryStatus = MEMORY_FREE
            }
        }

        /**
         * Hashing and equality come from inner so that set lookups treat two wrappers of the same
         * listener as one.
         */
        override fun hashCode(): Int {
            return this.inner.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as DefaultPerformanceListener

            return inner == other.inner
        }
    }
}
