/*
 * Carries startup tuning values that Gson decodes from snake_case JSON keys into camelCase
 * properties, and create() returns an instance built only from the defaults. Every parameter has a
 * default, so Kotlin adds a no-argument constructor and any key absent from the JSON keeps its
 * default.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class JatoStartBoostConfig constructor(
    @SerializedName("enable_class_visible_initialized_opt")
    val enableClassVisibleInitializedOpt: Boolean = false,
    @SerializedName("bind_big_core")
    val bindBigCore: Int = 0,
    @SerializedName("init_scheduler_flag")
    val initSchedulerFlag: Int = -1,
    @SerializedName("enable_log_cut")
    val enableLogCut: Boolean = false,
    /**
     * jit阻塞时间，默认为0
     */
    @SerializedName("jit_block_time")
    val jitBlockTime: Int = 0,
    /**
     * jit线程优先级，默认为1000
     */
    @SerializedName("jit_thread_priority")
    val jitThreadPriority: Int = 1000,
    @SerializedName("boot_extra_buffer_count")
    val bootExtraBufferCount: Int = 0,
    @SerializedName("boot_finish_extra_buffer_count")
    val bootFinishExtraBufferCount: Int = 0,
    @SerializedName("jemalloc_decayTime")
    val jemallocDecayTime: Int = 0
): IDefaultValueProvider<JatoStartBoostConfig> {

    /**
     * Yields false for both flags, -1 for the scheduler flag, 1000 for the JIT priority and 0 for
     * every other field.
     */
    override fun create(): JatoStartBoostConfig {
        return JatoStartBoostConfig()
    }

    override fun toString(): String {
        return "JatoStartBoostConfig(enableClassVisibleInitializedOpt=$enableClassVisibleInitializedOpt, bindBigCore=$bindBigCore, initSchedulerFlag=$initSchedulerFlag, enableLogCut=$enableLogCut, jitBlockTime=$jitBlockTime, jitThreadPriority=$jitThreadPriority, bootExtraBufferCount=$bootExtraBufferCount, bootFinishExtraBufferCount=$bootFinishExtraBufferCount, jemallocDecayTime=$jemallocDecayTime)"
    }

    companion object {
        const val DEFAULT_THREAD_COUNT = 8
    }
}
