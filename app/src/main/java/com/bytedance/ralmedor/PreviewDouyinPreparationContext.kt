package com.bytedance.ralmedor

internal data class PreviewDouyinPreparationContext(
    val reportTerminal: (String) -> Unit,
    val releaseObserver: (String) -> Unit
)
