package com.lm.components.lynx.utils

import com.bytedance.ies.bullet.service.base.ResourceFrom
import com.bytedance.ies.bullet.service.base.ResourceInfo

/**
 * Memory hits are MEMORIZE, Gecko packages and built-in assets LOCAL, CDN downloads REMOTE.
 */
@JvmName("resourceLoadTypeOf")
fun toResourceLoadType(info: ResourceInfo): ResourceLoadType = when (info.h()) {
    ResourceFrom.MEMORY -> ResourceLoadType.MEMORIZE
    ResourceFrom.GECKO, ResourceFrom.BUILTIN -> ResourceLoadType.LOCAL
    ResourceFrom.CDN -> ResourceLoadType.REMOTE
}

fun ResourceInfo.toResourceLoadType(): ResourceLoadType = toResourceLoadType(this)
