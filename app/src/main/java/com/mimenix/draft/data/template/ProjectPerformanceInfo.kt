/*
 * Models a project's performance record for kotlinx.serialization: an id plus lists of FPS, Java,
 * native and total memory samples and source clip and file entries, stored under the JSON keys
 * given by SerialName.
 */
package com.mimenix.draft.data.template

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing a key still decodes, with an empty id or a null list.
 */
@Serializable
data class ProjectPerformanceInfo(
    @kotlinx.serialization.SerialName("id")
    var id: String? = "",

    @kotlinx.serialization.SerialName("per_fps")
    var FPSInDuration: List<FpsInfo>? = null,
    @kotlinx.serialization.SerialName("per_java_memory")
    var javaMemoryInDuration: List<MemoryInfo>? = null,
    @kotlinx.serialization.SerialName("per_native_memory")
    var nativeMemoryInDuration: List<MemoryInfo>? = null,
    @kotlinx.serialization.SerialName("per_memory")
    var totalMemoryInDuration: List<MemoryInfo>? = null,
    @kotlinx.serialization.SerialName("per_source_file")
    var clipInfos: List<FileSourceInfo>? = null,
    @kotlinx.serialization.SerialName("per_file_info")
    var fileInfos: List<FileInfo>? = null
)
