/*
 * Holds a settings group string plus GC daemon boost flags and nice values, each filled by Gson
 * from the snake_case key named in its annotation. Only the group feeds the group check, equality,
 * hashing and the string form.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class LagOptQ4Config(
    @SerializedName("group") private var group: String = "v1",
    // GC daemon thread boost: off unless the setting turns it on; each daemon is boosted to its
    // nice value (lower is higher priority).
    @SerializedName("enable_gc_thread_boost") val enableGcThreadBoost: Boolean = false,
    @SerializedName("boost_heap_task_daemon") val boostHeapTaskDaemon: Boolean = false,
    @SerializedName("boost_reference_queue_daemon") val boostReferenceQueueDaemon: Boolean = false,
    @SerializedName("boost_finalizer_daemon") val boostFinalizerDaemon: Boolean = false,
    @SerializedName("heap_task_daemon_nice") val heapTaskDaemonNice: Int = -8,
    @SerializedName("reference_queue_daemon_nice") val referenceQueueDaemonNice: Int = -8,
    @SerializedName("finalizer_daemon_nice") val finalizerDaemonNice: Int = -8,
): IConfig<LagOptQ4Config> {

    // 判断group是否包含v3或v1
    fun usesV3OrV1(): Boolean {
        val g = group
        // Plain substring tests, so any group containing "v3" or "v1" matches; "v10" or "xv3" pass
        // too. The default "v1" returns true.
        return g.contains("v3") || g.contains("v1")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LagOptQ4Config

        // Only group is compared, so two configs that differ in any boost flag or nice value are
        // still equal.
        if (group != other.group) return false

        return true
    }

    /**
     * Hashes group alone, matching equals.
     */
    override fun hashCode(): Int {
        return group.hashCode()
    }

    override fun toString(): String {
        // The boost fields are left out of this text.
        return "LagOptQ4Config(group=$group)"
    }
}
