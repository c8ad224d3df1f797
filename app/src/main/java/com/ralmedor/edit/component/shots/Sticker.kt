package com.ralmedor.edit.component.shots

import com.mimenix.middlebridge.swig.LVVEMetaType

/**
 * 分镜贴纸项
 * @property metaType 贴纸类型
 * @property sourcePlatform 贴纸平台来源
 */
data class Sticker(
    val id: String,
    private val path: String,
    private val startTime: Long,
    private val duration: Long,
    val resourceId: String,
    val sourcePlatform: Int,
    private val metaType: LVVEMetaType,
) : IShotClickableItem
