/*
 * Holds thread pool counts and timeout options that Gson fills from the snake_case keys named in
 * @SerializedName.
 */
package com.mimenix.setting

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; keys missing from
 * the JSON keep these defaults, e.g. timeout_ms stays 10000 ms.
 */
public data class ThreadPoolConfig(
  @SerializedName("thread_count") private var threadCount: Int = 0,
  @SerializedName("enable_check_timeout") private var enableCheckTime: Boolean = false,
  @SerializedName("timeout_ms") private var timeoutMS: Long = 10000,
  @SerializedName("cpu_multiple") private var cpuMultiple: Int = -1,
  @SerializedName("min_thread_count") private var minThreadCount: Int = -1,
  @SerializedName("max_thread_count") private var maxThreadCount: Int = -1,
  @SerializedName("extra_thread_count") private var extraThreadCount: Int = 0
)
