/*
 * Adds per-component queries that look up the component's id through DuxComponentService. The
 * @JvmName variants give Java callers static functions that take the component as an argument.
 */
@file:JvmName("DuxComponentKt")

package com.bytedance.dux.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.debug.LocalTestManager
import com.ss.android.ugc.aweme.debug.tag.global.open.DuxDebugTag

/**
 * A null config from the service counts as disabled; with the default service the pair's first
 * value is false, so this returns false.
 */
fun DuxComponent.isRefinedEnabled(): Boolean =
    DuxComponentService.getRefinedConfig(id)?.first ?: false

@JvmName("isRefinedEnabledFor")
fun isRefinedEnabled(component: DuxComponent): Boolean = component.isRefinedEnabled()

// 注意调用需要先判断 isRefinedEnabled 为 true
fun DuxComponent.getRefinedConfigJson(): JsonObject? =
    DuxComponentService.getRefinedConfig(id)?.second

/**
 * 控制组件的调试属性。
 *
 * 当进入调试模式时，无论组件的优化情况如何，都会展示为优化版本。
 *
 * @receiver DuxComponent
 * @return 是否处于调试模式或组件已优化
 */
fun DuxComponent.isDebugOrOptimized(): Boolean {
    // The debug check comes first and short-circuits, so the service is not asked while the debug
    // tag is on.
    return LocalTestManager.isDebug(DuxDebugTag::class.java) || DuxComponentService.isOptimized(
        id
    )
}

@JvmName("isDebugOrOptimizedFor")
fun isDebugOrOptimized(component: DuxComponent): Boolean = component.isDebugOrOptimized()

/**
 * A single shared Gson instance kept at file level.
 */
val gson = Gson()
