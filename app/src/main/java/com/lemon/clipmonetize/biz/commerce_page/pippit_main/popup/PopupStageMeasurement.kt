package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

// stable_version: 8
data class PopupStageMeasurement(
    val stage: String,
    val costMs: Long,
    val markerSource: String,
    val precision: String,
    val metrics: Map<String, Long>
    )
