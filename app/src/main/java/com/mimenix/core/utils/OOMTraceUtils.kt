/*
 * Collects a snapshot of this process's resource use for diagnosing memory pressure and returns it
 * as one map of string values. The snapshot covers the open file descriptor count and limit,
 * thread count, virtual size and Java heap figures. On API 23 and above it also adds the system
 * memory stats, and it always adds CPU readings. collectInfo drives the work: it calls the /proc
 * readers in turn and times each phase. The readers share findLongValue, which scans the first
 * read of a /proc file for a labelled line and passes the position to parseLongAt. Results are
 * also kept in instance fields, so the descriptor limit and the pre-API-23 memory figures carry
 * over between calls on the same instance.
 */
package com.mimenix.core.utils

import android.app.Activity
import android.os.Build
import android.os.Debug
import android.os.Process
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import java.io.Closeable
import java.io.FileInputStream
import java.lang.ref.WeakReference

class OOMTraceUtils {

    /**
     * These hold the last values written by collectInfo. They live on the instance, start at 0,
     * and are not cleared between calls.
     */
    private var javaMaxMemory: Long = 0
    private var javaTotalMemory: Long = 0
    private var javaFreeMemory: Long = 0
    private var javaMallocMemory: Long = 0
    private var fdCount: Long = 0
    private var fdMax: Long = 0
    private var threadCount: Long = 0
    private var vmSize: Long = 0
    private var nativeMemory: Long = 0
    private var graphicsMemory: Long = 0
    private var pss: Long = 0

    /**
     * Held weakly so that storing the activity here does not stop it from being collected.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Counts the entries in this process's /proc fd directory, one per open descriptor. Returns -1
     * when the path is not a directory or its listing is null.
     */
    private fun countFileDescriptors(): Long {
        val output = PolarisFileWrapper("/proc/" + Process.myPid() + "/fd");
        if (output.isDirectory) {
            output?.let {
                val list = it.listFiles()
                return if (list != null) list.size.toLong() else -1
            }
        }

        return -1
    }

    /**
     * Reads the "Max open files" line of /proc/<pid>/limits and returns the first number after the
     * label. Returns -1 if the line is missing or any step throws, and closes the stream on both
     * paths.
     */
    private fun readMaxOpenFiles(): Long {
        var inputStream: FileInputStream? = null
        var maxOpenFiles: Long = -1

        try {
            inputStream = PolarisFileInputStreamWrapper("/proc/" + Process.myPid() + "/limits")
            maxOpenFiles = findLongValue("Max open files", inputStream)
            closeQuietly(inputStream)
        } catch (e: Throwable) {
            closeQuietly(inputStream)
        }

        return maxOpenFiles
    }

    /**
     * Returns the number on the VmSize line of /proc/<pid>/status. Gives 0 if opening or reading
     * throws, and -1 from findLongValue when the line is absent.
     */
    fun readVmSize(): Long {
        var inputStream: FileInputStream? = null
        var vmSizeBytes: Long = 0

        try {
            inputStream = PolarisFileInputStreamWrapper("/proc/" + Process.myPid() + "/status")
            vmSizeBytes = findLongValue("VmSize:", inputStream)
            closeQuietly(inputStream)
        } catch (e: Throwable) {
            closeQuietly(inputStream)
        }

        return vmSizeBytes
    }

    /**
     * Follows the same pattern as readVmSize for the Threads line, but starts at -1, so both a
     * failure and a missing line give -1.
     */
    fun readThreadCount(): Long {
        var inputStream: FileInputStream? = null
        var threadCount: Long = -1

        try {
            inputStream = PolarisFileInputStreamWrapper("/proc/" + Process.myPid() + "/status")
            threadCount = findLongValue("Threads", inputStream)
            closeQuietly(inputStream)
        } catch (e: Throwable) {
            closeQuietly(inputStream)
        }

        return threadCount
    }

    private fun bytesToMb(value: Long): Long {
        // Integer division truncates: 268435456 gives 256, and any value below 1048576 gives 0.
        return value / 1024 / 1024
    }

