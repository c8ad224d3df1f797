package com.bytedance.ralmedor

data class PreviewDouyinPreparationContext(
    val reportTerminal: (String) -> Unit,
    val releaseObserver: (String) -> Unit
)
