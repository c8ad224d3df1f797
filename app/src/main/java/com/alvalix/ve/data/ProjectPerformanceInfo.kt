/*
 * Carries a project's performance samples over time (frame rate; Java, native and total memory)
 * plus per-clip and per-file details, for kotlinx.serialization encoding.
 */
package com.alvalix.ve.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input decode to the defaults: an empty id and null lists.
 */
@Serializable
data class ProjectPerformanceInfo(
    @SerialName("id")
    var id: String? = "",

    @SerialName("per_fps")
    var fpsInDuration: List<FpsInfo>? = null,

    @SerialName("per_java_memory")
    var javaMemoryInDuration: List<MemoryInfo>? = null,

    @SerialName("per_native_memory")
    var nativeMemoryInDuration: List<MemoryInfo>? = null,

    @SerialName("per_memory")
    var totalMemoryInDuration: List<MemoryInfo>? = null,

    @SerialName("per_source_file")
    var clipInfos: List<FileSourceInfo>? = null,

    @SerialName("per_file_info")
    var fileInfos: List<FileInfo>? = null
)
