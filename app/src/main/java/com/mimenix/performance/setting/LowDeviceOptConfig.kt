/*
 * Gson-mapped settings whose getters expose the heap task, reference queue and finalizer switches
 * with their nice values, each switch off and each nice -8 by default; isEnabledForGroup combines
 * enable with group.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LowDeviceOptConfig(
    @SerializedName("enable") private var enable: Boolean = true,
    @SerializedName("group") private var group: String? = "",
    @SerializedName("score") private var score: Double = 6.5,
    @SerializedName("heap_task_opt") private var heapTaskOpt: Boolean = false,
    @SerializedName("heap_task_nice") private var heapTaskNice: Int = -8,
    @SerializedName("reference_queue_opt") private var referenceQueueOpt: Boolean = false,
    @SerializedName("reference_queue_nice") private var referenceQueueNice: Int = -8,
    @SerializedName("finalizer_opt") private var finalizerOpt: Boolean = false,
    @SerializedName("finalizer_nice") private var finalizerNice: Int = -8,
    @SerializedName("io_single_thread_time") private var ioSingleThreadTime: Int = 0
) : IConfig<LowDeviceOptConfig> {

    fun isHeapTaskOpt(): Boolean = heapTaskOpt
    fun getHeapTaskNice(): Int = heapTaskNice
    fun isReferenceQueueOpt(): Boolean = referenceQueueOpt
    fun getReferenceQueueNice(): Int = referenceQueueNice
    fun isFinalizerOpt(): Boolean = finalizerOpt
    fun getFinalizerNice(): Int = finalizerNice

    fun isEnabledForGroup() : Boolean {
        // Substring match on group: enable true with group "exp_v2" gives true, while the default
        // group "" or a null group gives false, so defaults alone never enable it.
        return enable && ((group?.contains("v2") == true) || (group?.contains("v1") == true))
    }
}
