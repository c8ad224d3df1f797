/*
 * Holds one prop's fields; most default to an empty string or false, and position to -1.
 */
package com.bytedance.retouch.middleware.model

/**
 * Only type, id and name are required; albumId, albumName, path and isTwoWay stay mutable after
 * construction.
 */
data class Prop(
    val type: String,
    val id: String,
    val resourceId: String = "",
    val name: String,
    val reportName: String = "",
    var albumId: String = "",
    var albumName: String = "",
    var path: String = "",
    val isVip: Boolean = false,
    val vipItemDisplayName: String = "",
    val vipItemResourceLocation: String = "",
    val requestId: String = "",
    val tabID: String = "",
    val propLocation: String = "",
    val position: Int = -1,
    var isTwoWay: Boolean = false,
    val isApplyAigc: Boolean = false
)
