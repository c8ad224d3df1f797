/*
 * Keeps the tab labels of a TabLayout in the Medium text style. After each layout pass, when font
 * replacement is enabled, every tab's view is walked recursively and each TextView found gets a
 * typeface resolved for that style from its current one. autoFitTypeface is the entry point, and
 * each call to it registers another listener.
 */
package com.mimenix.theme.text

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.mimenix.start.LaunchLogger
import com.mimenix.theme.config.ReplaceFontConfig

private fun onLayoutChanged(
    layout: TabLayout,
    v: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
) {
    LaunchLogger.logTrace("TabLayoutExt", "onLayout")
    applyFontIfEnabled(layout)
}

private fun applyFontIfEnabled(layout: TabLayout) {
    // The config is checked on every layout pass, and while it is disabled the tabs are left
    // untouched.
    if (!ReplaceFontConfig.isEnable()) {
        return
    }
    val tabCount = layout.tabCount
    for (index in 0 until tabCount) {
        layout.getTabAt(index)?.applyMediumTypeface()
    }
}

private fun TabLayout.Tab.applyMediumTypeface() {
    applyStyle(VegaTextStyle.Medium)
}

fun TabLayout.Tab.applyStyle(style: VegaTextStyle) {
    val view = this.view
    applyStyleToChildren(view, style)
}

/**
 * wrapper for TabLayout
 * */
fun TabLayout.autoFitTypeface() {
    addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        onLayoutChanged(this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }
}

/**
 * Nested ViewGroups are descended into; views that are neither a ViewGroup nor a TextView are
 * skipped.
 */
private fun applyStyleToChildren(group: ViewGroup, style: VegaTextStyle) {
    // 遍历 Tab View 的子元素
    group.children.forEach { child ->
        // 检查是否是 ViewGroup
        if (child is ViewGroup) {
            applyStyleToChildren(child, style)  // 递归处理子元素
        } else if (child is TextView) {
            // 应用字体样式
            child.typeface = resolveTypeface(style, typeface = child.typeface)
        }
    }
}
