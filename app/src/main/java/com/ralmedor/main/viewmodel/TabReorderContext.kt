package com.ralmedor.main.viewmodel

/**
 * Tab 重排上下文
 */
data class TabReorderContext(
    val oldKeys: List<String>,
    val newKeys: List<String>,
    val oldSelectedIndex: Int?,
    val newSelectedIndex: Int,
    val timestamp: Long
)
