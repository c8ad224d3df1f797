package com.bytedance.dreamina.storyimpl.shortdrama.ui

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseTab

/**
 * 列表 key 函数：以 tab key + 索引组合稳定。
 */
internal val DramaCaseTabLabel: (Int, DramaCaseTab) -> Any = { index, tab -> "${tab.key}:$index" }
