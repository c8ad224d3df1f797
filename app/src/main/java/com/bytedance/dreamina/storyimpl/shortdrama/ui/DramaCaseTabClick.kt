package com.bytedance.dreamina.storyimpl.shortdrama.ui

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseTab

/**
 * 每个 Tab 的点击回调——传 tab 的 key 给上层。
 */
internal inline fun DramaCaseTabClick(
    crossinline onClick: (String) -> Unit,
    tab: DramaCaseTab,
): () -> Unit = { onClick(tab.key) }
