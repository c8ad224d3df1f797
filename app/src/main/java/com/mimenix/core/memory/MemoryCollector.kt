/*
 * Gathers memory figures for the process and the device: Java heap use, physical RAM and, for
 * 32-bit processes, virtual size measured against a fixed cap. Each rate method refreshes its own
 * figure, caches it in a field, then divides by a fixed or lazily computed limit. init(context)
 * must run before any physical-memory figure exists; until then getPhysicalMemoryRate returns 0.
 * The getters return the last cached value, and MAX_VALUE sentinels until an update has run.
 */
package com.mimenix.core.memory

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import com.mimenix.core.utils.OOMTraceUtils
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

/**
 * 内存状态统计
 */
object MemoryCollector {

    /**
     * 64位设备中32位应用的最大VmSize
     */
    private const val VM_MAX_SIZE_64 = 4194304L

    /**
     * 32位设备中32位应用的最大VmSize
     */
    private const val VM_MAX_SIZE_32 = 3145728L

    /**
     * 虚拟内存大小（vss），仅在以32位运行时更新
     */
    private var vmSize: Long = Long.MAX_VALUE

    /**
     * Java空间最大内存，只读不写
     */
    private val maxHeapSize: Long

    /**
     * 当前手机总物理内存
     */
    private var totalPhysicalMemory: Long = Long.MAX_VALUE

    /**
     * 当前手机可用物理内存
     */
    private var availableMemory: Int = Int.MAX_VALUE

    /**
     * Java堆已用内存，过程中实时计算
     */
    private var usedHeapMemory: Int = Int.MAX_VALUE

    /**
     * Null until init finds an ActivityManager; while it is null, available memory stays at the
     * Int.MAX_VALUE sentinel.
     */
    private var activityManager: ActivityManager? = null
    /**
     * A single MemoryInfo is reused by every refresh, so its fields hold whatever the last
     * successful getMemoryInfo call filled in.
     */
    private val memoryInfo = ActivityManager.MemoryInfo()

    /**
     * A substring check on the joined ABI list, e.g. "arm64-v8a, armeabi-v7a" contains "64"; the
     * empty string from a failed read gives false.
     */
    private val is64BitDeviceLazy = lazy {
        getSupportedAbis().contains("64")
    }

    /**
     * Computed once on first use, so the process bitness is fixed for the life of this object.
     */
    private val is32AppLazy = lazy {
        !is64BitProcess()
    }

    /**
     * Built only on the first getOomTraceUtils call, and updateVmSize makes that call only for
     * 32-bit processes.
     */
    private val oomTraceUtilsLazy = lazy {
        OOMTraceUtils()
    }

    /**
     * A 64-bit process gets Long.MAX_VALUE, so no cap applies; only a 32-bit process has its cap
     * chosen by device bitness.
     */
    private val vmMaxSizeLazy = lazy {
        when {
            !is32App() -> Long.MAX_VALUE
            is64BitDevice() -> VM_MAX_SIZE_64
            else -> VM_MAX_SIZE_32
        }
    }

    /**
     * Integer division truncates to whole MB, e.g. 536870912 bytes gives 512.
     */
    init {
        // Java空间最大可用内存整型转换
        maxHeapSize = Runtime.getRuntime().maxMemory() / (1024 * 1024)
    }

    /**
     * Long.MAX_VALUE until updateVmSize reads a value, and it stays there for a 64-bit process.
     */
    fun getVmSize() = vmSize

    /**
     * Java理论上能申请的最大内存（MB）
     */
    fun getMaxHeapSize() = maxHeapSize

    /**
     * Whole MB taken in init, or Long.MAX_VALUE if init never obtained an ActivityManager.
     */
    fun getTotalPhysicalMemory() = totalPhysicalMemory

    /**
     * Last value computed by getPhysicalMemoryRate, in whole MB; Int.MAX_VALUE before then or
     * without an ActivityManager.
     */
    fun getAvailableMemory() = availableMemory

    /**
     * Last value from updateUsedHeapMemory, which getHeapUsageRate also calls.
     */
    fun getUsedHeapMemory() = usedHeapMemory

    /**
     * 当前设备是否64位
     */
    fun is64BitDevice(): Boolean = is64BitDeviceLazy.value

    /**
     * True when is64BitProcess returned false at first use.
     */
    fun is32App(): Boolean = is32AppLazy.value

