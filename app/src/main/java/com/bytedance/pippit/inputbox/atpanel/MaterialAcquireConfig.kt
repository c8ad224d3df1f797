package com.bytedance.pippit.inputbox.atpanel

import java.io.Serializable

/** Describes which sources and size/duration limits apply when acquiring material in the @ panel. */
data class MaterialAcquireConfig(
    val type: Int = 2,
    val sourceTypes: List<String> = listOf("local"),
    val maxImageSize: Long = 0L,
    val maxLongSideSize: Long = 0L,
    val thumbnailLongSideSize: Long = 0L,
    val minVideoDuration: Long = 0L,
    val maxVideoDuration: Long = Long.MAX_VALUE,
) : Serializable
