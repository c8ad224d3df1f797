/*
 * Lists the two toast styles, System and DuxCustom, for callers to choose between.
 */
package com.bytedance.dux.toast

/**
 * toast样式
 */
enum class DuxToastStyle {
    System,
    DuxCustom
}