    /**
     * CPU架构
     */
    fun getSupportedAbis(): String {
        // Any exception while reading the Build fields yields an empty string, which is64BitDevice
        // then reads as a 32-bit device.
        return try {
            val sb = StringBuilder()
            // SUPPORTED_ABIS exists from API 21; older releases, or an empty array, fall back to
            // the single CPU_ABI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.SUPPORTED_ABIS.isNotEmpty()) {
                for (i in Build.SUPPORTED_ABIS.indices) {
                    sb.append(Build.SUPPORTED_ABIS[i])
                    // The separator goes only between entries, never after the last one.
                    if (i != Build.SUPPORTED_ABIS.size - 1) {
                        sb.append(", ")
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                sb.append(Build.CPU_ABI)
            }
            sb.toString()
        } catch (ignored: Exception) {
            ""
        }
    }

    fun getOomTraceUtils(): OOMTraceUtils = oomTraceUtilsLazy.value

    /**
     * 32位进程最大的VmSize
     */
    fun getVmMaxSize(): Long = vmMaxSizeLazy.value

    /**
     * 应用实际运行成32位还是64位需要动态获取
     */
    fun is64BitProcess(): Boolean {
        val is64Bit: Boolean
        // Process.is64Bit needs API 23; older releases check os.arch instead, and a missing
        // property counts as 32-bit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            is64Bit = Process.is64Bit()
        } else {
            // 通过property获取
            val abi = System.getProperty("os.arch")
            is64Bit = abi?.contains("64") ?: false
        }
        return is64Bit
    }

    /**
     * 更新并返回VmSize，仅32位应用会重新读取
     */
    fun updateVmSize(): Long {
        // A 64-bit process leaves the cached value untouched.
        if (is32App()) {
            vmSize = getOomTraceUtils().readVmSize()
        }
        return vmSize
    }

    /**
     * 计算Dalvik Java空间
     */
    fun updateUsedHeapMemory(): Int {
        // totalMemory minus freeMemory is the heap currently in use, truncated to whole MB.
        usedHeapMemory = ((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory())
                / (1024 * 1024)).toInt()
        return usedHeapMemory
    }

    private fun updateAvailableMemory(): Int {
        var available = Int.MAX_VALUE
        if (activityManager != null) {
            // Refreshes the shared memoryInfo before reading availMem; a failure that is swallowed
            // leaves the previous values in place.
            refreshMemoryInfo()
            available = (memoryInfo.availMem / (1024 * 1024)).toInt()
            // Only logs; the returned figure is the same either way.
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(
                    "MemoryCollector",
                    "totalPhysicalMemory: $totalPhysicalMemory  " +
                            "threshold: ${memoryInfo.threshold}, availMem: ${memoryInfo.availMem / (1024 * 1024)}"
                )
            }
        }
        // Caches the result, including the Int.MAX_VALUE sentinel when no ActivityManager is set.
        availableMemory = available
        return available
    }

    /**
     * Dalvik高内存风险率
     */
    fun getHeapUsageRate(): Float = updateUsedHeapMemory() * 1.0f / maxHeapSize

    /**
     * 当前实际内存占用率，已占用内存 / 系统内存
     */
    fun getPhysicalMemoryRate(): Float {
        // Stays 0 when the total or available figure is a sentinel or negative.
        var physicalRate = 0F
        val availableMemory = updateAvailableMemory()
        if (totalPhysicalMemory > 0 && totalPhysicalMemory != Long.MAX_VALUE
            && availableMemory >= 0 && availableMemory != Int.MAX_VALUE
        ) {
            // E.g. total 8000 MB and available 2000 MB give 1 - 0.25 = 0.75; coerceIn keeps the
            // result between 0 and 1 even if available exceeds total.
            val memUsedRate = 1 - (availableMemory / (totalPhysicalMemory * 1.0))
            physicalRate = memUsedRate.coerceIn(0.0, 1.0).toFloat()
        }

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("MemoryCollector", "physicalRate: $physicalRate")
        }
        return physicalRate
    }

    /**
     * 内存占用率, vss / vmMaxSize
     */
    fun getVmUsageRate(): Float {
        // Logs before the 32-bit check, so this line also appears for 64-bit processes.
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "MemoryCollector",
                "vmMaxSize: ${getVmMaxSize()}\uff0c is32App: ${is32App()}" +
                        "  is64BitDevice: ${is64BitDevice()}"
            )
        }

        // A 64-bit process has no cap, so its rate is reported as 0.
        if (!is32App()) {
            return 0F
        }

        // Reads a fresh VmSize; e.g. 2097152 against the 64-bit-device cap of 4194304 gives 0.5.
        val vmSize = updateVmSize() * 1F
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("MemoryCollector", "vmSize: $vmSize, vmSizeUseRate:  ${vmSize * 1.0f / getVmMaxSize()}")
        }
        return vmSize * 1.0f / getVmMaxSize()
    }

    fun init(context: Context) {
        // The as? cast leaves activityManager null when the service is missing or of another type,
        // and the totals then keep their sentinels.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        activityManager = manager
        if (manager != null) {
            refreshMemoryInfo()
            // Total RAM is read only here, once per init call, in whole MB.
            totalPhysicalMemory = memoryInfo.totalMem / (1024L * 1024L)
        }
    }

    /**
     * Any Throwable from getMemoryInfo is dropped, and memoryInfo keeps its previous contents.
     */
    private fun refreshMemoryInfo() {
        try {
            activityManager?.getMemoryInfo(memoryInfo)
        } catch (tr: Throwable) {
            // ignore
        }
    }
}