    /**
     * Close errors are swallowed so that cleanup never replaces the reader's result with an
     * exception.
     */
    private fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Throwable) {
        }
    }

    fun collectInfo(activity: Activity?): MutableMap<String, String> {
        activity?.let { activityRef = WeakReference(it) }
        val result = mutableMapOf<String, String>()
        // Any exception ends collection silently. Keys already put stay in the returned map, so
        // callers may get a partial map.
        try {
            val start = System.currentTimeMillis()
            fdCount = countFileDescriptors()
            // The limit is read only while no positive value is cached, so a failed read (-1) is
            // retried on the next call.
            if (fdMax < 1) {
                fdMax = readMaxOpenFiles()
            }
            // Phase times are cumulative differences from start. For example, if descriptors
            // finish at 5 ms, threads at 8 ms and memory at 20 ms, then fdSpend is 5, threadSpend
            // is 3 and memorySpend is 12.
            val fdSpend = System.currentTimeMillis() - start
            threadCount = readThreadCount()
            val threadSpend = System.currentTimeMillis() - start - fdSpend
            javaMaxMemory = Runtime.getRuntime().maxMemory()
            javaTotalMemory = Runtime.getRuntime().totalMemory()
            javaFreeMemory = Runtime.getRuntime().freeMemory()
            // Used heap in bytes: allocated total minus free.
            javaMallocMemory = javaTotalMemory - javaFreeMemory

            vmSize = readVmSize()
            var memInfoMap = mapOf<String, String>()
            // On older APIs this block is skipped, so native, graphics and pss keep whatever the
            // fields held before, which is 0 on a fresh instance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val memoryInfo = Debug.MemoryInfo()
                Debug.getMemoryInfo(memoryInfo)
                val gMem = memoryInfo.getMemoryStat("summary.graphics")
                graphicsMemory = gMem?.toLong() ?: 0L
                val nMem = memoryInfo.getMemoryStat("summary.native-heap")
                nativeMemory = nMem?.toLong() ?: 0L
                val pssMem = memoryInfo.getMemoryStat("summary.total-pss")
                pss = pssMem?.toLong() ?: 0L
                memInfoMap = memoryInfo.memoryStats
            }
            // Raw memory stats go in first, so any fixed key below with the same name overwrites
            // them.
            result.putAll(memInfoMap)
            // This span covers the vmSize read as well as the memory stats block.
            val memorySpend = System.currentTimeMillis() - start - threadSpend - fdSpend
            result["fd_count"] = fdCount.toString()
            result["fd_max"] = fdMax.toString()
            result["thread_count"] = threadCount.toString()
            // Java heap figures are stored in whole megabytes. Native, graphics and pss are
            // written as the memory stat values, without conversion.
            result["java_memory_max"] = bytesToMb(javaMaxMemory).toString()
            result["java_memory_total"] = bytesToMb(javaTotalMemory).toString()
            result["java_memory_free"] = bytesToMb(javaFreeMemory).toString()
            result["java_memory_malloc"] = bytesToMb(javaMallocMemory).toString()
            result["native_memory_malloc"] = nativeMemory.toString()
            result["graphic_memory_malloc"] = graphicsMemory.toString()
            result["pss"] = pss.toString()
            result["fd_time"] = fdSpend.toString()
            result["thread_time"] = threadSpend.toString()
            result["memory_time"] = memorySpend.toString()
            result["vm_size"] = vmSize.toString()
            result["cpu_rate"] = CpuInfoUtils.getCpuRatePercent()
            result["cpu_speed"] = CpuInfoUtils.getCpuRateSecondaryPercent()
        } catch (e: Exception) {
        }
        return result
    }

    // Looks for a line starting with keyLine and parses the first number after it
    private fun findLongValue(keyLine: String, inputStream: FileInputStream): Long {
        // Only one read of up to 1024 bytes is scanned, so a label that lies beyond that first
        // read is reported as -1.
        var value: Long = -1
        val buff = ByteArray(1024)
        try {
            val length = inputStream.read(buff)
            var i = 0
            while (i < length) {
                // A line start is index 0 or the byte after a newline. At a newline, i is moved
                // past it before matching begins.
                if (buff[i].toInt() == '\n'.code || i == 0) {
                    if (buff[i].toInt() == '\n'.code) {
                        i++
                    }
                    var k = i
                    var j = 0
                    while (k < length) {
                        // The label is compared byte by byte from the line start, and the first
                        // mismatch abandons this line.
                        if (buff[k] != keyLine.get(k - i).code.toByte()) break
                        // Once the last label character matches, parsing starts at that position.
                        // For example, "Threads:\t42" skips the colon and the tab and returns 42.
                        if (j == (keyLine.length - 1)) return parseLongAt(buff, k)
                        j++
                        k++
                    }
                }
                i++
            }
        } catch (e: Throwable) {
        }
        return value
    }

    /**
     * Scans forward from begin, stopping at a newline, for the first run of digits and returns it
     * as a Long. Returns -1 when the line holds no digit.
     */
    private fun parseLongAt(buffer: ByteArray, begin: Int): Long {
        var i = begin
        while (i < buffer.size && buffer[i].toInt() != '\n'.code) {
            if (Character.isDigit(buffer[i].toInt())) {
                var j = i + 1
                while (j < buffer.size && Character.isDigit(buffer[j].toInt())) {
                    j++
                }
                return String(buffer, i, j - i).toLong() // doesn't support negatives or decimal points
            }
            i++
        }

        return -1 // not found
    }

}
