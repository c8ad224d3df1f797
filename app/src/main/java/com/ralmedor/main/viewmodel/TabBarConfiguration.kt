package com.ralmedor.main.viewmodel

/**
 * 底部 Tab 配置
 */
data class TabBarConfiguration(
    val name: String,
    val tabKeys: List<String>,
    val defaultIndex: Int
)
