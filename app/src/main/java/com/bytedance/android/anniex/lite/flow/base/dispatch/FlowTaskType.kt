/*
 * Names the two kinds of flow task, each with a string key.
 */
package com.bytedance.android.anniex.lite.flow.base.dispatch

enum class FlowTaskType(val type: String) {
    RouterInitTask("router_init_task"),
    EnginePreloadTask("engine_preload_task")
}
