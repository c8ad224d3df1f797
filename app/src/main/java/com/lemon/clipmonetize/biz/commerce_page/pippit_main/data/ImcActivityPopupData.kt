package com.lemon.clipmonetize.biz.commerce_page.pippit_main.data

/**
 * An activity popup read from a resource position's material: its cover or video, title, content
 * and one or two buttons with their links.
 */
data class ImcActivityPopupData(
    val resourceKey: String,
    val activityId: String?,
    val planId: Int?,
    val name: String,
    val cover: String,
    val video: String?,
    val title: String,
    val content: String,
    val buttonText: String,
    val buttonUrl: String,
    val editType: String?,
    val popupName: String?,
    val secondButtonText: String?,
    val secondButtonUrl: String?,
)
