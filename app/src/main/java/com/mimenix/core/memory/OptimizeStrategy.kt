/*
 * Watches the process's memory pressure on a dedicated background thread and tells registered
 * callbacks when physical, Java heap or VM usage crosses fixed thresholds. init records the report
 * switches, hooks activity lifecycle events and starts a self-rescheduling check every 20 seconds,
 * which runs only while an activity is resumed. Physical memory is checked first; when it is high,
 * that level decides the status sent to both callback lists. At the poor level, and only on
 * sampled devices, a coroutine counts instances of common classes and builds a detailed memory
 * event for reporting.
 */
package com.mimenix.core.memory

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Debug
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.lm.components.utils.AppUtils
import com.mimenix.core.ext.getGson
import com.mimenix.core.utils.MemoryUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.report.ReportManagerWrapper
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class OptimizeStrategy {

    /**
     * Written by the lifecycle callbacks and read by monitorTask on the monitor thread; the
     * resumed flag gates every check.
     */
    private var inForeground = false
    private var extraInfoProvider: (() -> String?)? = null

    /**
     * Copy-on-write lists let the monitor thread iterate while other threads register or remove
     * callbacks.
     */
    val javaHeapCallbacks: MutableList<MemoryOptimizer.Callback> = CopyOnWriteArrayList()
    private val vmSizeCallbacks: MutableList<MemoryOptimizer.Callback> = CopyOnWriteArrayList()

    val monitorThread = HandlerThread("memory_monitor")
    /**
     * Created lazily, so the first access starts monitorThread before its looper is read.
     */
    val timeMonitorHandler by lazy { monitorThread.start(); Handler(monitorThread.looper) }
    private fun scheduleNextCheck() {
        timeMonitorHandler.postDelayed(monitorTask, 20000L)
    }
    /**
     * Each run posts the next one, so one chain of checks keeps going every 20 seconds, with or
     * without a check on a given pass.
     */
    private val monitorTask = Runnable {
        if (inForeground) {
            invokeMemoryOptimizeStrategy()
        }
        scheduleNextCheck()
    }

    var currentActivity = ""
    private var reportBaseMetrics = true
    private var reportVEMetrics = true
    /**
     * Shared by every instance: creation counts and the classes promoted from them live for the
     * whole process.
     */
    companion object {
        /**
         * Names compared with Activity.localClassName in onActivityCreated; creating one of these
         * triggers an immediate check.
         */
        val ignoredActivityNames = listOf("MainActivity")
        val ACTIVITY_CREATE_COUNT_MAP = ConcurrentHashMap<String, Int>()
        val frequentActivityClasses = ConcurrentHashMap<String, Class<*>>()

    }

    fun startMonitoring() {
        timeMonitorHandler.postDelayed(monitorTask, 20000L)
    }

    /**
     * Drops the pending run and runs the task at once; the task then reschedules itself, so the
     * 20-second period restarts from now.
     */
    fun triggerCheck() {
        timeMonitorHandler.removeCallbacks(monitorTask)
        timeMonitorHandler.post(monitorTask)
    }

    /**
     * True when the maximum heap size reported by MemoryCollector is above 192.
     */
    fun isMemoryHigh(): Boolean {
        val javaHeapMax = MemoryCollector.getMaxHeapSize()
        return javaHeapMax > 192
    }

    private fun getPhysicalMemoryStatus(): MemoryStatus {
        val physicalMemoryRate = MemoryCollector.getPhysicalMemoryRate()

        // Checked from the top down, so a rate of 0.92 gives POOR and 0.85 gives LOW.
        val memoryStatus = when {
            physicalMemoryRate >= 0.9f -> MemoryStatus.PHYSICAL_POOR_MEMORY
            physicalMemoryRate >= 0.8f -> MemoryStatus.PHYSICAL_LOW_MEMORY
            else -> MemoryStatus.NONE
        }
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "OptimizeStrategy",
                "getPhysicalMemoryStatus memoryStatus: $memoryStatus  rate: $physicalMemoryRate"
            )
        }
        return memoryStatus
    }

    private fun getJavaHeapStatus(): MemoryStatus {
        val javaHeapUserRate = MemoryCollector.getHeapUsageRate()

        val memoryStatus = when {
            javaHeapUserRate >= 0.9f -> MemoryStatus.JAVA_POOR_MEMORY
            javaHeapUserRate >= 0.8f -> MemoryStatus.JAVA_LOW_MEMORY
            else -> MemoryStatus.NONE
        }

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "OptimizeStrategy",
                "getJavaHeapStatus memoryStatus: $memoryStatus  javaHeapUserRate: $javaHeapUserRate"
            )
        }
        return memoryStatus
    }

    private fun getVMSizeStatus(): MemoryStatus {
        val vmSizeUserRate = MemoryCollector.getVmUsageRate()

        val memoryStatus = when {
            vmSizeUserRate >= 0.9f -> MemoryStatus.VM_SIZE_POOR_MEMORY
            // The VM LOW threshold is 0.85, not the 0.8 used for physical memory and Java heap.
            vmSizeUserRate >= 0.85f -> MemoryStatus.VM_SIZE_LOW_MEMORY
            else -> MemoryStatus.NONE
        }

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "OptimizeStrategy",
                "getVMSizeStatus memoryStatus: $memoryStatus  vmSizeUserRate: $vmSizeUserRate"
            )
        }
        return memoryStatus
    }

    // Reports only for some app versions or for about a tenth of the devices.
    private fun shouldSample(): Boolean {
        // A device id that is not a plain number gives null and turns sampling off.
        val deviceId = AppLogManagerWrapper.getDeviceId().toLongOrNull()
        val shouldSample = if (deviceId != null) {
            // Example: version code 1234567 gives 12345, whose last two digits 45 fail the version
            // test; device id 1234509 ends in 09, which passes.
            val versionCode = AppUtils.getVersionCode() / 100
            versionCode.mod(100) < 16 || deviceId % 100 < 10
        } else {
            false
        }
        return shouldSample
    }

    /**
     * Physical status takes precedence: when it is LOW or POOR, Java heap and VM rates are not
     * read, and callbacks get the matching level mapped from the physical one.
     */
    private fun invokeMemoryOptimizeStrategy() {
        val physicalMemoryStatus = getPhysicalMemoryStatus()
        if (physicalMemoryStatus != MemoryStatus.NONE) {
            val javaStatus = if (physicalMemoryStatus == MemoryStatus.PHYSICAL_LOW_MEMORY) {
                MemoryStatus.JAVA_LOW_MEMORY
            } else {
                MemoryStatus.JAVA_POOR_MEMORY
            }
            for (callback in javaHeapCallbacks) {
                callback.onMemoryStatus(javaStatus)
            }

            val vmSizeStatus = if (physicalMemoryStatus == MemoryStatus.PHYSICAL_LOW_MEMORY) {
                MemoryStatus.VM_SIZE_LOW_MEMORY
            } else {
                MemoryStatus.VM_SIZE_POOR_MEMORY
            }
            for (callback in vmSizeCallbacks) {
                callback.onMemoryStatus(vmSizeStatus)
            }

            // Only POOR physical memory leads to a report; collection runs off the monitor thread
            // on the Default dispatcher.
            if (physicalMemoryStatus == MemoryStatus.PHYSICAL_POOR_MEMORY && shouldSample()) {
                GlobalScope.launch(Dispatchers.Default) {
                    val javaHeap = MemoryCollector.updateUsedHeapMemory()
                    // The VM size is divided by 1024 here, and reportVEMemMetrics multiplies by
                    // 1024 again when it works out the rate.
                    val vmSize = (MemoryCollector.updateVmSize() / 1024).toInt()
                    val availableMemory = MemoryCollector.getAvailableMemory()
                    reportMemory(javaHeap, vmSize, availableMemory)
                }
            }
        } else {
            val javaHeapStatus = getJavaHeapStatus()
            if (javaHeapStatus != MemoryStatus.NONE) {
                for (callback in javaHeapCallbacks) {
                    callback.onMemoryStatus(javaHeapStatus)
                }
            }

            val vmSizeStatus = getVMSizeStatus()
            if (vmSizeStatus != MemoryStatus.NONE) {
                for (callback in vmSizeCallbacks) {
                    callback.onMemoryStatus(vmSizeStatus)
                }
            }

            // Either POOR heap or POOR VM is enough to report, so a LOW-only pass sends callbacks
            // but no event.
            if ((javaHeapStatus == MemoryStatus.JAVA_POOR_MEMORY || vmSizeStatus == MemoryStatus.VM_SIZE_POOR_MEMORY)
                && shouldSample()) {
                GlobalScope.launch(Dispatchers.Default) {
                    val javaHeap = MemoryCollector.getUsedHeapMemory()
                    val vmSize = (MemoryCollector.getVmSize() / 1024).toInt()
                    val availableMemory = MemoryCollector.getAvailableMemory()
                    reportMemory(javaHeap, vmSize, availableMemory)
                }
            }
        }
    }

    private fun reportBaseMemMetrics() {
        try {
            val json = JSONObject()
            // classes and fields are parallel lists, and the index into the counts array matches
            // both.
            val classes = ArrayList<Class<*>>()
            val fields = ArrayList<String>()
            classes.add(View::class.java)
            fields.add("view_count")
            classes.add(Message::class.java)
            fields.add("message_count")
            classes.add(Activity::class.java)
            fields.add("activity_count")
            classes.add(Fragment::class.java)
            fields.add("fragment_count")
            frequentActivityClasses.forEach { (clazz, type) ->
                classes.add(type)
                // Example: com.example.FooActivity becomes com_example_FooActivity_count.
                var name = "${clazz.replace(".", "_")}_count"
                // Metric names keep at most their last 64 characters.
                if (name.length > 64) {
                    name = name.substring(name.length - 64)
                }
                fields.add(name)
            }
            // Frequent activity classes are added after the four fixed ones, so their counts
            // follow the fixed counts in the array.
            val counts = MemoryUtil.countInstances(classes.toTypedArray(), true)
            if (counts != null) {
                for (i in classes.indices) {
                    val count = counts[i]
                    // Zero counts are left out, and an event with no fields is not sent.
                    if (count > 0) {
                        json.put(fields[i], count)
                    }
                }
            }
            if (json.length() > 0) {
                ReportManagerWrapper.reportEventWithJson("base_memory_report_metrics", json)
            }
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage("OptimizeStrategy","reportBaseMemMetrics", t)
        }
    }

    fun setInForeground(state: Boolean) {
        inForeground = state
    }

    /**
     * Each switch set by init enables one of the two reports, so both, one or neither may be sent.
     */
    fun reportMemory(javaHeap: Int, vmSize: Int, availableMemory: Int) {
        if (reportBaseMetrics) {
            reportBaseMemMetrics()
        }
        if (reportVEMetrics) {
            reportVEMemMetrics(javaHeap, vmSize, availableMemory)
        }
    }

    /**
     * Call once, with the Application: each call registers another lifecycle listener and starts
     * another 20-second chain.
     */
    fun init(application: Application, reportBaseMetrics: Boolean, reportVEMetrics: Boolean) {
        this.reportBaseMetrics = reportBaseMetrics
        this.reportVEMetrics = reportVEMetrics
        MemoryCollector.init(application)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Paused clears the flag, and the next activity's resume sets it again, so the flag is
            // false only while no activity is resumed.
            override fun onActivityPaused(activity: Activity) {
                setInForeground(false)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Clears the name only if it still belongs to this activity, since another
                // activity may have resumed before this one is destroyed.
                if (currentActivity == activity.javaClass.simpleName) {
                    currentActivity = ""
                }
            }

            override fun onActivityResumed(activity: Activity) {
                setInForeground(true)
                currentActivity = activity.javaClass.simpleName
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val name = activity.localClassName
                if (ignoredActivityNames.contains(name)) {
                    triggerCheck()
                }
                // canonicalName is null for local or anonymous classes, and those are not counted.
                activity.javaClass.canonicalName?.run {
                    val count = (ACTIVITY_CREATE_COUNT_MAP[this] ?: 0) + 1
                    ACTIVITY_CREATE_COUNT_MAP[this] = count
                    // The fourth creation of a class is the first that adds it to
                    // frequentActivityClasses, and every later count is above 3 as well.
                    if (count > 3) {
                        frequentActivityClasses[this] = activity.javaClass
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }
        })
        startMonitoring()
    }

    private fun reportVEMemMetrics(javaHeap: Int, vmSize: Int, availableMemory: Int) {
        // Nothing is reported unless the provider is set and returns a string; that string must
        // parse as a JSON object for the fields to be added.
        val json = extraInfoProvider?.invoke()
        if (json != null) {
            try {
                val jsonEle = getGson().fromJson(json, JsonObject::class.java)
                val mem = Debug.MemoryInfo()
                Debug.getMemoryInfo(mem)
                val physicalMemory = MemoryCollector.getTotalPhysicalMemory() - availableMemory
                // Debug.MemoryInfo gives nativePss in kilobytes, so dividing by 1024 gives
                // megabytes.
                val nativeMemory =  mem.nativePss.toLong() / 1024
                jsonEle.addProperty("java_heap", javaHeap)
                jsonEle.addProperty("vm_memory", vmSize)
                jsonEle.addProperty("physical_memory", physicalMemory)
                jsonEle.addProperty("current_activity", currentActivity)
                jsonEle.addProperty("native_memory", nativeMemory)
                jsonEle.addProperty("total_physical_memory", MemoryCollector.getTotalPhysicalMemory().toInt())
                // The scaled value is rounded to a whole number, divided by the maximum and then
                // divided by 100.0.
                val javaHeapRate = (javaHeap * 100.0).roundToLong() / MemoryCollector.getMaxHeapSize() / 100.0
                val vmSizeRate = (vmSize * 100.0).roundToLong() * 1024 / MemoryCollector.getVmMaxSize() / 100.0
                val physicalMemoryRate =
                    (physicalMemory * 100.0).roundToLong() / MemoryCollector.getTotalPhysicalMemory() / 100.0
                jsonEle.addProperty("java_heap_use_rate", javaHeapRate)
                jsonEle.addProperty("vm_use_rate", vmSizeRate)
                jsonEle.addProperty("physical_use_rate", physicalMemoryRate)
                // The Gson object is turned back into text and parsed into an org.json JSONObject,
                // the type reportEventWithJson takes.
                val params = JSONObject(jsonEle.toString())
                ReportManagerWrapper.reportEventWithJson("ve_memory_report_metrics", params)
            } catch (t: Throwable) {
                BLog.logThrowableWithMessage("OptimizeStrategy","reportVEMemMetrics", t)
            }
        }

    }
}
